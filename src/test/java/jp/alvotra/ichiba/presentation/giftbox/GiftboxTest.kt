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

    @Test
    fun receiveAllMovesTheAvailableGiftsToReceived() {
        val activity = Robolectric.buildActivity(GiftboxListActivity::class.java,
            GiftboxListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val acceptable = fragments.filterIsInstance<GiftboxAcceptableListFragment>().single()
        val received = fragments.filterIsInstance<GiftboxReceivedListFragment>().single()
        TestServer.await { acceptable.list.size == 2 }
        val button = acceptable.mainView!!.findViewById<View>(R.id.receive_button)
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        TestServer.await { received.list.size == 3 }
        assertEquals(listOf("981", "982", "983"), received.list.mapNotNull { it.id }.sorted())
        TestServer.await { acceptable.list.isEmpty() }
    }
}
