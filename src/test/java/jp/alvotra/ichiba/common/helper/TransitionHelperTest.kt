/*
 * Drives TransitionHelper.goNextFromUrl from a bare Activity and reads the intent Robolectric
 * records for it. It also launches the app with links through StartApp and checks the top screen
 * and how many times it was started. TestServer.reset before each test supplies the server data
 * that user links and screen contents depend on.
 */
package jp.alvotra.ichiba.common.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Each kind of URL opens its screen; a link that starts the app opens it once. */
@RunWith(RobolectricTestRunner::class)
class TransitionHelperTest {
    /**
     * A plain Activity, so the only started intents recorded are those goNextFromUrl issues.
     */
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TestServer.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Opens [url] as the app does and returns the started screen's class (or the intent action for a browser). */
    private fun open(url: String): String {
        TransitionHelper.goNextFromUrl(activity, url)
        // The screen may be started only after a server answer reaches the main looper, so the
        // looper is idled until an intent is queued. The peek leaves the intent in place for the
        // next line.
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent, so each open call sees only its own.
        val next: Intent = shadowOf(activity).nextStartedActivity
        // An explicit intent gives the screen's simple class name; one without a component, as for
        // a browser, gives its action and data.
        return next.component?.className?.substringAfterLast('.') ?: "${next.action} ${next.data}"
    }

    @Test
    fun eachKindOfUrlOpensItsScreen() {
        // Relative paths and full URLs on the web domain both map to in-app screens; only the host
        // in the last case is handed to the browser.
        assertEquals("SupportGiftingDetailActivity", open("/communities/1/giftings/701"))
        assertEquals("SupportGiftingActivity", open("https://marketplace.example/communities/1/giftings"))
        assertEquals("FeedListActivity", open("https://marketplace.example/x?action=feed&community_id=1&channel_id=102"))
        assertEquals("OwnerNotificationActivity", open("https://marketplace.example/communities/1/channels/101"))
        assertEquals("OwnerProfileActivity", open("/users/aoi"))
        assertEquals("SupporterActivity", open("/supporters/taro"))
        assertEquals("SubActivity", open("/communities/1/rewards/1201"))
        assertEquals("android.intent.action.VIEW https://elsewhere.example/page", open("https://elsewhere.example/page"))
    }

    @Test
    fun anUnknownUserSlugFallsBackToASupporterPageAndBlankUrlsDoNothing() {
        // A slug the server does not know still opens a screen, the supporter page.
        assertEquals("SupporterActivity", open("/users/nobody"))
        TransitionHelper.goNextFromUrl(activity, " ")
        TransitionHelper.goNextFromUrl(null, "/home")
        // Nothing queued shows the blank URL started nothing; the null activity call only has to
        // return without throwing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLinkThatStartsTheAppOpensItsScreenOnce() {
        TestServer.login("taro")
        val top = StartApp.launch("https://marketplace.example/users/aoi")
        assertEquals(OwnerProfileActivity::class.java, top.javaClass)
        // The count catches a link handled twice, once by the launcher and once by a later screen.
        assertEquals(1, StartApp.started.count { it is OwnerProfileActivity })
        TestServer.await { "About me of community 1." in Screen.texts(top.window.decorView) }
    }

    /** A link into a talk room that the user may not view tells why, as the TALK tab does, instead of opening it. */
    @Test
    fun aLinkIntoARoomTheUserMayNotViewTellsWhy() {
        TestServer.login("ren")
        val top = StartApp.launch("https://marketplace.example/communities/1/channels/104")
        assertEquals(MainActivity::class.java, top.javaClass)
        // The dialog's texts are checked in order: the reason, the purchase action, then close.
        assertEquals(listOf("トークンを保有するとこのトークルームに参加できます", "トークンを購入して参加する", "閉じる"), Screen.texts(Screen.dialog()))
    }

    @Test
    fun aPageOfTheWebDomainLoadsFromTheServer() {
        TestServer.login("taro")
        val page = (StartApp.launch("https://marketplace.example/communities/1/missions/5") as SubActivity).webview!!
        val loaded = shadowOf(page).lastLoadedUrl
        // The link's host is replaced by the server_url base, so the page comes from the test
        // server.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_url) + "communities/1/missions/5", loaded)
        // The page is also fetched directly to show the loaded URL really serves the mission page.
        assertTrue(URL(loaded).readText().contains("<h1>Mission 5 of community 1</h1>"))
    }

    @Test
    fun anOwnerPageLinkOfTheOtherDomainShowsTheOwnersMarket() {
        val top = StartApp.launch("https://app.example/users/ren/market/2")
        assertEquals(OwnerProfileActivity::class.java, top.javaClass)
        // The first started screen hands the link on to the owner's profile and finishes itself.
        assertTrue(StartApp.started.first().isFinishing) // the link's screen handed on to the owner's
        TestServer.await { "About me of community 2." in Screen.texts(top.window.decorView) }
        // A link without the community is not taken by the app (the browser shows it).
        val app = RuntimeEnvironment.getApplication()
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/users/ren")).setPackage(app.packageName)
        // Resolution by the app's package finds no activity, so the manifest does not claim this
        // link.
        assertNull(app.packageManager.resolveActivity(page, 0))
    }
}
