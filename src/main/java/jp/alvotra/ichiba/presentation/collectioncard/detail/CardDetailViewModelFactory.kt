/*
 * Builds CardDetailViewModel with the card's audio and video lists, which the default
 * AndroidViewModelFactory cannot pass to the constructor.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent

class CardDetailViewModelFactory(
    private val app: Application,
    private val audios: List<CardContent>?,
    private val videos: List<CardContent>?
) : ViewModelProvider.AndroidViewModelFactory(app) {

    /**
     * modelClass is ignored, so a CardDetailViewModel is returned for any requested class under an
     * unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CardDetailViewModel(app, audios, videos) as T
    }

}
