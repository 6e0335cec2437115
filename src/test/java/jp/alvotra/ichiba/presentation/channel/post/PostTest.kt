/*
 * Tests the post screen as aoi on feed channel 102. channel builds the feed straight from its
 * intent and waits for its list. write opens the post screen from the feed and types the text, and
 * the tap extension presses a button by its string resource. Results reach the feed through
 * StartApp.returnResult. StartApp.turn recreates the post screen to check that drafts outlive the
 * turn.
 */
package jp.alvotra.ichiba.presentation.channel.post

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.PostDraftPreferencesHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A post written on the post screen shows in its channel; unsent text is kept as a draft and brought back; an overlong text is refused. */
@RunWith(RobolectricTestRunner::class)
class PostTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
        // Drafts are kept per channel id; emptying 102's list keeps the draft test's single row
        // its own.
        PostDraftPreferencesHelper.saveDraftList("102", emptyList())
    }

    /** The feed channel "Activity report" as its name on the FEED tab opens it. */
    private fun channel(): Pair<FeedListActivity, RecyclerView> {
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, FeedListActivity.createIntent(app, "1", "102")).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.list)
        TestServer.await { Screen.settle(50); list.childCount > 0 }
        return feed to list
    }

    /** Taps the channel's post button and returns the post screen it opens. */
    private fun write(feed: FeedListActivity, text: String): PostActivity {
        Screen.tap(feed.window.decorView, app.getString(R.string.post))
        val post = StartApp.next() as PostActivity
        Screen.type(post.window.decorView, app.getString(R.string.post_hint), text)
        // Lets the typed text take effect on the screen before the caller taps a button.
        Screen.settle()
        return post
    }

    private fun PostActivity.tap(words: Int) = Screen.tap(window.decorView, getString(words))

    @Test
    fun postShowsInTheChannel() {
        val (feed, list) = channel()
        // Three line breaks in a row; the channel is expected to show this post with only two.
        val post = write(feed, "Mixing\n\n\ndone")
        post.tap(R.string.post)
        TestServer.await { post.isFinishing }
        StartApp.returnResult(feed, post)
        // Two rows: the seeded post and the new one.
        TestServer.await { Screen.settle(50); list.childCount == 2 }
        assertTrue(Screen.rows(list).any { "Mixing\n\ndone" in Screen.texts(it) })
    }

    @Test
    fun unsentTextIsKeptAsDraftAndBroughtBack() {
        val (feed, _) = channel()
        val first = write(feed, "Half a thought")
        first.tap(R.string.btn_close)
        // Closing with unsent text asks whether to keep it; saving finishes the screen.
        Screen.tap(Screen.dialog(), app.getString(R.string.btn_save))
        assertTrue(first.isFinishing)

        // Turned while the drafts show, the screen opens them again.
        val asked = write(feed, "")
        asked.tap(R.string.draft)
        Screen.settle()
        // turn recreates the activity; the new instance must be used from here on.
        val second = StartApp.turn(asked) as PostActivity
        second.tap(R.string.draft)
        val drafts = second.findViewById<RecyclerView>(R.id.item_list)
        TestServer.await { Screen.settle(50); drafts.childCount > 0 }
        // single: the draft saved above is the only one.
        Screen.tap(Screen.rows(drafts).single(), "Half a thought")
        assertEquals("Half a thought", second.findViewById<EditText>(R.id.description).text.toString())
        // Once a draft is chosen, the draft button no longer shows.
        assertEquals(null, Screen.find(second.window.decorView, app.getString(R.string.draft)))
    }

    @Test
    fun textOverTheLimitIsNotPosted() {
        val (feed, list) = channel()
        // 14001 characters, a length the screen refuses; its dialog quotes the count.
        val post = write(feed, "a".repeat(14001))
        post.tap(R.string.post)
        assertTrue(Screen.texts(Screen.dialog()).single { "14001" in it }.isNotEmpty())
        assertFalse(post.isFinishing)
        // Reloading from the server shows that nothing was posted, not only that nothing was added
        // to the list on screen.
        feed.feedListViewModel.reload()
        TestServer.await { Screen.settle(50); list.childCount > 0 }
        // Still only the seeded post.
        assertEquals(1, Screen.rows(list).size)
    }
}
