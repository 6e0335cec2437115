/*
 * Receives two notification counts, adds them, and on the activity's handler stores the total in
 * the shared user info and shows or hides the header badge.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import androidx.core.view.isVisible
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.CommonHelper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class NotificationCountCallback(
    private val activity: BaseWithHeaderActivity,
    private val notificationActionView: View?,
) : Lambda<Unit>(2), Function2<Int, Int, Unit> {
  override fun invoke(notificationCountResponse: Int,
      importantNotificationCount: Int) {
    activity.handler.post {
      val notificationCount = notificationCountResponse + importantNotificationCount
      CommonHelper.userInfo?.notificationCount = notificationCount
      // The badge shows only for a positive total, e.g. 2 + 0 = 2 shows it and 0 + 0 = 0 hides it;
      // a null action view or missing count view skips this step.
      notificationActionView?.findViewById<View>(R.id.count)?.isVisible = notificationCount > 0
    }
  }
}
