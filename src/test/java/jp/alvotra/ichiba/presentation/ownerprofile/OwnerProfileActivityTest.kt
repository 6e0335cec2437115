package jp.alvotra.ichiba.presentation.ownerprofile

import android.app.Activity
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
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

/** J23: an owner's profile: HOME with the community's figures and controls; the tab strip leads to the web tabs and the activity reports. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileActivityTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun open(): Activity {
        val intent = OwnerProfileActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.HOME)
        return Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get().also { Screen.settle(3000) }
    }

    /** The page the tab now shown has loaded, as the site answers it. */
    private fun page(activity: Activity): String {
        val profile = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("owner_profile") as OwnerProfileFragment
        val webView = profile.currentFragment!!.requireView().findViewById<WebView>(R.id.webview)
        return URL(shadowOf(webView).lastLoadedUrl).readText()
    }

    @Test
    fun homeShowsTheCommunityAndTheStripLeadsToEveryTab() {
        val activity = open()
        val root = activity.window.decorView
        val home = Screen.texts(root)
        assertTrue(home.toString(), home.containsAll(listOf("Aoi Sato", "フォロー中", "フォロワー", "4", "時価総額", "¥12,000,000", "30日前比+2.50%", "友達を招待")))
        Screen.tap(root, "シェアする")
        assertEquals(listOf("X", "Facebook", "リンクをコピー", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "キャンセル")

        Screen.tap(root, "マーケット")
        Screen.frames(root)
        assertTrue(page(activity).contains("<h1>Owner aoi: cards</h1>"))
        Screen.tap(root, "活動報告")
        Screen.frames(root)
        val reports = Screen.rows(root.findViewById<RecyclerView>(R.id.report_recycler))
        assertEquals(2, reports.size)
        assertTrue(Screen.texts(reports[0]).containsAll(listOf("Aoi Sato", "Recording went well today.", "いいね", "シェアする")))
        Screen.tap(root, "イベント")
        Screen.frames(root)
        assertTrue(page(activity).contains("<h1>Events of community 1</h1>"))
        Screen.tap(root, "投票")
        Screen.frames(root)
        assertTrue(page(activity).contains("<h1>Token votes of community 1</h1>"))
    }

    @Test
    fun aHiddenOwnerShowsOnlyTheNoticeUntilShownAgain() {
        var activity = open()
        Screen.tap(activity.window.decorView, "メニュー")
        Screen.tap(Screen.dialog(), "このオーナーを非表示にする")
        Screen.tap(Screen.dialog(), "非表示にする")
        Screen.tap(Screen.dialog(), "OK")
        assertTrue(activity.isFinishing)

        activity = open()
        val root = activity.window.decorView
        assertEquals(listOf("Aoi Satoさんを非表示にしています", "再表示する"), Screen.texts(root))
        Screen.tap(root, "再表示する")
        Screen.tap(Screen.dialog(), "再表示する")
        Screen.tap(Screen.dialog(), "OK")
        assertTrue(Screen.texts(root).contains("¥12,000,000"))
    }
}
