/*
 * Handles the result of loading one community. On error it hides the loading and main areas and
 * shows a failure message. Otherwise it rebuilds the activity's drawer entries and channel-key
 * map, requests promotions, and, when a Firestore token is stored, fetches last-visited times to
 * work out unread counts. All of this runs as a message on the activity's handler, and the
 * activity's owner, navigationDataList and channelsUpdatedAtMap are shared state that this
 * callback overwrites.
 */
package jp.alvotra.ichiba.common.view

import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SelectedCommunityLoadCallback(
    val activity: BaseWithHeaderActivity,
    private val loadingView: RelativeLayout?,
    private val mainArea: LinearLayout?,
    private val communityId: String,
    val bannerArea: ConstraintLayout?,
) : (CommunityQuery.Community?, AlvotraError?) -> Unit {
    override fun invoke(communityData: CommunityQuery.Community?, error: AlvotraError?) {
        // Posting to activity.handler moves the work onto that handler's thread, so the views and
        // the activity's lists are touched there whichever thread delivered the result.
        activity.handler.post {
            // On failure the drawer list is left as it was, and the message's callback closes the
            // drawer.
            if (error != null) {
                loadingView?.gone()
                mainArea?.gone()
                activity.showMessage(
                    IchibaApplication.appContext.getString(
                        R.string.get_data_failure,
                    ),
                ) { activity.drawerLayout?.closeDrawers() }
            } else {
                val communityInfo = communityData?.fragments()?.communityListItemFragment()

                // Stored on the activity so the talk loop below can read the owner's sale status
                // from it.
                activity.owner = communityInfo?.owner()

                // Both are cleared before refilling so that no entry or channel key from a
                // previously loaded community survives.
                activity.navigationDataList.clear()
                activity.channelsUpdatedAtMap.clear()

                // Entries are appended in display order: the gifting header and event list, the
                // collection-card header with community and selling entries, then the feed header
                // with its feeds and the talk header with its talks.
                activity.navigationDataList.add(
                    NavigationData.HeaderData(
                        R.drawable.ic_menu_gifting,
                        IchibaApplication.appContext.getString(R.string.navigation_cheering_gift),
                    ),
                )
                // A missing community shows an unread gifting count of 0.
                activity.navigationDataList.add(
                    NavigationData.GiftingData(
                        IchibaApplication.appContext.getString(R.string.navigation_support_event_list),
                        communityData?.unreadGiftingCount() ?: 0,
                    ),
                )
                activity.navigationDataList.add(
                    NavigationData.HeaderData(
                        R.drawable.ic_collection_card,
                        IchibaApplication.appContext.getString(R.string.navigation_collection_card),
                    ),
                )
                activity.navigationDataList.add(
                    NavigationData.CollectionCardData(
                        NavigationData.CollectionCardData.Type.COMMUNITY,
                        IchibaApplication.appContext.getString(R.string.navigation_community_collection_card),
                    ),
                )
                activity.navigationDataList.add(
                    NavigationData.CollectionCardData(
                        NavigationData.CollectionCardData.Type.SELLING,
                        IchibaApplication.appContext.getString(R.string.navigation_selling_collection_card),
                    ),
                )

                // creatableChannel() == true turns a missing value into false. The trailing action
                // closes the drawer and opens feed-channel creation, passing true only when
                // circulatingSupply is above 0; a null supply counts as 0.
                activity.navigationDataList.add(
                    NavigationData.HeaderData(
                        R.drawable.ic_navigation_feed,
                        IchibaApplication.appContext.getString(R.string.navigation_feeds),
                        communityInfo?.creatableChannel() == true,
                    ) {
                        activity.drawerLayout?.closeDrawers()
                        activity.showCreateFeedChannel(
                            communityId,
                            (communityInfo?.circulatingSupply() ?: 0) > 0,
                        )
                    },
                )

                communityInfo?.feeds()
                    ?.forEach {
                        val channel = it.fragments().communityChannelFragment()
                        // Each channel is registered under "communityChannel_<id>" with a null
                        // value, and this map is later passed to
                        // getLastVisitedAtCommunityChannelKeys.
                        activity.channelsUpdatedAtMap["communityChannel_${channel.id()}"] = null

                        activity.navigationDataList.add(
                            NavigationData.ChannelData.FeedData(
                                id = channel.id(),
                                name = channel.name(),
                                isViewable = channel.isViewable(),
                                channelType = channel.channelTypeBeforeTypeCast(),
                                requiredToken = channel.requiredToken(),
                            ),
                        )
                    }

                activity.navigationDataList.add(
                    NavigationData.HeaderData(
                        R.drawable.ic_navigation_talk,
                        IchibaApplication.appContext.getString(R.string.navigation_talks),
                        communityInfo?.creatableChannel() == true,
                    ) {
                        activity.drawerLayout?.closeDrawers()
                        activity.showCreateTalkChannel(communityId)
                    },
                )
                communityInfo?.talks()
                    ?.forEach {
                        val channel = it.fragments().communityChannelFragment()
                        activity.channelsUpdatedAtMap["communityChannel_${channel.id()}"] =
                            null

                        // The market counts as open when the owner is on sale or tradable, and any
                        // missing link in the owner chain yields false for that half.
                        val ownerInfo = activity.owner?.fragments()?.ownerUserForCommunityListFragment()
                        val isOnSale = ownerInfo?.saleStatus()?.fragments()?.saleStatusFragment()?.isOnSale() ?: false
                        val inTradable = ownerInfo?.inTradable() ?: false
                        activity.navigationDataList.add(
                            NavigationData.ChannelData.TalkData(
                                id = channel.id(),
                                name = channel.name(),
                                isViewable = channel.isViewable(),
                                channelType = channel.channelTypeBeforeTypeCast(),
                                permissionScope = channel.permissionScope(),
                                isTokenOwnerCommunity = (communityInfo.circulatingSupply() ?: 0) > 0,
                                isMarketOpen = isOnSale || inTradable,
                            ),
                        )
                    }

                // communityId must parse as an Int, since toInt() throws otherwise. The promotions
                // result goes to a SelectedCommunityPromotionsCallback built around this callback.
                ApiHelper.getPromotions(
                    activity,
                    communityId.toInt(),
                ) { SelectedCommunityPromotionsCallback(this)(it) }

                // Unread counts are computed only when a custom token is stored and the sign-in
                // reports true. A null userId is sent as an empty string.
                val token = UserInfoPreferencesHelper.firebaseCustomToken
                if (token != null) {
                    ApiHelper.signInFirestore(token) {
                        if (it) {
                            val userId = UserInfoPreferencesHelper.userId
                            ApiHelper.getLastVisitedAtCommunityChannelKeys(
                                userId ?: "",
                                activity.channelsUpdatedAtMap,
                            ) { channels ->
                                GlobalScope.launch(Dispatchers.IO) {
                                    // Runs on the IO dispatcher so the unread-count work stays off
                                    // the handler's thread.
                                    activity.createUnreadCountFromFirebase(channels)
                                }
                            }
                        }
                    }
                }
                // Queued as a separate message, so setCommunity runs after this one finishes, with
                // the navigation list fully rebuilt.
                activity.handler.post {
                    activity.setCommunity()
                }
            }
        }
    }
}
