/*
 * Tests an event's detail screen. With hana logged in, the first test reaches event 701 through
 * GiftingPath and checks its totals and its single report. It likes and reports that report,
 * shares the event, opens the gift page, and opens the report. The second test opens events
 * directly: as aoi, the event's owner, it finds no gift button and no effect from liking; as hana,
 * closed event 702 shows no reports and starts nothing when its closed label is tapped.
 * Server-bound steps are awaited by polling.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.gifting.GiftingPath
import jp.alvotra.ichiba.presentation.gifting.reportDetails.SupportGiftingReportActivity
import jp.alvotra.ichiba.presentation.gifting.send.GiftingSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An event's page shows its totals and reports; a report is liked and reported, the event shared, a gift's page and a report opened. */
@RunWith(RobolectricTestRunner::class)
class SupportEventDetailsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    /**
     * Each event here has a single report row, and it is re-read on each call because the list
     * redraws.
     */
    private fun report(activity: SupportGiftingDetailActivity) = Screen.rows(activity.findViewById<RecyclerView>(R.id.recycler)).single()

    @Test
    fun eventShowsReportsWhichAreLikedReportedAndOpened() {
        val activity = GiftingPath.eventDetails()
        val screen = activity.window.decorView
        Screen.await(screen, "We booked the bus!")
        assertTrue(Screen.texts(screen).containsAll(listOf("Tour bus", "まで", "Help us rent a bus.", "1", "人が応援", "100", "トークン",
            "Great news!", "応援ギフトを贈る", "シェアする")))
        val row = Screen.texts(report(activity))
        // Only the first two and last four texts are compared, which skips the middle of the row;
        // the last text is the like count.
        assertEquals(listOf("Aoi Sato", "Singer") to listOf("メニュー", "We booked the bus!", "1", "1"), row.take(2) to row.takeLast(4))

        report(activity).findViewById<View>(R.id.favorite_image).performClick()
        // Liking raises the report's last count from 1 to 2.
        TestServer.await { Screen.settle(100); Screen.texts(report(activity)).last() == "2" }

        Screen.tap(report(activity), "メニュー")
        // The menu's rows are the comment menu's layout; its report row is tapped by its id.
        Screen.dialog().findViewById<View>(R.id.report_button).performClick()
        // The report is sent to the server, so the test waits until the confirmation dialog says
        // so.
        TestServer.await { Screen.settle(100); "通報しました" in Screen.texts(Screen.dialog()) }
        Screen.tap(Screen.dialog(), "OK")

        Screen.tap(screen, "シェアする")
        // Sharing starts a chooser, so the actual share intent is taken from the started intent's
        // EXTRA_INTENT.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The event page's URL on the local test server is used both in the shared text and as the
        // gift page's address.
        val page = "http://127.0.0.1:8642/communities/1/giftings/701"
        assertEquals("Support Aoi's tour!\n$page", share.getStringExtra(Intent.EXTRA_TEXT))

        Screen.tap(screen, "応援ギフトを贈る")
        val send = StartApp.next() as GiftingSendActivity
        // The gift page is a web view that loads the same event URL.
        assertEquals(page, shadowOf(send.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        Screen.tap(report(activity), "Aoi Sato")
        val opened = StartApp.next() as SupportGiftingReportActivity
        assertTrue("We booked the bus!" in Screen.texts(opened.window.decorView))
    }

    @Test
    fun ownerCannotGiftOrLikeOwnReportAndAClosedEventOpensNoGiftPage() {
        // The owner is logged in, so the gift button is hidden and liking their own report has no
        // effect.
        TestServer.login("aoi")
        fun open(eventId: String) = Robolectric.buildActivity(SupportGiftingDetailActivity::class.java,
            SupportGiftingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1", eventId)).setup().get()
        val own = open("701")
        Screen.await(own.window.decorView, "We booked the bus!")
        assertFalse("応援ギフトを贈る" in Screen.texts(own.window.decorView))
        report(own).findViewById<View>(R.id.favorite_image).performClick()
        // No server change is expected, so a fixed settle replaces polling before checking that
        // the count is still 1.
        Screen.settle(500)
        assertEquals("1", Screen.texts(report(own)).last())

        // Switching back to hana shows that a closed event, not ownership, is what hides the gift
        // page here.
        TestServer.login("hana")
        val closed = open("702").window.decorView
        Screen.await(closed, "受付終了")
        assertTrue("活動報告はまだありません" in Screen.texts(closed))
        Screen.tap(closed, "受付終了")
        // Tapping the closed label starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
