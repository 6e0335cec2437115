package jp.alvotra.ichiba.presentation.main

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.helper.CommonHelper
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J02-J04: the main screen's bottom tabs, side drawer and toolbar icons. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { CommonHelper.userInfo != null }
        return main
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownTab(main: MainActivity) =
        main.supportFragmentManager.fragments.filter { it.id == R.id.main_frame && it.isVisible }.map { it.javaClass }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** J02 */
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
        for ((tag, type) in tabs) {
            nav.selectedItemId = tag.resourceId
            idle()
            assertEquals(listOf(type), shownTab(main))
            assertEquals(tag, CommonHelper.lastTab)
        }
        main.onBackPressed()
        idle()
        assertEquals(listOf(SearchFragment::class.java), shownTab(main))
        assertEquals(R.id.navigation_search, nav.selectedItemId)
    }

    /** J03 */
    @Test
    fun drawerListsMyCommunitiesAndTheirChannels() {
        val main = main()
        main.drawerLayout!!.openDrawer(GravityCompat.START, false)
        fun channels() = main.navigationDataList.filterIsInstance<NavigationData.ChannelData>().map { it.id }
        // Newest follow first: Ren's community, then Aoi's.
        TestServer.await { channels() == listOf("201", "202") }
        val header = main.headerView!!
        val owners = header.findViewById<LinearLayout>(R.id.owner_list)
        assertEquals(listOf("Ren Kato", "Aoi Sato"), (0 until owners.childCount).map { owners.getChildAt(it).contentDescription })
        // Promotion banners show for a community that has some (Aoi's), not for one without.
        val banner = header.findViewById<View>(R.id.banner_area)
        TestServer.await { banner.visibility == View.GONE }

        owners.getChildAt(1).performClick()
        TestServer.await { channels() == listOf("101", "102", "103", "104") }
        assertEquals("Aoi Sato", header.findViewById<TextView>(R.id.user_name).text.toString())
        TestServer.await { banner.visibility == View.VISIBLE }
        val list = header.findViewById<ListView>(R.id.community_info_list)
        val chat = main.navigationDataList.indexOfFirst { it is NavigationData.ChannelData && it.id == "103" }
        list.performItemClick(null, chat, chat.toLong())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TalkListActivity::class.java.name, intent.component?.className)
        assertEquals("103", intent.getStringExtra("channel_id"))
    }

    /** J04 */
    @Test
    fun toolbarShowsCountsAndOpensTheirScreens() {
        val main = main()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        fun icon(id: Int) = toolbar.menu.findItem(id).actionView!!
        fun count(id: Int) = icon(id).findViewById<TextView>(R.id.count)
        // Unread notification 901 + important notification 971; gift boxes 981 and 982 to receive.
        TestServer.await { count(R.id.menu_notification).visibility == View.VISIBLE && count(R.id.menu_giftbox).visibility == View.VISIBLE }
        assertEquals("2", count(R.id.menu_giftbox).text.toString())

        icon(R.id.menu_notification).performClick()
        assertEquals(NotificationActivity::class.java.name, started())
        icon(R.id.menu_giftbox).performClick()
        assertEquals(GiftboxListActivity::class.java.name, started())

        // The search icon shows on the SEARCH tab only and opens the keyword and category screen.
        val search = main.findViewById<View>(R.id.search)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_talk
        idle()
        assertNotEquals(View.VISIBLE, search.visibility)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_search
        idle()
        assertTrue(search.isShown && search.width > 0 && search.contentDescription == main.getString(R.string.bottom_tab_title_search))
        search.performClick()
        idle()
        assertEquals(listOf(SearchCategoryListFragment::class.java), shownTab(main))
    }
}
