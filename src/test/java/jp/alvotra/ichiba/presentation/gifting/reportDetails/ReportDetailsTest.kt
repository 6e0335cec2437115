/*
 * Tests the gifting report screen with hana logged in. The first test reaches the report from
 * event details by tapping the author's name. It posts a reply, likes the first reply, deletes
 * hana's own reply through its menu, and then opens the report's likes list. The second test opens
 * report 801 of event 701 directly and checks the limits on what can be posted and deleted. Every
 * change that reaches the server is awaited by polling with short settles, and the rows are read
 * again after each step because the recycler is redrawn.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.gifting.GiftingPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A gifting report shows its replies; a reply is posted, liked and deleted; the likes list names who liked. */
@RunWith(RobolectricTestRunner::class)
class ReportDetailsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    /**
     * Re-reads the recycler's current rows on every call, so callers never hold rows from before a
     * redraw.
     */
    private fun replies(activity: SupportGiftingReportActivity) = Screen.rows(activity.findViewById<RecyclerView>(R.id.recycler))

    /** The texts of each reply row but its date. */
    private fun replyTexts(activity: SupportGiftingReportActivity) = replies(activity).map { row -> Screen.texts(row).filter { "年" !in it } }

    @Test
    fun replyIsPostedLikedAndDeletedAndLikersAreListed() {
        val details = GiftingPath.eventDetails().window.decorView
        Screen.await(details, "We booked the bus!")
        Screen.tap(Screen.rows(details.findViewById(R.id.recycler)).single(), "Aoi Sato")
        val activity = StartApp.next() as SupportGiftingReportActivity
        val screen = activity.window.decorView
        Screen.await(screen, "Great news!")
        assertTrue(Screen.texts(screen).containsAll(listOf("We booked the bus!", "いいね 1", "返信")))
        // Before posting there is one reply, Taro's, with its row read as author, menu label, body
        // and like count.
        assertEquals(listOf(listOf("Taro Yamada", "メニュー", "Great news!", "いいね 0")), replyTexts(activity))

        activity.findViewById<EditText>(R.id.input_message).setText("Thanks!")
        Screen.settle()
        Screen.tap(screen, "返信")
        // The posted reply is appended after Taro's, so it appears at index 1 once the list has
        // two rows.
        TestServer.await { Screen.settle(100); replies(activity).size == 2 }
        assertEquals(listOf("Hana Suzuki", "メニュー", "Thanks!", "いいね 0"), replyTexts(activity)[1])

        // Hana likes Taro's reply, so its count is expected to move from 0 to 1.
        replies(activity)[0].findViewById<View>(R.id.favorite_image).performClick()
        TestServer.await { Screen.settle(100); "いいね 1" in replyTexts(activity)[0] }

        // Only hana's own reply, at index 1, is deleted; its menu offers a delete row.
        Screen.tap(replies(activity)[1], "メニュー")
        // The menu's rows are the comment menu's layout; its delete row is tapped by its id.
        Screen.dialog().findViewById<View>(R.id.delete_button).performClick()
        TestServer.await { Screen.settle(100); replies(activity).size == 1 }
        // After the delete, Taro's reply remains and keeps the like just added.
        assertEquals(listOf("Taro Yamada", "メニュー", "Great news!", "いいね 1"), replyTexts(activity)[0])

        Screen.tap(screen, "いいね 1")
        Screen.await(screen, "Taro Yamada")
        // The likes list is read through the same activity and recycler id, and each row holds
        // only a name; the single liker is Taro Yamada.
        assertEquals(listOf("Taro Yamada"), Screen.rows(activity.findViewById(R.id.recycler)).map { Screen.texts(it).single() })
    }

    @Test
    fun emptyOrOverlongReplyIsNotPostedAndOthersReplyCannotBeDeleted() {
        val activity = Robolectric.buildActivity(SupportGiftingReportActivity::class.java,
            SupportGiftingReportActivity.createIntent(RuntimeEnvironment.getApplication(), "701", "801")).setup().get()
        val screen = activity.window.decorView
        Screen.await(screen, "Great news!")
        val input = activity.findViewById<EditText>(R.id.input_message)
        // The post button stays disabled while the input is empty.
        assertFalse(activity.findViewById<View>(R.id.post).isEnabled)
        // 14,001 characters is one over the limit. The validation text is formatted with the limit
        // and the actual length, both with thousands separators.
        input.setText("a".repeat(14001))
        Screen.settle()
        Screen.tap(screen, "返信")
        assertEquals(activity.getString(R.string.validation_comment_text_length, "14,000", "14,001"), Screen.texts(Screen.dialog()).first())
        Screen.tap(Screen.dialog(), "OK")

        Screen.tap(replies(activity).single(), "メニュー")
        val menu = Screen.dialog()
        // On Taro's reply, viewed by hana, the menu shows report but hides delete.
        assertEquals(View.VISIBLE to View.GONE, menu.findViewById<View>(R.id.report_button).visibility to menu.findViewById<View>(R.id.delete_button).visibility)
        // The rejected post added nothing, so the single original reply is unchanged.
        assertEquals(listOf(listOf("Taro Yamada", "メニュー", "Great news!", "いいね 0")), replyTexts(activity))
    }
}
