/*
 * Robolectric tests of the FEED tab of MainActivity, run against TestServer. Each test resets the
 * server in setUp and logs in as a seeded user. feedTab then launches the app, taps the tab label
 * and returns the FollowingFeedChannelsFragment's view once text is drawn in it. rows reads that
 * view's R.id.list, and started takes the next activity start recorded by the application's
 * shadow. The tests check row texts, a like, deleting a post, a post locked by a token minimum,
 * the empty state and which activity each channel link starts. The token test first creates its
 * channel and post through ApiHelper callbacks, logged in as the owner, and only then opens the
 * tab as another user.
 */
package jp.alvotra.ichiba.presentation.main.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import jp.alvotra.ichiba.presentation.channel.feed.OwnerNotificationActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** The FEED tab shows the newest posts of followed communities and opens their channels; like and delete a post there. */
@RunWith(RobolectricTestRunner::class)
class FollowingFeedChannelsTest {
    @Before
    fun setUp() {
        // Clears server state before each test, so a like, a deletion or a channel created in one
        // test cannot change what the next one sees.
        TestServer.reset()
    }

    /**
     * Assigned only by feedTab, so a test must call feedTab before reading strings through main,
     * or the lateinit access throws.
     */
    private lateinit var main: MainActivity

    /** Starts the app as [slug], taps the FEED tab and returns the tab's view once it has loaded. */
    private fun feedTab(slug: String): View {
        TestServer.login(slug)
        main = StartApp.launch() as MainActivity
        Screen.tap(main.window.decorView, "フィード")
        // single() throws unless exactly one FollowingFeedChannelsFragment is attached after the
        // tap, and requireView throws if that fragment has no view yet.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<FollowingFeedChannelsFragment>().single().requireView()
        // The await condition turns true once any text is drawn in the tab, whether post rows or
        // the notice shown for no posts, so the same helper serves withNoPostsTheTabLeadsToSearch.
        TestServer.await { Screen.settle(50); Screen.texts(tab).isNotEmpty() }
        return tab
    }

    private fun rows(tab: View) = Screen.rows(tab.findViewById<RecyclerView>(R.id.list))

    /**
     * nextStartedActivity takes the recorded intent off the queue, so each call in a test sees a
     * fresh start; if nothing was started it is null and the component check fails.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun timelineShowsFollowedPostsAndOpensTheirChannels() {
        val tab = feedTab("taro")
        val texts = rows(tab).map(Screen::texts)
        assertTrue(texts[0].containsAll(listOf("Ren Kato コミュニティ", "Ren Kato", "▶ Announcements", "Match on Sunday.")))
        assertTrue(texts[1].containsAll(listOf("Aoi Sato", "▶ Activity report", "Recording went well today.")))
        // The post's time as the app writes a date past a week (seed: 2024-05-05 10:00 +09:00).
        assertTrue(SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPAN).format(Date.from(Instant.parse("2024-05-05T01:00:00Z"))) in texts[0])
        // Beside the rows, no notice of following nobody, search button or reload button.
        assertTrue(Screen.texts(tab).none { it in listOf(R.string.no_follow_desc, R.string.search_owner, R.string.reload).map(main::getString) })

        // Like the second post: its count goes to 1 on the row.
        Screen.tap(rows(tab)[1], "いいね")
        // The row is looked up again on every pass because the list can rebind after the like; the
        // count view must hold exactly the text "1".
        TestServer.await { Screen.settle(50); Screen.texts(rows(tab)[1].findViewById(R.id.like_count)) == listOf("1") }

        Screen.tap(rows(tab)[0], "▶ Announcements")
        // The first post's channel opens OwnerNotificationActivity while the second's opens
        // FeedListActivity, so the screen started depends on the row's channel, not on one fixed
        // target.
        assertEquals(OwnerNotificationActivity::class.java.name, started().component?.className)
        Screen.tap(rows(tab)[1], "▶ Activity report")
        assertEquals(FeedListActivity::class.java.name, started().component?.className)
    }

    @Test
    fun ownerDeletesOwnPostFromItsMenu() {
        val tab = feedTab("aoi")
        // The owner's own feed holds two posts before the delete; after it the list must fall to
        // one drawn child.
        assertEquals(2, rows(tab).size)
        Screen.tap(rows(tab)[0], main.getString(R.string.comment_menu))
        Screen.tap(Screen.dialog(), main.getString(R.string.delete))
        // childCount counts the laid-out row views, so this also waits for the list to be drawn
        // again without the deleted row.
        TestServer.await { Screen.settle(50); tab.findViewById<RecyclerView>(R.id.list).childCount == 1 }
        assertEquals("New single out next week!", Screen.find(rows(tab)[0], "New single out next week!")?.text)
    }

    @Test
    fun aPostOfATokenLimitedChannelIsLockedForThoseShortOfTokens() {
        // Aoi opens a channel for holders of 50 of her tokens and posts there; Taro holds 30.
        val app = RuntimeEnvironment.getApplication()
        TestServer.login("aoi")
        var created = false
        // The callback gets null on success, so created turns true only if no error came back; the
        // last two arguments set the channel's token rule that the locked text later quotes as 50.
        ApiHelper.createFeedChannel(app, "1", "Members room", true, 50) { created = it == null }
        TestServer.await { created }
        var channelId: String? = null
        // single throws if no channel or more than one is named "Members room", and the !! calls
        // throw on a null community or a null feed list.
        ApiHelper.getCommunityAsync("1", null) { c, _ ->
            channelId = c!!.fragments().communityListItemFragment().feeds()!!.map { it.fragments().communityChannelFragment() }.single { it.name() == "Members room" }.id()
        }
        TestServer.await { channelId != null }
        var posted = false
        ApiHelper.createChannelComment(app, channelId!!, "Backstage photos", null, null) { posted = it == null }
        TestServer.await { posted }

        // feedTab logs in again as a different user, so the row is seen by a viewer short of
        // tokens; the newest post, the one just made, is the first row.
        val row = rows(feedTab("taro"))[0]
        // The expected text is the resource formatted with "50", the channel's minimum, and the
        // post's body must not be drawn beside it.
        val locked = main.getString(R.string.feed_tab_not_viewable_description, "50")
        assertTrue(locked in Screen.texts(row) && "Backstage photos" !in Screen.texts(row))
        Screen.tap(row, locked)
        assertEquals(listOf(main.getString(R.string.feed_limited_token, "50"), main.getString(R.string.buy_token_and_join), main.getString(R.string.btn_close)),
            Screen.texts(Screen.dialog()))
    }

    @Test
    fun withNoPostsTheTabLeadsToSearch() {
        // This user has no posts to show, so the tab draws the no-follow notice instead of rows.
        val tab = feedTab("mio")
        assertEquals(main.getString(R.string.no_follow_desc), Screen.find(tab, main.getString(R.string.no_follow_desc))?.text)
        Screen.tap(tab, main.getString(R.string.search_owner))
        // The search button starts a new MainActivity, and the test checks that its bottom
        // navigation has the search item selected.
        val next = StartApp.next() as MainActivity
        assertEquals(R.id.navigation_search, next.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)
    }
}
