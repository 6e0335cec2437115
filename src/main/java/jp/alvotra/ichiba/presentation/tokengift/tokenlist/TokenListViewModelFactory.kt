/*
 * Supplies ViewModelProvider with a TokenListViewModel built from the given community id, comment
 * id and application, whatever model class is requested.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TokenListViewModelFactory(
    private val communityId: String,
    private val commentId: String,
    private val app: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TokenListViewModel(communityId, commentId, app) as T
    }
}
