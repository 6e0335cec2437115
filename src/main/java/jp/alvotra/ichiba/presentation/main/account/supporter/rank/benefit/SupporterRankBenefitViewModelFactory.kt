/*
 * Builds the benefit screen's view model for a ViewModelProvider from the application, repository
 * and rank id given to the factory.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository

class SupporterRankBenefitViewModelFactory(
    private val app: Application,
    private val repository: SupporterRankRepository,
    private val communitySupporterRankId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request gets a SupporterRankBenefitViewModel built
        // from the three constructor values.
        return SupporterRankBenefitViewModel(app, repository, communitySupporterRankId) as T
    }
}
