package jp.alvotra.ichiba.common

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes reach MessagingService as the system delivers them; a new token keeps the push settings. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /** The Firebase SDK's receiver has started the messaging service: it is run here as the system would, to its end. */
    private fun runStartedService() {
        var started: Intent? = null
        TestServer.await {
            started = generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == MessagingService::class.java.name }
            started != null
        }
        val service = Robolectric.buildService(MessagingService::class.java, started).create().startCommand(0, 1).get()
        TestServer.await { shadowOf(service).isStoppedBySelf }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A high-priority data message, as the push service broadcasts it to the app. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        app.sendBroadcast(intent)
        runStartedService()
    }

    @Test
    fun aFeedCommentPushMarksTheFeedTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        fun feedBadge() = nav.getBadge(R.id.navigation_feed)?.isVisible == true
        // The feed list loads when the screen opens and again once the login is known; each such load sets
        // the badge (off). A push must come after them, as it would on a phone.
        val feed = ViewModelProvider(main)[FollowingFeedChannelsViewModel::class.java]
        val loginKnown = BaseActivity::class.java.getDeclaredField("isLoginStateKnown").apply { isAccessible = true }
        TestServer.await { loginKnown.getBoolean(main) }
        Screen.settle()
        TestServer.await { Screen.settle(50); feed.onProgress.value == false && feed.badgeVisible.value != null }

        push("type" to "posted_feed_comment", "url" to "/communities/5/channels/7/")
        assertEquals(false, feedBadge())
        push("type" to "posted_feed_comment", "url" to "/communities/5/channels/7")
        assertEquals(true, feedBadge())
    }

    private fun storedLike(token: String): Boolean? {
        var like: Boolean? = null
        var done = false
        FcmTokenRepository(app).getDeviceTokenAsync(token) { t, _ -> like = t?.switchLike(); done = true }
        TestServer.await { done }
        return like
    }

    @Test
    fun aNewTokenTakesOverTheOldTokensSettings() {
        var saved = false
        FcmTokenRepository(app).createDeviceTokenAsync("old-token", false, true, true, true) { r, _ -> saved = r != null }
        TestServer.await { saved }
        UserInfoPreferencesHelper.savePushToken("old-token")

        // The Firebase SDK calls onNewToken when the device gets a new token.
        Robolectric.buildService(MessagingService::class.java).create().get().onNewToken("new-token")
        TestServer.await { storedLike("new-token") != null }
        assertEquals(false, storedLike("new-token"))
        assertEquals("new-token", UserInfoPreferencesHelper.getPushToken())
    }

    @Test
    fun aTappedPushOpensItsLinkOnce() {
        // A tapped notification starts the launcher activity with the push's data as extras.
        val tap = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("url", "/supporters/hana")
        val top = StartApp.launch(tap)
        assertEquals(SupporterActivity::class.java, top.javaClass)
        assertEquals(1, StartApp.started.count { it is SupporterActivity })
    }
}
