package jp.alvotra.ichiba.presentation.main.account.supporter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.CommunityFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.MissionFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.RewardFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My supporter profile, from the account tab's my-page row: the user, the communities, missions, rewards and votes tabs. */
@RunWith(RobolectricTestRunner::class)
class SupporterActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun myPageShowsTheProfileTheCommunitiesAndTheVotes() {
        val main = AccountTab.open("taro")
        Screen.tap(main.window.decorView, "Taro Yamada")
        val profile = StartApp.next() as SupporterActivity
        val root = profile.window.decorView
        TestServer.await { Screen.texts(root).containsAll(listOf("Taro Yamada", "Engineer", "Supporter of Aoi.", app.getString(R.string.profile_settings_title))) }
        // COMMUNITY tab: the owners of the communities taro follows, and no "no community" notice.
        val communities = profile.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single().requireView()
        val list = communities.findViewById<RecyclerView>(R.id.list_view)
        assertEquals("Ren Kato", Screen.texts(Screen.rows(list).first()).first())
        list.scrollToPosition(1) // as a user scrolls to the next row
        Screen.settle()
        assertEquals("Aoi Sato", Screen.texts(Screen.rows(list).last()).first())
        assertTrue(app.getString(R.string.no_community) !in Screen.texts(communities))

        Screen.tap(root, app.getString(R.string.vote))
        val votes = profile.supportFragmentManager.fragments.filterIsInstance<UserVoteFragment>().single().requireView()
        TestServer.await { Screen.texts(votes).isNotEmpty() }
        assertEquals(3, profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
        val vote = Screen.rows(votes.findViewById<ViewGroup>(R.id.vote_list)).single()
        assertTrue(Screen.texts(vote).containsAll(listOf("Which song next?", "Aoi Sato", "開催中: 3 days")))
    }

    /** A profile that failed to load offers its own reload; the profile reloaded leaves the VOTE tab's "none" notice shown. */
    @Test
    fun aFailedProfileReloadsAndLeavesTheVoteTabsNotice() {
        val main = AccountTab.open("hana")
        lateinit var profile: SupporterActivity
        TestServer.unreachable {
            Screen.tap(main.window.decorView, "Hana Suzuki")
            profile = StartApp.next() as SupporterActivity
            TestServer.await { Screen.settle(100); profile.findViewById<View>(R.id.reload_btn).isShown }
        }
        val root = profile.window.decorView
        Screen.tap(root, app.getString(R.string.vote))
        val votes = profile.supportFragmentManager.fragments.filterIsInstance<UserVoteFragment>().single().requireView()
        Screen.tap(votes, app.getString(R.string.reload))
        Screen.await(votes, app.getString(R.string.user_vote_no_data_message))
        Screen.tap(root, app.getString(R.string.reload))
        Screen.await(root, "Hana Suzuki")
        assertFalse(profile.findViewById<View>(R.id.reload_btn).isShown)
        assertEquals(listOf(app.getString(R.string.no_vote), app.getString(R.string.user_vote_no_data_message), app.getString(R.string.reload)), Screen.texts(votes))
    }

    /**
     * A finger pulling [swipe] down from its middle, as to refresh it, then the spinner's move into place ending (as
     * the frames a phone draws meanwhile end it; Robolectric's window draws none). False when no pull started.
     */
    private fun pull(swipe: SwipeRefreshLayout): Boolean {
        val at = IntArray(2).also { swipe.getLocationInWindow(it) }
        val x = at[0] + swipe.width / 2f
        val y = at[1] + swipe.height / 2f
        val step = 30 * swipe.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dy: Float) = swipe.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        send(MotionEvent.ACTION_DOWN, 0f)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it * step) }
        send(MotionEvent.ACTION_UP, 10 * step)
        if (!swipe.isRefreshing) return false
        val spinner = (0 until swipe.childCount).map(swipe::getChildAt).single { it.animation != null }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        return true
    }

    /** hana has no missions and no rewards: each tab says so and offers a reload; a pull reloads it (its spinner gives way). */
    @Test
    fun tabsWithNothingSayNoneAndReload() {
        val main = AccountTab.open("hana")
        Screen.tap(main.window.decorView, "Hana Suzuki")
        val profile = StartApp.next() as SupporterActivity
        val root = profile.window.decorView
        for ((tab, page) in listOf(R.string.mission to MissionFragment::class.java, R.string.reward to RewardFragment::class.java)) {
            Screen.tap(root, app.getString(tab))
            val view = profile.supportFragmentManager.fragments.filterIsInstance(page).single().requireView()
            Screen.await(view, app.getString(R.string.no_event_message))
            assertEquals(listOf(app.getString(R.string.no_event), app.getString(R.string.no_event_message), app.getString(R.string.reload)), Screen.texts(view))
            Screen.tap(view, app.getString(R.string.reload))
            Screen.await(view, app.getString(R.string.no_event_message))
            val swipe = (view as ViewGroup).getChildAt(0) as SwipeRefreshLayout
            Screen.frame(root) // the pager comes to rest on the tab
            assertTrue(pull(swipe))
            assertFalse(swipe.isRefreshing) // the tab took the pull: its spinner gives way to the reload
            Screen.await(view, app.getString(R.string.no_event_message))
        }
    }
}
