package jp.alvotra.ichiba.presentation.main.feed

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J09: the FEED timeline of followed communities; J13: like, unlike, hide and delete a post there. */
@RunWith(RobolectricTestRunner::class)
class FollowingFeedChannelsTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    private fun load(slug: String): FollowingFeedChannelsViewModel {
        TestServer.login(slug)
        CommonHelper.userInfo = null
        val vm = FollowingFeedChannelsViewModel(RuntimeEnvironment.getApplication())
        TestServer.await { vm.onProgress.value == false && vm.items.value?.isNotEmpty() == true }
        return vm
    }

    private fun FollowingFeedChannelsViewModel.item(id: String) = items.value!!.single { it.commentId == id }

    @Test
    fun timelineShowsNewestPostsOfFollowedCommunitiesAndTogglesLikes() {
        val vm = load("taro")
        assertEquals(listOf("1006", "1002", "1001"), vm.items.value!!.map { it.commentId })
        assertEquals("Match on Sunday.", vm.item("1006").body)
        assertTrue(vm.item("1001").isLike)
        assertEquals(2, vm.item("1001").likeCount)

        vm.onClickLike(vm.item("1002"))
        TestServer.await { vm.item("1002").isLike }
        assertEquals(1, vm.item("1002").likeCount)
        vm.onClickLike(vm.item("1001"))
        TestServer.await { !vm.item("1001").isLike }
        assertEquals(1, vm.item("1001").likeCount)

        vm.onChangeFilterState(0)
        TestServer.await { vm.item("1006").isFiltered }
        assertFalse(vm.item("1002").isFiltered)
    }

    @Test
    fun ownerDeletesOwnPostAndItLeavesTheTimeline() {
        val vm = load("aoi")
        assertEquals(listOf("1002", "1001"), vm.items.value!!.map { it.commentId })
        vm.onClickDeleteEditArrow(vm.item("1002"), 0)
        TestServer.await { vm.showCommentActionMenuDialog.value != null }
        val menu = vm.showCommentActionMenuDialog.value!!
        assertTrue(menu.deletable)

        vm.onClickDelete(menu)
        TestServer.await { vm.items.value!!.map { it.commentId } == listOf("1001") }
    }
}
