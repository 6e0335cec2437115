/*
 * Handles taps on the side drawer list for the currently selected community. It resolves the
 * community ID from the activity's selection, then branches on the NavigationData type of the
 * tapped item. Viewable channels open a talk room. Locked feed or talk channels show an alert
 * whose action is a follow-up object bound to this listener. Gifting and collection card items
 * close the drawer and open their screens. The activity's selectNo, myCommunityList,
 * navigationDataList and adapter must be populated before taps arrive.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.widget.AdapterView
import java.text.NumberFormat
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.LimitedByTokenAlertDialog
import jp.alvotra.ichiba.common.NotViewableAlertDialog
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity

class SetCommunityItemClickListener(val activity: BaseWithHeaderActivity, private val ownerName: String) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, Id: Long) {
        // With no selected community index, the tap does nothing.
        val selectNo: Int = activity.selectNo ?: return
        // An index outside myCommunityList yields an empty community ID, which is still passed to
        // the transitions below.
        val communityId = activity.myCommunityList.getOrNull(selectNo)?.id() ?: ""

        // Taps are ignored while navigationDataList is empty.
        if (activity.navigationDataList.isNotEmpty()) {
            // The item is taken from the activity's adapter by position, so a null adapter or an
            // unhandled item type falls into the empty branch.
            when (val data = activity.adapter?.getItem(position)) {
                is NavigationData.ChannelData -> {
                    // Viewable channels of either kind close the drawer, log a watch event with
                    // the source sidebar, and open the talk room under the channel's name.
                    if (data.isViewable) {
                        activity.drawerLayout?.closeDrawers()
                        val channelId = data.id
                        AnalyticsHelper.sendWatchChannelEventLog(channelId, "sidebar")
                        TransitionHelper.goTalkRoom(activity, communityId, channelId, data.name)
                    } else if (data is NavigationData.ChannelData.FeedData) {
                        // チャンネル閲覧時のトークン数不足メッセージ
                        val requiredToken: Int = data.requiredToken ?: return
                        // Uses the default locale's grouping, so 12000 becomes 12,000 in an
                        // English locale.
                        val requiredTokenCommaDelimited = NumberFormat.getInstance().format(requiredToken)
                        // The drawer stays open here, and the dialog receives a
                        // SetCommunityTokenAction tied to this listener and community.
                        LimitedByTokenAlertDialog.show(
                            activity,
                            requiredTokenCommaDelimited,
                            SetCommunityTokenAction(this, communityId)
                        )
                    } else if (data is NavigationData.ChannelData.TalkData) {
                        // チャンネル閲覧時の権限不足メッセージ
                        val permissionScope: Int = data.permissionScope ?: return
                        // The talk branch returns without a dialog when permissionScope is null.
                        val isTokenOwnerCommunity = data.isTokenOwnerCommunity
                        val isMarketOpen = data.isMarketOpen
                        // The dialog's action is SetCommunityOwnerAction, which opens the owner's
                        // market profile and then closes the drawer.
                        NotViewableAlertDialog.show(
                            activity,
                            permissionScope,
                            isTokenOwnerCommunity,
                            isMarketOpen,
                            SetCommunityOwnerAction(this, communityId)
                        )
                    }
                }
                is NavigationData.GiftingData -> {
                    // Gifting items open the support event list for this community and the owner
                    // name given at construction.
                    activity.drawerLayout?.closeDrawers()
                    TransitionHelper.goToSupportEventList(activity, communityId, ownerName)
                }
                is NavigationData.CollectionCardData -> {
                    activity.drawerLayout?.closeDrawers()
                    // Card types other than COMMUNITY and SELLING only close the drawer.
                    when (data.type) {
                        NavigationData.CollectionCardData.Type.COMMUNITY -> {
                            // The cursor and the permalink both come from
                            // ownerUserForCommunityListFragment. A missing owner gives an empty
                            // cursor and a null permalink.
                            val cursor = activity.owner?.fragments()?.ownerUserForCommunityListFragment()?.id() ?: ""
                            val permalink =
                                activity.owner?.fragments()?.ownerUserForCommunityListFragment()?.slug()
                            activity.startActivity(
                                CommunityCollectionCardActivity.createIntent(
                                    activity,
                                    communityId,
                                    cursor,
                                    ownerName,
                                    permalink
                                )
                            )
                        }
                        // Selling cards open the list with just the community ID and owner name,
                        // with no cursor or permalink.
                        NavigationData.CollectionCardData.Type.SELLING -> {
                            activity.startActivity(SellingCollectionCardListActivity.createIntent(
                                activity,
                                communityId,
                                ownerName
                            ))
                        }
                        else -> {
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
