package jp.alvotra.ichiba.presentation.gifting.send

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsViewModel
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J32: an event's supporters are listed with their messages; a supporter deletes their own message. */
@RunWith(RobolectricTestRunner::class)
class GiftingSupporterTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun supportersAreListedAndOwnMessageIsDeleted() {
        ApiHelper.getUser(RuntimeEnvironment.getApplication()) { u, _ -> CommonHelper.userInfo = u }
        TestServer.await { CommonHelper.userInfo?.id == "10" }
        val activity = Robolectric.buildActivity(SupportGiftingDetailActivity::class.java,
            SupportGiftingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "701")).setup().get()
        val vm = ViewModelProvider(activity.supportFragmentManager.findFragmentByTag("SupportEventDetailsFragment")!!)
            .get(SupportEventDetailsViewModel::class.java)
        TestServer.await { vm.resultState.value is ResultState.Success }
        vm.onGiftingSupporterClick()
        TestServer.await { activity.supportFragmentManager.findFragmentById(R.id.main_frame) is GiftingSupporterFragment }
        val supporters = activity.supportFragmentManager.findFragmentById(R.id.main_frame) as GiftingSupporterFragment
        fun rows() = supporters.viewModel.sendTokenList.value.orEmpty().map { listOf(it.userName, it.amount, it.body) }
        TestServer.await { rows().isNotEmpty() }
        assertEquals(listOf(listOf("Taro Yamada", "100", "Great news!")), rows())

        val list = supporters.requireView().findViewById<RecyclerView>(R.id.list_view)
        TestServer.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_option).performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.delete_button)!!.performClick()
        TestServer.await { rows().singleOrNull()?.get(2) == "" }
        val reread = GiftingSupporterViewModel("701")
        TestServer.await { reread.sendTokenList.value.orEmpty().isNotEmpty() }
        assertEquals("", reread.sendTokenList.value!!.single().body)
    }
}
