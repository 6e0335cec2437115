/*
 * Ignores modelClass and always builds a PopupNotificationViewModel from the stored application
 * and repository, cast unchecked to T.
 */
package jp.alvotra.ichiba.presentation.notification.popup

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PopupNotificationViewModelFactory(
    private val app: Application,
    private val repository: PopupNotificationRepository
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PopupNotificationViewModel(app, repository) as T
}
