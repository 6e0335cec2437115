package jp.alvotra.ichiba

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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

    /** Taps what shows [text] (or an image that [text] names): the view itself or the nearest clickable view around it, then settles. */
    fun tap(root: View, text: String, partial: Boolean = false) {
        val shown: View = find(root, text, partial) ?: described(root, text) ?: throw AssertionError("\"$text\" is not shown; shown: ${texts(root)}")
        var target: View = shown
        while (!target.isClickable && target.parent is View) target = target.parent as View
        assertTrue("\"$text\" cannot be tapped", target.isClickable)
        target.performClick()
        settle()
    }

    /** Asserts that [list] draws rows (is taller than 0 and has child views that are) and returns them. */
    fun rows(list: ViewGroup): List<View> {
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
        assertTrue("the list is not drawn (height ${list.height}, ${list.childCount} children)", list.isShown && list.height > 0 && rows.isNotEmpty())
        return rows
    }

    /** The dialog on top, with its window's root view. */
    fun dialog(): View = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView
        ?: throw AssertionError("no dialog shows")

    /** Saves a picture of [activity]'s window to target/[name].png (drawn with @GraphicsMode(NATIVE)). */
    fun shot(activity: Activity, name: String) = shot(activity.window.decorView, name)

    fun shot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
