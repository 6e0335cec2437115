/*
 * Click listener that opens the members list for the fragment's community id. Nothing happens
 * while the fragment has no base activity, because the transition needs one as its context.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View
import jp.alvotra.ichiba.common.helper.TransitionHelper

/**
 * メンバーリスト画面へ
 */
internal class HomeReloadMembersClick(private val reload: HomeReload) : View.OnClickListener {

    override fun onClick(view: View) {
        reload.fragment.let {
            it.baseActivity?.let { baseActivity ->
                TransitionHelper.goCommunityMembersList(baseActivity, it.communityId)
            }

        }
    }
}
