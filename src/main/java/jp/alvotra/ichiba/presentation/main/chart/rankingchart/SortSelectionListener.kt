package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import jp.alvotra.ichiba.presentation.channel.repository.SortType

/**
 * 選択されたソートで並び順を変更する
 */
class SortSelectionListener(private val clickListener: SortButtonClickListener) : (SortType) -> Unit {
    /**
     * Receives the sort picked in the menu and passes it to the fragment's view model.
     */
    override fun invoke(selectedSort: SortType) {
        RankingChartSortChangeHandler(clickListener.fragment).invoke(selectedSort)
    }
}
