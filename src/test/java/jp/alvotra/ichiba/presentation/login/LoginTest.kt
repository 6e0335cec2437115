package jp.alvotra.ichiba.presentation.login

import android.view.View
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.sub.SubActivity
import jp.alvotra.ichiba.stub.signin.SnsSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * A guest from the first start's guest sheet logs out again (a wrong password is refused), then a member logs
 * in by e-mail; a new member registers by e-mail; LINE, Facebook and Twitter sign-ins log users in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** Starts the app and opens the register sheet from the guest sheet. */
    private fun registerSheet(): Pair<MainActivity, View> {
        val main = StartApp.launch() as MainActivity
        Screen.tap(Screen.dialog(), "会員登録・ログイン")
        return main to Screen.dialog()
    }

    /** Fills the e-mail form on top, titled [title], and sends it. */
    private fun emailForm(title: String, email: String, password: String) {
        val form = Screen.dialog()
        assertEquals(title, Screen.texts(form).first())
        Screen.type(form, "メールアドレス", email)
        Screen.type(form, "パスワード", password)
        Screen.tap(form, "OK")
    }

    /** Waits for the register-complete sheet and closes it; the app then loads the user. */
    private fun closeRegisterComplete() {
        TestServer.await { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.complete_register) != null } == true }
        val done = Screen.dialog()
        assertTrue(Screen.texts(done).contains("会員登録が完了しました"))
        Screen.tap(done, "閉じる")
        TestServer.await { CommonHelper.userInfo != null }
    }

    @Test
    fun guestLogsOutAndAMemberLogsInByEmail() {
        val main = StartApp.launch() as MainActivity
        val root = main.window.decorView
        val guestSheet = Screen.dialog()
        Screen.type(guestSheet, "ニックネーム", "Gen")
        Screen.tap(guestSheet, "はじめる")
        TestServer.await { CommonHelper.userInfo != null }
        Screen.tap(root, "マイページ")
        Screen.await(root, "Gen")

        // The guest's account tab offers registration; a wrong password is refused with its message.
        Screen.tap(root, "会員登録")
        val sheet = Screen.dialog()
        Screen.shot(sheet, "register-sheet")
        assertTrue(Screen.texts(sheet).containsAll(listOf("会員登録", "メールアドレスを登録", "X", "Facebook", "LINE")))
        Screen.tap(sheet, "登録済みの方はこちらからログイン")
        val before = ShadowDialog.getLatestDialog()
        emailForm("ログイン", "taro@example.com", "wrong-password")
        TestServer.await { ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        assertEquals("メールアドレスとパスワードが一致しません", Screen.texts(Screen.dialog()).first())
        Screen.tap(Screen.dialog(), "OK")

        // Logout (the guest's row, then its confirmation): the account tab forgets her and the guest sheet is offered.
        Screen.tap(root, "ログアウト")
        Screen.tap(Screen.dialog(), "ログアウト")
        assertTrue(Screen.texts(Screen.dialog()).contains("ログアウトしますか？"))
        Screen.tap(Screen.dialog(), "ログアウト")
        assertFalse(main.isLogin())
        Screen.tap(Screen.dialog("はじめる"), "会員登録・ログイン")
        assertTrue("Gen" !in Screen.texts(root))

        // A member logs in by e-mail; the account tab shows him, without the guest's logout row.
        Screen.tap(Screen.dialog(), "登録済みの方はこちらからログイン")
        emailForm("ログイン", "taro@example.com", "password")
        TestServer.await { CommonHelper.userInfo?.name == "Taro Yamada" }
        assertEquals(LoginMethod.EMAIL, LoginMethod.current())
        Screen.await(root, "Taro Yamada")
        assertTrue("ログアウト" !in Screen.texts(root))
    }

    @Test
    fun newMemberRegistersByEmail() {
        val (_, sheet) = registerSheet()
        Screen.tap(sheet, "メールアドレスを登録")
        emailForm("メールアドレスを登録", "sora@example.com", "password1")
        closeRegisterComplete()
        assertEquals("sora", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.EMAIL, LoginMethod.current())
    }

    /** Taps [provider]'s row; its sign-in screen hands [account] back to the app. */
    private fun snsSignIn(provider: String, account: String) {
        val (main, sheet) = registerSheet()
        Screen.tap(sheet, provider)
        val request = shadowOf(main).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(SnsSignInActivity::class.java, request.intent).setup().get()
        Screen.type(signIn.window.decorView, "Account ID", account)
        Screen.tap(signIn.window.decorView, "Sign in")
        shadowOf(main).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        closeRegisterComplete()
    }

    @Test
    fun lineSignInLogsTheAccountsMemberIn() {
        snsSignIn("LINE", "taro")
        assertEquals("Taro Yamada", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.LINE, LoginMethod.current())
    }

    @Test
    fun facebookSignInOfAnUnknownAccountRegistersIt() {
        snsSignIn("Facebook", "3001")
        assertEquals("facebook user", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.FACEBOOK, LoginMethod.current())
    }

    @Test
    fun twitterWebLoginLogsIn() {
        val (main, sheet) = registerSheet()
        Screen.tap(sheet, "X")
        val sub = Robolectric.buildActivity(SubActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val webview = sub.webview!!
        TestServer.await { shadowOf(webview).lastLoadedUrl != null }
        val authorize = shadowOf(webview).lastLoadedUrl
        assertTrue(authorize, authorize.startsWith(RuntimeEnvironment.getApplication().getString(R.string.server_url) + "twitter/oauth/authorize"))
        assertTrue(URL(authorize).readText().contains("Authorize app"))

        // On the page the user signs in as 2001 and allows the app; the WebView follows the redirect to the callback.
        val allow = URL("$authorize&account=2001").openConnection() as HttpURLConnection
        allow.instanceFollowRedirects = false
        val callback = allow.getHeaderField("Location")
        assertTrue(webview.webViewClient.shouldOverrideUrlLoading(webview, callback))
        TestServer.await { sub.isFinishing }
        closeRegisterComplete()
        assertEquals("Taro Yamada", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.TWITTER, LoginMethod.current())
    }
}
