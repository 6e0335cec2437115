/*
 * Builds the list view model with the given community id, which the default factory cannot supply;
 * the unchecked cast returns it for whatever class is requested.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SellingCollectionCardListViewModelFactory(private val app: Application, private val communityId: String) :
    ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SellingCollectionCardListViewModel(app, communityId) as T
    }
}
