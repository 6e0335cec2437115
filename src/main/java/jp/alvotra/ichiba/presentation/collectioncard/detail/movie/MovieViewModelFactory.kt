/*
 * Builds a MovieViewModel from the application and the optional movie URL, and casts it to
 * whatever ViewModel class is asked for.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail.movie

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MovieViewModelFactory(private val app: Application, private val movieUrl: String?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MovieViewModel(app, movieUrl) as T
}
