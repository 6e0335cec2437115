/*
 * Looks up communityId in the parent activity's myCommunityList, opens that community owner's
 * market profile, then closes the drawer. With no matching community or owner it passes an empty
 * id and name and a null slug.
 */
package jp.alvotra.ichiba.common.view

import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.TransitionHelper

internal class OpenOwnerMarketAction(
    private val parent: OwnerNameClickListener,
    private val communityId: String,
) : () -> Unit {
    override fun invoke() {
        val community = parent.activity.myCommunityList.firstOrNull { it.id() == communityId }
        val owner = community?.owner()
        val ownerId = owner?.id() ?: ""
        val ownerName = owner?.name() ?: ""
        TransitionHelper.goOwnerProfileMarket(
            parent.activity,
            communityId,
            ownerId,
            ownerName,
            AlvotraUrl.MARKET(owner?.slug()),
        )
        parent.activity.drawerLayout?.closeDrawers()
    }
}
