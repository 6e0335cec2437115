package jp.alvotra.ichiba.presentation.notification

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.ImportantNotificationsRepository
import jp.alvotra.ichiba.common.ImportantNotificationsViewModel
import jp.alvotra.ichiba.common.ImportantNotificationsViewModelFactory
import jp.alvotra.ichiba.common.ListResultState
import jp.alvotra.ichiba.presentation.notification.adapter.ImportantNotificationFragmentPagerAdapter
import jp.alvotra.ichiba.presentation.notification.detail.AnnouncementDetailDialogFragment
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailData
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationRepository
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J41. The important-notification and popup dialogs themselves are not in the sources; their view
 * models, the important pages' pager adapter and the announcement dialog are driven as the dialogs call them.
 */
@RunWith(RobolectricTestRunner::class)
class ImportantPopupNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun importantNotices(userId: String, userName: String): List<NotificationDetailData> {
        val vm = ImportantNotificationsViewModelFactory(ImportantNotificationsRepository())
            .create(ImportantNotificationsViewModel::class.java)
        vm.loadImportantNotifications(userId, userName)
        TestServer.await { vm.importantNotifications.value != null }
        return vm.importantNotifications.value!!
    }

    /** The first page of the important-notification dialog's pager, shown in [host]. */
    private fun firstPage(notices: List<NotificationDetailData>): View {
        val page = ImportantNotificationFragmentPagerAdapter(host.supportFragmentManager, notices).getItem(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    @Test
    fun importantNoticesPageAndPopupAnnouncementsShow() {
        val notices = importantNotices("10", "Taro Yamada")
        assertEquals(listOf(NotificationDetailData("971", "Terms updated", "2024-05-21T10:00:00+09:00",
            "Please read the new terms.", "Taro Yamada", true)), notices)
        val page = firstPage(notices)
        assertTrue(StartApp.texts(page).containsAll(listOf("Terms updated", "Please read the new terms.")))
        assertTrue(page.findViewById<View>(R.id.contact_container).isShown)

        val popup = PopupNotificationViewModelFactory(app, PopupNotificationRepository(app)).create(PopupNotificationViewModel::class.java)
        popup.loadPopupNotifications()
        TestServer.await { popup.resultState.value != null }
        val shown = (popup.resultState.value as ListResultState.Success).data
        assertEquals(listOf("951"), shown.map { it.id })
        popup.toDetail(shown.single())
        val dialog = AnnouncementDetailDialogFragment.newInstance(popup.toDetail.value!!)
        dialog.showNow(host.supportFragmentManager, null)
        assertTrue(StartApp.texts(dialog.requireView()).containsAll(listOf("Maintenance on June 1", "<p>The service stops 2:00-4:00.</p>")))
    }

    /** add_message "false" hides the help-desk message; a notice whose data can't be read is left out. */
    @Test
    fun aNoticeWithoutMessageHidesItAndUnreadableNoticesAreLeftOut() {
        TestServer.login("hana")
        val notices = importantNotices("11", "Hana Suzuki")
        assertEquals(listOf("972" to false), notices.map { it.id to it.addMessage })
        assertFalse(firstPage(notices).findViewById<View>(R.id.contact_container).isShown)
    }
}
