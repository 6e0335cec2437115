package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesData
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesFragment
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J33: a gifting report shows its replies; a reply is posted, liked and deleted; the likes list names who liked. */
@RunWith(RobolectricTestRunner::class)
class ReportDetailsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun replyIsPostedLikedAndDeletedAndLikersAreListed() {
        val activity = Robolectric.buildActivity(SupportGiftingReportActivity::class.java,
            SupportGiftingReportActivity.createIntent(RuntimeEnvironment.getApplication(), "701", "801")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ReportDetailsFragment") as ReportDetailsFragment
        val vm = fragment.viewModel
        fun page() = (vm.resultState.value as? ResultState.Success)?.data
        fun replies() = page()?.reportDetailsCommentData.orEmpty()
        fun row(i: Int) = fragment.binding.recycler.findViewHolderForAdapterPosition(i)!!.itemView
        TestServer.await { page() != null }
        assertEquals("We booked the bus!", page()!!.reportBody)
        assertEquals(listOf("Great news!"), replies().map { it.body })

        fragment.binding.inputMessage.setText("Thanks!")
        TestServer.await { vm.postButtonEnabled.value == true }
        fragment.binding.post.performClick()
        TestServer.await { replies().size == 2 }
        assertEquals("Thanks!", replies()[1].body)

        row(0).findViewById<View>(R.id.favorite_image).performClick()
        TestServer.await { replies()[0].isAlreadyLiked == true }
        assertEquals(1, replies()[0].likeCount)

        TestServer.await { fragment.binding.recycler.findViewHolderForAdapterPosition(1) != null }
        row(1).findViewById<View>(R.id.post_action).performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.delete_button)!!.performClick()
        TestServer.await { replies().map { it.body } == listOf("Great news!") }
        assertEquals(1 to true, replies()[0].likeCount to replies()[0].isAlreadyLiked)

        fragment.binding.favoriteCount.performClick()
        TestServer.await { activity.supportFragmentManager.findFragmentById(R.id.main_frame) is GiftingLikesFragment }
        val likes = activity.supportFragmentManager.findFragmentById(R.id.main_frame)!!.requireView()
        @Suppress("UNCHECKED_CAST")
        val adapter = likes.findViewById<RecyclerView>(R.id.recycler).adapter as ListAdapter<GiftingLikesData, *>
        TestServer.await { adapter.currentList.isNotEmpty() }
        assertEquals(listOf("Taro Yamada"), adapter.currentList.map { it.name })
    }

    @Test
    fun emptyOrOverlongReplyIsNotPostedAndOthersReplyCannotBeDeleted() {
        val activity = Robolectric.buildActivity(SupportGiftingReportActivity::class.java,
            SupportGiftingReportActivity.createIntent(RuntimeEnvironment.getApplication(), "701", "801")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("ReportDetailsFragment") as ReportDetailsFragment
        val vm = fragment.viewModel
        TestServer.await { vm.resultState.value is ResultState.Success }
        fragment.binding.inputMessage.setText("")
        TestServer.await { vm.postButtonEnabled.value == false }
        fragment.binding.inputMessage.setText("a".repeat(14001))
        TestServer.await { vm.postButtonEnabled.value == true }
        fragment.binding.post.performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val limit = activity.getString(R.string.validation_comment_text_length, "14,000", "14,001")
        assertEquals(limit, (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        TestServer.await { fragment.binding.recycler.findViewHolderForAdapterPosition(0) != null }
        fragment.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.post_action).performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val menu = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.VISIBLE to View.GONE,
            menu.findViewById<View>(R.id.report_button)!!.visibility to menu.findViewById<View>(R.id.delete_button)!!.visibility)
        vm.reload()
        TestServer.await { vm.loadingState.value == StateType.RELOAD_END }
        assertEquals(listOf("Great news!"), (vm.resultState.value as ResultState.Success).data.reportDetailsCommentData.map { it.body })
    }
}
