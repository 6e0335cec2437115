/*
 * Robolectric tests of OwnerProfileActivity for community "1". open builds the activity straight
 * from an intent with a chosen start tab, while the first test reaches it from a row of the CHART
 * tab. profile looks up the fragment tagged "owner_profile". tab taps a strip title and draws
 * frames until the current page sits at x 0 in the window. page fetches, through java.net.URL, the
 * address the current page's WebView last loaded, so web tabs are checked by the HTML the test
 * server returns. Other tests cover a web tab sent to login without a login, editing a report, and
 * hiding an owner.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.app.Activity
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** An owner's profile from the CHART tab: MARKET, HOME with the community's figures and controls, the activity reports and the other web tabs. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        // Each test starts logged in; the login test resets again to drop the login, and the edit
        // test logs in as the owner.
        TestServer.login("taro")
    }

    private fun open(tab: OwnerProfileFragmentViewPagerAdapter.Tab = OwnerProfileFragmentViewPagerAdapter.Tab.HOME): Activity {
        val intent = OwnerProfileActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "1", "Aoi Sato", "aoi", tab)
        // Settles 3000 ms after setup so that the first page has loaded before the test reads it.
        return Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get().also { Screen.settle(3000) }
    }

    /**
     * The cast throws if the activity is not an AppCompatActivity or no fragment carries the tag.
     */
    private fun profile(activity: Activity) = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("owner_profile") as OwnerProfileFragment

    /** Taps the tab strip's [title] and draws frames until the pager has scrolled its page into view. */
    private fun tab(activity: Activity, title: String) {
        val root = activity.window.decorView
        Screen.tap(root, title)
        // The page is read right after the tap, so currentFragment must already be the new page
        // even while the pager is still scrolling.
        val page = profile(activity).currentFragment!!.requireView()
        // The page's x offset in the window is 0 only once the scroll ends; a page still sliding
        // in has a nonzero offset.
        TestServer.await { Screen.frame(root); Screen.settle(50); IntArray(2).also { page.getLocationInWindow(it) }[0] == 0 }
    }

    /** The page the tab now shown has loaded, as the site answers it. */
    private fun page(activity: Activity): String {
        val webView = profile(activity).currentFragment!!.requireView().findViewById<WebView>(R.id.webview)
        // readText makes an HTTP request to that address; URL throws if lastLoadedUrl is null
        // because nothing was loaded.
        return URL(shadowOf(webView).lastLoadedUrl).readText()
    }

    @Test
    fun chartRowOpensTheMarketAndTheStripEveryTab() {
        val main = StartApp.launch()
        Screen.tap(main.window.decorView, "チャート")
        val chart = main.findViewById<RecyclerView>(R.id.ranking_chart_list)
        TestServer.await { Screen.settle(100); Screen.find(chart, "Aoi Sato") != null }
        Screen.tap(chart, "Aoi Sato")
        val activity = StartApp.next(3000)
        val root = activity.window.decorView
        assertTrue(page(activity).contains("<h1>Owner aoi: cards</h1>"))

        tab(activity, "活動報告")
        val reports = Screen.rows(root.findViewById<RecyclerView>(R.id.report_recycler))
        // The owner has two activity reports.
        assertEquals(2, reports.size)
        assertTrue(Screen.texts(reports[0]).containsAll(listOf("Aoi Sato", "Recording went well today.", "いいね", "シェアする")))
        tab(activity, "イベント")
        assertTrue(page(activity).contains("<h1>Events of community 1</h1>"))
        tab(activity, "投票")
        assertTrue(page(activity).contains("<h1>Token votes of community 1</h1>"))

        tab(activity, "ホーム") // the strip goes round
        val home = Screen.texts(root)
        // home.toString() is the failure message, so a missing text is reported together with
        // everything that was drawn.
        assertTrue(home.toString(), home.containsAll(listOf("Aoi Sato", "Sing with me", "フォロー中", "フォロワー", "4", "30日前比+1.00%", "時価総額", "¥12,000,000", "30日前比+2.50%", "X", "Facebook", "Instagram", "ウェブサイト", "友達を招待")))
        Screen.tap(root, "シェアする")
        // The share dialog offers X, Facebook, copy link and cancel, in that order.
        assertEquals(listOf("X", "Facebook", "リンクをコピー", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "キャンセル")
    }

    /** A web tab sent to the login page while the login can't be renewed says so and leaves the screen taking touches. */
    @Test
    fun aWebTabsLoginPageWithoutALoginLeavesTheScreenUsable() {
        TestServer.reset() // a visitor: nothing to log in again with
        val activity = open(OwnerProfileFragmentViewPagerAdapter.Tab.EVENT)
        val webView = profile(activity).currentFragment!!.requireView().findViewById<WebView>(R.id.webview)
        // The client is handed the server's login address as the next load, the way the tab would
        // be sent to login.
        webView.webViewClient.shouldOverrideUrlLoading(webView, activity.getString(R.string.server_url) + "login")
        assertEquals(listOf("ログインしてください", "OK"), Screen.texts(Screen.dialog()).take(2))
        // ANDing the window flags gives 0 only if FLAG_NOT_TOUCHABLE is clear, so touches still
        // reach the screen.
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /** On the activity report tab, the owner edits a report through its menu and the tab shows it. */
    @Test
    fun ownerEditsAReportFromItsMenu() {
        TestServer.login("aoi")
        val activity = open(OwnerProfileFragmentViewPagerAdapter.Tab.ACTIVITY_REPORT)
        val root = activity.window.decorView
        // first picks the report row whose texts include the report's body.
        val row = Screen.rows(root.findViewById<RecyclerView>(R.id.report_recycler)).first { "Recording went well today." in Screen.texts(it) }
        Screen.tap(row, "メニュー")
        assertEquals(listOf("編集", "削除", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "編集")
        val editor = StartApp.next()
        editor.findViewById<EditText>(R.id.description).setText("Recording went great.")
        Screen.tap(editor.window.decorView, "保存する")
        // Saving finishes the editor, and returnResult hands its result to the profile, which must
        // then show the edited text.
        assertTrue(editor.isFinishing)
        StartApp.returnResult(activity, editor)
        Screen.await(root, "Recording went great.")
    }

    @Test
    fun aHiddenOwnerShowsOnlyTheNoticeUntilShownAgain() {
        var activity = open()
        Screen.tap(activity.window.decorView, "メニュー")
        Screen.tap(Screen.dialog(), "このオーナーを非表示にする")
        Screen.tap(Screen.dialog(), "非表示にする")
        Screen.tap(Screen.dialog(), "OK")
        // Hiding the owner finishes the profile activity.
        assertTrue(activity.isFinishing)

        activity = open()
        val root = activity.window.decorView
        // The hidden state outlives the activity: a fresh profile draws only the notice and the
        // button to show the owner again.
        assertEquals(listOf("Aoi Satoさんを非表示にしています", "再表示する"), Screen.texts(root))
        Screen.tap(root, "再表示する")
        Screen.tap(Screen.dialog(), "再表示する")
        Screen.tap(Screen.dialog(), "OK")
        // After showing the owner again, the HOME figures such as the market value are drawn
        // again.
        assertTrue(Screen.texts(root).contains("¥12,000,000"))
    }
}
