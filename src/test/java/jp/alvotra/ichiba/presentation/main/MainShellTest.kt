/*
 * Drives a logged-in user's main screen in Robolectric and checks its shell. Selecting each bottom
 * tab leaves exactly one visible fragment of the matching class in the main frame, and back
 * returns to the tab selected before. The drawer lists the followed communities and their channel
 * rows, and each row starts its screen. The toolbar badges show counts from the test server, and
 * its icons open their screens. The helpers share the main looper: work queued by a tab change or
 * click only runs after idle() or Screen.settle, so each assertion comes after one of them.
 */
package jp.alvotra.ichiba.presentation.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import jp.alvotra.ichiba.presentation.channel.feed.OwnerNotificationActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.main.account.AccountFragment
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListFragment
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsFragment
import jp.alvotra.ichiba.presentation.main.search.SearchFragment
import jp.alvotra.ichiba.presentation.main.search.SearchCategoryListFragment
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen's bottom tabs, side drawer and toolbar icons. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Each test starts from a freshly reset server with taro logged in; the reset comes first so
     * that the login lands on that clean state.
     */
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /**
     * Builds MainActivity directly instead of through the launcher, then blocks until
     * CommonHelper.userInfo is loaded, so no assertion runs against a screen still waiting for its
     * user.
     */
    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { CommonHelper.userInfo != null }
        return main
    }

    /**
     * Runs everything queued on the main looper; a tab change's fragment work is queued, so
     * shownTab would still report the old tab without this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Keeps only fragments hosted in R.id.main_frame that are visible now, so fragments that are
     * attached but hidden are left out and a single shown tab gives a one-element list.
     */
    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.filter { it.id == R.id.main_frame && it.isVisible }.map { it.javaClass }

    /**
     * Pops the next intent the application recorded as started and returns its class name, or null
     * if none; each call consumes one intent.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** The bottom tabs. */
    @Test
    fun bottomTabsShowTheirScreensAndBackReturns() {
        val main = main()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val tabs = listOf(
            BottomNavigationTag.TALK to FollowingCommunityChannelsFragment::class.java,
            BottomNavigationTag.FEED to FollowingFeedChannelsFragment::class.java,
            BottomNavigationTag.CHART to RankingChartListFragment::class.java,
            BottomNavigationTag.ACCOUNT to AccountFragment::class.java,
            BottomNavigationTag.SEARCH to SearchFragment::class.java,
            BottomNavigationTag.TALK to FollowingCommunityChannelsFragment::class.java,
        )
        // Setting selectedItemId works as a tap on that item. After idle() the main frame must
        // show only that tab's fragment, and CommonHelper.lastTab must hold its tag. TALK is both
        // first and last, so a return to a tab already created is covered too.
        for ((tag, type) in tabs) {
            nav.selectedItemId = tag.resourceId
            idle()
            assertEquals(listOf(type), shownTab(main))
            assertEquals(tag, CommonHelper.lastTab)
        }
        // The last two selections were SEARCH then TALK, so back must show SEARCH again and move
        // the bar's selected item with it, rather than leave the activity.
        main.onBackPressed()
        idle()
        assertEquals(listOf(SearchFragment::class.java), shownTab(main))
        assertEquals(R.id.navigation_search, nav.selectedItemId)
    }

    /** The drawer lists my communities and each one's rows; a channel row opens its type's screen. */
    @Test
    fun drawerListsMyCommunitiesAndOpensTheirChannels() {
        // Started through StartApp.launch, unlike main(); the drawer's list and banner live in
        // headerView.
        val main = StartApp.launch() as MainActivity
        val root = main.window.decorView
        val list = main.headerView!!.findViewById<ListView>(R.id.community_info_list)
        val banner = main.headerView!!.findViewById<View>(R.id.banner_area)
        // The menu button's slide, undrawn here, ends open at once.
        fun openDrawer() = main.drawerLayout!!.openDrawer(GravityCompat.START, false).also { Screen.settle() }
        openDrawer()
        // Newest follow first: Ren's community, all its rows drawn; it has no promotion banners.
        Screen.await(root, "Ren Kato")
        Screen.await(list, "Announcements")
        assertTrue(Screen.rows(list).size > 5)
        assertTrue(Screen.texts(list).containsAll(listOf("応援ギフト", "応援ギフトイベント", "コレクションカード", "販売中のカード", "フィード", "Announcements")))
        assertFalse(banner.isShown)
        // A ListView only creates views for rows on screen, so the lower "Chat" row can be found
        // only after selecting the last position.
        list.setSelection(list.count - 1) // the user scrolls down
        Screen.await(list, "Chat")

        // Tapping her icon switches the drawer's list to Aoi's community, which must also show its
        // promotion banner, unlike Ren's.
        Screen.tap(main.headerView!!, "Aoi Sato") // the owner icon in the drawer (the FEED tab under it shows her name too)
        Screen.await(root, "Aoi Sato")
        Screen.await(list, "応援ギフトイベント")
        // Settling inside the condition advances the UI on every poll before banner.isShown is
        // checked again.
        TestServer.await { Screen.settle(100); banner.isShown }
        for ((row, screen) in listOf(
            "Activity report" to FeedListActivity::class.java, "Announcements" to OwnerNotificationActivity::class.java,
            "Chat" to TalkListActivity::class.java,
        )) {
            // The drawer is reopened only when the previous row's tap left it closed.
            if (!main.drawerLayout!!.isDrawerOpen(GravityCompat.START)) openDrawer()
            // The user scrolls down to the channel.
            list.setSelection(main.navigationDataList.indexOfFirst { it is NavigationData.ChannelData && it.name == row })
            Screen.await(list, row)
            Screen.tap(list, row)
            var opened: Intent? = null
            // nextStartedActivity consumes the intent, so it is kept in opened inside the
            // condition instead of being read a second time.
            TestServer.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
            assertEquals(screen.name, opened!!.component?.className)
            Screen.settle(1000)
        }
    }

    /** The toolbar icons. */
    @Test
    fun toolbarShowsCountsAndOpensTheirScreens() {
        val main = main()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        // icon() is the menu item's action view, and count() is the badge TextView inside it.
        fun icon(id: Int) = toolbar.menu.findItem(id).actionView!!
        fun count(id: Int) = icon(id).findViewById<TextView>(R.id.count)
        // Unread notification 901 + important notification 971; gift boxes 981 and 982 to receive.
        TestServer.await { count(R.id.menu_notification).visibility == View.VISIBLE && count(R.id.menu_giftbox).visibility == View.VISIBLE }
        assertEquals("2", count(R.id.menu_giftbox).text.toString())

        // Clicking each action view must start its screen. started() consumes that intent, so the
        // gift box check sees only its own.
        icon(R.id.menu_notification).performClick()
        assertEquals(NotificationActivity::class.java.name, started())
        icon(R.id.menu_giftbox).performClick()
        assertEquals(GiftboxListActivity::class.java.name, started())

        // The search icon shows on the SEARCH tab only and opens the keyword and category screen.
        val search = main.findViewById<View>(R.id.search)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_talk
        idle()
        // On TALK the search view must not be VISIBLE; either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, search.visibility)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_search
        idle()
        // On SEARCH it must be on screen, laid out with a non-zero width, and carry the search
        // tab's title as its content description.
        assertTrue(search.isShown && search.width > 0 && search.contentDescription == main.getString(R.string.bottom_tab_title_search))
        search.performClick()
        idle()
        // The click swaps the SEARCH tab's fragment in the main frame for
        // SearchCategoryListFragment.
        assertEquals(listOf(SearchCategoryListFragment::class.java), shownTab(main))
    }
}
