/*
 * Handles the ranking filter button: logs the tap, then opens the fragment's filter menu with a
 * callback that applies the chosen filter.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View

import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.AnalyticsHelper.Ranking

/**
 * フィルタボタンのonclickListener
 */
class FilterButtonClickListener(val fragment: RankingChartListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        AnalyticsHelper.sendRankingEventLog(
            Ranking.Event.BUTTON_TAP,
            hashMapOf(
                Ranking.ParamKey.BUTTON_NAME to Ranking.ParamValue.FILTER_RANKING_FILTER.paramValue,
                Ranking.ParamKey.TAPPED_AT to Ranking.ParamValue.RANKING_PAGE.paramValue
            )
        )

        // With no filter type yet in the view model, no menu opens, though the tap has already
        // been logged.
        fragment.listViewModel.filterType.value?.let { filterType ->
            fragment.showFilterMenu(filterType, FilterSelectionListener(this))
        }
    }
}
