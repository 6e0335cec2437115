package jp.alvotra.ichiba.presentation.login

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** On the first start's guest sheet a nickname and an owner's referral code register a guest who follows that owner. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestRegisterTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun guestRegistersWithReferralAndLogsInAgainWithItsToken() {
        val main = StartApp.launch()
        val sheet = Screen.dialog()
        val sheetDialog = ShadowDialog.getLatestDialog()

        // Without a nickname the sheet says what is missing.
        Screen.tap(sheet, "はじめる")
        assertEquals(listOf("ニックネームを入力してください", "OK"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "OK")

        Screen.type(sheet, "ニックネーム", "Gen")
        Screen.type(sheet, "紹介コード（任意）", "ren")
        Screen.tap(sheet, "はじめる")
        TestServer.await { CommonHelper.userInfo != null && ShadowDialog.getLatestDialog().let { it != sheetDialog && it.isShowing && it.findViewById<android.view.View>(R.id.giftbox_button) != null } }
        assertFalse(sheetDialog.isShowing)
        assertEquals("Gen", CommonHelper.userInfo!!.name)
        assertEquals(LoginMethod.GUEST, LoginMethod.current())

        // The referral followed the owner; the app reports it and points to the gift box.
        val done = Screen.dialog()
        Screen.shot(done, "referral-registered")
        val texts = Screen.texts(done)
        assertTrue(texts.toString(), texts.containsAll(listOf("閉じる", "紹介コードでの登録が完了しました。ギフトボックスを確認しましょう", "ギフトボックス")))
        Screen.tap(done, "閉じる")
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
