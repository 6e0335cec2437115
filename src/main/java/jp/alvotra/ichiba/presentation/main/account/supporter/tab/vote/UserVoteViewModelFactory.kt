/*
 * Gives ViewModelProvider a UserVoteViewModel built from the stored Application and repository,
 * for whatever class is requested, through an unchecked cast.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UserVoteViewModelFactory(private val app: Application, private val repository: UserVoteRepository) : ViewModelProvider.AndroidViewModelFactory(app) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return UserVoteViewModel(app, repository) as T
    }
}
