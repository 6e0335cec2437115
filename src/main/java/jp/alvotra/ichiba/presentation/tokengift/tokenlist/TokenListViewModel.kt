/*
 * Holds a paged token list for one comment and, when an item is tapped, works out where to
 * navigate. The first page loads at construction. loadMoreTokenList fetches later pages using the
 * cursor saved from the last successful page, guarded by isLoading. Repository callbacks are moved
 * onto viewModelScope so list state changes on the main thread, and navigation targets go out
 * through transitionInfo.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.api.TokenListQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.domain.user.UserRole
import kotlinx.coroutines.launch
import timber.log.Timber

class TokenListViewModel(
    @androidx.annotation.VisibleForTesting()
    internal val communityId: String,
    private val commentId: String,
    app: Application
) : AndroidViewModel(app) {

    internal val repository = TokenListRepository()

    /**
     * Null until a page has loaded, and null again once the server returns no cursor. While it is
     * null, loadMoreTokenList does nothing.
     */
    private var endCursor: String? = null

    /** True while a page request is in flight. Read and written on the main thread only. */
    private var isLoading = false

    /**
     * Starts as an empty list so the append below always has a current value to copy.
     */
    private val _items = MutableLiveData<List<TokenListQuery.Node>>(emptyList())
    val items: LiveData<List<TokenListQuery.Node>> = _items

    @androidx.annotation.VisibleForTesting()
    internal val _transitionInfo = MutableLiveData<TransitionInfo>()
    val transitionInfo: LiveData<TransitionInfo> = _transitionInfo

    init {
        loadTokenListAsync()
    }

    fun loadMoreTokenList() {
        if (endCursor == null || isLoading) {
            return
        }

        loadTokenListAsync()
    }

    fun onClickItem(item: TokenListQuery.Node) {
        viewModelScope.launch {
            // Owners need a community lookup before navigating. Every other role navigates at once
            // with the sender's own id and slug.
            when (UserRole.getUserRole(item.sender().permissionRoleMapMasterId())) {
                UserRole.OWNER -> {
                    repository.loadCommunityAsync(communityId) { result, error ->
                        if (error == null && result != null) {
                            Timber.d("【Apollo API Query】loadCommunityAsync#fragment:$result")
                            // Posts only when the owner has a slug; a missing slug, an error or a
                            // null result leaves transitionInfo unchanged. postValue is used
                            // because the repository may call back off the main thread.
                            _transitionInfo.postValue(
                                TransitionInfo.OwnerInfo(
                                    communityId,
                                    result.id(),
                                    result.name(),
                                    result.slug() ?: return@loadCommunityAsync,
                                )
                            )
                        } else {
                            Timber.d("【Apollo API Query】loadCommunityAsync#error:$error")
                        }
                    }
                }
                else -> {
                    _transitionInfo.postValue(
                        TransitionInfo.SupporterInfo(
                            item.sender().id(),
                            item.sender().slug() ?: "INVALID_SLUG",
                        )
                    )
                }
            }
        }
    }

    private fun loadTokenListAsync() {
        isLoading = true
        repository.loadTokenListAsync(
            communityId,
            commentId,
            endCursor
        ) { data, error ->
            viewModelScope.launch {
                // Cleared before the checks below, so a failed request does not block later loads.
                // endCursor stays unchanged on failure, so the same page is asked for again.
                isLoading = false
                Timber.d("START#communityId:$communityId, commentId:$commentId, endCursor:$endCursor, ")
                if (error != null) {
                    Timber.d("loadTokenListAsync#error:$error")
                    return@launch
                }

                data ?: return@launch

                val tokenList = data.communityChannelComment()?.tokenList() ?: return@launch

                // Appends to a copy of the current list. The update is applied on the main
                // thread so each page builds on the latest list.
                val newItems = items.value?.toMutableList()
                newItems?.addAll(tokenList.edges()?.mapNotNull { it.node() } ?: emptyList())
                _items.value = newItems

                // Saved after the append. A null cursor here stops further paging.
                endCursor = tokenList.pageInfo().fragments().pageInfoFragment().endCursor()
            }
        }
    }
}
