/*
 * Returns a new sale cancellation view model for the given card and repository whatever class is
 * asked for, so the unchecked cast holds only for that class.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleCancellationViewModelFactory(
    private val item: CardItem,
    private val repository: CollectionCardSaleCancellationRepository
) : ViewModelProvider.NewInstanceFactory(){

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CollectionCardSaleCancellationViewModel(item, repository) as T
}
