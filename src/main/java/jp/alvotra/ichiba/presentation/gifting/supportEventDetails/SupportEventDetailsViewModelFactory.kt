/*
 * Supplies the application, repository and event id that SupportEventDetailsViewModel needs.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SupportEventDetailsViewModelFactory(
    private val app: Application,
    private val repository: SupportEventDetailsRepository,
    private val eventId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * The cast is unchecked: whatever modelClass is requested, a SupportEventDetailsViewModel is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SupportEventDetailsViewModel(app, repository, eventId) as T
}
