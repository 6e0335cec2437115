/*
 * Declares the contracts that split the notification and announcement screens into a view, a
 * presenter, an interactor, an interactor output and a router. Every Interactor method returns
 * Unit, so its results can only come back through callbacks such as those declared in
 * InteractorOutput. The view receives those results through reload, reloadBanner and reloadView,
 * and the router opens a detail screen for one notification or announcement.
 */
package jp.alvotra.ichiba.presentation.notification

import android.content.Context
import android.widget.ListView

import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

interface NotificationContracts {

    interface View {
        fun reload(data: Any?, alvotraError: AlvotraError?)
        fun reloadBanner(data: List<BannerSettingsQuery.BannerSetting>?, alvotraError: AlvotraError?)
        /**
         * Callers may omit endCursor, in which case null is passed.
         */
        fun reloadView(endCursor: String? = null)
    }

    interface Presenter {
        /**
         * Declared as var, so implementations must let callers both read and change it.
         */
        var isDetail: Boolean
        fun reloadNotificationList(endCursor: String?)
        fun reloadAnnouncementList(endCursor: String?)
        fun reloadBanner()
        fun readAllNotification()
        fun readAllAnnouncements()

        /**
         * Both ids are nullable here, but NotificationFragment only calls these with a non-null id
         * that matches its selected tab.
         */
        fun viewCreatedWithNotificationId(notificationId: String?)
        fun viewCreatedWithAnnouncementId(announcementId: String?)

        fun setNotificationOnItemClickListener(listView: ListView?, list: ArrayList<NotificationData>?)
        fun setAnnouncementOnItemClickListener(listView: ListView?, list: ArrayList<NotificationData>?)
    }

    interface Interactor {
        /**
         * endCursor is nullable and is taken as given, with no default value.
         */
        fun getNotifications(context: Context, endCursor: String?)
        fun getAnnouncements(context: Context, endCursor: String?)
        fun getBannerSettings(context: Context)
        fun readNotification(context: Context, notificationId: String)
        fun readAnnouncement(context: Context, announcementId: String)
        fun readAllNotification(context: Context)
        fun readAllAnnouncements(context: Context)
        /**
         * Unlike the other Interactor methods, this one needs a BaseWithHeaderActivity rather than
         * a plain Context, and the user id may be null.
         */
        fun updateNotificationUnreadCount(activity: BaseWithHeaderActivity, userId: String?)
    }

    interface InteractorOutput {
        /**
         * Unlike View, these callbacks take a non-null AlvotraError, so every result is delivered
         * together with an error object.
         */
        fun reloadView(data: Any?, alvotraError: AlvotraError)
        fun reloadBannerView(data: List<BannerSettingsQuery.BannerSetting>, alvotraError: AlvotraError)
        fun result(alvotraError: AlvotraError)
        fun resultAll(alvotraError: AlvotraError)
    }

    interface Router {
        /**
         * Every parameter is nullable or has a default, so a call can pass a data object, an id,
         * or both, with fetchDataFromRemote false unless set.
         */
        fun goNotificationDetail(
            data: NotificationData.Notification?,
            fetchDataFromRemote: Boolean = false,
            notificationId: String? = null
        )
        fun goAnnouncementDetail(
            data: NotificationData.Announcement?,
            fetchDataFromRemote: Boolean = false,
            announcementId: String? = null
        )
    }
}
