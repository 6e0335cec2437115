package jp.alvotra.ichiba.presentation.giftbox

import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxAcceptableListFragment
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxReceivedListFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J42: the gift box lists what can be received; "receive all" moves the gifts to the received tab. */
@RunWith(RobolectricTestRunner::class)
class GiftboxTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private lateinit var activity: GiftboxListActivity
    private lateinit var acceptable: GiftboxAcceptableListFragment
    private lateinit var received: GiftboxReceivedListFragment

    /** Opens the gift box on its first tab. A page load ends when it binds the list's adapter (each load starts by
     * dropping it); every step waits for the loads it started, as a load started while another runs gets both pages
     * added to one list. */
    private fun open() {
        activity = Robolectric.buildActivity(GiftboxListActivity::class.java,
            GiftboxListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        acceptable = fragments.filterIsInstance<GiftboxAcceptableListFragment>().single()
        received = fragments.filterIsInstance<GiftboxReceivedListFragment>().single()
        TestServer.await { acceptable.adapter != null }
        assertEquals(listOf("981", "982"), acceptable.list.map { it.id })
    }

    private val receiveAll get() = acceptable.mainView!!.findViewById<View>(R.id.receive_button)

    @Test
    fun receiveAllMovesTheAvailableGiftsToReceived() {
        open()
        assertEquals(View.VISIBLE, receiveAll.visibility)

        receiveAll.performClick()
        TestServer.await { receiveAll.visibility == View.GONE && acceptable.adapter != null && received.adapter != null }
        assertEquals(emptyList<String>(), acceptable.list.map { it.id })
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        TestServer.await { received.isResumed && received.adapter != null }
        assertEquals(listOf("981", "982", "983"), received.list.mapNotNull { it.id }.sorted())
    }

    @Test
    fun aRowsStatusIconReceivesJustThatGift() {
        open()
        val adapter = acceptable.adapter!!
        val row = adapter.createViewHolder(acceptable.listView!!, 0).also { adapter.bindViewHolder(it, 0) }

        row.binding.status.performClick()
        TestServer.await { acceptable.list.size == 1 && received.adapter != null }
        assertEquals(listOf("982"), acceptable.list.map { it.id })
        assertEquals(View.VISIBLE, receiveAll.visibility)
        assertEquals(listOf("981", "983"), received.list.mapNotNull { it.id }.sorted())
    }
}
