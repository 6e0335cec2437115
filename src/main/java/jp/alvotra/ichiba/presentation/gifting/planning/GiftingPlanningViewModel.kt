/*
 * Loads the first gifting project of one community, with its detail rows, and publishes the
 * results as one-shot LiveData events for a screen to observe. Creating the object starts the
 * first load right away: init posts INIT_LOAD_START and then calls loadData, and reload works the
 * same way with the RELOAD states. loadData asks the repository for data by communityId. On a
 * login error it re-logs in and, if that succeeds, runs the same load again. Any other failure
 * posts a Failure and the matching END state. On success it posts the project, then the details,
 * then true, then the END state.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import androidx.lifecycle.LiveData
import jp.alvotra.ichiba.api.GiftEventDetailQuery.Detail
import jp.alvotra.ichiba.api.GiftEventDetailQuery.GiftingProject
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber

class GiftingPlanningViewModel(private val communityId: String): BaseViewModel() {


    val repository = GiftingPlanningRepository()

    /** 取得した企画 */
    private val _planning: SingleLiveEvent<GiftingProject> = SingleLiveEvent()
    val planning: LiveData<GiftingProject>
        get() = _planning

    /** 取得した企画の詳細 */
    private val _planningDetails: SingleLiveEvent<List<Detail>> = SingleLiveEvent<List<Detail>>().apply { value = emptyList()}
    val planningDetails: LiveData<List<Detail>>
        get() = _planningDetails

    private val _requestResultSuccess: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val requestResultSuccess: LiveData<Boolean>
        get() = _requestResultSuccess
    /**
     * This starts as a Failure with a null payload, so the event already holds a value before any
     * request has run.
     */
    private val _requestResultFailure: SingleLiveEvent<RequestResult.Failure> = SingleLiveEvent<RequestResult.Failure>().apply { value = RequestResult.Failure(null) }
    val requestResultFailure: LiveData<RequestResult.Failure>
        get() = _requestResultFailure


    /** LoadingState */
    private val _loadingState: SingleLiveEvent<GiftPlanningStateType> = SingleLiveEvent()
    val loadingState: LiveData<GiftPlanningStateType>
        get() = _loadingState

    /**
     * This runs inside the constructor, so the network request starts as soon as the ViewModel is
     * created.
     */
    init {
        init()
    }

    /**
     * 初回ロード
     */
    override fun init() {
        _loadingState.postValue(GiftPlanningStateType.INIT_LOAD_START)
        loadData(null, EventType.INIT)
    }

    /**
     * The cursor is only logged and is never passed to the repository, so every call fetches the
     * same data.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        Timber.d("START#cursor:$cursor, eventType:$eventType")
        repository.getPlanningDetailsList(communityId) { response, e ->
            if (e != null) {
                Timber.d("getPlanningDetailsList#error:$e")
                // After a successful re-login, loadData runs again with the same arguments. If the
                // server keeps returning a login error and reLogin keeps returning true, this
                // repeats with no limit.
                if (CommonHelper.isLoginError(e.code)) {
                    repository.reLogin { reLogin ->
                        Timber.d("START：reLogin:$reLogin")
                        if (reLogin) {
                            loadData(cursor, eventType)
                        } else {
                            _requestResultFailure.postValue(RequestResult.Failure(e.message))
                            // Only INIT and RELOAD have an END state. For any other event type,
                            // the failure is posted but the loading state stays as it was.
                            when (eventType) {
                                EventType.INIT -> _loadingState.postValue(GiftPlanningStateType.INIT_LOAD_END)
                                EventType.RELOAD -> _loadingState.postValue(GiftPlanningStateType.RELOAD_END)
                                else -> {}
                            }
                        }
                    }
                } else {
                    // For this server error, the Failure carries the error code rather than the
                    // message, so observers can tell this case apart from the others.
                    if(e.code == ServerDefinedError.ERROR_2000901.code){
                        _requestResultFailure.postValue(RequestResult.Failure(e.code))
                    }else {
                        _requestResultFailure.postValue(RequestResult.Failure(e.message))
                    }

                    when (eventType) {
                        EventType.INIT -> _loadingState.postValue(GiftPlanningStateType.INIT_LOAD_END)
                        EventType.RELOAD -> _loadingState.postValue(GiftPlanningStateType.RELOAD_END)
                        else -> {}
                    }
                }

            } else {
                Timber.d("getPlanningDetailsList#response:$response")


                // The INIT and RELOAD branches post the same data and differ only in their END
                // state. For any other event type, a successful response posts nothing.
                when (eventType) {
                    EventType.INIT -> {

                        // An empty project list, or a null earlier in the chain, posts null.
                        // Data is posted before the success flag and the loading
                        // end.
                        _planning.postValue(response?.data?.community()?.giftingProjects()?.firstOrNull())
                        _planningDetails.postValue(response?.data?.community()?.giftingProjects()?.firstOrNull()?.details())
                        _requestResultSuccess.postValue(true)
                        _loadingState.postValue(GiftPlanningStateType.INIT_LOAD_END)
                    }

                    EventType.RELOAD -> {
                        _planning.postValue(response?.data?.community()?.giftingProjects()?.firstOrNull())
                        _planningDetails.postValue(response?.data?.community()?.giftingProjects()?.firstOrNull()?.details())
                        _requestResultSuccess.postValue(true)
                        _loadingState.postValue(GiftPlanningStateType.RELOAD_END)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * リロード
     */
    override fun reload() {
        _loadingState.postValue(GiftPlanningStateType.RELOAD_START)
        loadData(null, EventType.RELOAD)
    }


    /**
     * さらに読み込むが、APIにcursorがないのでなにもしない
     */
    override fun loadMore() {
        // This only logs. No request is made and no state is posted.
        Timber.d("START#endCursor:null")
    }


}
