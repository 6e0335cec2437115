/*
 * Click listener that first logs a share event for the fragment's community and then opens sharing
 * with the owner's slug. A null slug is passed as an empty string.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View
import jp.alvotra.ichiba.api.fragment.OwnerUserForCommunityListFragment
import jp.alvotra.ichiba.common.helper.AnalyticsHelper

/**
 * シェア
 */
internal class HomeReloadShareClick(
    private val reload: HomeReload,
    private val ownerUserForCommunityListFragment: OwnerUserForCommunityListFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        //シェアボタン押下ログ
        AnalyticsHelper.sendShareEventLog(reload.fragment.communityId)
        //シェア
        reload.fragment.showShare(ownerUserForCommunityListFragment.slug() ?: "")
    }
}
