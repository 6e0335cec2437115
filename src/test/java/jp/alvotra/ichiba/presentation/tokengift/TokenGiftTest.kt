package jp.alvotra.ichiba.presentation.tokengift

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.error.AlvotraError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J16: a supporter sends tokens from their own balance on a comment of their community. */
@RunWith(RobolectricTestRunner::class)
class TokenGiftTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /** The gift sheet for [commentId] (receiver role [receiverRoleId]) in community 1, loaded. */
    private fun sheet(commentId: String, receiverRoleId: Int): TokenGiftViewModel {
        val vm = TokenGiftViewModel("1", commentId, receiverRoleId, RuntimeEnvironment.getApplication())
        vm.sendToken.observeForever {}
        vm.isPlusEnabled.observeForever {}
        TestServer.await { vm.shouldShowLoading.value == false && vm.sendToken.value != null }
        return vm
    }

    @Test
    fun supporterGiftsOwnTokensAndTheBalanceFalls() {
        val vm = sheet("1005", 4)
        // A supporter may only give their own tokens (30 held): 1, 5, 10 fit, 50 does not.
        assertEquals(false, vm.isCommunityTokenAreaVisible.value)
        assertEquals(true, vm.isUserTokenAreaVisible.value)
        assertEquals(29, vm.userRestToken.value)
        vm.onClickPlus(); TestServer.await { vm.sendToken.value == 5 }
        vm.onClickPlus(); TestServer.await { vm.sendToken.value == 10 }
        TestServer.await { vm.isPlusEnabled.value == false }
        assertEquals(20, vm.userRestToken.value)

        vm.sendToken()
        TestServer.await { vm.confirmationMessageInfo.value == 10 }
        vm.sendTokenAfterConfirmation(10)
        TestServer.await { vm.sentMessageInfo.value != null }
        assertEquals(Pair(false, 10), vm.sentMessageInfo.value)
        // Reopened, the sheet starts from the 20 tokens left.
        assertEquals(19, sheet("1005", 4).userRestToken.value)
    }

    @Test
    fun giftOnOwnCommentIsRefused() {
        val vm = sheet("1003", 5)
        vm.sendTokenAfterConfirmation(1)
        TestServer.await { vm.sendingErrorMessage.value != null }
        assertEquals(AlvotraError.ERROR_UNKNOWN.message, vm.sendingErrorMessage.value)
        assertTrue(vm.sentMessageInfo.value == null)
        assertFalse(vm.shouldShowLoading.value!!)
    }
}
