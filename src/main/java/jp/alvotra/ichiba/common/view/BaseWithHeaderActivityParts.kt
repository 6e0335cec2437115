package jp.alvotra.ichiba.common.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import jp.alvotra.ichiba.api.PromotionsQuery
import jp.alvotra.ichiba.common.helper.ApiHelper

/**
 * Smaller pieces of BaseWithHeaderActivity referenced by its extracted lambda classes.
 */

/** Tap on the owner's name in the drawer: opens the owner's market (OpenOwnerMarketAction). */
internal class OwnerNameClickListener(val activity: BaseWithHeaderActivity, private val communityId: String) :
    View.OnClickListener {
    override fun onClick(v: View?) = OpenOwnerMarketAction(this, communityId)()
}

/** "Join" on the not-enough-tokens alert of a feed channel: the owner's market, where tokens are bought. */
class SetCommunityTokenAction(private val listener: SetCommunityItemClickListener, private val communityId: String) :
    () -> Unit {
    override fun invoke() = SetCommunityOwnerAction(listener, communityId)()
}

/** Creates a talk channel from the drawer's dialog (the talk twin of CreateFeedChannelAction). */
class CreateTalkChannelAction(val activity: BaseWithHeaderActivity, private val communityId: String) :
    (String, Int?, Int?, Int?) -> Unit {
    override fun invoke(channelName: String, permissionScope: Int?, postPermissionScope: Int?, replyPermissionScope: Int?) {
        ApiHelper.createTalkChannel(
            activity, communityId, channelName, permissionScope, postPermissionScope, replyPermissionScope,
            CreateTalkChannelResultHandler(this)
        )
    }
}

/** What PromotionsCallback reads of the drawer being filled: the activity and the banner area. */
internal class SelectIconOuter(val outer: BaseWithHeaderActivity, val bannerArea: ConstraintLayout?)

internal class SelectIconCallback(val outer: SelectIconOuter)

/** The promotions answer of a community selected in the drawer goes to PromotionsCallback. */
internal class SelectedCommunityPromotionsCallback(private val owner: SelectedCommunityLoadCallback) :
    (PromotionsQuery.Promotions?) -> Unit {
    override fun invoke(promotions: PromotionsQuery.Promotions?) =
        PromotionsCallback(SelectIconCallback(SelectIconOuter(owner.activity, owner.bannerArea)))(promotions)
}
