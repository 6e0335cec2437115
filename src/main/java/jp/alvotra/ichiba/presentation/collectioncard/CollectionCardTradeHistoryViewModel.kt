/*
 * Loads a user's card trade history one page at a time through the use case and publishes it as a
 * ResultState plus a loading flag. Construction starts the first load. Later pages come from
 * loadMoreHistoriesIfNeeded, which passes the cursor saved from the previous page. Each load runs
 * on viewModelScope and runs to completion on the main thread.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.presentation.channel.ResultState
import jp.alvotra.ichiba.presentation.menu.data.CollectionCardTradeHistoryUseCase
import kotlinx.coroutines.launch

class CollectionCardTradeHistoryViewModel(private val useCase: CollectionCardTradeHistoryUseCase) :
    ViewModel() {
    private val _resultState = MutableLiveData<ResultState<CardItem>>()
    val resultState: LiveData<ResultState<CardItem>> = _resultState

    /**
     * These hold the paging info from the latest page that returned items; an empty page or an
     * error leaves them unchanged.
     */
    private val hasNextPage = MutableLiveData<Boolean?>()
    private val endCursor = MutableLiveData<String?>()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        loadHistories(null)
    }

    /**
     * A null cursor replaces whatever list is shown, and a non-null cursor appends the returned
     * page to the list already shown.
     */
    fun loadHistories(after: String? = null) {
        viewModelScope.launch {
            try {
                showLoading()
                val cardDataStore = useCase.getItems(after)
                val cards = cardDataStore?.items

                // Example: a reload with a null cursor that returns nothing replaces a shown list
                // with Empty, while an empty later page leaves the list as it is.
                if (cards.isNullOrEmpty()) {
                    // No items: show the empty state unless a loaded list is already shown
                    if (after == null || _resultState.value !is ResultState.Success) {
                        _resultState.value = ResultState.Empty()
                    }
                    return@launch
                }

                // If "after" is null, this is an initial load, so set the list directly
                if (_resultState.value is ResultState.Success) {
                    val currentList = (_resultState.value as ResultState.Success).data
                    val mergedList = if (after != null) currentList + cards else cards
                    _resultState.value = ResultState.Success(mergedList)
                } else {
                    _resultState.value = ResultState.Success(cards)
                }

                hasNextPage.value = cardDataStore.hasNextPage
                endCursor.value = cardDataStore.endCursor
            } catch (e: Exception) {
                _resultState.value = ResultState.Error(
                    e.message
                        ?: ""
                )
            } finally {
                // This runs on the early empty-page return and after errors too, so the loading
                // flag is cleared on every exit.
                hideLoading()
            }
        }
    }

    fun loadMoreHistoriesIfNeeded() {
        // The call does nothing unless a next page was reported, no load is marked in progress,
        // and a cursor is known.
        if (hasNextPage.value == true && _isLoading.value != true && endCursor.value != null) {
            loadHistories(endCursor.value)
        }
    }

    private fun showLoading() {
        _isLoading.value = true
    }

    private fun hideLoading() {
        _isLoading.value = false
    }
}
