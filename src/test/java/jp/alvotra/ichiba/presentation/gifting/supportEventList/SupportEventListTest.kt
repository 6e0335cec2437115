package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.presentation.gifting.SupportGiftingActivity
import jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningFragment
import jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningViewModel
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: a community's support events list in each order; an event opens its details, the header the planning. */
@RunWith(RobolectricTestRunner::class)
class SupportEventListTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun eventsListInEachOrderAndOpenTheirDetailsAndThePlanning() {
        val activity = Robolectric.buildActivity(SupportGiftingActivity::class.java,
            SupportGiftingActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "Aoi Sato")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("SupportEventListFragment")!!
        val vm = ViewModelProvider(fragment).get(SupportEventListViewModel::class.java)
        TestServer.await { vm.resultState.value is ResultState.Success }
        val root = fragment.requireView()
        fun list(id: Int) = root.findViewById<RecyclerView>(id)
        fun titles(id: Int) = (list(id).adapter as SupportEventListAdapter).currentList.map { it.title }
        assertEquals(listOf("Tour bus", "Stage lights"), titles(R.id.recycler1))
        assertEquals(listOf("Stage lights", "Tour bus"), titles(R.id.recycler2))
        assertEquals("Aoi's first tour", vm.headerTitle.value)

        root.findViewById<View>(R.id.order_type2).performClick()
        TestServer.await { list(R.id.recycler2).visibility == View.VISIBLE && list(R.id.recycler1).visibility == View.GONE }
        list(R.id.recycler2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SupportGiftingDetailActivity::class.java.name, next.component!!.className)
        assertEquals("702", next.getStringExtra("event_id"))

        root.findViewById<View>(R.id.header_title).performClick()
        TestServer.await { activity.supportFragmentManager.findFragmentById(R.id.main_frame) is GiftingPlanningFragment }
        val planning = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.main_frame)!!)
            .get(GiftingPlanningViewModel::class.java)
        TestServer.await { planning.planningDetails.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("We are going on tour."), planning.planningDetails.value!!.map { it.detailText() })
    }
}
