/*
 * Robolectric tests of the SEARCH tab of MainActivity. setUp resets TestServer, logs in and taps
 * the tab label, and each test then drives the screen with taps, item clicks and SearchView
 * queries. screen resolves whatever fragment sits in R.id.main_frame: a pushed screen directly, or
 * else the SearchFragment's one child page that is visible. assertShown reads the first text of
 * each leading row of that screen's list, retrying with settles and frames before asserting. The
 * follow test also goes through the CHART and TALK tabs to check that following and unfollowing
 * change the chart filtered to followed owners.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The SEARCH tab's owner cards, keyword and category search, follow then "what next". */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var main: MainActivity
    /**
     * A getter, so it always reads the decor view of the main set in setUp.
     */
    private val root get() = main.window.decorView

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana") // follows Aoi only
        main = StartApp.launch() as MainActivity
        Screen.tap(root, "さがす")
    }

    /** The screen in the main frame: the SEARCH tab's page shown, or a search screen pushed over it. */
    private fun screen(): View {
        val top = main.supportFragmentManager.findFragmentById(R.id.main_frame)!!
        if (top !is SearchFragment) return top.requireView()
        // getGlobalVisibleRect returns false for a child page that is not on screen, so single
        // keeps the one page shown; it throws when none or several are visible.
        return top.childFragmentManager.fragments.map { it.requireView() }.single { it.getGlobalVisibleRect(Rect()) }
    }

    /** The names on the first owner cards (or category rows) drawn on the screen shown, once they are [names]. */
    private fun assertShown(vararg names: String) {
        fun shown(): List<String> {
            // Owner-card screens use R.id.search_list and the tab and category lists use
            // R.id.list; the elvis falls back when the first id is absent.
            val list = screen().findViewById<ViewGroup>(R.id.search_list) ?: screen().findViewById(R.id.list)
            return Screen.rows(list).map { Screen.texts(it).first() }.take(names.size)
        }
        // Up to 20 passes, each settling 200 ms and drawing a frame while the names differ;
        // runCatching absorbs throws from a screen still changing, such as screen() finding two
        // visible pages.
        repeat(20) {
            if (runCatching { shown() }.getOrNull() != names.toList()) Screen.settle(200).also { Screen.frame(root) }
        }
        // The last check runs outside runCatching, so a failure shows what was drawn last, or
        // throws the lookup error.
        assertEquals(names.toList(), shown())
    }

    @Test
    fun tabsListOwnerCardsThatOpenTheOwnersProfile() {
        assertShown("Ren Kato") // 注目 (featured)
        Screen.tap(root, "新着")
        assertShown("Aoi Sato", "Ren Kato") // Mio's card is below them

        val list = screen().findViewById<ListView>(R.id.list)
        // A click at position 0 opens the first card on the list.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OwnerProfileActivity::class.java.name, intent.component?.className)
        // The extras are matched by value, so the test does not depend on the key the owner name
        // is stored under.
        assertTrue(intent.extras!!.keySet().any { intent.extras!!.get(it) == "Aoi Sato" })
    }

    @Test
    fun searchIconOffersCategoriesAndKeywordSearch() {
        main.findViewById<View>(R.id.search).performClick()
        assertShown("Music", "Sports")
        // Each category row shows its name and its owner count: two for Music and one for Sports,
        // which matches the two owners listed under Music below.
        assertTrue(Screen.texts(screen()).containsAll(listOf("Music", "2", "Sports", "1")))

        Screen.tap(root, "Music")
        assertShown("Aoi Sato", "Mio Ito")
        Screen.tap(root, "Navigate up")
        assertShown("Music", "Sports")

        val searchView = screen().findViewById<SearchView>(R.id.search_view)
        // submit true runs the keyword search at once instead of only filling the field.
        searchView.setQuery("sing", true) // Aoi is a singer
        assertShown("Aoi Sato")
        // Going back leaves the results; the same searchView is then reused for a query with no
        // match.
        main.onBackPressed()

        searchView.setQuery("zzz", true)
        TestServer.await { Screen.texts(screen()).containsAll(listOf(main.getString(R.string.no_result_title), main.getString(R.string.no_result_message))) }
    }

    @Test
    fun followOffersWhatNextAndReloadsTheOtherTabs() {
        // The CHART tab, filtered to the owners hana follows, shows Aoi only.
        Screen.tap(root, "チャート")
        // The owner filter is opened by tapping the label of its current setting, showing all
        // owners.
        Screen.tap(root, main.getString(R.string.ranking_chart_filter_owner_all))
        Screen.tap(Screen.dialog(), main.getString(R.string.ranking_chart_filter_owner_following))
        TestServer.await { "Aoi Sato" in Screen.texts(root) && "Ren Kato" !in Screen.texts(root) }

        Screen.tap(root, "さがす")
        Screen.tap(root, "新着")
        assertShown("Aoi Sato", "Ren Kato")
        // Child 1 is the second card on the latest list; it is looked up again on each call
        // because the list rebinds after a follow.
        fun followIcon() = screen().findViewById<ListView>(R.id.list).getChildAt(1).findViewById<View>(R.id.follow_button)
        followIcon().performClick()
        // The follow confirmation is a fragment tagged RouteSelectionDialogFragment, and its texts
        // are then compared in order, close button last.
        TestServer.await { main.supportFragmentManager.findFragmentByTag("RouteSelectionDialogFragment") != null }
        Screen.settle()
        val dialog = Screen.texts(Screen.dialog())
        assertEquals(listOf(R.string.follow_done_2, R.string.check_market, R.string.check_feed, R.string.check_talk, R.string.check_event,
            R.string.check_vote, R.string.check_available_gifting, R.string.btn_close).map { main.getString(it) }, dialog)
        Screen.tap(Screen.dialog(), main.getString(R.string.check_talk))
        // Picking the talk choice switches the bottom navigation to the TALK item.
        assertEquals(R.id.navigation_talk, main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId)

        // The chart reloaded on the follow: Ren is there now.
        Screen.tap(root, "チャート")
        TestServer.await { "Ren Kato" in Screen.texts(root) }

        // Unfollowing offers no dialog, and the chart drops Ren again.
        Screen.tap(root, "さがす")
        assertShown("Aoi Sato", "Ren Kato")
        followIcon().performClick()
        // The unfollow shows as the follow-off drawable on the same button; createdFromResId gives
        // the resource the drawable was loaded from.
        TestServer.await { shadowOf((followIcon() as ImageView).drawable).createdFromResId == R.drawable.ic_search_list_follow_off }
        Screen.settle()
        // Only dialogs still showing are checked, so a dialog closed earlier in the test cannot
        // fail this.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && main.getString(R.string.follow_done_2) in Screen.texts(it.window!!.decorView) })
        Screen.tap(root, "チャート")
        TestServer.await { "Ren Kato" !in Screen.texts(root) }
    }
}

