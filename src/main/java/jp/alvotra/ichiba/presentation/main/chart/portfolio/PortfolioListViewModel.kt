/*
 * Loads the current user's portfolio holdings, one page at a time, from ChartRepository and
 * publishes them as LiveData: the list, a header total, loading states and failures. init, reload
 * and loadMore each post a start state, then reset or reuse endCursor, then call loadData. The
 * loadData callback maps the query result through getPortfolioOwnerList and posts the list and end
 * state that fit the event type. getPortfolioOwnerList also sets endCursor and posts the header as
 * side effects, so each loadMore uses the cursor from the last page that had nodes. A login error
 * starts a re-login and then retries with the same cursor and event.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.PortfolioOwnerListQuery
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult

import timber.log.Timber

class PortfolioListViewModel : BaseViewModel() {

    private val repository = ChartRepository()
    /**
     * Only false is ever posted here, when a reload finishes, whether it succeeded or failed.
     */
    private val _refreshing = SingleLiveEvent<Boolean>()
    val refreshing: LiveData<Boolean> get() = _refreshing
    /**
     * Starts as null, so a LOAD_MORE that arrives before any successful init or reload has no list
     * to append to, and its page is dropped.
     */
    private val _portfoliosLiveData =
        MutableLiveData<RequestResult.Success<List<Portfolio>>?>().apply {
            value = null
        }
    val portfoliosLiveData: LiveData<RequestResult.Success<List<Portfolio>>?> get() = _portfoliosLiveData
    /**
     * Starts as a Failure with a null message, so observers get a value before any request has
     * run.
     */
    private val _requestResultFailure = SingleLiveEvent<RequestResult.Failure>().apply {
        value = RequestResult.Failure(null)
    }
    /**
     * A null value means there is no next page to fetch; init and reload clear it, and
     * getPortfolioOwnerList sets it from the response's page info.
     */
    var endCursor: String? = null

    private val _totalEval = MutableLiveData<HeaderViewData>()
    val totalEval: LiveData<HeaderViewData> get() = _totalEval

    val requestResultFailure: LiveData<RequestResult.Failure> get() = _requestResultFailure

    private val _loadingState = SingleLiveEvent<StateType>()
    val loadingState: LiveData<StateType> get() = _loadingState

    init {
        // The first load starts as soon as the view model is constructed.
        init()
    }

    override fun init() {
        _loadingState.postValue(StateType.INIT_LOAD_START)
        endCursor = null
        loadData(null, EventType.INIT)
    }

    override fun reload() {
        _loadingState.postValue(StateType.RELOAD_START)
        endCursor = null
        loadData(null, EventType.RELOAD)
    }

    override fun loadMore() {
        Timber.d("START#endCursor:$endCursor")
        // The state is set with value rather than postValue, so a second call right after this one
        // already sees MORE_LOAD_START and does not start a duplicate request.
        if (endCursor != null && _loadingState.value != StateType.MORE_LOAD_START) {
            _loadingState.value = StateType.MORE_LOAD_START
            loadData(endCursor, EventType.LOAD_MORE)
        }
    }

    override fun loadData(cursor: String?, eventType: EventType) {
        // The callback handles two branches: when error is non-null it takes the failure path,
        // otherwise it maps result, which may itself be null.
        repository.getPortfolioOwnerList(cursor) { result, error ->
            Timber.d("START#eventType:$eventType")
            if (error != null) {
                Timber.d("getPortfolioOwnerList#error:$error")
                // API実行前にLoginCheckErrorが発生した場合はログイン処理
                if (CommonHelper.isLoginError(error.code)) {
                    // 再ログインして成功したら再度API実行する
                    repository.reLogin() { isLogin ->
                        if (isLogin) {
                            // The retry keeps the original cursor and event type, so a load-more
                            // retry still appends to the list instead of replacing it.
                            loadData(cursor, eventType)
                        } else {
                            Timber.d("START：reLogin:$isLogin")
                            _requestResultFailure.postValue(RequestResult.Failure(error.message))
                            when (eventType) {
                                EventType.INIT -> _loadingState.postValue(StateType.INIT_LOAD_END)
                                EventType.RELOAD -> {
                                    _refreshing.postValue(false)
                                    _loadingState.postValue(StateType.RELOAD_END)
                                }
                                EventType.LOAD_MORE -> _loadingState.postValue(StateType.MORE_LOAD_END)
                                else -> Unit
                            }
                        }

                    }
                    // Returning here skips the generic error handling below; the re-login callback
                    // posts the failure and end states itself.
                    return@getPortfolioOwnerList
                } else {
                    // For this one server error, the Failure carries the error code instead of the
                    // message, so observers can tell the two cases apart.
                    if (error.code == ServerDefinedError.ERROR_2000901.code) {
                        _requestResultFailure.postValue(RequestResult.Failure(error.code))
                    } else {
                        _requestResultFailure.postValue(RequestResult.Failure(error.message))
                    }
                    when (eventType) {
                        EventType.INIT -> _loadingState.postValue(StateType.INIT_LOAD_END)
                        EventType.RELOAD -> {
                            _refreshing.postValue(false)
                            _loadingState.postValue(StateType.RELOAD_END)
                        }

                        EventType.LOAD_MORE -> _loadingState.postValue(StateType.MORE_LOAD_END)
                        else -> Unit
                    }
                }
            } else {
                when (eventType) {
                    EventType.INIT -> {
                        // A null result still posts the end state, but the current list stays as
                        // it is.
                        result?.let {
                            val resultData = getPortfolioOwnerList(result)
                            _portfoliosLiveData.postValue(RequestResult.Success(resultData))
                        }
                        _loadingState.postValue(StateType.INIT_LOAD_END)
                    }

                    EventType.RELOAD -> {
                        result?.let {
                            val resultData = getPortfolioOwnerList(result)
                            _portfoliosLiveData.postValue(RequestResult.Success(resultData))
                        }
                        _refreshing.postValue(false)
                        _loadingState.postValue(StateType.RELOAD_END)
                    }

                    EventType.LOAD_MORE -> {
                        result?.let {
                            // The current list is copied into a mutable list before the new page
                            // is appended; if no list exists yet, the page is discarded, but
                            // MORE_LOAD_END is still posted.
                            val nowValue = _portfoliosLiveData.value?.data?.toMutableList()
                            nowValue?.let {
                                val moreData = getPortfolioOwnerList(result)
                                val resultData = nowValue.apply {
                                    addAll(moreData)
                                }
                                _portfoliosLiveData.postValue(RequestResult.Success(resultData))
                            }
                        }
                        _loadingState.postValue(StateType.MORE_LOAD_END)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Builds the rows from a single page and, when the header data is present, posts the header
     * total as a side effect; it also updates endCursor.
     */
    private fun getPortfolioOwnerList(data: PortfolioOwnerListQuery.User): List<Portfolio> {
        Timber.d("START#data:$data")
        val portfolioList = mutableListOf<Portfolio>()
        data.userCardBalanceAllEvalChange()?.let { assets ->
            val change = assets.priceDelta()?.toFloatOrNull() ?: 0.0f
            val mark: String = when {
                change > 0 -> IchibaApplication.appContext.getString(R.string.portfolio_change_icon_up_maker)
                change < 0 -> IchibaApplication.appContext.getString(R.string.portfolio_change_icon_down_maker)
                else -> ""
            }
            // A missing total balance is treated as "0"; the converted value passes through its
            // string form to build the BigDecimal.
            val wei = CommonHelper.convertWeiToToken(data.userCardBalanceAllEval() ?: "0", 1)
            val evalTotal = BigDecimal(wei.toString())
            // Both amounts are stored as absolute values, and the sign is shown only by mark; for
            // example, a priceDelta of "-300" becomes 300 with the down marker.
            val evalTotalDifference =  assets.price()?.toBigDecimalOrNull()?.abs() ?: BigDecimal.ZERO
            val evalRisesAndFallsTotal =
                assets.priceDelta()?.toBigDecimalOrNull()?.abs() ?: BigDecimal.ZERO
            val headerData = HeaderViewData(
                evalTotal, evalTotalDifference, evalRisesAndFallsTotal, mark
            )
            _totalEval.postValue(headerData)
        }
        data.userCardBalancesForChart()?.let { assets ->
            if (assets.nodes()?.isNotEmpty() == true) {
                // endCursor changes only when this page has nodes; an empty page leaves the
                // previous cursor unchanged.
                assets.pageInfo().fragments().pageInfoFragment().let { pageInfoFragment ->
                    endCursor = if (pageInfoFragment.hasNextPage()) {
                        pageInfoFragment.endCursor()
                    } else {
                        null
                    }
                }
                // Each node is parsed inside its own try, so a node that throws is skipped and the
                // other nodes are still added.
                assets.nodes()?.forEach { item ->
                    try {
                        val heroBalance = item?.heroBalance()
                        var evalHero = BigDecimal.ZERO
                        // A missing or empty hero balance gives a token count of zero.
                        if (heroBalance?.isNotEmpty() == true) {
                            val wei = CommonHelper.convertWeiToToken(heroBalance)
                            evalHero = BigDecimal(wei.toString())
                        }
                        var evalRisesAndFallsHero: BigDecimal = item?.evalChange()?.price()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        val delta =
                            item?.evalChange()?.priceDelta()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        // This per-row marker compares the delta as a BigDecimal, while the header
                        // marker compares a Float.
                        val mark: String = when {
                            delta > BigDecimal.ZERO -> IchibaApplication.appContext.getString(R.string.portfolio_change_icon_up_maker)
                            delta < BigDecimal.ZERO -> IchibaApplication.appContext.getString(R.string.portfolio_change_icon_down_maker)
                            else -> ""
                        }
                        val evalHeroDifference =
                            item?.evalYen()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        val hero = item.hero()
                        // Nodes whose hero has no community, or whose community has no id, produce
                        // no row.
                        hero.community()?.let { community ->
                            community.id()?.let { communityId ->
                                val ownerId = hero.id()
                                val ownerSlug = hero.slug() ?: ""
                                val ownerName = hero.name()
                                val ownerImageUrl =
                                    hero.imageUserIconFullPath() ?: ""
                                try {
                                    // The absolute value is applied here, only after the community
                                    // checks pass; the direction of the change is carried by mark.
                                    evalRisesAndFallsHero = evalRisesAndFallsHero.abs()
                                val evalRisesAndFallsHeroDifference = delta.abs()
                                val canTrade = hero.inTradable() ?: false
                                // isOnSale and isScheduled both come from the same sale status
                                // fragment on the hero.
                                val beforeCanNotTrade = hero.saleStatus()
                                    .fragments().saleStatusFragment().isOnSale()
                                val scheduled = hero.saleStatus()
                                    .fragments().saleStatusFragment().isScheduled()

                                portfolioList.add(
                                    Portfolio(
                                        ownerId = ownerId,
                                        communityId = communityId,
                                        slug = ownerSlug,
                                        name = ownerName,
                                        evalYen = evalHeroDifference,
                                        tokenCount = evalHero,
                                        imageUrl = ownerImageUrl,
                                        evalChangePrice = evalRisesAndFallsHero,
                                        evalChangePriceDelta = evalRisesAndFallsHeroDifference,
                                        evalChangePriceDeltaMaker = mark,
                                        inTradable = canTrade,
                                        isOnSale = beforeCanNotTrade,
                                        isScheduled = scheduled
                                    )
                                )
                                } catch (_: Exception) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 何もしない
                    }
                }
            }
        }
        // The list holds only this page's rows; when loading more, the caller appends them to the
        // existing list.
        return portfolioList
    }
}
