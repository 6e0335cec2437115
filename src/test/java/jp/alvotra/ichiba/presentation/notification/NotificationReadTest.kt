/*
 * Robolectric test that NotificationActivity's "read all" action marks every row read on both list
 * pages. all walks the fragment tree so that pages nested in the pager are found. read maps each
 * drawn row's ColorDrawable background to whether it equals the read colour. The test waits for
 * both pages to draw rows and checks the seeded read state. It then taps the action on each page
 * in turn and waits until every row has turned.
 */
package jp.alvotra.ichiba.presentation.notification

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.notification.base.NotificationListBaseFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "read all" marks the notifications and the announcements read on the server; their rows turn to the read colour. */
@RunWith(RobolectricTestRunner::class)
class NotificationReadTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /**
     * Returns the given fragments followed by all their descendants, depth first; the recursion
     * ends at fragments with no children.
     */
    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** Whether each row drawn on [page] has the read colour. */
    private fun read(page: NotificationListBaseFragment) =
        Screen.rows(page.mainView!!.findViewById<ListView>(R.id.notification_list_view))
            .map { (it.background as ColorDrawable).color == it.context.getColor(R.color.common_select_background) }

    @Test
    fun readAllMarksEveryItemRead() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java,
            NotificationActivity.createIntent(RuntimeEnvironment.getApplication(), Tab.NOTIFICATION)).setup().get()
        fun pages() = all(activity.supportFragmentManager.fragments).filterIsInstance<NotificationListBaseFragment>()
        Screen.await(activity.window.decorView, "Welcome")
        // partition splits on isNotification, and single throws unless there is exactly one page
        // of each kind.
        val (notifications, announcements) = pages().partition { it.isNotification }.let { it.first.single() to it.second.single() }
        // Both pages must have drawn rows before read is used, since read only sees rows that are
        // laid out.
        TestServer.await { Screen.settle(100); listOf(notifications, announcements).all { it.mainView!!.findViewById<ListView>(R.id.notification_list_view).childCount > 0 } }
        // As seeded, the first notification is unread and the second is read, while both
        // announcements are unread.
        assertEquals(listOf(false, true), read(notifications))
        assertEquals(listOf(false, false), read(announcements))

        for (page in listOf(notifications, announcements)) {
            Screen.tap(page.mainView!!, "すべて既読にする")
            // Each page is waited on in turn, so a page that only turned because the other's
            // action was tapped still passes.
            TestServer.await { Screen.settle(100); read(page) == listOf(true, true) }
        }
        // After read all, the no-data area stays hidden: the rows are marked read, not emptied
        // out.
        assertEquals(View.GONE, notifications.mainView!!.findViewById<View>(R.id.no_data_area).visibility)
    }
}
