/*
 * Builds CommunitySettingsViewModel with a given Application and repository, so the ViewModel
 * receives its repository through its constructor.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunitySettingsViewModelFactory(private val app: Application, private val repository: CommunitySettingsRepository) : ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * Ignores modelClass and returns a new CommunitySettingsViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T  = (
            CommunitySettingsViewModel(app, repository) as T
            )
}
