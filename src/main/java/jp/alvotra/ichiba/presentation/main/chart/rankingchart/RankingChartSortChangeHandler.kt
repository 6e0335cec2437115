/*
 * Forwards the sort type chosen in the UI to the fragment's list view model by passing it to
 * changeOrder.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import jp.alvotra.ichiba.presentation.channel.repository.SortType

internal class RankingChartSortChangeHandler(
    private val fragment: RankingChartListFragment
) : (SortType) -> Unit {
    override fun invoke(selectedSort: SortType) {
        fragment.listViewModel.changeOrder(selectedSort)
    }
}
