/*
 * Fetches which route-selection buttons a community offers and publishes the outcome as a one-shot
 * event. The BaseViewModel hooks are left empty, so loadAvailableRouteSelection is the only
 * working entry point. It asks the repository for the community, maps the owner name and menu
 * flags into a RouteSelectionResult, and posts either Success or Error. Results go out through
 * postValue, so the repository callback may run on any thread.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.market

import android.app.Application
import androidx.lifecycle.LiveData
import jp.alvotra.ichiba.api.AvailableRouteSelectionQuery
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionButtonVisible
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionRepository
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import timber.log.Timber
import com.apollographql.apollo.api.Response

class MarketViewModel(
    private val app: Application,
    private val routeSelectionRepository: RouteSelectionRepository,
    private val communityId: String,
) : BaseViewModel() {
    override fun init() {
        // Nothing.
    }

    override fun loadData(cursor: String?, eventType: EventType) {
        // Nothing.
    }

    override fun reload() {
        // Nothing.
    }

    override fun loadMore() {
        // Nothing.
    }

    /**
     * The writable event source stays private. Observers get only the read-only LiveData view
     * below.
     */
    private val _routeSelectionResultState = SingleLiveEvent<ResultState<RouteSelectionResult>>()
    val routeSelectionResultState: LiveData<ResultState<RouteSelectionResult>> = _routeSelectionResultState
    /**
     * actionType is not used in the query. It is passed straight into the result so the observer
     * knows which action started the request.
     */
    fun loadAvailableRouteSelection(actionType: RouteSelectionActionType) {
        this.routeSelectionRepository.loadAvailableRouteSelection(communityId) { response: Response<AvailableRouteSelectionQuery.Data>?, e: AlvotraError? ->
            if (e != null) {
                Timber.d("【Apollo API Query】AvailableRouteSelectionQuery#error:${e}")
                // The error message may be null. The early return makes sure no Success is also
                // posted for a failed call.
                _routeSelectionResultState.postValue(ResultState.Error(e.message))
                return@loadAvailableRouteSelection
            }
            Timber.d("【Apollo API Query】AvailableRouteSelectionQuery#response:${response}")
            // A missing response, missing data or missing community all end in Error(null). For
            // example, a response whose community() is null posts an error with no message. On
            // success, the first button flag is always false. The rest are copied from the menu in
            // order: feed, talk, events, votes, giftings.
            response?.data?.community()?.let { community ->
                _routeSelectionResultState.postValue(
                    ResultState.Success(
                        RouteSelectionResult(
                            actionType,
                            community.owner().name(),
                            RouteSelectionButtonVisible(
                                false,
                                community.inductionMenu().feed(),
                                community.inductionMenu().talk(),
                                community.inductionMenu().events(),
                                community.inductionMenu().votes(),
                                community.inductionMenu().giftings()
                            )
                        )
                    )
                )
            } ?: kotlin.run {
                _routeSelectionResultState.postValue(ResultState.Error(null))
            }
        }
    }
}
