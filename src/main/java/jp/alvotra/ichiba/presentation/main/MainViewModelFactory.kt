/*
 * Builds a MainViewModel from the given Application for whatever class is requested; the unchecked
 * cast relies on callers asking for MainViewModel.
 */
package jp.alvotra.ichiba.presentation.main

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MainViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(app) as T
}
