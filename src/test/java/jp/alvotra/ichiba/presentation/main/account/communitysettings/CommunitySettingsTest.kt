/*
 * Checks community 1's settings screen against the test server. The owner aoi turns token gifts
 * off and sets the follower bonus budget, both stored. For hana, a leader, the server refuses the
 * change and the referral switch turns back. saved() reads the stored settings through
 * CommunitySettingsRepository, so results are checked on the server, not the screen. The first
 * test reaches the screen from the account tab; open() builds it directly.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.view.KeyCharacterMap
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.fragment.CommunitySettingsFragment as Settings
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** From the account tab's community menu the owner turns token gifts off and changes the bonus budget; both are saved. */
@RunWith(RobolectricTestRunner::class)
class CommunitySettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /**
     * Loads community "1"'s settings and blocks until the callback yields its settings fragment.
     */
    private fun saved(): Settings {
        var settings: Settings? = null
        CommunitySettingsRepository().loadSettings("1") { c, _ -> settings = c?.fragments()?.communitySettingsFragment() }
        TestServer.await { settings != null }
        return settings!!
    }

    private fun open(): View {
        // Builds the screen for community "1" directly, then settles long enough for its settings
        // to load and show.
        val activity = Robolectric.buildActivity(CommunitySettingsActivity::class.java, CommunitySettingsActivity.createIntent(app, "1")).setup().get()
        Screen.settle(2000)
        return activity.window.decorView
    }

    /** A finger's tap on the switch showing [words]: the screen sends only changes made while the switch is pressed. */
    private fun touch(root: View, words: String): CompoundButton {
        val switch = Screen.find(root, words) as CompoundButton
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        return switch
    }

    @Test
    fun tokenGiftSwitchAndBonusBudgetAreSaved() {
        val main = AccountTab.open("aoi")
        Screen.tap(main.window.decorView, app.getString(R.string.submenu_community_settings))
        // The tap's started activity is built and run; its texts must match this exact list, in
        // this order.
        val root = StartApp.next(2000).window.decorView
        assertEquals(listOf("コミュニティ設定", "友達を招待", "トークンを贈る", "サポーターへのボーナス", "フォロワーへのボーナス", "OFF"), Screen.texts(root))
        touch(root, "トークンを贈る")
        // Tapping the pressed switch turns token gifts off, and the server then holds the value
        // "off".
        TestServer.await { saved().tokenGiftAvailable() == "off" }

        Screen.tap(root, "フォロワーへのボーナス")
        Screen.settle(600)
        assertTrue(Screen.texts(root).containsAll(listOf("予算上限", "10,000", "2024/01/01", "〜", "2024/12/31")))
        val budget = root.findViewById<EditText>(R.id.bonus_budget_limit)
        // Cleared first, so the key events build a new value instead of adding to 10,000.
        budget.setText("")
        // Typed on a keyboard: the field takes numbers only.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("25k000".toCharArray()).forEach { budget.dispatchKeyEvent(it) }
        // Worked case: the keys 2, 5, k, 0, 0, 0 go in, and the k is dropped, leaving "25000".
        assertEquals("25000", budget.text.toString())
        Screen.tap(root, "保存する")
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.community_settings_save_success_desc)))
        // The server holds 25000 as a number, with the dates in dashed form (shown with slashes on
        // screen) left unchanged, and gifts still "off" from the first step.
        assertEquals(listOf<Any?>(25000, "2024-01-01", "2024-12-31", "off"), saved().run { listOf(bonusBudgetLimit(), bonusStartDate(), bonusEndDate(), tokenGiftAvailable()) })
    }

    @Test
    fun aRefusedChangeTurnsTheSwitchBack() {
        TestServer.login("hana") // a leader: the server refuses her changes
        val root = open()
        // The tap flips the referral switch away from its stored value, and that change is sent.
        val referral = touch(root, "友達を招待")
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // After the refusal dialog, the switch must go back to checked, matching the server's
        // referralVisible, which stays true.
        TestServer.await { referral.isChecked }
        assertEquals(true, saved().referralVisible())
    }
}
