package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J17: who gifted tokens to a comment; a supporter row leads to the supporter's profile. */
@RunWith(RobolectricTestRunner::class)
class TokenListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun listsGiftersAndOpensTheirProfile() {
        val vm = TokenListViewModel("1", "1001", RuntimeEnvironment.getApplication())
        TestServer.await { vm.items.value!!.isNotEmpty() }
        val gift = vm.items.value!!.single()
        assertEquals("taro", gift.sender().slug())
        assertEquals("5000000000000000000", gift.amount())

        vm.onClickItem(gift)
        TestServer.await { vm.transitionInfo.value != null }
        assertEquals(TransitionInfo.SupporterInfo("10", "taro"), vm.transitionInfo.value)
    }
}
