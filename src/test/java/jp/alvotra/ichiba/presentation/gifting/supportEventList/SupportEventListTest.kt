package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.gifting.GiftingPath
import jp.alvotra.ichiba.presentation.gifting.SupportGiftingActivity
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportEventDetailsFragment
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the drawer, a community's support events are listed in each order; the project title opens the planning, an event its details. */
@RunWith(RobolectricTestRunner::class)
class SupportEventListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun eventsListInEachOrderAndOpenThePlanningAndTheirDetails() {
        val activity = GiftingPath.eventList()
        val screen = activity.window.decorView
        fun titles(id: Int) = Screen.rows(activity.findViewById<RecyclerView>(id)).map { it.findViewById<TextView>(R.id.gifting_text).text.toString() }
        Screen.await(screen, "Tour bus")
        val rows = Screen.rows(activity.findViewById(R.id.recycler1))
        // The due date, as the user's time zone shows it, is left out. A new event is labelled NEW, an updated one UP.
        assertEquals(listOf("NEW", "Aoi Sato", "Singer", "Tour bus", "100", "トークン", "応援ギフト受付中"), Screen.texts(rows[0]).filter { "/" !in it })
        assertTrue(Screen.texts(rows[1]).containsAll(listOf("UP", "Stage lights", "0")))
        // Its image (the seed's images/bus.png) is drawn at the top of the row.
        val thumbnail = Screen.described(rows[0], "画像") as ImageView
        TestServer.await { Screen.settle(100); thumbnail.drawable != null }
        assertEquals(listOf("Tour bus", "Stage lights"), titles(R.id.recycler1))
        assertTrue(Screen.texts(screen).containsAll(listOf("応援ギフト", "Aoi's first tour", "新着順", "締め切りが近い順", "支援が多い順")))

        Screen.tap(screen, "締め切りが近い順")
        assertEquals(listOf("Stage lights", "Tour bus"), titles(R.id.recycler2))
        assertFalse(activity.findViewById<RecyclerView>(R.id.recycler1).isShown)

        Screen.tap(screen, "Aoi's first tour")
        Screen.await(screen, "We are going on tour.")
        Screen.rows(activity.findViewById(R.id.list_view))
        activity.onBackPressed()
        Screen.settle()

        Screen.tap(screen, "Tour bus")
        val details = StartApp.next() as SupportGiftingDetailActivity
        assertEquals("701", details.eventId)
        // Turned, the event's screen and the list under it each keep a single page.
        assertEquals(1, (StartApp.turn(details) as SupportGiftingDetailActivity).supportFragmentManager.fragments.count { it is SupportEventDetailsFragment })
        assertEquals(1, (StartApp.turn(activity) as SupportGiftingActivity).supportFragmentManager.fragments.count { it is SupportEventListFragment })
    }
}
