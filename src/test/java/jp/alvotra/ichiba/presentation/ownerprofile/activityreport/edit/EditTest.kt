package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J13 from the owner's ACTIVITY_REPORT tab: the owner edits a report through its menu and the tab shows it; past the edit window the edit is refused. */
@RunWith(RobolectricTestRunner::class)
class EditTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
    }

    /** The owner's profile on its ACTIVITY_REPORT tab. */
    private fun reports(): Pair<Activity, View> {
        val intent = OwnerProfileActivity.createIntent(app, "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.ACTIVITY_REPORT)
        val activity = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get()
        Screen.settle(3000)
        return activity to activity.window.decorView
    }

    /** Edits the report showing [body] to [edited] through its menu; returns the edit screen. */
    private fun edit(activity: Activity, root: View, body: String, edited: String): Activity {
        val row = Screen.rows(root.findViewById<RecyclerView>(R.id.report_recycler)).first { body in Screen.texts(it) }
        Screen.tap(row, "メニュー")
        assertEquals(listOf("編集", "削除", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "編集")
        val started = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(CommentEditActivity::class.java, started.intent).setup().get()
        editor.findViewById<EditText>(R.id.description).setText(edited)
        Screen.tap(editor.window.decorView, "保存する")
        TestServer.await { editor.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
        if (editor.isFinishing) shadowOf(activity).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        return editor
    }

    @Test
    fun anEditShowsOnTheTabAndAnExpiredEditIsRefused() {
        val (activity, root) = reports()
        edit(activity, root, "Recording went well today.", "Recording went great.")
        TestServer.await { Screen.settle(50); Screen.find(root, "Recording went great.") != null }

        // The other report was posted long ago: its edit window has closed.
        val editor = edit(activity, root, "New single out next week!", "Changed")
        assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.edit_comment_timeout)))
        assertTrue(!editor.isFinishing)
    }
}
