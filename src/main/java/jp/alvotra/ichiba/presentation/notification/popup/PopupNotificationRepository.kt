/*
 * Fetches popup notifications by calling ApiHelper.getInfos with the stored context, two null
 * arguments and true, and passes the caller's handler through unchanged.
 */
package jp.alvotra.ichiba.presentation.notification.popup

import android.content.Context

import jp.alvotra.ichiba.api.InfosQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper

class PopupNotificationRepository(private val context: Context) {

    fun loadPopupNotifications(handler: (InfosQuery.Infos?, AlvotraError?) -> Unit) {
        ApiHelper.getInfos(context, null, null, true, handler)
    }
}
