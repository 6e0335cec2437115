/*
 * Builds an AnnouncementDetailViewModel from the application and repository it was given, and
 * returns that view model cast to T whatever modelClass is requested.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.notification.NotificationRepository

class AnnouncementDetailViewModelFactory(
    private val app: Application,
    private val repository: NotificationRepository
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnnouncementDetailViewModel(app, repository) as T
    }
}
