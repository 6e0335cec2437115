/*
 * Supplies a ViewModelProvider with a GiftingLikesViewModel built from the application, the
 * repository and the ids.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class GiftingLikesViewModelFactory(
    private val app: Application,
    private val repository: GiftingLikesRepository,
    private val eventId: String,
    private val reportId: String,
    private val replyCommentId: String?,
) :
    ViewModelProvider.AndroidViewModelFactory(app) {
    /**
     * Whatever modelClass is requested, a GiftingLikesViewModel is returned, which is why the cast
     * is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GiftingLikesViewModel(
            app,
            repository,
            eventId,
            reportId,
            replyCommentId,
        ) as T
    }
}
