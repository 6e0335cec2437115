/*
 * Builds a CollectionCardViewModel for the given userId, whatever modelClass is requested, passing
 * the Application and userId to its constructor.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for ViewModel
 */
class CollectionCardViewModelFactory(
    private val app: Application,
    private val userId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CollectionCardViewModel(app, userId) as T
    }
}
