/*
 * Checks the ACCOUNT tab's my-page menu against the test server for two users. For the owner aoi,
 * the menu items and community management are shown, and each web item opens SubActivity on a URL
 * the server answers. For taro, after an e-mail change, the mail settings banner and delete item
 * appear, and the trade report needs stored e-mail info. started() consumes one started intent per
 * call, so each tap is checked against its own intent only.
 */
package jp.alvotra.ichiba.presentation.main.account

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.main.repository.EmailSendRepository
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The ACCOUNT tab's my-page menu: the user, the owner menu, the e-mail banner and the menu items' screens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun ownerSeesTheMenuAndOpensItsWebPages() {
        val main = AccountTab.open("aoi")
        val root = main.window.decorView
        // A snapshot of every text on the tab; it is also the assertion message, so a failure
        // prints what was shown.
        val shown = Screen.texts(root)
        val menu = listOf(R.string.menu_wallet, R.string.profile_settings_title, R.string.menu_push_settings, R.string.menu_account_info, R.string.menu_faq)
        assertTrue(shown.toString(), shown.containsAll(listOf("Aoi Sato", app.getString(R.string.submenu_community_management)) + menu.map(app::getString)))
        // An owner can't delete the account, and her e-mail is confirmed: no banner.
        assertFalse(shown.contains(app.getString(R.string.menu_delete_account)))
        assertFalse(shown.contains(app.getString(R.string.menu_mail_settings_description)))

        // Each web page of the menu opens the web screen on a page the server has.
        val pages = listOf(R.string.menu_wallet to "Wallet", R.string.menu_history to "Trade history", R.string.menu_trade_report to "Annual trade report",
            R.string.menu_faq to "FAQ", R.string.menu_contact to "Contact", R.string.menu_terms to "Terms of service",
            R.string.menu_trade_law to "Notation based on the Specified Commercial Transactions Act")
        // Every item is tapped on the same root. The intent must target SubActivity, and fetching
        // its KEY_URL must give a page whose h1 is the title. readText throws on an error status,
        // so a path the server lacks fails here.
        for ((item, title) in pages) {
            Screen.tap(root, app.getString(item))
            val page = started()
            assertEquals(SubActivity::class.java.name, page.component?.className)
            val url = page.getStringExtra(SubActivity.KEY_URL)!!
            assertTrue(url, URL(url).readText().contains("<h1>$title</h1>"))
        }
    }

    @Test
    fun unconfirmedEmailShowsTheBannerAndTradeReportNeedsAnEmail() {
        TestServer.login("taro")
        var done = false
        // Changes taro's e-mail on the server before the tab opens; waiting on the callback makes
        // the tab load the changed address.
        EmailSendRepository().updateUserEmailAsync("taro.new@example.com") { _, _ -> done = true }
        TestServer.await { done }
        val root = AccountTab.open().window.decorView
        val shown = Screen.texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf(R.string.menu_mail_settings, R.string.menu_mail_settings_description, R.string.menu_delete_account).map(app::getString)))

        Screen.tap(root, app.getString(R.string.menu_trade_report))
        // Comparing with true makes a missing extra, which gives null, fail instead of passing.
        assertEquals(true, started().getStringExtra(SubActivity.KEY_URL)?.endsWith("/mypages/annual_reports"))
        // Without an e-mail address an alert tells what is needed instead.
        LoginInfoPreferenceHelper.deleteEmailInfo()
        Screen.tap(root, app.getString(R.string.menu_trade_report))
        // Once the e-mail info is deleted, the same tap starts no activity at all, and the alert
        // dialog appears in its place.
        assertNull(started())
        assertTrue(Screen.texts(Screen.dialog()).any { "メールアドレスの設定が必要です" in it })
    }
}
