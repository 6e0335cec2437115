package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: editing an own comment changes it where it is read; past the edit window the edit is refused. */
@RunWith(RobolectricTestRunner::class)
class EditTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
    }

    private fun save(commentId: String, body: String): RequestResult<String>? {
        val vm = EditViewModel(RuntimeEnvironment.getApplication(), EditRepository())
        vm.setEditDataFromIntent(CommentActionMenuData(commentId, "1", "1", "102", "", 1, false, true, true))
        vm.description.value = body
        vm.onSaveButtonClick()
        TestServer.await { vm.showSaveDialog.value != null }
        return vm.showSaveDialog.value
    }

    @Test
    fun editShowsInTheFeedAndExpiredEditIsRefused() {
        assertEquals(RequestResult.Success("1"), save("1002", "Recording went great."))
        val feed = FollowingFeedChannelsViewModel(RuntimeEnvironment.getApplication())
        TestServer.await { feed.items.value?.isNotEmpty() == true }
        assertEquals("Recording went great.", feed.items.value!!.single { it.commentId == "1002" }.body)

        // 1001 was posted long ago: its edit window has closed.
        val timeout = RuntimeEnvironment.getApplication().getString(R.string.edit_comment_timeout)
        assertEquals(RequestResult.Failure(timeout), save("1001", "Changed"))
    }
}
