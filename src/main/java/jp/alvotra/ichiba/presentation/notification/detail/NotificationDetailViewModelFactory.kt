/*
 * Lets the ViewModel provider build a NotificationDetailViewModel from the stored application and
 * repository. create returns that ViewModel for whatever class is requested, cast unchecked to T.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.notification.NotificationRepository

class NotificationDetailViewModelFactory(
    private val app: Application,
    private val repository: NotificationRepository
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return NotificationDetailViewModel(app, repository) as T
    }
}
