package jp.alvotra.ichiba.presentation.login

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J49: e-mail login through the login sheet's presenter, a refused login, and logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun emailLoginStoresTheAccountAndLogoutForgetsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        LoginView(main)
        val presenter = LoginView.loginPresenter!!

        val before = ShadowDialog.getLatestDialog()
        presenter.onAlvotraLogin("taro@example.com", "wrong-password")
        TestServer.await { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        assertNull(LoginInfoPreferenceHelper.getJwt())

        presenter.onAlvotraLogin("taro@example.com", "password")
        TestServer.await { CommonHelper.userInfo != null }
        assertEquals("Taro Yamada", CommonHelper.userInfo!!.name)
        assertEquals("taro@example.com", LoginInfoPreferenceHelper.getEmail())
        assertEquals(true, main.isLogin())

        main.logout()
        assertEquals(false, main.isLogin())
        assertNull(CommonHelper.userInfo)
    }
}
