/*
 * Builds the dialog's view model with the action type and button visibility the fragment passes
 * in, since the default NewInstanceFactory can only call a no-argument constructor.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RouteSelectionViewModelFactory(
    private val actionType: RouteSelectionActionType,
    private val buttonVisible: RouteSelectionButtonVisible
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the cast holds only when RouteSelectionViewModel is requested,
        // as the fragment does.
        @Suppress("UNCHECKED_CAST")
        return RouteSelectionViewModel(
            actionType = actionType,
            buttonVisible = buttonVisible
        ) as T
    }
}
