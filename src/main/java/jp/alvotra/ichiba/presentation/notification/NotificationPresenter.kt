/*
 * Connects the notification screen's view to NotificationInteractor and NotificationRouter,
 * passing its context along with every request. Loads answer asynchronously through the view
 * field, which the interactor reads when results arrive. List taps mark unread notifications read
 * and then open the detail screen.
 */
package jp.alvotra.ichiba.presentation.notification

import android.content.Context
import android.widget.ListView
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

/**
 * Notification screen (tabs, banner, lists): loads through NotificationInteractor and opens details
 * through NotificationRouter. isDetail tells the list to reload when it shows again.
 */
class NotificationPresenter(private val context: Context, view: NotificationContracts.View) : NotificationContracts.Presenter {

    /**
     * NotificationInteractor reads this in its callbacks; setting it to null stops late results
     * from reaching a finished view.
     */
    var view: NotificationContracts.View? = view
    private val interactor = NotificationInteractor(this)
    private val router = NotificationRouter(context as? BaseActivity)

    override var isDetail: Boolean = false

    override fun reloadNotificationList(endCursor: String?) = interactor.getNotifications(context, endCursor)

    override fun reloadAnnouncementList(endCursor: String?) = interactor.getAnnouncements(context, endCursor)

    override fun reloadBanner() = interactor.getBannerSettings(context)

    override fun readAllNotification() = interactor.readAllNotification(context)

    override fun readAllAnnouncements() = interactor.readAllAnnouncements(context)

    /**
     * Opens the detail from an id alone, with no list item; the true flag is passed only on this
     * path and the announcement one below.
     */
    override fun viewCreatedWithNotificationId(notificationId: String?) {
        router.goNotificationDetail(null, true, notificationId)
    }

    override fun viewCreatedWithAnnouncementId(announcementId: String?) {
        router.goAnnouncementDetail(null, true, announcementId)
    }

    override fun setNotificationOnItemClickListener(listView: ListView?, list: ArrayList<NotificationData>?) {
        listView?.setOnItemClickListener { _, _, position, _ ->
            val item = list?.getOrNull(position) as? NotificationData.Notification ?: return@setOnItemClickListener
            // Only unread items are marked read, which lowers the badge count once per item; an
            // item without an id still opens.
            if (item.isUnread) item.id?.let { interactor.readNotification(context, it) }
            // Set before navigating, so the list reloads when it shows again.
            isDetail = true
            router.goNotificationDetail(item)
        }
    }

    override fun setAnnouncementOnItemClickListener(listView: ListView?, list: ArrayList<NotificationData>?) {
        listView?.setOnItemClickListener { _, _, position, _ ->
            val item = list?.getOrNull(position) as? NotificationData.Announcement ?: return@setOnItemClickListener
            isDetail = true
            router.goAnnouncementDetail(item)
        }
    }
}
