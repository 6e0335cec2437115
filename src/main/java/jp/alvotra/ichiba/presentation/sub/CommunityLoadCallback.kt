/*
 * Handles the result of loading a community. On an error or a missing community it only hides the
 * loading indicator. Otherwise it reads the owner's name and image path and opens a follow
 * confirmation dialog. That dialog's FollowClickListener reaches the activity and community id
 * back through this callback.
 */
package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.splash.FollowingConfirmDialogFragment

// Shows the follow confirmation dialog with the owner of the loaded community.
internal class CommunityLoadCallback(val confirmCallback: FollowConfirmCallback) : (CommunityQuery.Community?, AlvotraError?) -> Unit {
    override fun invoke(community: CommunityQuery.Community?, e: AlvotraError?) {
        if (e != null || community == null) {
            confirmCallback.activity.dismissLoading()
            return
        }
        val name: String = community.fragments().communityListItemFragment().owner().fragments()
                .ownerUserForCommunityListFragment().name()
        val iconUrl = community.fragments().communityListItemFragment().owner().fragments()
                .ownerUserForCommunityListFragment().imageFullPath()
        // Loading is dismissed on both paths, so the indicator that FollowConfirmCallback showed
        // before the load never stays up once this callback runs.
        confirmCallback.activity.dismissLoading()
        val dialog = FollowingConfirmDialogFragment(confirmCallback.communityId, name, iconUrl, FollowClickListener(this, name, iconUrl))
        dialog.show(confirmCallback.activity.supportFragmentManager, "FollowingConfirmDialogFragment")
    }
}
