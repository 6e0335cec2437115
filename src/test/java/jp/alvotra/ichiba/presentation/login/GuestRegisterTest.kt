package jp.alvotra.ichiba.presentation.login

import android.view.View
import android.widget.EditText
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J49 (guest): a nickname and an owner's referral code register a guest who follows that owner; its token logs it in again. */
@RunWith(RobolectricTestRunner::class)
class GuestRegisterTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun guestRegistersWithReferralAndLogsInAgainWithItsToken() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LoginView(main).showTempRegister()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.nickname).setText("Gen")
        sheet.findViewById<EditText>(R.id.referral).setText("ren")
        sheet.findViewById<View>(R.id.temp_register_button).performClick()
        TestServer.await { CommonHelper.userInfo != null && ShadowDialog.getLatestDialog() != sheet }

        assertEquals("Gen", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.GUEST, LoginMethod.current())
        assertFalse(sheet.isShowing)
        // The referral followed the owner and is reported with the gift box button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.giftbox_button))
        var following: Boolean? = null
        ApiHelper.isFollow(main, "2") { f, _ -> following = f }
        TestServer.await { following != null }
        assertEquals(true, following)

        // The session ends; the stored access token logs the same guest in again.
        val id = CommonHelper.userInfo!!.id
        LoginInfoPreferenceHelper.deleteJwt()
        var renewed: Boolean? = null
        ApiHelper.reLogin(main) { renewed = it }
        TestServer.await { renewed != null }
        assertEquals(true, renewed)
        assertEquals(id, CommonHelper.decodeJwt(LoginInfoPreferenceHelper.getJwt()!!, "user_id"))
    }
}
