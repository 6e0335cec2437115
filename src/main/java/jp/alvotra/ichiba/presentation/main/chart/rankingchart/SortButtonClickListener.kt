/*
 * Handles the ranking sort button: logs the tap, then opens the fragment's sort menu with the
 * current sort type and a SortSelectionListener built from this listener.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View

import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.AnalyticsHelper.Ranking

/**
 * ソートボタンのonclickListener
 */
class SortButtonClickListener(val fragment: RankingChartListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        AnalyticsHelper.sendRankingEventLog(
            Ranking.Event.BUTTON_TAP,
            hashMapOf(
                Ranking.ParamKey.BUTTON_NAME to Ranking.ParamValue.SORT_RANKING.paramValue,
                Ranking.ParamKey.TAPPED_AT to Ranking.ParamValue.RANKING_PAGE.paramValue
            )
        )

        // With no sort type yet, no menu opens, though the tap is already logged.
        fragment.listViewModel.sortType.value?.let { sortType ->
            fragment.showSortMenu(sortType, SortSelectionListener(this))
        }
    }
}
