/*
 * Tests the owner's announcements channel from two sides. The owner aoi reaches it from the FEED
 * tab, posts through PostActivity, and is shown a close-or-share dialog once the post's result is
 * handed back. The supporter taro opens it directly by intent and finds no post control. posts
 * waits for the report list and reads one post text per row, so both tests compare the same thing.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The owner's announcements channel, opened from the FEED tab, lists the activity posts; the owner posts there and is offered to share. */
@RunWith(RobolectricTestRunner::class)
class OwnerNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        // Cleared together with the server reset, so a cached list cannot stand in for the freshly
        // seeded posts.
        ActivityReportViewModel.clearCache()
    }

    private fun posts(activity: OwnerNotificationActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.report_recycler)
        TestServer.await { Screen.settle(50); list.childCount > 0 }
        // Each row's post is its one text ending in "." or "!", such as "New single out next
        // week!"; single throws if a row has none, or several such texts.
        return Screen.rows(list).map { row -> Screen.texts(row).single { it.endsWith(".") || it.endsWith("!") } }
    }

    @Test
    fun ownerPostsAnAnnouncementAndIsOfferedToShareIt() {
        TestServer.login("aoi")
        val main = StartApp.launch()
        Screen.tap(main.window.decorView, "フィード")
        TestServer.await { Screen.settle(50); Screen.find(main.window.decorView, "▶ Announcements") != null }
        Screen.tap(main.window.decorView, "▶ Announcements")
        val channel = StartApp.next() as OwnerNotificationActivity
        // Both seeded posts, in the order the list shows them.
        assertEquals(listOf("Recording went well today.", "New single out next week!"), posts(channel))
        assertTrue("Announcements" in Screen.texts(channel.findViewById(R.id.toolbar)))

        Screen.tap(channel.window.decorView, app.getString(R.string.post))
        val post = StartApp.next() as PostActivity
        // type finds the input by its hint text, post_hint.
        Screen.type(post.window.decorView, app.getString(R.string.post_hint), "Tour dates are out!")
        Screen.tap(post.window.decorView, app.getString(R.string.post))
        // The post screen finishes itself once the post is accepted; its result is only handed
        // back after that.
        TestServer.await { post.isFinishing }
        // Delivers the post screen's result to the channel, as the system does on return; the
        // dialog is checked only after this.
        StartApp.returnResult(channel, post)
        // The dialog holds exactly these two texts, close before share.
        assertEquals(listOf(app.getString(R.string.btn_close), app.getString(R.string.share)), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), app.getString(R.string.btn_close))
        // Close only dismisses the dialog; the latest dialog is the one just tapped.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSupporterSeesThePostsButNoPostButton() {
        TestServer.login("taro")
        // Built straight from createIntent with "1", so the FEED tab is skipped for this test.
        val channel = Robolectric.buildActivity(OwnerNotificationActivity::class.java,
            OwnerNotificationActivity.createIntent(app, "1")).setup().get()
        assertEquals(2, posts(channel).size)
        val root = channel.window.decorView
        // The post control must be missing both as visible text and as a content description, so
        // an icon-only button would also fail this check.
        assertTrue(Screen.find(root, app.getString(R.string.post)) == null && Screen.described(root, app.getString(R.string.post)) == null)
    }
}
