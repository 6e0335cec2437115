/*
 * Turns a new guest into an e-mail member through the account info screen, then checks that the
 * user id stays the same. setUp creates a provisional user, stores its access token, iv and
 * community id, and then logs in again. The test goes from the account tab to the account info,
 * then through the register sheet, the e-mail form and the completion dialog. Each dialog is
 * reached as the latest one ShadowDialog saw. Going up and reopening the info must then show the
 * e-mail and its login method.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.ProvisionalUserData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A guest's account info offers linking; linking an e-mail login keeps the account and shows the e-mail. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        // A guest, logged in with its access token as the app does.
        var guest: ProvisionalUserData? = null
        // Creates the guest named Gen for device "device-45" on the test server; the callback's
        // data carries the token and iv stored next.
        ApiHelper.createProvisionalUser(app, "Gen", "device-45", null) { d, _ -> guest = d }
        TestServer.await { guest != null }
        TempRegisterInfoPreferencesHelper.saveTempRegisterInfo(guest!!.accessToken!!, guest!!.iv!!, guest!!.communityId)
        var done = false
        // The await ends only once reLogin reports true, so the tests start with a stored JWT.
        ApiHelper.reLogin(app) { done = it }
        TestServer.await { done }
    }

    /**
     * Collects views of the given type depth-first, in child order; a view that matches is
     * returned without searching inside it.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Opens the account info from the account tab's menu and returns what it shows once loaded. */
    private fun openInfo(main: MainActivity, vararg expected: String): List<String> {
        Screen.tap(main.window.decorView, app.getString(R.string.menu_account_info))
        // Waits until every expected text is shown, which means the info has loaded, then returns
        // a fresh snapshot of all texts.
        TestServer.await { Screen.texts(main.window.decorView).containsAll(expected.toList()) }
        return Screen.texts(main.window.decorView)
    }

    /** Taps the up arrow of the account info's toolbar. */
    private fun up(main: MainActivity) {
        // The up arrow is taken as the toolbar's only ImageButton child; single() throws if there
        // are none or several.
        val toolbar = main.findViewById<Toolbar>(R.id.subs_toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()
        Screen.settle()
    }

    private fun latest(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Gives false rather than throwing when the latest dialog is no AlertDialog or lacks the view,
     * so it can serve as an await condition.
     */
    private fun shows(id: Int) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(id)?.isShown == true

    @Test
    fun guestLinksAnEmailLogin() {
        // The guest's user_id is read from the JWT before linking, for comparison at the end.
        val guestId = LoginInfoPreferenceHelper.getJwt()!!.let { CommonHelper.decodeJwt(it, "user_id") }
        val main = AccountTab.open()
        openInfo(main, app.getString(R.string.guest_member), app.getString(R.string.mail_sns_linkage))

        // The linking row opens the register sheet; e-mail registration links.
        Screen.tap(main.window.decorView, app.getString(R.string.linkage_mail_sns))
        TestServer.await { shows(R.id.alvotra_register) }
        latest().findViewById<View>(R.id.alvotra_register).performClick()
        // Destructuring takes the first two EditTexts in layout order, e-mail then password; it
        // throws if there are fewer than two.
        val (email, password) = all(latest().window!!.decorView, EditText::class.java)
        email.setText("gen@example.com")
        password.setText("password45")
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.await { shows(R.id.close_button) }
        latest().findViewById<View>(R.id.close_button).performClick()
        // The link is done once the loaded user carries the new e-mail.
        TestServer.await { CommonHelper.userInfo?.email == "gen@example.com" }

        // The up arrow leads back to the account menu, which opens the account info again.
        up(main)
        assertTrue(AccountTab.menu(main)!!.isShown)
        val shown = openInfo(main, "gen@example.com")
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.mail_setting), app.getString(R.string.login_method_in_use, app.getString(R.string.email)))))
        // The guest label is gone from the reopened info, and the user id still matches the
        // guest's, so linking upgraded the same account.
        assertTrue(app.getString(R.string.guest_member) !in shown)
        assertEquals(guestId, CommonHelper.userInfo?.id)
    }
}
