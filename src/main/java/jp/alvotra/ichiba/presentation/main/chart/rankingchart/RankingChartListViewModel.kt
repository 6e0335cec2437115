/*
 * Backs a ranked list of communities and their owners. It asks ChartRepository for one page of
 * owners, filtered by a FilterType and ordered by a SortType, and maps each returned node into a
 * RankingChart row. It exposes the rows, failures, emptiness and loading state as LiveData. Every
 * user action (first load, reload, sort toggle, sort or filter change) clears endCursor and
 * requests the first page again, while loadMore requests the page after endCursor. The row
 * builders chosen by getRankingList write endCursor from each response's page info, so paging
 * state is shared between the request methods and the response mapping. A row may carry a small
 * line chart, built from the owner's JSON trading log into numbered slots whose gaps repeat the
 * nearest earlier known price.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.GsonBuilder

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.ChartOwnerListQuery
import jp.alvotra.ichiba.common.entity.ChartDataLabel
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.CommonHelper.Companion.convertWeiToToken
import jp.alvotra.ichiba.common.helper.CommonHelper.Companion.formatNumber
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.channel.repository.FilterType
import jp.alvotra.ichiba.presentation.channel.repository.SortType
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult

import org.json.JSONObject

import timber.log.Timber

/**
 * Overrides init, loadData, reload and loadMore from BaseViewModel. The constructor's init block
 * ends by calling init(), so creating the view model already starts a page request.
 */
class RankingChartListViewModel : BaseViewModel() {

    /**
     * One repository per view model; every request made here goes through its getChartOwnerList.
     */
    internal val repository = ChartRepository()
    /**
     * Cursor for the next page, or null when the last mapped response had no next page or a
     * first-page load has just started; loadMore does nothing while it is null. Builders write it
     * only when a response holds at least one node, so an empty or missing node list leaves the
     * previous value.
     */
    var endCursor: String? = null

    /**
     * Marked internal rather than private, so code elsewhere in the module can publish into it. It
     * starts as null from the init block, so observers must accept a null Success.
     */
    internal val _rankingChartsLiveData = MutableLiveData<RequestResult.Success<List<RankingChart>>>()
    internal val _requestResultFailure = SingleLiveEvent<RequestResult.Failure>()
    /**
     * Current filter and sort. loadData reads both and returns without a request while either is
     * null.
     */
    private val _filterType = SingleLiveEvent<FilterType>()
    private val _sortType = SingleLiveEvent<SortType>()
    /**
     * Set to true once in the init block and not written anywhere else in this class.
     */
    internal val _isEmpty = SingleLiveEvent<Boolean>()
    /**
     * Loading phase. init and reload set it with postValue, which reaches observers later;
     * loadMore sets it with value so that its own guard sees MORE_LOAD_START at once.
     */
    internal val _loadingState = SingleLiveEvent<StateType>()

    /**
     * The defaults must be assigned before init() runs: loadData returns early on a null filter or
     * sort, so calling init() first would send no request. The first page is therefore requested
     * with FilterType.ALL and owner price descending.
     */
    init {
        _rankingChartsLiveData.value = null
        _requestResultFailure.value = RequestResult.Failure(null)
        _filterType.value = FilterType.ALL
        _sortType.value = SortType.SORT_OWNER_PRICE_DESC
        _isEmpty.value = true

        init()
    }

    /**
     * Read-only views: each getter returns its backing stream, so observers see every update made
     * through the underscored fields.
     */
    val rankingChartsLiveData: LiveData<RequestResult.Success<List<RankingChart>>>
        get() = _rankingChartsLiveData

    val requestResultFailure: LiveData<RequestResult.Failure>
        get() = _requestResultFailure

    val filterType: LiveData<FilterType>
        get() = _filterType

    val sortType: LiveData<SortType>
        get() = _sortType

    val isEmpty: LiveData<Boolean>
        get() = _isEmpty

    val loadingState: LiveData<StateType>
        get() = _loadingState

    /**
     * Starts a first-page load. Clearing endCursor first stops loadMore from asking for a page of
     * the previous result while the new first page is pending.
     */
    override fun init() {
        _loadingState.postValue(StateType.INIT_LOAD_START)
        endCursor = null
        loadData(null, EventType.INIT)
    }

    /**
     * Flips an ascending sort to its descending twin. Every other value stays as it is, including
     * the two sorts that have no ascending form and null. It runs after sort or filter changes, so
     * a new selection always starts descending.
     */
    private fun initSortTypeToDesc() {
        when (_sortType.value) {
            SortType.SORT_OWNER_VOLUME_ASC -> {
                _sortType.value = SortType.SORT_OWNER_VOLUME_DESC
            }
            SortType.SORT_OWNER_PRICE_ASC -> {
                _sortType.value = SortType.SORT_OWNER_PRICE_DESC
            }
            SortType.SORT_TOKEN_PRICE_DELTA_ASC -> {
                _sortType.value = SortType.SORT_TOKEN_PRICE_DELTA_DESC
            }
            SortType.SORT_MARKET_CAPITALIZATION_ASC -> {
                _sortType.value = SortType.SORT_MARKET_CAPITALIZATION_DESC
            }
            SortType.SORT_MEMBER_COUNT_ASC -> {
                _sortType.value = SortType.SORT_MEMBER_COUNT_DESC
            }
            else -> Unit
        }
    }

    /**
     * Sends one page request. The callback receives the filter, this view model, the cursor and
     * the event type, so the response can be tied to the kind of load that started it.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        Timber.d("START#cursor:$cursor, eventType:$eventType")

        // The right-hand side reads the filterType property, because a local is not in scope in
        // its own initializer. A null filter or sort ends the call with no request and leaves
        // loadingState as it was set by the caller.
        val filterType = filterType.value ?: return
        // The same filter value is passed as both status arguments of getChartOwnerList.
        val status = filterType
        val status2 = filterType
        val sortType = sortType.value ?: return

        repository.getChartOwnerList(cursor, sortType, status, status2, ChartOwnerListCallback(filterType, this, cursor, eventType))
    }

    /**
     * Same steps as init, but with a different posted state and EventType.RELOAD. The event type
     * is handed to the callback, so a reload response can be told apart from a first load.
     */
    override fun reload() {
        _loadingState.postValue(StateType.RELOAD_START)
        endCursor = null
        loadData(null, EventType.RELOAD)
    }

    /**
     * Runs only when a next-page cursor is known and no load-more is already marked as in
     * progress. Because the state is set synchronously before the request, a second call made
     * before the response arrives fails the guard and sends nothing.
     */
    override fun loadMore() {
        Timber.d("START#endCursor:$endCursor")
        if (endCursor != null && _loadingState.value != StateType.MORE_LOAD_START) {
            _loadingState.value = StateType.MORE_LOAD_START
            loadData(endCursor, EventType.LOAD_MORE)
        }
    }

    /**
     * Reverses the direction of the current sort key and reloads from the first page. For example,
     * SORT_OWNER_PRICE_DESC becomes SORT_OWNER_PRICE_ASC, and a second toggle brings back DESC.
     * The string template logs the LiveData object, not the sort value.
     */
    fun toggleSortOrder() {
        Timber.d("START#sortType:$sortType")
        when (sortType.value) {
            // Active community ranking and created-at have no ascending form, so the method
            // returns before init() and nothing is reloaded.
            SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC, SortType.SORT_OWNER_CREATED_AT_DESC -> {
                // 昇順/降順の変更なし
                return
            }
            SortType.SORT_OWNER_VOLUME_DESC -> {
                _sortType.value = SortType.SORT_OWNER_VOLUME_ASC
            }
            SortType.SORT_OWNER_PRICE_DESC -> {
                _sortType.value = SortType.SORT_OWNER_PRICE_ASC
            }
            SortType.SORT_MARKET_CAPITALIZATION_DESC -> {
                _sortType.value = SortType.SORT_MARKET_CAPITALIZATION_ASC
            }
            SortType.SORT_MEMBER_COUNT_DESC -> {
                _sortType.value = SortType.SORT_MEMBER_COUNT_ASC
            }
            SortType.SORT_TOKEN_PRICE_DELTA_DESC -> {
                _sortType.value = SortType.SORT_TOKEN_PRICE_DELTA_ASC
            }
            SortType.SORT_OWNER_VOLUME_ASC -> {
                _sortType.value = SortType.SORT_OWNER_VOLUME_DESC
            }
            SortType.SORT_OWNER_PRICE_ASC -> {
                _sortType.value = SortType.SORT_OWNER_PRICE_DESC
            }
            SortType.SORT_TOKEN_PRICE_DELTA_ASC -> {
                _sortType.value = SortType.SORT_TOKEN_PRICE_DELTA_DESC
            }
            SortType.SORT_MARKET_CAPITALIZATION_ASC -> {
                _sortType.value = SortType.SORT_MARKET_CAPITALIZATION_DESC
            }
            SortType.SORT_MEMBER_COUNT_ASC -> {
                _sortType.value = SortType.SORT_MEMBER_COUNT_DESC
            }
            else -> Unit
        }

        // Reached for every value except the two early-return sorts. This includes null or
        // unlisted sorts, which reload with no change of order.
        init()
    }

    /**
     * Applies the chosen key but always in descending order. changeOrder(SORT_MEMBER_COUNT_ASC)
     * ends as SORT_MEMBER_COUNT_DESC before the reload starts.
     */
    fun changeOrder(sortType: SortType) {
        Timber.d("START#sortType:$sortType")
        _sortType.value = sortType
        initSortTypeToDesc()
        init()
    }

    /**
     * Keeps the current sort key, resets its direction to descending, then reloads the first page
     * under the new filter.
     */
    fun changeFilterOwner(filterType: FilterType) {
        Timber.d("START#filterType:$filterType")
        _filterType.value = filterType
        initSortTypeToDesc()
        init()
    }

    /**
     * Picks a row builder by sort key only. Both directions of a key share one builder, because
     * the builders keep the node order of the response and do not sort. The sort is read when the
     * response is mapped, not when it was requested. A null or unlisted sort gives an empty list
     * and leaves endCursor untouched.
     */
    internal fun getRankingList(data: ChartOwnerListQuery.User): List<RankingChart> {
        when (sortType.value) {
            SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC -> return getSortOfAcrList(data)
            SortType.SORT_OWNER_CREATED_AT_DESC -> return getSortOfCreateAtList(data)
            SortType.SORT_OWNER_VOLUME_DESC, SortType.SORT_OWNER_VOLUME_ASC -> return getSortOfVolumeList(data)
            SortType.SORT_OWNER_PRICE_DESC, SortType.SORT_OWNER_PRICE_ASC -> return getSortOfPriceList(data)
            SortType.SORT_TOKEN_PRICE_DELTA_DESC, SortType.SORT_TOKEN_PRICE_DELTA_ASC -> return getTokenPriceDeltaList(data)
            SortType.SORT_MARKET_CAPITALIZATION_DESC, SortType.SORT_MARKET_CAPITALIZATION_ASC -> return getMarketCapitalizationList(data)
            SortType.SORT_MEMBER_COUNT_DESC, SortType.SORT_MEMBER_COUNT_ASC -> return getMemberCountList(data)
            else -> return listOf()
        }
    }

    /**
     * Active community ranking rows use the shared price layout of getRankingChartList, as do
     * created-at and price sorts.
     */
    private fun getSortOfAcrList(data: ChartOwnerListQuery.User): List<RankingChart> {
        return getRankingChartList(data)
    }

    private fun getSortOfCreateAtList(data: ChartOwnerListQuery.User): List<RankingChart> {
        return getRankingChartList(data)
    }

    /**
     * Builds rows whose right column shows monthly trade volume and its change rate, with a chart
     * when one can be built. It returns an empty list when the response has no communities, no
     * nodes or an empty node list, and in those cases endCursor is not written.
     */
    private fun getSortOfVolumeList(data: ChartOwnerListQuery.User): List<RankingChart> {
        Timber.d("START#data:$data")

        val rankingChartList: MutableList<RankingChart> = mutableListOf()

        data.communitiesForChart()?.let { communities ->
            communities.nodes()?.let { communityList ->

                if (communityList.isNullOrEmpty()) return rankingChartList

                // Page info is read before any node is mapped, so endCursor already points at the
                // next page even if mapping a later node throws out of the method.
                val pageInfo = communities.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                // Each node becomes exactly one row here, even when its chart cannot be built.
                communityList.forEach { ownerList ->
                    // 月間トレード高内 価格上昇率
                    var changeRate = BigDecimal.ZERO
                    // アイコンの種別
                    var rateChangeIcon = ""

                    val community = ownerList.community()
                    val owner = ownerList.community().owner()
                    val userInfo = owner.fragments().userBasicInfoFragment()

                    // Missing user basic info leaves id, slug, icon path and name as empty strings
                    // instead of skipping the row.
                    val id = userInfo?.id() ?: ""
                    val slug = userInfo?.slug() ?: ""
                    val imageUrl = userInfo?.imageUserIconFullPath() ?: ""
                    val name = userInfo?.name() ?: ""

                    // 今月度のレベル
                    val rankLevel = community.latestActiveCommunityRank()

                    // 前月度のレベル
                    val prevRankLevel = community.previousActiveCommunityRank()

                    // 月間トレード高
                    val monthTradeVolumeStr = community.monthTradeVolume() ?: "0"

                    // フォーマットされた月間トレード高
                    val monthTradeVolume = "¥$monthTradeVolumeStr"

                    // 月間トレード高 価格増減率
                    val monthTradeVolumeDelta = community.monthTradeVolumeDelta()
                    // The monthly volume is shown as the yen sign plus the raw string, so a null
                    // volume shows as ¥0. A null or non-numeric delta gives null here, which keeps
                    // changeRate at zero and the icon empty, so row2Right becomes an empty string.
                    val monthTradeVolumeDeltaBig = monthTradeVolumeDelta?.toBigDecimalOrNull()

                    if (monthTradeVolumeDeltaBig != null) {
                        // Only the magnitude is shown; the icon carries the sign. A delta of
                        // "-3.456" gives changeRate 3.456 with the down marker, and row2Right is
                        // formatNumber(3.456, 2, true) followed by a percent sign.
                        changeRate = monthTradeVolumeDeltaBig.abs()

                        if (monthTradeVolumeDeltaBig > BigDecimal.ZERO) {
                            // 上昇
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                        } else if (monthTradeVolumeDeltaBig < BigDecimal.ZERO) {
                            // 下降
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                        } else {
                            // 変化なし
                            changeRate = BigDecimal.ZERO
                            rateChangeIcon = ""
                        }
                    }

                    Timber.d("bancorTradingLog():${owner.bancorTradingLog()}")

                    // A chart needs, in order, a non-blank trading log, a log that parses as a
                    // JSON object, a non-empty latest price, and a latest price delta that parses
                    // as a number. Missing any one gives a null chart, and any exception on the
                    // way is logged and also gives null.
                    val lineData: LineData? = if (!owner.bancorTradingLog().isNullOrBlank()) {
                        try {
                            val jsonObj = JSONObject(owner.bancorTradingLog().toString())

                            // 最新取引情報
                            val bancorLatestPrice = owner.bancorLatestPrice()?.price()

                            if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新価格
                                val latestPrice = BigDecimal(convertWeiToToken(bancorLatestPrice, 4).toString())

                                // 最新の価格増減率
                                val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                                if (latestPlicelta != null) {
                                    convertChartLineData(
                                            latestPrice = latestPrice.toFloat(),
                                            latestPlicelta = latestPlicelta.toFloat(),
                                            bancorTradingLog = jsonObj)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Timber.d("error:$e")
                            null
                        }
                    } else {
                        null
                    }

                    // acrIconVisibility is true only for ranks 1 to 3, and rank 0 is shown with a
                    // dash. Rank 2 gives "2位" with the icon, rank 5 gives "5位" without it, and 0
                    // gives "-位". The previous rank is formatted the same way behind a prefix, and
                    // a null inTradable counts as false.
                    val rankingChartObj = RankingChart(
                            ownerId = id,
                            communityId = ownerList.community().id(),
                            slug = slug,
                            name = name,
                            imageUrl = imageUrl,
                            acrIconVisibility = rankLevel in 1..3,
                            acr = rankLevel,
                            acrOfLastMonth = if (rankLevel != 0) "${rankLevel}位" else "-位",
                            acrOfPreviousMonth = if (prevRankLevel != 0) "先月$prevRankLevel" + "位" else "先月-位",
                            row1Right = monthTradeVolume,
                            row2Right = if (rateChangeIcon != "") "${formatNumber(changeRate, 2, true)}%" else "",
                            row2RightMaker = rateChangeIcon,
                            rankingChartLineData = lineData,
                            inTradable = owner.inTradable() ?: false,
                            isOnSale = owner.saleStatus().fragments().saleStatusFragment().isOnSale(),
                            isScheduled = owner.saleStatus().fragments().saleStatusFragment().isScheduled()
                    )

                    rankingChartList.add(rankingChartObj)
                }

                return rankingChartList
            }
        }

        // The returns inside let leave the whole function because let is inline. This final return
        // is reached only when communities or nodes are null.
        return rankingChartList
    }

    private fun getSortOfPriceList(data: ChartOwnerListQuery.User): List<RankingChart> {
        return getRankingChartList(data)
    }

    /**
     * Token price delta rows. The right column shows the community token price, converted with
     * convertWeiToToken at 4 places, or zero when the price is absent. The change rate first comes
     * from the community token price delta. It is then replaced by the owner's latest price delta
     * when the trading log parses and that delta is a number.
     */
    private fun getTokenPriceDeltaList(data: ChartOwnerListQuery.User): List<RankingChart> {
        Timber.d("START#data:$data")

        val rankingChartList: MutableList<RankingChart> = mutableListOf()

        data.communitiesForChart()?.let { communities ->
            communities.nodes()?.let { communityList ->

                if (communityList.isNullOrEmpty()) return rankingChartList

                val pageInfo = communities.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                communityList.forEach { ownerList ->
                    // 価格増減率
                    var changeRate = BigDecimal.ZERO
                    // アイコンの種別
                    var rateChangeIcon = ""

                    val community = ownerList.community()
                    val owner = ownerList.community().owner()
                    val userInfo = owner.fragments().userBasicInfoFragment()

                    val id = userInfo?.id() ?: ""
                    val slug = userInfo?.slug() ?: ""
                    val imageUrl = userInfo?.imageUserIconFullPath() ?: ""
                    val name = userInfo?.name() ?: ""

                    // 今月度のレベル
                    val rankLevel = community.latestActiveCommunityRank()

                    // 前月度のレベル
                    val prevRankLevel = community.previousActiveCommunityRank()

                    // This conversion sits outside any try, so an exception raised while
                    // converting the price here leaves the whole method.
                    val latestCommunityTokenPrice = community.latestCommunityTokenPrice()

                    val tokenPrice: BigDecimal = if (latestCommunityTokenPrice != null) {
                        BigDecimal(convertWeiToToken(latestCommunityTokenPrice, 4).toString())
                    } else {
                        BigDecimal.ZERO
                    }

                    val communityTokenPriceDelta = community.communityTokenPriceDelta()
                    val communityTokenPriceDeltaBig = communityTokenPriceDelta?.toBigDecimalOrNull()

                    if (communityTokenPriceDeltaBig != null) {
                        changeRate = communityTokenPriceDeltaBig.abs()

                        if (communityTokenPriceDeltaBig > BigDecimal.ZERO) {
                            // 上昇
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                        } else if (communityTokenPriceDeltaBig < BigDecimal.ZERO) {
                            // 下降
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                        } else {
                            // 変化なし
                            changeRate = BigDecimal.ZERO
                            rateChangeIcon = ""
                        }
                    }

                    Timber.d("bancorTradingLog():${owner.bancorTradingLog()}")

                    // A var, so the chart simply stays null when a later step in the try fails. A
                    // failure after the delta override below keeps the overridden rate and icon.
                    var lineData: LineData? = null
                    if (!owner.bancorTradingLog().isNullOrBlank()) {
                        try {
                            // The JSON parse comes first, so a log that is not a JSON object
                            // leaves the community-level rate and icon in place.
                            val jsonObj = JSONObject(owner.bancorTradingLog().toString())

                            // 最新の価格増減率
                            val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                            // Overrides the community-based rate. On a zero latest delta only the
                            // rate is cleared, and the icon keeps the value set from the community
                            // delta. A community delta of 2 with a latest delta of 0 gives the up
                            // marker with a rate of 0.
                            if (latestPlicelta != null) {
                                changeRate = latestPlicelta.abs()

                                if (latestPlicelta > BigDecimal.ZERO) {
                                    // 上昇
                                    rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                                } else if (latestPlicelta < BigDecimal.ZERO) {
                                    // 下降
                                    rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                                } else {
                                    // 変化なし(アイコンはそのまま)
                                    changeRate = BigDecimal.ZERO
                                }
                            }

                            // The chart needs a non-empty latest price and a numeric latest delta,
                            // read again here. The rate shown above does not depend on whether the
                            // chart gets built.
                            val bancorLatestPrice = owner.bancorLatestPrice()?.price()
                            if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新価格
                                val latestPrice = BigDecimal(convertWeiToToken(bancorLatestPrice, 4).toString())

                                // 最新の価格増減率
                                val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                                lineData = if (latestPlicelta != null) {
                                    convertChartLineData(
                                            latestPrice = latestPrice.toFloat(),
                                            latestPlicelta = latestPlicelta.toFloat(),
                                            bancorTradingLog = jsonObj)
                                } else {
                                    null
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d("error:$e")
                        }
                    }

                    // Unlike the other builders, a row with no icon shows the fixed text 0.00%
                    // rather than an empty string. row1Right formats the token price with four
                    // decimals.
                    val rankingChartObj = RankingChart(
                            ownerId = id,
                            communityId = ownerList.community().id(),
                            slug = slug,
                            name = name,
                            imageUrl = imageUrl,
                            acrIconVisibility = rankLevel in 1..3,
                            acr = rankLevel,
                            acrOfLastMonth = if (rankLevel != 0) "${rankLevel}位" else "-位",
                            acrOfPreviousMonth = if (prevRankLevel != 0) "先月$prevRankLevel" + "位" else "先月-位",
                            row1Right = "¥" + formatNumber(tokenPrice, 4, true),
                            row2Right = if (rateChangeIcon != "") "${formatNumber(changeRate, 2, true)}%" else "0.00%",
                            row2RightMaker = rateChangeIcon,
                            rankingChartLineData = lineData,
                            inTradable = owner.inTradable() ?: false,
                            isOnSale = owner.saleStatus().fragments().saleStatusFragment().isOnSale(),
                            isScheduled = owner.saleStatus().fragments().saleStatusFragment().isScheduled()
                    )

                    rankingChartList.add(rankingChartObj)
                }

                return rankingChartList
            }
        }

        return rankingChartList
    }

    /**
     * Market capitalization rows. The value is parsed from a string, a null or non-numeric value
     * shows as zero, and it is formatted with no decimals. The rate and icon come from the
     * capitalization delta, following the same sign rules as the volume builder.
     */
    private fun getMarketCapitalizationList(data: ChartOwnerListQuery.User): List<RankingChart> {
        Timber.d("START#data:$data")

        val rankingChartList: MutableList<RankingChart> = mutableListOf()

        data.communitiesForChart()?.let { communities ->
            communities.nodes()?.let { communityList ->

                if (communityList.isNullOrEmpty()) return rankingChartList

                val pageInfo = communities.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                communityList.forEach { ownerList ->
                    // 時価総額 増減率
                    var changeRate = BigDecimal.ZERO
                    // アイコンの種別
                    var rateChangeIcon = ""

                    val community = ownerList.community()
                    val owner = ownerList.community().owner()
                    val userInfo = owner.fragments().userBasicInfoFragment()

                    val id = userInfo?.id() ?: ""
                    val slug = userInfo?.slug() ?: ""
                    val imageUrl = userInfo?.imageUserIconFullPath() ?: ""
                    val name = userInfo?.name() ?: ""

                    // 今月度のレベル
                    val rankLevel = community.latestActiveCommunityRank()

                    // 前月度のレベル
                    val prevRankLevel = community.previousActiveCommunityRank()

                    // トレードチャートの時価総額
                    val marketCapitalization = community.marketCapitalization()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

                    // 時価総額 増減率
                    val marketCapitalizationDelta = community.marketCapitalizationDelta()
                    val marketCapitalizationDeltaBig = marketCapitalizationDelta?.toBigDecimalOrNull()

                    if (marketCapitalizationDeltaBig != null) {
                        changeRate = marketCapitalizationDeltaBig.abs()

                        if (marketCapitalizationDeltaBig > BigDecimal.ZERO) {
                            // 上昇
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                        } else if (marketCapitalizationDeltaBig < BigDecimal.ZERO) {
                            // 下降
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                        } else {
                            // 変化なし
                            changeRate = BigDecimal.ZERO
                            rateChangeIcon = ""
                        }
                    }

                    Timber.d("bancorTradingLog():${owner.bancorTradingLog()}")

                    // Same chart conditions as the volume builder. A null chart never removes the
                    // row.
                    val lineData: LineData? = if (!owner.bancorTradingLog().isNullOrBlank()) {
                        try {
                            val jsonObj = JSONObject(owner.bancorTradingLog().toString())

                            // 最新取引情報
                            val bancorLatestPrice = owner.bancorLatestPrice()?.price()

                            if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新価格
                                val latestPrice = BigDecimal(convertWeiToToken(bancorLatestPrice, 4).toString())

                                // 最新の価格増減率
                                val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                                if (latestPlicelta != null) {
                                    convertChartLineData(
                                            latestPrice = latestPrice.toFloat(),
                                            latestPlicelta = latestPlicelta.toFloat(),
                                            bancorTradingLog = jsonObj)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d("error:$e")
                            null
                        }
                    } else {
                        null
                    }

                    val rankingChartObj = RankingChart(
                            ownerId = id,
                            communityId = ownerList.community().id(),
                            slug = slug,
                            name = name,
                            imageUrl = imageUrl,
                            acrIconVisibility = rankLevel in 1..3,
                            acr = rankLevel,
                            acrOfLastMonth = if (rankLevel != 0) "${rankLevel}位" else "-位",
                            acrOfPreviousMonth = if (prevRankLevel != 0) "先月$prevRankLevel" + "位" else "先月-位",
                            row1Right = "¥" + formatNumber(marketCapitalization, 0, false),
                            row2Right = if (rateChangeIcon != "") "${formatNumber(changeRate, 2, true)}%" else "",
                            row2RightMaker = rateChangeIcon,
                            rankingChartLineData = lineData,
                            inTradable = owner.inTradable() ?: false,
                            isOnSale = owner.saleStatus().fragments().saleStatusFragment().isOnSale(),
                            isScheduled = owner.saleStatus().fragments().saleStatusFragment().isScheduled()
                    )

                    rankingChartList.add(rankingChartObj)
                }

                return rankingChartList
            }
        }

        return rankingChartList
    }

    /**
     * Member count rows. A null count shows as 0, is formatted with no decimals and is followed by
     * a unit suffix. The rate and icon come from the member count delta.
     */
    private fun getMemberCountList(data: ChartOwnerListQuery.User): List<RankingChart> {
        Timber.d("START#data:$data")

        val rankingChartList: MutableList<RankingChart> = mutableListOf()

        data.communitiesForChart()?.let { communities ->
            communities.nodes()?.let { communityList ->

                if (communityList.isNullOrEmpty()) return rankingChartList

                val pageInfo = communities.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                communityList.forEach { ownerList ->
                    // メンバー数 増減率
                    var changeRate = BigDecimal.ZERO
                    // アイコンの種別
                    var rateChangeIcon = ""

                    val community = ownerList.community()
                    val owner = ownerList.community().owner()
                    val userInfo = owner.fragments().userBasicInfoFragment()

                    val id = userInfo?.id() ?: ""
                    val slug = userInfo?.slug() ?: ""
                    val imageUrl = userInfo?.imageUserIconFullPath() ?: ""
                    val name = userInfo?.name() ?: ""

                    // 今月度のレベル
                    val rankLevel = community.latestActiveCommunityRank()

                    // 前月度のレベル
                    val prevRankLevel = community.previousActiveCommunityRank()

                    // メンバー数
                    val memberCount = community.memberCount() ?: 0

                    // メンバー数 増減率
                    val memberCountDelta = community.memberCountDelta()
                    val memberCountDeltaBig = memberCountDelta?.toBigDecimalOrNull()

                    if (memberCountDeltaBig != null) {
                        changeRate = memberCountDeltaBig.abs()

                        if (memberCountDeltaBig > BigDecimal.ZERO) {
                            // 上昇
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                        } else if (memberCountDeltaBig < BigDecimal.ZERO) {
                            // 下降
                            rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                        } else {
                            // 変化なし
                            changeRate = BigDecimal.ZERO
                            rateChangeIcon = ""
                        }
                    }

                    Timber.d("bancorTradingLog():${owner.bancorTradingLog()}")

                    // Chart conditions match the volume builder. The member count and its delta
                    // play no part in the chart, which always comes from the trading log and
                    // latest price.
                    val lineData: LineData? = if (!owner.bancorTradingLog().isNullOrBlank()) {
                        try {
                            val jsonObj = JSONObject(owner.bancorTradingLog().toString())

                            // 最新取引情報
                            val bancorLatestPrice = owner.bancorLatestPrice()?.price()

                            if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新価格
                                val latestPrice = BigDecimal(convertWeiToToken(bancorLatestPrice, 4).toString())

                                // 最新の価格増減率
                                val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                                if (latestPlicelta != null) {
                                    convertChartLineData(
                                            latestPrice = latestPrice.toFloat(),
                                            latestPlicelta = latestPlicelta.toFloat(),
                                            bancorTradingLog = jsonObj)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d("error:$e")
                            null
                        }
                    } else {
                        null
                    }

                    val rankingChartObj = RankingChart(
                            ownerId = id,
                            communityId = ownerList.community().id(),
                            slug = slug,
                            name = name,
                            imageUrl = imageUrl,
                            acrIconVisibility = rankLevel in 1..3,
                            acr = rankLevel,
                            acrOfLastMonth = if (rankLevel != 0) "${rankLevel}位" else "-位",
                            acrOfPreviousMonth = if (prevRankLevel != 0) "先月$prevRankLevel" + "位" else "先月-位",
                            row1Right = formatNumber(BigDecimal.valueOf(memberCount.toLong()), 0, false) + "人",
                            row2Right = if (rateChangeIcon != "") "${formatNumber(changeRate, 2, true)}%" else "",
                            row2RightMaker = rateChangeIcon,
                            rankingChartLineData = lineData,
                            inTradable = owner.inTradable() ?: false,
                            isOnSale = owner.saleStatus().fragments().saleStatusFragment().isOnSale(),
                            isScheduled = owner.saleStatus().fragments().saleStatusFragment().isScheduled()
                    )

                    rankingChartList.add(rankingChartObj)
                }

                return rankingChartList
            }
        }

        return rankingChartList
    }

    /**
     * ランキングのlist形式に変換します。様々なソートに対応できるように共通化したメソッドです。
     *
     * @param data API取得データ
     * @return ランキングチャート一覧
     */
    private fun getRankingChartList(data: ChartOwnerListQuery.User): List<RankingChart> {
        // Rows are added only inside the outer try and only for owners with a non-blank trading
        // log. An owner without a log, with a log that is not a JSON object, or whose row throws
        // while being built is left out entirely. A page can therefore yield fewer rows than
        // nodes, or none at all, while endCursor still advances.
        Timber.d("START#data:$data")

        val rankingChartList: MutableList<RankingChart> = mutableListOf()

        data.communitiesForChart()?.let { communities ->
            communities.nodes()?.let { communityList ->

                if (communityList.isNullOrEmpty()) return rankingChartList

                val pageInfo = communities.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                communityList.forEach { ownerList ->
                    // 価格増減率
                    var changeRate = BigDecimal.ZERO
                    // アイコンの種別
                    var rateChangeIcon = ""

                    val community = ownerList.community()
                    val owner = ownerList.community().owner()
                    val userInfo = owner.fragments().userBasicInfoFragment()

                    val id = userInfo?.id() ?: ""
                    val slug = userInfo?.slug() ?: ""
                    val imageUrl = userInfo?.imageUserIconFullPath() ?: ""
                    val name = userInfo?.name() ?: ""

                    // 今月度のレベル
                    val rankLevel = community.latestActiveCommunityRank()

                    // 前月度のレベル
                    val prevRankLevel = community.previousActiveCommunityRank()

                    Timber.d("bancorTradingLog():${owner.bancorTradingLog()}")

                    if (!owner.bancorTradingLog().isNullOrBlank()) {
                        try {
                            val jsonObj = JSONObject(owner.bancorTradingLog().toString())

                            // 最新の価格増減率
                            val latestPlicelta = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                            // Rate and icon here depend only on the owner's latest price delta;
                            // community-level deltas are not read for these sorts.
                            if (latestPlicelta != null) {
                                changeRate = latestPlicelta.abs()

                                if (latestPlicelta > BigDecimal.ZERO) {
                                    // 上昇
                                    rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_up_maker)
                                } else if (latestPlicelta < BigDecimal.ZERO) {
                                    // 下降
                                    rateChangeIcon = IchibaApplication.appContext.getString(R.string.ranking_chart_change_icon_down_maker)
                                } else {
                                    // 変化なし
                                    changeRate = BigDecimal.ZERO
                                    rateChangeIcon = ""
                                }
                            }

                            // 最新取引情報
                            val bancorLatestPrice = owner.bancorLatestPrice()?.price()

                            // A missing latest price shows as zero in row1Right, and in that case
                            // no chart is built.
                            val latestPrice = if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新価格
                                BigDecimal(convertWeiToToken(bancorLatestPrice, 4).toString())
                            } else {
                                BigDecimal.ZERO
                            }

                            val lineData: LineData? = if (bancorLatestPrice?.isNotEmpty() == true) {
                                // 最新の価格増減率
                                val latestPricedata = owner.bancorLatestPrice()?.priceDelta()?.toBigDecimalOrNull()

                                if (latestPricedata != null) {
                                    // This inner try keeps a chart failure from dropping the row.
                                    // That includes a log without the chart object, whose
                                    // getJSONObject call throws a JSONException; only the chart
                                    // becomes null.
                                    try {
                                        convertChartLineData(
                                                latestPrice = latestPrice.toFloat(),
                                                latestPlicelta = latestPricedata.toFloat(),
                                                bancorTradingLog = jsonObj)
                                    } catch (e: java.lang.Exception) {
                                        Timber.d("error:$e")
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }

                            val rankingChartObj = RankingChart(
                                    ownerId = id,
                                    communityId = ownerList.community().id(),
                                    slug = slug,
                                    name = name,
                                    imageUrl = imageUrl,
                                    acrIconVisibility = rankLevel in 1..3,
                                    acr = rankLevel,
                                    acrOfLastMonth = if (rankLevel != 0) "${rankLevel}位" else "-位",
                                    acrOfPreviousMonth = if (prevRankLevel != 0) "先月$prevRankLevel" + "位" else "先月-位",
                                    row1Right = "¥" + formatNumber(latestPrice, 4, true),
                                    row2Right = if (rateChangeIcon != "") "${formatNumber(changeRate, 2, true)}%" else "",
                                    row2RightMaker = rateChangeIcon,
                                    rankingChartLineData = lineData,
                                    inTradable = owner.inTradable() ?: false,
                                    isOnSale = owner.saleStatus().fragments().saleStatusFragment().isOnSale(),
                                    isScheduled = owner.saleStatus().fragments().saleStatusFragment().isScheduled()
                            )

                            rankingChartList.add(rankingChartObj)
                        } catch (e: java.lang.Exception) {
                            // Any other failure while building this row is logged, the owner is
                            // skipped, and forEach continues with the next node.
                            Timber.d("error:$e")
                        }
                    }
                }

                return rankingChartList
            }
        }

        return rankingChartList
    }

    /**
     * @param latestPrice 現在価格
     * @param latestPlicelta 現在の価格増減率
     * @param bancorTradingLog 価格推移データ
     */
    private fun convertChartLineData(latestPrice: Float, latestPlicelta: Float, bancorTradingLog: JSONObject): LineData? {
        // Places real close prices on x slots by matching each label's formatted time against the
        // strings from getHoursForLastDayOfPast. It then fills slots 1 to 24 that have no real
        // price and styles the set by the sign of the latest delta. It returns null when the fill
        // or styling step throws.
        val dateHours: MutableList<String> = mutableListOf()
        val chartDataLabels: MutableList<ChartDataLabel> = mutableListOf()
        val dataClosePriceList: MutableList<Entry> = mutableListOf()

        // Must produce exactly the strings held in dateHours, because the matching below uses
        // string equality.
        val dateformat = "yyyy-MM-dd HH:mm:ss"

        // 24時間取得
        dateHours.addAll(CommonHelper.getHoursForLastDayOfPast())

        // グラフ表示用の値を取得
        val dataLabelStr = bancorTradingLog.getJSONObject("chart").getJSONArray("data_labels").toString()
        // Reading chart.data_labels happens before the try below, so a missing key throws out of
        // this method. Labels that Gson cannot map give an empty list, and the chart then holds
        // only the flat fill line, which isChartLineVisible hides.
        val chartDataLabelse = convertJsonToChartDataLabels(dataLabelStr)

        // Keeps only labels whose time is strictly after the moment twelve months before now;
        // older labels never reach the chart.
        chartDataLabelse.forEach { label ->
            val currentDate = Date()
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.MONTH, -12)

            // 直近1年の取引のみ取得
            if (label.dataTime.after(calendar.time)) {
                chartDataLabels.add(label)
            }
        }

        val dataSets: MutableList<ILineDataSet> = ArrayList()

        dataClosePriceList.clear()

        val datatimeList: MutableList<String> = mutableListOf()

        // Formats every kept label in order, so index yr in datatimeList refers to the same label
        // as index yr in chartDataLabels.
        for (yr in 0 until chartDataLabels.size) {
            chartDataLabels.getOrNull(yr)?.let {
                datatimeList.add(it.formatDataTime(dateformat))
            }
        }

        for (yr in 0 until chartDataLabels.size) {
            val dateStr = datatimeList.getOrNull(yr)

            dateStr?.let {
                // A label whose time is not in dateHours is dropped. A match at index i is placed
                // at x = i + 1, so the first slot is x = 1, which lines up with the fill loop over
                // 1 to 24.
                val index = dateHours.indexOf(dateStr)

                if (index != -1) {
                    dataClosePriceList.add(Entry(1f + index, chartDataLabels[yr].closePrice))
                }
            }
        }

        // Back-computes the price before the latest percentage change as latestPrice * 100 / (100
        // + delta). A latest price of 110 with a delta of 10 gives 110 / 110 = 1, times 100 gives
        // 100, which fills slots before the first real price. A delta of -100 divides by zero; the
        // Float is then infinite or NaN, the BigDecimal constructor throws, and the method returns
        // null.
        val firstVal = latestPrice / (100 + latestPlicelta)

        try {
            val bigDecimalprice = BigDecimal(firstVal.toString()).multiply(BigDecimal(100f.toString()))

            var nowClosePrice = bigDecimalprice.toFloat()

            // Walks slots 1 to 24 in order. A slot with a real price updates nowClosePrice, and an
            // empty slot gets the current nowClosePrice, so gaps repeat the nearest earlier real
            // price. With real prices 5 at x=3 and 6 at x=10 and the start value 100, slots 1 and
            // 2 get 100, slots 4 to 9 get 5, and slots 11 to 24 get 6.
            for (year in 1..24) {
                val isExistDate = dataClosePriceList.any { it.x.toInt() == year }

                if (isExistDate) {
                    // If two real entries share a slot, the first one added sets the carried
                    // price.
                    val itemData = dataClosePriceList.firstOrNull { it.x.toInt() == year }
                    itemData?.let {
                        nowClosePrice = it.y
                    }
                } else {
                    dataClosePriceList.add(Entry(year.toFloat(), nowClosePrice))
                }
            }

            // Fill entries were appended after the real ones, so sorting by x puts the points back
            // into chart order.
            if (dataClosePriceList.size > 1) {
                dataClosePriceList.sortWith(compareBy { it.x })
            }

            val priceChangeKind = when {
                latestPlicelta > 0f -> PriceChangeKind.UP
                latestPlicelta < 0f -> PriceChangeKind.DOWN
                else -> PriceChangeKind.NO_CHANGE
            }

            // Line colour and fill follow only the sign of the latest delta, not the shape of the
            // plotted data.
            dataSets.add(getLineDataSet(
                    list = dataClosePriceList,
                    changeKind = priceChangeKind,
                    isVisible = isChartLineVisible(dataClosePriceList, latestPlicelta)))
            return LineData(dataSets)
        } catch (e: java.lang.Exception) {
            Timber.d("LineData set error:$e")
            return null
        }
    }

    /**
     * Hides the line when there is nothing to show or the data disagrees with a zero delta. An
     * empty list gives false, and all-equal y values give false, which covers a chart made only of
     * fill points. Otherwise the line is hidden only when the delta is 0 but the first and last y
     * differ. For y values 100, 100, 105, a delta of 0 hides the line and a delta of 5 shows it.
     */
    private fun isChartLineVisible(dataClosePriceList: MutableList<Entry>, latestPriceDelta: Float): Boolean {
        if (dataClosePriceList.isEmpty()) {
            return false
        }

        val first = dataClosePriceList.first()
        val isDifferentFromFirst = dataClosePriceList.any { it.y != first.y }
        return if (isDifferentFromFirst) {
            val last = dataClosePriceList.last()
            !(latestPriceDelta == 0f && first.y != last.y)
        } else {
            false
        }
    }

    /**
     * グラフの表示設定を行う
     *
     * @param list value値のlist
     * @param changeKind 価格変動の種類
     * @param isVisible グラフ線の表示有無
     */
    private fun getLineDataSet(list: MutableList<Entry>, changeKind: PriceChangeKind, isVisible: Boolean = true): LineDataSet {
        Timber.d("START#list:$list; changeKind:$changeKind")

        // The set has no label. Points, values and highlight guide lines are not drawn, while the
        // area under the curve is filled with the drawable chosen below.
        val lineDataSet = LineDataSet(list, null)
        lineDataSet.lineWidth = 2f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawValues(false)
        lineDataSet.isHighlightEnabled = true
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawFilled(true)

        // Each kind pairs a line colour with a fill drawable of the same kind; NO_CHANGE and any
        // other value take the else branch.
        when (changeKind) {
            PriceChangeKind.UP -> {
                lineDataSet.color = IchibaApplication.appContext.getColor(R.color.ranking_chart_change_maker_up_color)
                lineDataSet.fillDrawable = IchibaApplication.appContext.getDrawable(R.drawable.chart_line_gradient_color_up)
            }

            PriceChangeKind.DOWN -> {
                lineDataSet.color = IchibaApplication.appContext.getColor(R.color.ranking_chart_change_maker_down_color)
                lineDataSet.fillDrawable = IchibaApplication.appContext.getDrawable(R.drawable.chart_line_gradient_color_down)
            }

            else -> {
                lineDataSet.color = IchibaApplication.appContext.getColor(R.color.ranking_chart_change_maker_no_change)
                lineDataSet.fillDrawable = IchibaApplication.appContext.getDrawable(R.drawable.chart_line_gradient_color_no_change)
            }
        }

        // A hidden set is still returned and added to LineData; only its drawing is switched off.
        lineDataSet.isVisible = isVisible

        return lineDataSet
    }

    /**
     * JSON文字列をChartDataLabelsにデシリアライズする
     *
     * @param json JSON文字列
     * @return ChartDataLabels
     */
    private fun convertJsonToChartDataLabels(json: String): List<ChartDataLabel> {
        Timber.d("START#json:$json")

        // Gson parses date fields of the labels with this pattern. It is the same pattern
        // convertChartLineData uses to format label times for matching.
        val dateformat = "yyyy-MM-dd HH:mm:ss"
        val gson = GsonBuilder().setDateFormat(dateformat).create()
        // Any Throwable, malformed JSON included, yields an empty list instead of failing the
        // chart build.
        return try {
            gson.fromJson(json, Array<ChartDataLabel>::class.java).asList()
        } catch (throwable: Throwable) {
            mutableListOf<ChartDataLabel>()
        }
    }

    /**
     * PriceChangeKind is chosen from the sign of the latest price delta in convertChartLineData
     * and selects the colour and fill in getLineDataSet.
     */
    companion object {
        // 価格変動の種類
        enum class PriceChangeKind {
            UP, // 値上がり
            DOWN, // 値下がり
            NO_CHANGE // 変化なし
        }
    }
}
