package jp.alvotra.ichiba.presentation.tokengift

import android.view.View
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.common.error.AlvotraError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A supporter sends tokens from their own balance on a comment of their community's talk room. */
@RunWith(RobolectricTestRunner::class)
class TokenGiftTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun supporterGiftsOwnTokensFromACommentOfTheRoom() {
        val intent = TalkListActivity.createIntent(RuntimeEnvironment.getApplication(), "103", "Chat")
        val room = Robolectric.buildActivity(TalkListActivity::class.java, intent).setup().get()
        val root = room.window.decorView
        Screen.await(root, "Who is going to the live?")
        // Only Hana's comment takes gifts (not Taro's own): its token button opens the menu.
        Screen.tap(root, "トークン")
        assertEquals(listOf("贈られたトークン 0", "トークンを贈る", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "トークンを贈る")
        // The first gift asks to agree to the terms.
        Screen.dialog("贈ったトークンは取り消せません")
        Screen.tap(Screen.dialog(), "同意して贈る")

        // A supporter may only give their own tokens (30 held): 1, 5, 10 fit, 50 does not.
        val sheet = Screen.dialog("Hana Suzuki")
        Screen.await(sheet, "29")
        assertNull(Screen.find(sheet, "コミュニティ"))
        Screen.tap(sheet, "+")
        Screen.tap(sheet, "+")
        Screen.await(sheet, "20")
        assertEquals("10", sheet.findViewById<TextView>(R.id.gift_token).text.toString())
        assertFalse(sheet.findViewById<View>(R.id.plus_button).isEnabled)

        Screen.tap(sheet, "トークンを贈る")
        Screen.dialog("Hana Suzukiさんに10トークンを贈りますか？")
        Screen.tap(Screen.dialog(), "OK")
        Screen.dialog("ユーザーに10トークンを贈りました")
        Screen.tap(Screen.dialog(), "閉じる")
        // The comment shows the tokens it was given.
        Screen.await(root, "10")
    }

    @Test
    fun giftOnOwnCommentIsRefused() {
        val vm = TokenGiftViewModel("1", "1003", 5, RuntimeEnvironment.getApplication())
        vm.sendToken.observeForever {}
        TestServer.await { vm.shouldShowLoading.value == false && vm.sendToken.value != null }
        vm.sendTokenAfterConfirmation(1)
        TestServer.await { vm.sendingErrorMessage.value != null }
        assertEquals(AlvotraError.ERROR_UNKNOWN.message, vm.sendingErrorMessage.value)
        assertTrue(vm.sentMessageInfo.value == null)
        assertFalse(vm.shouldShowLoading.value!!)
    }
}
