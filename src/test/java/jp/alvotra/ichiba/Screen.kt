package jp.alvotra.ichiba

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** What a user sees and taps on a screen: texts, rows drawn, taps by the words shown. */
object Screen {
    /** Lets the main looper run for [millis] (layout passes, posted work, network answers). */
    fun settle(millis: Long = 300) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
    }

    /** Draws [root] once, as a phone's next frame would: what moves as it is drawn (a pager scrolling to the tab tapped) moves on. */
    fun frame(root: View) = root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))

    /** The texts shown under [view] (visible, with a size), in drawing order. */
    fun texts(view: View): List<String> = when {
        !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown view under [root] whose text is [text] (or contains it, with [partial]). */
    fun find(root: View, text: String, partial: Boolean = false): TextView? = when {
        !root.isShown || root.width == 0 || root.height == 0 -> null
        root is TextView && root.text?.toString()?.let { if (partial) text in it else it == text } == true -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text, partial) }
        else -> null
    }

    /** The shown view under [root] that [word] names without a text of its own (an image button's content description). */
    fun described(root: View, word: String): View? = when {
        !root.isShown || root.width == 0 || root.height == 0 -> null
        root.contentDescription?.toString() == word -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { described(root.getChildAt(it), word) }
        else -> null
    }

    /**
     * Taps what shows [text] (or an image that [text] names): the view itself, or (a word drawn over
     * an image button) the button under it, or the nearest clickable view around it (in a list whose
     * rows have no click of their own, the list's click on that row), else whatever a finger's touch
     * on the word reaches; then settles.
     */
    fun tap(root: View, text: String, partial: Boolean = false) {
        val shown: View = find(root, text, partial) ?: described(root, text) ?: throw AssertionError("\"$text\" is not shown; shown: ${texts(root)}")
        val under = (shown.parent as? ViewGroup)?.let { p -> (0 until p.childCount).map(p::getChildAt) }
            ?.lastOrNull { it !== shown && it.isClickable && it.isShown && it.left <= shown.left && it.right >= shown.right && it.top <= shown.top && it.bottom >= shown.bottom }
        var target: View = if (shown.isClickable || under == null) shown else under
        while (!target.isClickable && target.parent is View && target.parent !is AbsListView) target = target.parent as View
        val list = target.parent as? AbsListView
        when {
            !target.isClickable && list != null -> list.getPositionForView(target).let { list.performItemClick(target, it, list.getItemIdAtPosition(it)) }
            target.isClickable -> target.performClick()
            else -> assertTrue("\"$text\" cannot be tapped", touch(shown))
        }
        settle()
    }

    /** Types [text] into the shown input under [root] whose hint is [hint]. */
    fun type(root: View, hint: String, text: String) {
        fun inputs(v: View): List<EditText> = when {
            !v.isShown || v.width == 0 || v.height == 0 -> emptyList()
            v is EditText -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { inputs(v.getChildAt(it)) }
            else -> emptyList()
        }
        val input = inputs(root).firstOrNull { it.hint?.toString() == hint }
            ?: throw AssertionError("no input \"$hint\" is shown; inputs: ${inputs(root).map { it.hint }}")
        input.setText(text)
    }

    /** Settles until [text] shows under [root] (an answer from the network drawn) and returns its view. */
    fun await(root: View, text: String, partial: Boolean = false): TextView {
        var shown: TextView? = null
        try {
            TestServer.await { settle(100); find(root, text, partial)?.also { shown = it } != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" is not shown; shown: ${texts(root)}")
        }
        return shown!!
    }

    /** A finger's touch on the middle of [view], dispatched from its window's root; true when a view took it. */
    private fun touch(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
        val up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0)
        return view.rootView.dispatchTouchEvent(down) and view.rootView.dispatchTouchEvent(up)
    }

    /** Asserts that [list] draws rows (is taller than 0 and has child views that are), settling until it does, and returns them. */
    fun rows(list: ViewGroup): List<View> {
        fun drawn() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
        settleUntil { list.isShown && list.height > 0 && drawn().isNotEmpty() }
        val rows = drawn()
        assertTrue("the list is not drawn (height ${list.height}, ${list.childCount} children)", list.isShown && list.height > 0 && rows.isNotEmpty())
        return rows
    }

    /** The dialog on top (showing [text], if given), with its window's root view: settles until one shows (it may wait for a network answer). */
    fun dialog(text: String? = null): View {
        fun top() = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView
        if (!settleUntil { top()?.let { text == null || find(it, text) != null } == true })
            throw AssertionError(top()?.let { "\"$text\" is not shown; shown: ${texts(it)}" } ?: "no dialog shows")
        return top()!!
    }

    /** Settles until [done] holds, for as long as [TestServer.await] waits; false when it never did. */
    private fun settleUntil(done: () -> Boolean): Boolean =
        runCatching { TestServer.await { done().also { if (!it) settle(100) } } }.isSuccess

    /** Saves a picture of [activity]'s window to target/[name].png (drawn with @GraphicsMode(NATIVE)). */
    fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)

    fun shot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
