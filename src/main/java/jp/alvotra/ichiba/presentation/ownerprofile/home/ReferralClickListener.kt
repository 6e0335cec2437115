/*
 * On click, opens the referral screen with the owner's name from the community-list data and a
 * referral URL built from the home fragment's ownerId.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View
import android.widget.TextView

import jp.alvotra.ichiba.api.fragment.OwnerUserForCommunityListFragment
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.presentation.referral.ReferralActivity

internal class ReferralClickListener(
    private val textView: TextView,
    private val reload: ReloadCallback,
    private val ownerUserForCommunityListFragment: OwnerUserForCommunityListFragment
): View.OnClickListener {

    override fun onClick(v: View?) {
        // The text view's context starts the activity, so the clicked view v is never needed.
        val context = textView.context
        val ownerName = ownerUserForCommunityListFragment.name()
        // The name and the id come from different objects: the name from the list data and the id
        // from the home fragment.
        val intent = ReferralActivity.createIntent(context, ownerName, AlvotraUrl.REFERRAL(reload.homeFragment.ownerId))
        textView.context.startActivity(intent)
    }
}
