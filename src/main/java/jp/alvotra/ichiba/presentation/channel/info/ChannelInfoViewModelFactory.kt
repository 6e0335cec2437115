/*
 * Supplies the channel data, which the default Application-only constructor path can't pass, to
 * ChannelInfoViewModel.
 */
package jp.alvotra.ichiba.presentation.channel.info

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChannelInfoViewModelFactory(
    val app: Application,
    val data: FeedTalkRoomData?
) : ViewModelProvider.AndroidViewModelFactory(app) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass; any requested class gets a ChannelInfoViewModel through an unchecked
        // cast.
        return ChannelInfoViewModel(app, data) as T
    }
}
