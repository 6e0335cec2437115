/*
 * Builds TokenGiftViewModel instances with a community id, a comment id, an optional receiver role
 * id and the Application.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TokenGiftViewModelFactory(
    private val communityId: String,
    private val commentId: String,
    private val receiverRoleId: Int?,
    private val app: Application
) : ViewModelProvider.Factory {

    /**
     * This ignores modelClass and always returns a TokenGiftViewModel, so callers must only ask it
     * for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TokenGiftViewModel(communityId, commentId, receiverRoleId, app) as T
    }
}
