package jp.alvotra.ichiba.presentation.main.account.accountinfo

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.ProvisionalUserData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J45: a guest's account info offers linking; linking an e-mail login keeps the account and shows the e-mail. */
@RunWith(RobolectricTestRunner::class)
class AccountInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        // A guest, logged in with its access token as the app does.
        var guest: ProvisionalUserData? = null
        ApiHelper.createProvisionalUser(app, "Gen", "device-45", null) { d, _ -> guest = d }
        TestServer.await { guest != null }
        TempRegisterInfoPreferencesHelper.saveTempRegisterInfo(guest!!.accessToken!!, guest!!.iv!!, guest!!.communityId)
        var done = false
        ApiHelper.reLogin(app) { done = it }
        TestServer.await { done }
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /** Opens the account info screen as the account menu does and returns its view once loaded. */
    private fun openInfo(main: MainActivity): View {
        main.supportFragmentManager.popBackStackImmediate()
        TransitionHelper.goAccountInfo(main)
        TestServer.await { main.supportFragmentManager.findFragmentByTag("AccountInfoFragment")?.view?.findViewById<TextView>(R.id.mail_section_label)?.text?.isNotEmpty() == true }
        return main.supportFragmentManager.findFragmentByTag("AccountInfoFragment")!!.requireView()
    }

    private fun latest(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
    private fun shows(id: Int) = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(id)?.isShown == true

    @Test
    fun guestLinksAnEmailLogin() {
        val guestId = LoginInfoPreferenceHelper.getJwt()!!.let { CommonHelper.decodeJwt(it, "user_id") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var view = openInfo(main)
        assertEquals(app.getString(R.string.mail_sns_linkage), view.findViewById<TextView>(R.id.mail_section_label).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.container_guest).visibility)

        // The mail row (the one after the guest container) opens the register sheet; e-mail registration links.
        val guestBox = view.findViewById<View>(R.id.container_guest)
        (guestBox.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(guestBox) + 1) }.performClick()
        TestServer.await { shows(R.id.alvotra_register) }
        latest().findViewById<View>(R.id.alvotra_register).performClick()
        val (email, password) = all(latest().window!!.decorView, EditText::class.java)
        email.setText("gen@example.com")
        password.setText("password45")
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.await { shows(R.id.close_button) }
        latest().findViewById<View>(R.id.close_button).performClick()

        TestServer.await { CommonHelper.userInfo?.email == "gen@example.com" }
        view = openInfo(main)
        assertEquals(app.getString(R.string.mail_setting), view.findViewById<TextView>(R.id.mail_section_label).text.toString())
        assertEquals("gen@example.com", view.findViewById<TextView>(R.id.mail_label).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.container_guest).visibility)
        assertEquals(app.getString(R.string.login_method_in_use, app.getString(R.string.email)), view.findViewById<TextView>(R.id.login_method_sub_label).text.toString())
        assertEquals(guestId, CommonHelper.userInfo?.id)
    }
}
