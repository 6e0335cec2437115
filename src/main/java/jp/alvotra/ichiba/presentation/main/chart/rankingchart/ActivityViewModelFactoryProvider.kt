/*
 * Returns the host activity's default ViewModel factory on each call; calling it before the
 * fragment is attached to an activity throws.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
