/*
 * Models the two kinds of rows in the notification list as a sealed hierarchy, so a when over
 * NotificationData can cover Notification and Announcement exhaustively. A Notification can be
 * turned into NotificationDetailData for the detail screen, taking its title, body and addMessage
 * flag from the optional individual data.
 */
package jp.alvotra.ichiba.presentation.notification.list

import jp.alvotra.ichiba.presentation.notification.detail.IndividualNotificationData
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailData

sealed class NotificationData {
    abstract val id: String?
    abstract val time: String
    abstract val isUnread: Boolean
    abstract val contents: String

    data class Notification(
        override val id: String?,
        override val time: String,
        override val isUnread: Boolean,
        override val contents: String,
        val link: String?,
        val individualData: IndividualNotificationData?,
        var hasError: Throwable? = null
    ) : NotificationData() {
        /**
         * When individualData is null, the title and body come out null and addMessage counts as
         * true.
         */
        fun convertToNotificationDetailData(userName: String?): NotificationDetailData {
            return NotificationDetailData(
                this.id,
                this.individualData?.title,
                this.time,
                this.individualData?.body,
                userName,
                // addMessage が "false" のときだけ false になる
                this.individualData?.addMessage != "false"
            )
        }
    }

    data class Announcement(
        override val id: String?,
        override val time: String,
        override val isUnread: Boolean,
        override val contents: String,
        val title: String
    ) : NotificationData()
}
