/*
 * Lets a ViewModelProvider build OwnerProfileEditViewModel with a community id that the default
 * Android factory cannot supply; create ignores modelClass and returns that type for any request.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OwnerProfileEditViewModelFactory(
    private val app: Application,
    private val communityId: String
) : ViewModelProvider.AndroidViewModelFactory(app) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return OwnerProfileEditViewModel(app, communityId) as T
    }
}
