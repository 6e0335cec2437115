/*
 * Returns a new CollectionCardTradeHistoryViewModel built with the given use case, whatever class
 * is asked for. The unchecked cast only holds for requests for that class.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import jp.alvotra.ichiba.presentation.menu.data.CollectionCardTradeHistoryUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CollectionCardTradeHistoryViewModelFactory(private val useCase: CollectionCardTradeHistoryUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CollectionCardTradeHistoryViewModel(useCase) as T
}
