/*
 * Builds DebugPreviewViewModel from the application and an optional set id, whatever class is
 * asked for; the unchecked cast holds only when DebugPreviewViewModel is requested.
 */
package jp.alvotra.ichiba.presentation.collectioncard.preview

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DebugPreviewViewModelFactory(private val app: Application, private val setId: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DebugPreviewViewModel(app, setId) as T
}
