/*
 * Builds the feed list view model from the application plus community and channel IDs, which the
 * default factory cannot supply.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeedListViewModelFactory(private val app: Application, private val communityId: String, private val channelId: String) : ViewModelProvider.AndroidViewModelFactory(app) {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not checked, so every request gets a FeedListViewModel.
    return FeedListViewModel(app, communityId, channelId) as T
  }
}
