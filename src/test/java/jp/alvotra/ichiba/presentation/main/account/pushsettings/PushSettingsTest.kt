/*
 * Tests the push-settings screen opened from the account tab's menu row. switches holds the four
 * switch ids in the order states reads them, so states(...)[0] is the like switch. storedLike
 * reads back, through FcmTokenRepository, the like flag the server holds for device-token-1. One
 * test flips like and reopens the screen to see the change kept. The other removes the saved token
 * and expects a failure dialog whose OK finishes the screen.
 */
package jp.alvotra.ichiba.presentation.main.account.pushsettings

import androidx.appcompat.widget.SwitchCompat
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the account tab, the push switches are registered for the device token, and a change is kept for the next visit. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val switches = listOf(R.id.switch_like, R.id.switch_reply, R.id.switch_hero_post, R.id.switch_activity)

    @Before
    fun setUp() {
        TestServer.reset()
    }

    private fun open(main: MainActivity): PushSettingsActivity {
        Screen.tap(main.window.decorView, app.getString(R.string.menu_push_settings))
        return StartApp.next() as PushSettingsActivity
    }

    private fun states(screen: PushSettingsActivity) = switches.map { screen.findViewById<SwitchCompat>(it).isChecked }

    private fun storedLike(): Boolean? {
        var like: Boolean? = null
        var done = false
        // A null record leaves like null, while done is set either way, so storedLike returns null
        // when the server holds nothing for the token.
        FcmTokenRepository(app).getDeviceTokenAsync("device-token-1") { t, _ -> like = t?.switchLike(); done = true }
        TestServer.await { done }
        return like
    }

    @Test
    fun aChangedSwitchPersistsPerDeviceToken() {
        val main = AccountTab.open("taro")
        // The token is saved before the screen opens, so the screen loads the switches for
        // device-token-1.
        UserInfoPreferencesHelper.savePushToken("device-token-1")
        val first = open(main)
        // All four switches start checked once the settings load.
        TestServer.await { states(first).all { it } }
        val shown = Screen.texts(first.window.decorView)
        val titles = listOf(R.string.menu_push_settings, R.string.like, R.string.reply, R.string.push_settings_owner_post, R.string.event)
        assertTrue(shown.toString(), shown.containsAll(titles.map(app::getString)))
        first.findViewById<SwitchCompat>(R.id.switch_like).performClick()
        // The test waits for the server's stored value, not just the switch, so the change is
        // known to be saved before the screen closes.
        TestServer.await { storedLike() == false }
        first.finish()

        val again = open(main)
        // The reopened screen loads asynchronously; once like reads off, the other three must
        // still be on.
        TestServer.await { !states(again)[0] }
        assertEquals(listOf(false, true, true, true), states(again))
    }

    @Test
    fun withoutADeviceTokenTheScreenSaysItCannotLoad() {
        UserInfoPreferencesHelper.deletePushToken()
        val screen = open(AccountTab.open("taro"))
        // Polls until Screen.dialog() succeeds, that is, until a dialog has appeared.
        TestServer.await { runCatching { Screen.dialog() }.isSuccess }
        assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.get_data_failure)))
        Screen.tap(Screen.dialog(), app.getString(R.string.btn_ok))
        // OK on the failure dialog finishes the screen.
        assertTrue(screen.isFinishing)
    }
}
