/*
 * Connects the search screen's view to an interactor for loading data and a router for navigation.
 * View requests go to the interactor or router, and the interactor's results come back through
 * reloadView and loadAvailableRouteSelectionResult, which hand them to the view. The list click
 * handlers turn a tapped position into an item, log analytics for it and then navigate. Every call
 * passes through a nullable view, interactor or router, so it quietly does nothing once that
 * reference is null.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import jp.alvotra.ichiba.common.adapter.OwnerCardData
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

class SearchPresenter(
    var context: Context,
    var view: SearchContracts.View?
) : SearchContracts.Presenter, SearchContracts.InteractorOutput {

    /**
     * The interactor gets this presenter as its output, so the results it reports arrive at the
     * InteractorOutput overrides below.
     */
    var interactor: SearchContracts.Interactor? = SearchInteractor(this)
    /**
     * The activity is resolved once, at construction, and only when the view is a BaseFragment
     * attached to a BaseActivity; otherwise the router holds a null activity and its
     * activity-based navigations do nothing.
     */
    var router: SearchContracts.Router? = SearchRouter((view as? BaseFragment)?.activity as? BaseActivity)

    /**
     * Passes the data or error through unchanged, with the isFirstPage flag; nothing happens after
     * the view has been set to null.
     */
    override fun reloadView(data: Any?, error: AlvotraError?, isFirstPage: Boolean) {
        view?.reload(data, error, isFirstPage)
    }

    override fun loadAvailableRouteSelectionResult(result: SearchRouteSelectionResult?, error: AlvotraError?) {
        view?.loadAvailableRouteSelectionResult(result, error)
    }

    /**
     * Only the exact filter "category" fetches a category by id, with a null id sent as an empty
     * string; any other filter is passed on as the owner-card filter name, e.g. "all" with a null
     * cursor becomes getOwnerCard(context, "all", null).
     */
    override fun reloadOwnerCard(filter: String, id: String?, cursor: String?) {
        when (filter) {
            "category" -> interactor?.getCategory(context, id ?: "", cursor)
            else -> interactor?.getOwnerCard(context, filter, cursor)
        }
    }

    override fun reloadCategory(cursor: String?) {
        interactor?.getCategoryList(context, cursor)
    }

    override fun searchOwnerCard(query: String, cursor: String?) {
        interactor?.searchOwnerCard(context, query, cursor)
    }

    /**
     * The position reported by the adapter indexes the list given here, so the two must stay in
     * the same order.
     */
    override fun setCategoryOnItemClickListener(listView: SearchCategoryListAdapter?, list: List<SearchData>) {
        listView?.setOnItemClickListener(object : SearchCategoryListAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                // getOrNull turns a tap past the end of the list into a no-op instead of an
                // exception.
                val item = list.getOrNull(position) ?: return
                // A null id or name is sent as an empty string, so the category screen always
                // receives non-null values.
                router?.goHomeCategory(item.id ?: "", item.name ?: "")
            }
        })
    }

    /**
     * Each tap logs a COMMUNITY_SELECT event for known filters and then opens the owner's profile
     * on a tab chosen from the item.
     */
    override fun setOnOwnerItemClickListener(listView: ListView?, list: ArrayList<OwnerCardData>, filterName: String?) {
        listView?.setOnItemClickListener { _, _, position, _ ->
            val item = list.getOrNull(position) ?: return@setOnItemClickListener
            // Each known filter name maps to its own selected-filter-option value, e.g. "all" logs
            // UPDATE_SORT and "featured_heroes_app" logs RECOMMENDED; a null or unknown filterName
            // skips logging but still navigates.
            filterName?.let {
                when (it) {
                    "event_in_progress" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.EVENT_ON.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    "gifting_in_accepting" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.ACCEPTING_SUPPORT_GIFTINGS.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    "voting_in_progress" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.VOTING_RECEPTION.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    "category" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.CATEGORY.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    "all" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.UPDATE_SORT.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    "featured_heroes_app" ->
                        AnalyticsHelper.sendSearchEventLog(
                            AnalyticsHelper.Search.Event.COMMUNITY_SELECT,
                            hashMapOf(
                                AnalyticsHelper.Search.ParamKey.ITEM_ID to item.communityId,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_TO to AnalyticsHelper.Search.ParamValue.PROFILE.paramValue,
                                AnalyticsHelper.Search.ParamKey.SELECTED_FILTER_OPTION_NAME to AnalyticsHelper.Search.ParamValue.RECOMMENDED.paramValue,
                                AnalyticsHelper.Search.ParamKey.TRANSIT_FROM to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                            )
                        )
                    else -> {
                    }
                }
            }

            // Owners with a sale description open on the market tab
            val tab = if (item.saleDescription.isNullOrEmpty()) {
                OwnerProfileFragmentViewPagerAdapter.Tab.HOME
            } else {
                OwnerProfileFragmentViewPagerAdapter.Tab.MARKET
            }
            // This path only ever picks HOME or MARKET, so the router's EVENT and VOTE branches
            // are never reached from a list tap.
            router?.goOwnerProfile(
                tab = tab,
                communityId = item.communityId,
                ownerId = item.ownerId,
                ownerName = item.name,
                slug = item.slug
            )
        }
    }

    /**
     * Forwards the query unchanged; nothing happens when the router's activity is null.
     */
    override fun goSearchResult(query: String) {
        router?.goSearchResult(query)
    }

    /**
     * Always delegated, since the router's goTalk does not depend on an activity.
     */
    override fun goTalk() {
        router?.goTalk()
    }

    override fun goOwnerProfile(
        tab: OwnerProfileFragmentViewPagerAdapter.Tab,
        communityId: String,
        ownerId: String,
        ownerName: String,
        slug: String
    ) {
        // Unlike the list click handler, the caller chooses the tab, so any tab the router handles
        // can be opened from here.
        router?.goOwnerProfile(tab, communityId, ownerId, ownerName, slug)
    }

    override fun loadAvailableRouteSelection(communityId: String) {
        // Its outcome is handled by loadAvailableRouteSelectionResult, the InteractorOutput method
        // that passes the result or error to the view.
        interactor?.loadAvailableRouteSelection(communityId)
    }

}
