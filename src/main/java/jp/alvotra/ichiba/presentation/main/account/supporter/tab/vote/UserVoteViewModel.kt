/*
 * Loads a user's voted token votes page by page, and publishes them as a RequestState together
 * with start and end loading events for the screen. initLoad, reload and loadMore all go through
 * loadVotes. loadVotes calls the repository and maps the response edges to UserVote. It then
 * either replaces the current list or appends to it. On a login error it repeats the same load
 * after a successful re-login. endCursor is the only paging state: it is set from pageInfo when
 * another page exists and cleared otherwise.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.collectioncard.RequestState
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

class UserVoteViewModel(
    private val app: Application,
    private val repository: UserVoteRepository
) : AndroidViewModel(app) {
    /**
     * Holds Success with the list built so far, Empty when the list is empty, or Error with a
     * message.
     */
    private val _resultState = MutableLiveData<RequestState<UserVote>>()
    val resultState: LiveData<RequestState<UserVote>> get() = _resultState

    /**
     * Each load emits its start state here and, when it finishes or fails, the end state given by
     * toEnd().
     */
    private val _loadingState = SingleLiveEvent<StateType>()
    val loadingState: LiveData<StateType> get() = _loadingState

    /**
     * Cursor for the next page. Null means no further page is known, so loadMore does nothing.
     */
    private var endCursor: String? = null

    fun initLoad(userId: String) {
        // Clearing the cursor makes the load fetch the first page and replace the list rather than
        // append.
        endCursor = null
        loadVotes(userId, StateType.INIT_LOAD_START)
    }

    fun reload(userId: String) {
        endCursor = null
        loadVotes(userId, StateType.RELOAD_START)
    }

    fun loadMore(userId: String) {
        val cursor = endCursor
        // Cleared before the request, so a second loadMore during this load finds null and sends
        // no duplicate request.
        endCursor = null
        cursor?.let {
            loadVotes(userId, StateType.MORE_LOAD_START, it)
        }
    }

    private fun loadVotes(
        userId: String, startLoadingState: StateType,
        cursor: String? = endCursor
    ) {
        // If toEnd() gives no end state for this start state, the load stops before anything is
        // emitted.
        val endLoadingState = startLoadingState.toEnd() ?: return
        viewModelScope.launch {
            _loadingState.value = startLoadingState
            runCatching {
                val response = repository.loadVotes(userId, cursor)
                if (response.hasErrors()) {
                    val error = AlvotraError.get(response.errors)
                    if (CommonHelper.isLoginError(error.code)) {
                        // Success repeats the same load with the same cursor. Failure reports the
                        // original error and ends loading.
                        repository.reLogin(app.applicationContext) { reLogin ->
                            if (reLogin) {
                                loadVotes(userId, startLoadingState, cursor)
                            } else {
                                _resultState.postValue(RequestState.Error(error.message))
                                _loadingState.postValue(endLoadingState)
                            }
                        }

                    } else {
                        _resultState.value = RequestState.Error(error.message)
                        _loadingState.value = endLoadingState
                    }
                } else {
                    // 推し出資銘柄一覧の取得
                    val data = response.data?.user()?.votedTokenVotes()?.let { tokenVoteConnection ->
                        val votes = tokenVoteConnection.edges()?.mapNotNull { edge ->
                            edge.node()?.let { node ->
                                UserVote(
                                    id = node.id(),
                                    imagePromo = node.imagePromo(),
                                    description = node.description(),
                                    ownerName = node.ownerName(),
                                    promotionUrl = node.promotionUrl(),
                                    isFinished = node.isFinished(),
                                    status = node.status(),
                                    remainingTime = node.remainingTime(),
                                    votedUserCount = node.votedUserCount()?.toIntOrNull()
                                )
                            }
                        } ?: emptyList()
                        // カーソルの設定
                        endCursor = if (tokenVoteConnection.pageInfo().fragments().pageInfoFragment().hasNextPage())
                            // When hasNextPage is false, endCursor becomes null, so later loadMore
                            // calls send nothing.
                            tokenVoteConnection.pageInfo().fragments().pageInfoFragment().endCursor() else null
                        votes
                    } ?: emptyList()
                    // Append to the current list only when paging
                    val current = _resultState.value
                    // Only a paged load (cursor not null) onto an existing Success appends. For
                    // example, 10 shown plus a page of 10 gives 20. A reload that returns 10 shows
                    // just those 10.
                    val addedData = if (current is RequestState.Success && cursor != null) {
                        current.data + data
                    } else {
                        data
                    }
                    // An empty result is reported as Empty, not as a Success with no items.
                    if (addedData.isNotEmpty()) {
                        _resultState.value = RequestState.Success(addedData)
                    } else {
                        _resultState.value = RequestState.Empty()
                    }
                    _loadingState.value = endLoadingState
                }
            }.onFailure {
                // Any exception from the request or the mapping becomes an Error. This branch does
                // not restore endCursor.
                _resultState.value = RequestState.Error(it.message)
                _loadingState.value = endLoadingState
            }
        }
    }
}
