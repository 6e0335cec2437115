/*
 * Alert action that looks up the community with the stored ID in the activity's list, opens its
 * owner's market profile, and then closes the drawer.
 */
package jp.alvotra.ichiba.common.view

import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.TransitionHelper

class SetCommunityOwnerAction(private val listener: SetCommunityItemClickListener, private val communityId: String) :
    () -> Unit {
    override fun invoke() {
        val owner = listener.activity.myCommunityList.firstOrNull { it.id() == communityId }?.owner()
        // When no community matches, the owner ID and name are passed as empty strings and MARKET
        // gets a null slug.
        TransitionHelper.goOwnerProfileMarket(
            listener.activity,
            communityId,
            owner?.id() ?: "",
            owner?.name() ?: "",
            AlvotraUrl.MARKET(owner?.slug())
        )
        listener.activity.drawerLayout?.closeDrawers()
    }
}
