/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept in it live at
 * activity scope.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
