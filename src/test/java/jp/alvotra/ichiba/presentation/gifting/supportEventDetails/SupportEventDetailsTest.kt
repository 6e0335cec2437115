package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.presentation.gifting.reportDetails.SupportGiftingReportActivity
import jp.alvotra.ichiba.presentation.gifting.send.GiftingSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J32: an event's page shows its totals and reports; a report is liked and reported, the event shared and a gift opened. */
@RunWith(RobolectricTestRunner::class)
class SupportEventDetailsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    private fun open(eventId: String = "701"): Pair<SupportGiftingDetailActivity, SupportEventDetailsViewModel> {
        val activity = Robolectric.buildActivity(SupportGiftingDetailActivity::class.java,
            SupportGiftingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1", eventId)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("SupportEventDetailsFragment")!!
        val vm = ViewModelProvider(fragment).get(SupportEventDetailsViewModel::class.java)
        TestServer.await { vm.resultState.value is ResultState.Success }
        return activity to vm
    }

    private fun reports(vm: SupportEventDetailsViewModel) =
        (vm.resultState.value as ResultState.Success).data.supportEventDetailsItemData

    private fun row(activity: SupportGiftingDetailActivity) =
        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(0)!!.itemView

    private fun nextStarted(activity: SupportGiftingDetailActivity): Intent {
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun eventShowsReportsWhichAreLikedReportedAndOpened() {
        val (activity, vm) = open()
        val page = vm.uiState.value!!
        assertEquals("Tour bus", page.title)
        assertEquals("100" to "1", page.giftingTokensSum to page.giftingTokensUserCount)
        assertEquals(listOf("We booked the bus!"), reports(vm).map { it.reportBody })
        assertEquals(1 to false, reports(vm)[0].likeCount to reports(vm)[0].isAlreadyLiked)

        row(activity).findViewById<View>(R.id.favorite_image).performClick()
        TestServer.await { reports(vm)[0].isAlreadyLiked == true }
        assertEquals(2, reports(vm)[0].likeCount)
        val (_, again) = open()
        assertEquals(2 to true, reports(again)[0].likeCount to reports(again)[0].isAlreadyLiked)

        row(activity).findViewById<View>(R.id.post_action).performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.report_button)!!.performClick()
        TestServer.await { vm.reportResultState.value is ResultState.Success }

        vm.onShareClicked(page.snsShareData!!)
        val share = nextStarted(activity).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://market.example/communities/1/giftings/701"))

        vm.onGiftingSendClick(page.giftable)
        val send = nextStarted(activity)
        assertEquals(GiftingSendActivity::class.java.name, send.component!!.className)
        assertEquals("701", send.getStringExtra("community_gifting_id"))

        row(activity).performClick()
        val report = nextStarted(activity)
        assertEquals(SupportGiftingReportActivity::class.java.name, report.component!!.className)
        assertEquals("801", report.getStringExtra("report_id"))
    }

    @Test
    fun ownerCannotGiftOrLikeOwnReportAndAClosedEventOpensNoGiftPage() {
        TestServer.login("aoi")
        val (activity, vm) = open()
        assertEquals(false, vm.giftButtonVisible.value)
        row(activity).findViewById<View>(R.id.favorite_image).performClick()
        val (_, again) = open()
        assertEquals(1 to false, reports(again)[0].likeCount to reports(again)[0].isAlreadyLiked)

        val (closed, closedVm) = open("702")
        assertTrue(closed.findViewById<View>(R.id.no_reports_message).isShown)
        closedVm.onGiftingSendClick(closedVm.uiState.value!!.giftable)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(closed).peekNextStartedActivity())
    }
}
