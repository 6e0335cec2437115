package jp.alvotra.ichiba.presentation.notification

import android.content.Context
import android.os.Handler
import android.os.Looper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity

/**
 * Requests of the notification screen. Results go straight to the presenter's view, with a null
 * error on success.
 */
class NotificationInteractor(private val presenter: NotificationPresenter) : NotificationContracts.Interactor {

    private var repository: NotificationRepository? = null
    private val main = Handler(Looper.getMainLooper())

    private fun repository(context: Context) = repository ?: NotificationRepository(context).also { repository = it }

    override fun getNotifications(context: Context, endCursor: String?) {
        repository(context).getNotifications(endCursor) { data, error -> presenter.view?.reload(data, error) }
    }

    override fun getAnnouncements(context: Context, endCursor: String?) {
        repository(context).getAnnouncements(endCursor) { data, error -> presenter.view?.reload(data, error) }
    }

    override fun getBannerSettings(context: Context) {
        repository(context).getBannerSettings { data, error -> presenter.view?.reloadBanner(data, error) }
    }

    /** The badge count is lowered at once; the server marks the notification read. */
    override fun readNotification(context: Context, notificationId: String) {
        CommonHelper.userInfo?.let { it.notificationCount = (it.notificationCount - 1).coerceAtLeast(0) }
        repository(context).readNotification(notificationId) {}
    }

    override fun readAnnouncement(context: Context, announcementId: String) {
        repository(context).readAnnouncement(announcementId) {}
    }

    /** The list is loaded again once the server has marked everything read. */
    override fun readAllNotification(context: Context) {
        repository(context).readAllNotifications { main.post { presenter.view?.reloadView(null) } }
    }

    override fun readAllAnnouncements(context: Context) {
        repository(context).readAllAnnouncements { main.post { presenter.view?.reloadView(null) } }
    }

    /** Counts the unread notifications of the first page into the user's badge count. */
    override fun updateNotificationUnreadCount(activity: BaseWithHeaderActivity, userId: String?) {
        userId ?: return
        repository(activity).getNotifications(null) { data, _ ->
            val count = data?.edges()?.count { it?.node()?.notificationOptFields()?.isUnread() == true } ?: return@getNotifications
            CommonHelper.userInfo?.notificationCount = count
            activity.runOnUiThread { activity.invalidateOptionsMenu() }
        }
    }
}
