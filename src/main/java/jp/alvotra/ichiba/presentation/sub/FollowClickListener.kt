/*
 * On click, shows loading and follows the community through ApiHelper. The activity and id come
 * via CommunityLoadCallback and FollowConfirmCallback.
 */
package jp.alvotra.ichiba.presentation.sub

import android.view.View
import jp.alvotra.ichiba.common.helper.ApiHelper

// Follows the community when the user confirms in the dialog.
internal class FollowClickListener(val loadCallback: CommunityLoadCallback, val name: String, val iconUrl: String?) : View.OnClickListener {
    override fun onClick(v: View) {
        loadCallback.confirmCallback.activity.showLoading()
        ApiHelper.follow(loadCallback.confirmCallback.activity, loadCallback.confirmCallback.communityId, FollowResultCallback(this))
    }
}
