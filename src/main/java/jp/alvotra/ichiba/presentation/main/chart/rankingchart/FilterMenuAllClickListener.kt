/*
 * Handles choosing the all option in the ranking filter menu: logs the selection, closes the menu
 * dialog, then hands FilterType.ALL to the supplied callback.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View

import androidx.appcompat.app.AlertDialog

import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.AnalyticsHelper.Ranking
import jp.alvotra.ichiba.presentation.channel.repository.FilterType

/**
 * フィルタリングメニューで「すべて」を選択時のonClickListener
 */
class FilterMenuAllClickListener(
    private val filterMenuDialog: AlertDialog,
    private val func: (FilterType) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsHelper.sendRankingEventLog(
            Ranking.Event.SELECT_OPTION,
            hashMapOf(
                Ranking.ParamKey.SELECTED_OPTION_NAME to Ranking.ParamValue.FILTER_ALL.paramValue,
                Ranking.ParamKey.SELECTED_AT to Ranking.ParamValue.RANKING_FILTER.paramValue
            )
        )
        // Closing first leaves the dialog dismissed even if the callback throws.
        filterMenuDialog.dismiss()
        // The callback alone decides what applying the filter means.
        func.invoke(FilterType.ALL)
    }
}
