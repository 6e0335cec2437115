/*
 * Supplies EditViewModel to ViewModelProvider, passing along the Application and repository given
 * to the factory.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 編集画面ViewModelFactory
 *
 * @property app アプリケーション
 * @property repository リポジトリ
 */
class EditViewModelFactory(
    private val app: Application,
    private val repository: EditRepositoryInterface<*>
) : ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * Returns a new EditViewModel whatever modelClass is requested, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val dataSource = repository
        return EditViewModel(app, dataSource) as T
    }
}
