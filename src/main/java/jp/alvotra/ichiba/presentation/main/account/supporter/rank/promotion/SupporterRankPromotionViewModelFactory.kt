/*
 * Creates SupporterRankPromotionViewModel from the stored application, repository and rank id,
 * whatever class is requested.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository

class SupporterRankPromotionViewModelFactory (
    private val app: Application,
    private val repository: SupporterRankRepository,
    private val communitySupporterRankId: String
): ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The result is cast to T without a check, so a request for any other class fails only
        // when it is used.
        return SupporterRankPromotionViewModel(
            app, repository, communitySupporterRankId
        ) as T
    }
}
