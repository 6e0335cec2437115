/*
 * Drives the app under Robolectric as the user taro against the test server, from the FEED tab
 * into the "Activity report" channel. The test takes its steps in order: open the channel, like
 * its only post, then press the post button. Because each load is asynchronous, every check sits
 * in TestServer.await, which settles the screen before looking again. The post button's effect is
 * read from the started intent held by the application's shadow, not from a new screen.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A community feed channel, opened from its name on the FEED tab, lists its posts; a like counts on the row; the post button opens the post screen. */
@RunWith(RobolectricTestRunner::class)
class FeedListTest {
    @Before
    fun setUp() {
        // Runs before each test, so each starts from the server's reset state with taro logged in.
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun channelOpenedFromTheFeedTabListsItsPosts() {
        val main = StartApp.launch()
        Screen.tap(main.window.decorView, "フィード")
        // The channel's name shows only once the FEED tab's data has come, so the tap waits for
        // it.
        TestServer.await { Screen.settle(50); Screen.find(main.window.decorView, "▶ Activity report") != null }
        Screen.tap(main.window.decorView, "▶ Activity report")
        // StartApp.next gives the screen the tap started; the cast fails the test if any other
        // screen opened.
        val feed = StartApp.next() as FeedListActivity
        val list = feed.findViewById<RecyclerView>(R.id.list)
        TestServer.await { Screen.settle(50); list.childCount > 0 }
        assertTrue(Screen.texts(feed.findViewById(R.id.toolbar)).containsAll(listOf("Activity report", "Aoi Sato")))
        // single also asserts that the channel holds exactly one post.
        val row = Screen.rows(list).single()
        assertTrue("Recording went well today." in Screen.texts(row))

        Screen.tap(row, "いいね")
        // The row is fetched again from the list on each poll, so a rebound row is read rather
        // than the one tapped.
        TestServer.await { Screen.settle(50); Screen.texts(Screen.rows(list)[0].findViewById(R.id.like_count)) == listOf("1") }

        Screen.tap(feed.window.decorView, "投稿する")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PostActivity::class.java.name, next.component?.className)
        // The post screen learns its channel from the channel_id extra; 102 is the channel opened
        // above.
        assertEquals("102", next.getStringExtra("channel_id"))
    }
}
