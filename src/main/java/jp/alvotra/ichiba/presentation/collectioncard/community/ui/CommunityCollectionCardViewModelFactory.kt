/*
 * Creates the community card ViewModel for any requested class, passing the stored Application and
 * community id, since the default factory cannot supply the id.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CommunityCollectionCardViewModelFactory(
  private val app: Application,
  private val communityId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return CommunityCollectionCardViewModel(app, communityId) as T
  }
}
