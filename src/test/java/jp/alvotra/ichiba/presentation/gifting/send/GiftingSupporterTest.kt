/*
 * Opens event 701's details directly as taro and switches to its supporters by tapping the
 * supporter-count label. It checks taro's single supporter row, then deletes that row's message
 * through its menu and waits on the server until the change is drawn.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An event's supporters are listed with their messages; a supporter deletes their own message. */
@RunWith(RobolectricTestRunner::class)
class GiftingSupporterTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun supportersAreListedAndOwnMessageIsDeleted() {
        val activity = Robolectric.buildActivity(SupportGiftingDetailActivity::class.java,
            SupportGiftingDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "701")).setup().get()
        val screen = activity.window.decorView
        Screen.await(screen, "人が応援")
        Screen.tap(screen, "人が応援")
        Screen.await(screen, "Taro Yamada")
        // Re-reads the only row each time, because the list is redrawn after the delete.
        fun row() = Screen.rows(activity.findViewById<RecyclerView>(R.id.list_view)).single()
        // Texts containing a slash, the row's date, are dropped so the check does not depend on
        // formatting.
        assertEquals(listOf("Taro Yamada", "100 ギフト", "Great news!", "メニュー"), Screen.texts(row()).filter { "/" !in it })
        assertTrue(Screen.texts(screen).containsAll(listOf("Tour bus", "1", "人が応援", "100", "トークン")))

        Screen.tap(row(), "メニュー")
        // The menu offers exactly delete and cancel for the user's own message.
        assertEquals(listOf("削除", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "削除")
        // The row itself stays after the delete, since the support remains, but it loses both its
        // message and its menu.
        TestServer.await { Screen.settle(100); "Great news!" !in Screen.texts(row()) }
        assertFalse("メニュー" in Screen.texts(row()))
    }
}
