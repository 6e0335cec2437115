/*
 * Builds SupporterRankStatusViewModel with the application, repository, target user and community
 * passed to this factory, so the view model's first load uses those ids.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.status

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository

class SupporterRankStatusViewModelFactory(
  private val app: Application,
  private val repository: SupporterRankRepository,
  private val targetUserId: String,
  private val communityId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {
  /**
   * Ignores modelClass and always returns this view model through an unchecked cast.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    SupporterRankStatusViewModel(
      app = app,
      repository = repository,
      targetUserId = targetUserId,
      communityId = communityId
    ) as T
}
