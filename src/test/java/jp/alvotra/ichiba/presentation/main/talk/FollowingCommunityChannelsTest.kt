package jp.alvotra.ichiba.presentation.main.talk

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.channel.ResultState
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J05: the TALK tab lists the talk channels of followed communities with their latest comment. */
@RunWith(RobolectricTestRunner::class)
class FollowingCommunityChannelsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
        // The main screen signs in to Firestore once the user is known; this screen reads it too.
        var signedIn = false
        ApiHelper.signInFirestore(LoginInfoPreferenceHelper.getJwt()!!) { signedIn = it }
        TestServer.await { signedIn }
    }

    @Test
    fun listsFollowedTalkChannelsAndOpensOne() {
        val vm = FollowingCommunityChannelsViewModel(RuntimeEnvironment.getApplication())
        vm.toTalkList.observeForever {}
        vm.initLoad()
        TestServer.await { vm.resultState.value is ResultState.Success }
        val items = (vm.resultState.value as ResultState.Success<ChannelItem>).data
        assertEquals(setOf("103", "104", "202"), items.map { it.channelId }.toSet())
        val chat = items.single { it.channelId == "103" }
        assertEquals("Who is going to the live?", chat.recentComment)

        vm.onItemClick(chat)
        assertEquals("103", vm.toTalkList.value?.channelId)
        assertEquals("Chat", vm.toTalkList.value?.title)
    }
}
