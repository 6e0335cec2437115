/*
 * A factory that passes the application and the chosen CardItem into the detail view model's
 * constructor.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class SellingCollectionCardDetailViewModelFactory(
    private val app: Application,
    private val cardItem: CardItem
) : ViewModelProvider.AndroidViewModelFactory(app) {

    /**
     * modelClass is ignored and the detail view model is always returned, so this factory only
     * serves requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SellingCollectionCardDetailViewModel(app, cardItem) as T
    }
}
