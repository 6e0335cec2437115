/*
 * Lets ViewModelProvider build the sale ViewModel with its card item and repository, which a
 * no-argument factory cannot supply.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleViewModelFactory(
    private val item: CardItem,
    private val repository: CollectionCardSaleRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, this returns a CollectionCardSaleViewModel.
        @Suppress("UNCHECKED_CAST")
        return CollectionCardSaleViewModel(item, repository) as T
    }
}
