/*
 * Builds an ActivityReportViewModel from the application and the given id for whatever ViewModel
 * class is requested, using an unchecked cast.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityReportViewModelFactory(private val app: Application, private val id: String) :
  ViewModelProvider.AndroidViewModelFactory(app) {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return ActivityReportViewModel(app, id) as T
  }
}
