/*
 * Builds a ReportDetailsViewModel from the application, repository, event id and report id held by
 * this factory.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportDetailsViewModelFactory(
    private val app: Application,
    private val repository: ReportDetailsRepository,
    private val eventId: String,
    private val reportId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested modelClass gets a ReportDetailsViewModel, cast unchecked to T.
        return ReportDetailsViewModel(app, repository, eventId, reportId) as T
    }
}
