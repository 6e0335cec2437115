/*
 * Supplies support event list view models built from the application, repository and community id
 * that the factory holds.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class SupportEventListViewModelFactory(
    private val app: Application,
    private val repository: SupportEventListRepository,
    private val communityId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any modelClass gets this view model; the cast to T is unchecked, which the class-level
        // suppression covers.
        return SupportEventListViewModel(
            app,
            repository,
            communityId
        ) as T
    }

}
