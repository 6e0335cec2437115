/*
 * Builds CommunityBonusSettingsViewModel with the given application and repository, whatever class
 * is requested.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityBonusSettingsViewModelFactory(
    private val app: Application,
    private val repository: CommunitySettingsRepository
) : ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * The cast is unchecked because modelClass is ignored; callers must ask for this view model
     * type.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        CommunityBonusSettingsViewModel(app, repository) as T
}
