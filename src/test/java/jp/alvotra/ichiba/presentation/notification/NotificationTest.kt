package jp.alvotra.ichiba.presentation.notification

import androidx.fragment.app.Fragment
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.notification.base.NotificationListBaseFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import jp.alvotra.ichiba.presentation.notification.list.NotificationData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J40: the notification screen lists the user's notifications and the announcements, newest first. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun notificationsAndAnnouncementsAreListed() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java,
            NotificationActivity.createIntent(RuntimeEnvironment.getApplication(), Tab.NOTIFICATION)).setup().get()
        fun lists() = all(activity.supportFragmentManager.fragments).filterIsInstance<NotificationListBaseFragment>()
        TestServer.await { lists().size == 2 && lists().all { it.list.size == 2 } }
        val notifications = lists().single { it.isNotification }.list.map { it as NotificationData.Notification }
        assertEquals(listOf("901", "902"), notifications.map { it.id })
        assertEquals("Aoi posted in Announcements", notifications[0].contents)
        val announcements = lists().single { !it.isNotification }.list
        assertEquals(listOf("951", "952"), announcements.map { it.id })
    }
}
