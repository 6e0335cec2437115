/*
 * Creates an ImportantNotificationsViewModel on the given repository for any requested class;
 * because the cast is unchecked, asking for another class fails at the caller.
 */
package jp.alvotra.ichiba.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImportantNotificationsViewModelFactory(
    private val repository: ImportantNotificationsRepositoryInterface
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ImportantNotificationsViewModel(repository) as T
}
