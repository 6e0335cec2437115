/*
 * Robolectric tests of the important-notice dialog, the popup announcement and the ViewModel that
 * loads important notices, run against TestServer. setUp sets both DeepLinkHelper suppress flags
 * to false and logs in. MainActivity then shows the important dialog first and the popup once its
 * next button is tapped. dialogShowing finds each dialog by tag once its texts are drawn. The
 * second test drives ImportantNotificationsViewModel directly and mounts the pager's first page in
 * a bare host activity to see how one field changes the layout.
 */
package jp.alvotra.ichiba.presentation.notification

import jp.alvotra.ichiba.Screen
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ImportantNotificationsRepository
import jp.alvotra.ichiba.common.ImportantNotificationsViewModel
import jp.alvotra.ichiba.common.ImportantNotificationsViewModelFactory
import jp.alvotra.ichiba.common.helper.DeepLinkHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.notification.adapter.ImportantNotificationFragmentPagerAdapter
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailData
import jp.alvotra.ichiba.presentation.notification.important.ImportantNotificationDialogFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The important notices and then the popup announcement show over the main screen. */
@RunWith(RobolectricTestRunner::class)
class ImportantPopupNotificationTest {
    @Before
    fun setUp() {
        TestServer.reset()
        // These flags are static and outlive a test, so each run sets them explicitly before the
        // app starts.
        DeepLinkHelper.suppressCheckingImportantNotification = false
        DeepLinkHelper.suppressCheckingPopupNotification = false
        TestServer.login("taro")
    }

    /**
     * Built lazily, only for tests that call firstPage; setup() takes the plain activity through
     * to resumed.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun importantNotices(userId: String, userName: String): List<NotificationDetailData> {
        val vm = ImportantNotificationsViewModelFactory(ImportantNotificationsRepository())
            .create(ImportantNotificationsViewModel::class.java)
        // The load answers asynchronously through LiveData, whose value stays null until it
        // arrives; the await guards the !! below.
        vm.loadImportantNotifications(userId, userName)
        TestServer.await { vm.importantNotifications.value != null }
        return vm.importantNotifications.value!!
    }

    /** The first page of the important-notification dialog's pager, shown in [host]. */
    private fun firstPage(notices: List<NotificationDetailData>): View {
        val page = ImportantNotificationFragmentPagerAdapter(host.supportFragmentManager, notices).getItem(0)
        // commitNow attaches the page synchronously, so requireView has a view to return right
        // after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    /** The dialog [tag] of [activity] once it shows all of [texts]. */
    private fun dialogShowing(activity: AppCompatActivity, tag: String, vararg texts: String): View {
        // A lambda, so every await pass looks the fragment up again; it gives null until the
        // tagged fragment exists and its dialog is showing.
        val view = { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }?.view }
        TestServer.await { view()?.let { Screen.texts(it).containsAll(texts.toList()) } == true }
        return view()!!
    }

    @Test
    fun importantNoticesThenThePopupAnnouncementShowOnTheMainScreen() {
        val main = StartApp.launch() as MainActivity
        // The counter "1/1" means one important notice; after its next button the popup
        // announcement must appear.
        Screen.tap(dialogShowing(main, ImportantNotificationDialogFragment.TAG, "重要", "1/1", "Terms updated", "Please read the new terms."), "次へ")
        Screen.tap(dialogShowing(main, PopupNotificationDialogFragment.TAG, "Maintenance on June 1", "The service stops 2:00-4:00.", "閉じる"), "詳細を見る")
        val detail = StartApp.next() as NotificationActivity
        Screen.await(detail.window.decorView, "Maintenance on June 1")
        Screen.await(detail.window.decorView, "The service stops 2:00-4:00.")
        // Opening the detail leaves no popup fragment under its tag in main.
        assertNull(main.supportFragmentManager.findFragmentByTag(PopupNotificationDialogFragment.TAG))
    }

    /** add_message "false" hides the help-desk message; a notice whose data can't be read is left out. */
    @Test
    fun aNoticeWithoutMessageHidesItAndUnreadableNoticesAreLeftOut() {
        TestServer.login("hana")
        val notices = importantNotices("11", "Hana Suzuki")
        // Only notice "972" is kept, with addMessage false; the notice whose data can't be read is
        // not in the list.
        assertEquals(listOf("972" to false), notices.map { it.id to it.addMessage })
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(firstPage(notices).findViewById<View>(R.id.contact_container).isShown)
    }
}
