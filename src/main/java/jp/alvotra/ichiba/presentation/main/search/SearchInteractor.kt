/*
 * Carries out the search screen's data requests and hands every result to the nullable output; if
 * output is null, the result is dropped. The four list requests go through ApiHelper and report
 * through reloadView. loadAvailableRouteSelection goes through RouteSelectionRepository and turns
 * the returned community into a SearchRouteSelectionResult.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.content.Context

import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionButtonVisible
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionRepository

class SearchInteractor(var output: SearchContracts.InteractorOutput?): SearchContracts.Interactor {

    override fun getOwnerCard( context: Context, filter: String,
                               cursor: String?) {
        // isFirstPage comes from the cursor: a null cursor, as on a first load, gives true, and
        // any cursor for a later page gives false; the three list calls below follow the same
        // rule.
        ApiHelper.getCommunities(context, filter, cursor) { data, error ->
            output?.reloadView(data, error, cursor == null)
        }
    }

    /**
     * カテゴリーリスト取得
     */
    override fun getCategoryList(context: Context, cursor: String?) {
        ApiHelper.getCategories(context, cursor) {  data, error ->
            output?.reloadView(data, error, cursor == null)
        }
    }

    /**
     * カテゴリー検索結果
     */
    override fun getCategory(context: Context, slug: String, cursor: String?) {
        ApiHelper.getCategory(context, slug, cursor) { data, error ->
            output?.reloadView(data, error, cursor == null)
        }
    }
    /**
     * ユーザー検索結果
     */
    override fun searchOwnerCard(context: Context, word: String, cursor: String?) {
        ApiHelper.getUsers(context, word, cursor) { data, error ->
            output?.reloadView(data, error, cursor == null)
        }
    }

    override fun loadAvailableRouteSelection(communityId: String) {
        RouteSelectionRepository().loadAvailableRouteSelection(
                communityId
        ) { response, error ->
            val community = response?.data?.community()
            // A result is built only when there is no error and the response holds a community;
            // otherwise null goes out with the error, which can itself be null when the community
            // is missing.
            val result: SearchRouteSelectionResult? = if (error == null && community != null) {
                // The action type here is always FOLLOWED, and a missing owner slug becomes an
                // empty string.
                SearchRouteSelectionResult(
                        RouteSelectionActionType.FOLLOWED,
                        community.owner().name(),
                        RouteSelectionButtonVisible(
                                buyToken = community.inductionMenu().market(),
                                checkFeed = community.inductionMenu().feed(),
                                checkTalk = community.inductionMenu().talk(),
                                checkEvent = community.inductionMenu().events(),
                                checkVote = community.inductionMenu().votes(),
                                checkAvailableGifting = community.inductionMenu().giftings()
                        ),
                        community.id(),
                        community.owner().id(),
                        community.owner().slug() ?: ""
                )
            } else {
                null
            }
            output?.loadAvailableRouteSelectionResult(
                    result,
                    error
            )
        }
    }
}
