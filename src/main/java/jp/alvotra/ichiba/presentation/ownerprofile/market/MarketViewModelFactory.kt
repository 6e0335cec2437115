/*
 * Supplies MarketViewModel with the application, repository and community id, which a plain
 * no-argument factory cannot provide.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.market

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionRepository

class MarketViewModelFactory(private val app: Application, private val routeSelectionRepository: RouteSelectionRepository, private val communityId: String): ViewModelProvider.NewInstanceFactory() {
    /**
     * The same MarketViewModel is returned whatever modelClass asks for. The cast to T is
     * unchecked, so this factory must only be used to request MarketViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MarketViewModel(app, routeSelectionRepository, communityId) as T
}
