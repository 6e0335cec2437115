/*
 * Applies a chosen filter by passing it to the list view model, reached through the filter button
 * listener's fragment.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import jp.alvotra.ichiba.presentation.channel.repository.FilterType

/**
 * 選択されたフィルタでフィルタ条件を変更する
 */
class FilterSelectionListener(private val clickListener: FilterButtonClickListener) : (FilterType) -> Unit {
    override fun invoke(selectedFilter: FilterType) {
        clickListener.fragment.listViewModel.changeFilterOwner(selectedFilter)
    }
}
