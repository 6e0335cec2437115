package jp.alvotra.ichiba.presentation.channel.feed

import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J10: one community feed channel lists its posts; a like updates the post in place. */
@RunWith(RobolectricTestRunner::class)
class FeedListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun channelPostsAreListedAndLiked() {
        val vm = FeedListViewModel(RuntimeEnvironment.getApplication(), "1", "102")
        TestServer.await { vm.items.value?.isNotEmpty() == true }
        assertEquals("Activity report", vm.channelData.value?.channelName)
        val post = vm.items.value!!.single()
        assertEquals("Recording went well today.", post.body)

        vm.onLikeClick(post, 0)
        TestServer.await { vm.items.value!![0].isLike }
        assertEquals(1, vm.items.value!![0].likeCount)
    }
}
