package jp.alvotra.ichiba.presentation.notification

import android.widget.TextView
import androidx.fragment.app.Fragment
import jp.alvotra.ichiba.R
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

/** J40: "read all" marks the notifications and the announcements read on the server; the lists show it. */
@RunWith(RobolectricTestRunner::class)
class NotificationReadTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    private fun unread(list: NotificationListBaseFragment) = list.list.map { it.isUnread }

    @Test
    fun readAllMarksEveryItemRead() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java,
            NotificationActivity.createIntent(RuntimeEnvironment.getApplication(), Tab.NOTIFICATION)).setup().get()
        fun lists() = all(activity.supportFragmentManager.fragments).filterIsInstance<NotificationListBaseFragment>()
        TestServer.await { lists().size == 2 && lists().all { it.list.size == 2 } }
        assertEquals(listOf(true, false), unread(lists().single { it.isNotification }))
        assertEquals(listOf(true, true), unread(lists().single { !it.isNotification }))

        lists().forEach { it.mainView!!.findViewById<TextView>(R.id.read_all_button).performClick() }
        TestServer.await { lists().all { it.list.size == 2 && unread(it) == listOf(false, false) } }
    }
}
