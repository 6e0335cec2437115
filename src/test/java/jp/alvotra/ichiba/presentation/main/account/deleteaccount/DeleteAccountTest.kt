/*
 * Drives the account-deletion screen through Robolectric against the fake server, which is reset
 * before each test. Each test opens the account tab as hana and taps the delete menu row. Each
 * then ends by trying to log hana in again through loginError. A refused login shows the account
 * was deleted; an accepted one shows that leaving the screen deleted nothing.
 */
package jp.alvotra.ichiba.presentation.main.account.deleteaccount

import android.view.View
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A supporter withdraws from the account tab and can't log in again; Back leaves the screen for the menu. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /**
     * Requests a login token with the slug's address and a fixed password, then blocks in
     * TestServer.await until the callback runs. The callback's error is returned, so null means
     * the login was accepted.
     */
    private fun loginError(slug: String): AlvotraError? {
        // A separate flag is needed because a null error alone cannot tell "callback not yet run"
        // from "login succeeded".
        var done = false
        var error: AlvotraError? = null
        ApiHelper.createLoginToken(app, "$slug@example.com", "password") { _, _, e -> error = e; done = true }
        TestServer.await { done }
        return error
    }

    @Test
    fun supporterConfirmsAndIsDeleted() {
        val main = AccountTab.open("hana")
        val root = main.window.decorView
        Screen.tap(root, app.getString(R.string.menu_delete_account))
        val description = app.getString(R.string.delete_account_description)
        assertTrue(Screen.texts(root).containsAll(listOf(description, app.getString(R.string.delete_account_agree), app.getString(R.string.btn_cancel))))
        // Deleting waits for the tick.
        assertFalse(main.findViewById<View>(R.id.delete_text).isEnabled)
        // Ticking the agreement enables the delete control, which is disabled until then.
        Screen.tap(root, app.getString(R.string.delete_account_agree))
        // The same text is tapped again, now on the delete screen, and the confirmation dialog
        // appears.
        Screen.tap(root, app.getString(R.string.menu_delete_account))
        assertTrue(Screen.texts(Screen.dialog()).containsAll(listOf(description, "OK")))
        Screen.tap(Screen.dialog(), "OK")
        // The stored JWT is cleared once the deletion completes, so the login check below runs
        // only after it.
        TestServer.await { LoginInfoPreferenceHelper.getJwt() == null }
        // The deleted user's login is refused with this error code.
        assertEquals("2000003", loginError("hana")?.code)
    }

    @Test
    fun backLeavesTheScreenForTheMenu() {
        val main = AccountTab.open("hana")
        Screen.tap(main.window.decorView, app.getString(R.string.menu_delete_account))
        main.onBackPressed()
        // Settling lets the back navigation finish before the menu's visibility is checked.
        Screen.settle()
        assertTrue(AccountTab.menu(main)!!.isShown)
        assertTrue(Screen.texts(main.window.decorView).contains(app.getString(R.string.menu_account_info)))
        // A null error means hana can still log in, so the account was not deleted.
        assertNull(loginError("hana"))
    }
}
