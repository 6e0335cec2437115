/*
 * Creates an AccountInfoViewModel around the given repository for any requested class; the
 * unchecked cast relies on callers asking for AccountInfoViewModel.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountInfoViewModelFactory(private val repository: AccountInfoRepositoryInterface) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountInfoViewModel(repository) as T
}
