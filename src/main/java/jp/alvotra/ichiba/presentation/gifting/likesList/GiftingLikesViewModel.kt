/*
 * Loads the users who liked a gifting report, or one of its reply comments, and exposes them to
 * the view as LiveData. Construction runs init(), which calls loadData with INIT; reload() uses
 * RELOAD instead, and each picks a start StateType for loadLikeList. loadLikeList posts that start
 * state and calls the repository. It then turns the response edges into GiftingLikesData rows, and
 * each finished attempt posts Success or Error plus the matching end state. A login error triggers
 * reLogin and, if that succeeds, a full retry.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

import timber.log.Timber

internal class GiftingLikesViewModel(
    private val app: Application,
    private val repository: GiftingLikesRepository,
    private val eventId: String,
    private val reportId: String,
    private val replyCommentId: String?,
) : BaseViewModel() {

    /**
     * Success carries the whole list. Error carries the exception message, or null when the list
     * is empty or a voter has no id.
     */
    private val _resultState = MutableLiveData<ResultState<GiftingLikesUiState>>()
    val resultState: LiveData<ResultState<GiftingLikesUiState>> = _resultState

    /**
     * Gets the start state when a load begins and the state from toEnd() when that attempt
     * finishes.
     */
    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> = _loadingState

    private val _toProfile = SingleLiveEvent<GiftingLikesData>()
    val toProfile: LiveData<GiftingLikesData> = _toProfile

    init {
        init()
    }

    override fun init() {
        loadData(null, EventType.INIT)
    }

    /**
     * The list comes from a single request with no cursor, so there is nothing more to load.
     */
    override fun loadMore() { /*not use*/
    }

    override fun reload() {
        loadData(null, EventType.RELOAD)
    }

    /**
     * The cursor is ignored, and any event type other than INIT or RELOAD loads nothing.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        when (eventType) {
            EventType.INIT -> {
                loadLikeList(StateType.INIT_LOAD_START)
            }

            EventType.RELOAD -> {
                loadLikeList(StateType.RELOAD_START)
            }

            else -> { /*not use*/
            }
        }
    }

    private fun loadLikeList(startLoadingState: StateType) {
        // If toEnd() gives null for this start state, no request is made and nothing is posted.
        startLoadingState.toEnd()?.let { endLoadingState ->
            _loadingState.postValue(startLoadingState)
            repository.loadLikeList(eventId, reportId, replyCommentId) { response, exception ->

                if (exception != null) {
                    Timber.d("【Apollo API Mutate】GiftingLikeListQuery#error:$exception")
                    // After a successful reLogin, the whole load repeats with the same start
                    // state, so the start state is posted again. If reLogin fails, the original
                    // exception message is reported.
                    if (CommonHelper.isLoginError(exception.code)) {
                        repository.reLogin(app.applicationContext) { isSuccessful ->
                            if (isSuccessful) {
                                loadLikeList(startLoadingState)
                            } else {
                                _resultState.postValue(ResultState.Error(exception.message))
                                _loadingState.postValue(endLoadingState)
                            }
                        }
                    } else {
                        _resultState.postValue(ResultState.Error(exception.message))
                        _loadingState.postValue(endLoadingState)
                    }
                } else {
                    Timber.d("【Apollo API Query】GiftingLikeListQuery#response:$response")

                    // Without a reply comment id, the likes come from the first report; with one,
                    // they come from that report's first reply comment. A null link anywhere in
                    // either chain gives null edges.
                    val edges = if (replyCommentId == null) {
                        response
                            ?.data
                            ?.communityGifting()
                            ?.reports()
                            ?.getOrNull(0)
                            ?.fragments()
                            ?.giftingLikeListFragment()
                            ?.likeList()
                            ?.edges()
                    } else {
                        response
                            ?.data
                            ?.communityGifting()
                            ?.reports()
                            ?.getOrNull(0)
                            ?.replyComments()
                            ?.getOrNull(0)
                            ?.fragments()
                            ?.giftingLikeListFragment()
                            ?.likeList()
                            ?.edges()
                    }
                    // Null or empty edges are reported as Error(null), not as an empty Success.
                    if (edges.isNullOrEmpty()) {
                        _resultState.postValue(ResultState.Error(null))
                        _loadingState.postValue(endLoadingState)
                    } else {
                        val data: List<GiftingLikesData> = edges.map {
                            val userId = it.node()?.voter()?.id()
                            // isBlank also covers the empty case. One voter without an id fails
                            // the whole list: return@loadLikeList leaves the repository callback.
                            // With three edges whose second id is blank, Error(null) is posted and
                            // no Success follows.
                            if (userId.isNullOrEmpty() || userId.isBlank()) {
                                _resultState.postValue(ResultState.Error(null))
                                _loadingState.postValue(endLoadingState)
                                return@loadLikeList
                            }
                            val imageUserIconPath: String? =
                                it.node()?.voter()?.imageUserIconFullPath()

                            GiftingLikesData(
                                voterId = userId,
                                name = it.node()?.voter()?.name(),
                                slug = it.node()?.voter()?.slug(),
                                userImage = imageUserIconPath,
                            )
                        }

                        val uiState = GiftingLikesUiState(giftingLikesData = data)
                        _resultState.postValue(ResultState.Success(uiState))
                        _loadingState.postValue(endLoadingState)
                    }
                }
            }
        }
    }

    fun onItemClicked(item: GiftingLikesData) {
        _toProfile.postValue(item)
    }
}
