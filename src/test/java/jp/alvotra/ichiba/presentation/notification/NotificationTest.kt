/*
 * Robolectric tests of NotificationActivity's two ViewPager pages, the notifications and the
 * announcements. rows picks the page whose isNotification matches, found through a recursive
 * fragment walk, and reduces each drawn row to its first text. One test enters from the toolbar's
 * notification action on MainActivity, switches pages by setting currentItem, opens an
 * announcement's detail and goes back, then opens a notification's link. The other builds the
 * activity while TestServer is unreachable and reloads once it can be reached again.
 */
package jp.alvotra.ichiba.presentation.notification

import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.notification.base.NotificationListBaseFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** From the main screen's icon, the notifications and the announcements are listed; a row opens its screen in the app. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** The rows (first texts, the dates left out) drawn by the notifications ([notification]) or the announcements page. */
    private fun rows(activity: NotificationActivity, notification: Boolean) =
        all(activity.supportFragmentManager.fragments).filterIsInstance<NotificationListBaseFragment>().single { it.isNotification == notification }
            .mainView!!.findViewById<ListView>(R.id.notification_list_view).let { Screen.rows(it) }.map { Screen.texts(it).first() }

    @Test
    fun notificationsAndAnnouncementsAreListedAndOpenTheirScreens() {
        val main = StartApp.launch()
        // The click is performed on the menu item's action view; actionView!! throws if the item
        // has none.
        main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification).actionView!!.performClick()
        val activity = StartApp.next() as NotificationActivity
        val screen = activity.window.decorView
        Screen.await(screen, "Aoi liked your comment")
        assertEquals(listOf("Aoi posted in Announcements", "Aoi liked your comment"), rows(activity, true))
        // With rows loaded, the notice for no notifications must not be drawn.
        assertFalse("通知はありません" in Screen.texts(screen))

        // Item 1 is the announcements page; it is set directly instead of by swiping.
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        Screen.settle()
        assertEquals(listOf("Maintenance on June 1", "Welcome"), rows(activity, false))
        Screen.tap(screen, "Welcome")
        Screen.await(screen, "Thanks for joining.")
        // The detail takes the list's place in the page, so the other announcement's title is no
        // longer drawn.
        assertFalse("Maintenance on June 1" in Screen.texts(screen))

        // Back returns from the detail to the list, and item 0 brings the notifications page back.
        activity.onBackPressed()
        Screen.settle()
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        Screen.await(screen, "Aoi liked your comment")
        // A notification links a channel on the app's own site: it opens in the app, not in the browser.
        Screen.tap(screen, "Aoi liked your comment")
        val channel = StartApp.next() as TalkListActivity
        // The channel id comes from the notification's link, which starts TalkListActivity.
        assertEquals("103", channel.intent.getStringExtra("channel_id"))
    }

    @Test
    fun anUnreachableServerLeavesReloadWhichLoadsTheList() {
        val error = "通信エラーが発生しました。通信環境を確認してください"
        lateinit var activity: NotificationActivity
        // Inside the block the server can't be reached, so the first load fails and shows the
        // error; the block ends before the reload is tapped.
        TestServer.unreachable {
            activity = Robolectric.buildActivity(NotificationActivity::class.java,
                NotificationActivity.createIntent(RuntimeEnvironment.getApplication(), Tab.NOTIFICATION)).setup().get()
            Screen.await(activity.window.decorView, error)
        }
        val page = all(activity.supportFragmentManager.fragments).filterIsInstance<NotificationListBaseFragment>().single { it.isNotification }.mainView!!
        // Exactly one reload label may be drawn on the page.
        assertEquals(1, Screen.texts(page).count { it == "再読み込み" })
        Screen.tap(page, "再読み込み")
        // The rows are read right after the tap, so the reload must have redrawn the list by the
        // time tap returns.
        assertEquals(listOf("Aoi posted in Announcements", "Aoi liked your comment"), rows(activity, true))
        assertFalse(error in Screen.texts(page))
    }
}
