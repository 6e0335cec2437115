/*
 * Loads a community's support events in two stages and publishes them as LiveData for a screen.
 * First it fetches the ordering options, then it requests one event list per option in parallel.
 * It merges the answers into a single UI state in the options' order. The loading state is posted
 * at the start and again when the load ends; a login error triggers a re-login and a retry. The
 * click handlers only post navigation or order-change events for the screen to observe.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import jp.alvotra.ichiba.api.GiftEventListQuery
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import timber.log.Timber

/**
 * The community id is fixed per instance, and every load and retry uses it.
 */
class SupportEventListViewModel(
    private val app: Application,
    private val repository: SupportEventListRepository,
    private val communityId: String
) : BaseViewModel() {

    /**
     * Holds the latest load outcome; the three header mappings below are derived from it, so each
     * post updates them together.
     */
    private val _resultState = MutableLiveData<ResultState<SupportEventListUiState>>()
    val resultState: LiveData<ResultState<SupportEventListUiState>> get() = _resultState

    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> get() = _loadingState

    /**
     * Any state other than Success, such as an error, yields a blank image value.
     */
    val headerImage = Transformations.map(resultState) { state ->
        when(state) {
            is ResultState.Success -> {
                state.data.headerImage
            }
            else -> ""
        }
    }

    val headerTitle = Transformations.map(resultState) { state ->
        when(state) {
            is ResultState.Success -> {
                state.data.headerTitle
            }
            else -> ""
        }
    }

    /**
     * The title shows only on Success with a non-empty title and isDetailPublished true; for
     * example, a title with isDetailPublished false gives GONE.
     */
    val headerTitleVisible = Transformations.map(resultState) { state ->
        when(state) {
            is ResultState.Success -> {
                if(state.data.headerTitle.isNotEmpty() && state.data.isDetailPublished) View.VISIBLE else View.GONE
            }
            else -> View.GONE
        }
    }

    private val _changeOrderType = SingleLiveEvent<Int?>()
    val changeOrderType: LiveData<Int?> get() = _changeOrderType

    private val _toEventDetail = SingleLiveEvent<SupportEventListData>()
    val toEventDetail: LiveData<SupportEventListData> get() = _toEventDetail

    private val _toPlanningDetail = SingleLiveEvent<Boolean?>()
    val toPlanningDetail: LiveData<Boolean?> get() = _toPlanningDetail

    override fun init() {
    }

    /**
     * Only INIT and RELOAD start a load, and the cursor is ignored because nothing is paged; every
     * other event type does nothing.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        when (eventType) {
            EventType.INIT -> loadSupportEventList(communityId, StateType.INIT_LOAD_START)
            EventType.RELOAD -> loadSupportEventList(communityId, StateType.RELOAD_START)
            else -> Unit
        }
    }

    /**
     * A reload always restarts the full two-stage load from the first stage.
     */
    override fun reload() {
        loadData(null, EventType.RELOAD)
    }

    /**
     * Paging is not supported.
     */
    override fun loadMore() {
        // no-op
    }

    private fun loadSupportEventList(communityId: String, startLoadingState: StateType) {
        // The end state comes from the start state; if toEnd() gives null, nothing is posted and
        // no request is made.
        val endLoadingState = startLoadingState.toEnd() ?: return
        _loadingState.postValue(startLoadingState)
        // Stage one: the ordering options decide how many event-list queries stage two sends.
        repository.getOrderCommunityGiftings { response, error ->
            if (error == null && response != null) {
                Timber.d("【Apollo API Query】loadSupportEventList(1/2 getOrderCommunityGiftings)#response:$response")
                val giftOrderTypes = response.data?.orderCommunityGiftings()
                // With no ordering options, an empty Success is posted and stage two is skipped.
                if (giftOrderTypes.isNullOrEmpty()) {
                    _resultState.postValue(ResultState.Success(SupportEventListUiState()))
                    _loadingState.postValue(endLoadingState)
                    return@getOrderCommunityGiftings
                }
                val orderTypes = giftOrderTypes.map {
                    GiftEventOrderType(it.text(), it.value())
                }
                // These locals are written from the worker threads and read only after the latch
                // is released.
                var community: GiftEventListQuery.Community? = null
                var headerImage = ""
                var headerTitle = ""
                var isDetailPublished = false
                var isError = false
                var errorMessage: String? = null
                var isEmptyList = false
                // The order types answer on their own threads at once, so their lists are added under a lock.
                val mapEventList = Collections.synchronizedList(ArrayList<Pair<GiftEventOrderType, List<SupportEventListData>>>())
                // One thread and one latch count per order type; each of the three callback
                // outcomes (data, empty, error) counts down exactly once.
                val threadPool = Executors.newFixedThreadPool(orderTypes.size)
                val countDownLatch = CountDownLatch(orderTypes.size)
                orderTypes.forEachIndexed { index, orderType ->
                    threadPool.submit {
                        // The label lets the empty-list case return early from the callback after
                        // counting down.
                        repository.getSupportEventList(communityId, orderType.value) getSupportEventList@ { giftingProjectResponse, giftingProjectError ->
                            if (giftingProjectError == null && giftingProjectResponse != null) {
                                Timber.d("【Apollo API Query】loadSupportEventList(2/2 getSupportEventList)#response:$giftingProjectResponse")
                                val giftingProject =
                                    giftingProjectResponse.data?.community()?.giftingProjects()
                                        ?.getOrNull(0)
                                val giftings = giftingProject?.giftings()
                                if (giftingProject == null || giftings.isNullOrEmpty()) {
                                    // An empty result for any single order type makes the whole
                                    // load an empty Success, even if other types return events.
                                    isEmptyList = true
                                    countDownLatch.countDown()
                                    return@getSupportEventList
                                } else {
                                    // Only the first order type's answer supplies the community
                                    // and header fields, so those come from a single response.
                                    if (index == 0) {
                                        community = giftingProjectResponse.data?.community()
                                        headerImage = giftingProject.headerImage() ?: ""
                                        headerTitle = giftingProject.title() ?: ""
                                        isDetailPublished = giftingProject.isDetailPublished
                                    }
                                }
                                val data = ArrayList<SupportEventListData>()
                                // Each gifting becomes one row; the thumbnail and report use only
                                // the first image and first report, or null if there are none.
                                giftings.forEach { gifting ->
                                    data.add(
                                        SupportEventListData(
                                            eventId = gifting.id(),
                                            thumbnailImage = gifting.images()?.getOrNull(0)?.image(),
                                            ownerImage = gifting.owner().image(),
                                            ownerName = gifting.owner().name(),
                                            dueToDate = gifting.dueAt(),
                                            job = gifting.owner().job(),
                                            title = gifting.title(),
                                            reportBody = gifting.reports()?.getOrNull(0)?.body(),
                                            tokenSum = gifting.giftingTokensSum(),
                                            isGiftable = gifting.giftable(),
                                            isNewArrival = gifting.isNewArrival,
                                            isUpdated = gifting.isUpdated,
                                        )
                                    )
                                }
                                // Answers can arrive in any order; they are put back in order
                                // after the await.
                                mapEventList.add(Pair(orderType, data))
                                countDownLatch.countDown()
                            } else {
                                Timber.d("【Apollo API Query】loadSupportEventList(2/2 getSupportEventList)#error:$giftingProjectError")
                                isError = true
                                // The lock keeps the first error message that arrives, so later
                                // failures cannot overwrite it.
                                synchronized(countDownLatch) {
                                    if (errorMessage == null) {
                                        errorMessage = giftingProjectError?.message
                                    }
                                }
                                countDownLatch.countDown()
                            }
                        }
                    }
                }
                try {
                    // This blocks the stage-one callback's thread until every order type has
                    // answered.
                    countDownLatch.await()
                    // Precedence is error, then empty, then data: one failing order type turns the
                    // whole load into an error.
                    if (isError) {
                        _resultState.postValue(ResultState.Error(errorMessage))
                    } else if (isEmptyList) {
                        _resultState.postValue(ResultState.Success(SupportEventListUiState()))
                    } else {
                        val eventList =
                            orderTypes.mapNotNull { type -> mapEventList.find { it.first.value == type.value } }
                        _resultState.postValue(ResultState.Success(
                            SupportEventListUiState(
                                community?.owner()?.name(),
                                headerImage,
                                headerTitle,
                                isDetailPublished,
                                eventList
                            )
                        ))
                    }
                } catch (e: Throwable) {
                    // Any throwable here, for example an interrupted await, is reported as an
                    // error with no message.
                    _resultState.postValue(ResultState.Error(null))
                } finally {
                    // The pool is shut down and the end state is posted in every outcome of the
                    // wait.
                    threadPool.shutdown()
                    _loadingState.postValue(endLoadingState)
                }
            } else {
                Timber.d("【Apollo API Query】loadSupportEventList(1/2 getOrderCommunityGiftings)#error:$error")
                if (error != null) {
                    // On a login error the user is logged in again; on success the whole load
                    // reruns with the same start state, so the start state is posted again before
                    // any end state.
                    if (CommonHelper.isLoginError(error.code)) {
                        repository.reLogin(app.applicationContext, completion = {
                            if (it) {
                                loadSupportEventList(communityId, startLoadingState)
                            } else {
                                _resultState.postValue(ResultState.Error(error.message))
                                _loadingState.postValue(endLoadingState)
                            }
                        })
                    } else {
                        _resultState.postValue(ResultState.Error(error.message))
                        _loadingState.postValue(endLoadingState)
                    }
                } else {
                    // A null response with no error is still treated as a failure, with no
                    // message.
                    _resultState.postValue(ResultState.Error(null))
                    _loadingState.postValue(endLoadingState)
                }
            }
        }
    }

    fun onPlanningDetailsClicked() {
        // Posts true on each click; the value carries no other data.
        _toPlanningDetail.postValue(true)
    }

    fun onOrderTypeRadioClicked(buttonNo: Int) {
        // Radio clicks go through changeOrderType, so both paths post the same event.
        changeOrderType(buttonNo)
    }

    fun changeOrderType(buttonNo: Int?) {
        // The button number is forwarded as is; a null from a direct call is also posted.
        _changeOrderType.postValue(buttonNo)
    }

    fun onEventItemClicked(eventItem: SupportEventListData) {
        // The clicked row's data is passed on whole, so the detail screen gets the same eventId
        // and fields the list shows.
        _toEventDetail.postValue(eventItem)
    }

}
