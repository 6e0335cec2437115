/*
 * Reacts to whether the user already follows the community. A login error leads to re-login with a
 * ReLoginCallback holding this callback, false loads the community for the follow dialog, and true
 * just hides loading.
 */
package jp.alvotra.ichiba.presentation.sub

import android.net.Uri
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper

// Receives whether the user already follows the community; if not, loads it to offer a follow.
internal class FollowConfirmCallback(
        val communityId: String,
        val activity: SubActivity,
        private val uri: Uri
) : (Boolean, AlvotraError?) -> Unit {
    override fun invoke(success: Boolean, e: AlvotraError?) {
        // This is checked before success, so a login failure never goes on to load the community.
        if (CommonHelper.isLoginError(e?.code)) {
            ApiHelper.reLogin(activity, ReLoginCallback(this))
            return
        }
        // A non-login error that reports false also takes this path.
        if (!success) {
            activity.showLoading()
            ApiHelper.getCommunity(activity, communityId, CommunityLoadCallback(this))
        } else {
            activity.dismissLoading()
        }
    }
}
