/*
 * Loads a community and its follow state through ApiHelper, sends follow and unfollow requests,
 * and builds route-selection data, handing every answer to output instead of returning it.
 * Community and follow results live in two maps in the companion object, so all instances share
 * them until a clear method runs. A cache hit answers at once; a miss answers from the network
 * callback.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.content.Context

import com.apollographql.apollo.api.Response

import jp.alvotra.ichiba.api.AvailableRouteSelectionQuery
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionButtonVisible
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionRepository
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult
import jp.alvotra.ichiba.presentation.ownerprofile.home.FollowResult

class ProfileInteractor(var output: ProfileContracts.InteractorOutput?): ProfileContracts.Interactor {
    companion object {
        /**
         * Keyed by community id; only successful loads in getCommunity fill it.
         */
        private val communityCache: MutableMap<String, CommunityQuery.Community> = mutableMapOf()
        private val isFollowCache: MutableMap<String, Boolean> = mutableMapOf()

        /**
         * True when getCommunity would answer from memory without calling ApiHelper.
         */
        fun hasCommunityCache(communityId: String): Boolean {
            return communityCache.containsKey(communityId)
        }

        fun hasIsFollowCache(communityId: String): Boolean {
            return isFollowCache.containsKey(communityId)
        }
    }

    override fun getCommunity(context: Context, communityId: String) {
        if (communityCache.containsKey(communityId)) {
            output?.reloadView(communityCache[communityId], null)
            return
        }

        ApiHelper.getCommunity(context, communityId) { community, error ->
            if (community != null && error == null) {
                // Only a non-null community with no error is stored, so a failed load is requested
                // again on the next call.
                communityCache[communityId] = community
            }
            output?.reloadView(community, error)
        }
    }

    override fun isFollow(context: Context, userId: String, communityId: String) {
        // The return inside let leaves isFollow itself, so no request is made when a cached value
        // exists.
        isFollowCache[communityId]?.let {
            output?.reloadView(FollowResult(it, false), null)
            return
        }

        ApiHelper.isFollow(context, communityId) { following, error ->
            if (error == null) {
                // A value that came with an error is not cached.
                isFollowCache[communityId] = following
            }
            output?.reloadView(FollowResult(following, false), null)
        }
    }

    /**
     * isFollow picks the request: true follows, false unfollows. byUserClicked is passed into
     * FollowResult, while results from the isFollow method always carry false.
     */
    override fun follow(context: Context, communityId: String, isFollow: Boolean, byUserClicked: Boolean) {
        if (isFollow) {
            ApiHelper.follow(context, communityId) { following ->
                AnalyticsHelper.sendFollowEventLog(communityId)
                // The cache takes the state the callback returns, not the one that was requested.
                isFollowCache[communityId] = following
                output?.reloadView(FollowResult(following, byUserClicked), null)
            }
        } else {
            ApiHelper.unfollow(context, communityId) { following ->
                isFollowCache[communityId] = following
                output?.reloadView(FollowResult(following, byUserClicked), null)
            }
        }
    }

    override fun loadAvailableRouteSelection(communityId: String) {
        RouteSelectionRepository().loadAvailableRouteSelection(communityId) { response, error ->
            var result: RouteSelectionResult? = null
            if (error == null) {
                // result stays null when there is an error or the response has no community, and
                // that null is what output receives.
                response?.data?.community()?.let {
                    // The action type is always FOLLOWED here; button visibility copies the
                    // community's induction menu flags.
                    result = RouteSelectionResult(
                        actionType = RouteSelectionActionType.FOLLOWED,
                        ownerName = it.owner().name(),
                        buttonVisible = RouteSelectionButtonVisible(
                            buyToken = it.inductionMenu().market(),
                            checkFeed = it.inductionMenu().feed(),
                            checkTalk = it.inductionMenu().talk(),
                            checkEvent = it.inductionMenu().events(),
                            checkVote = it.inductionMenu().votes(),
                            checkAvailableGifting = it.inductionMenu().giftings()
                        )
                    )
                }
            }
            output?.loadAvailableRouteSelectionResult(result, error)
        }
    }

    /**
     * Empties both shared maps, which affects every instance; clearCacheIsFollow keeps community
     * data.
     */
    override fun clearCacheAll() {
        communityCache.clear()
        isFollowCache.clear()
    }

    override fun clearCacheIsFollow() {
        isFollowCache.clear()
    }
}
