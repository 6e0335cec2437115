/*
 * Creates GiftingPlanningViewModel for one community id, regardless of the requested class.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GiftingPlanningViewModelFactory(private val communityId: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GiftingPlanningViewModel(communityId) as T
}
