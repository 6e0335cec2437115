/*
 * Handles choosing member count in the ranking sort menu: logs the selection against the sort
 * screen, closes the menu dialog, then passes the descending member-count sort type to the
 * supplied callback.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View

import androidx.appcompat.app.AlertDialog

import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.AnalyticsHelper.Ranking
import jp.alvotra.ichiba.presentation.channel.repository.SortType

/**
 * ソートメニューの「メンバー数」を選択時のonClickListener
 */
class SortMemberCountClickListener(
    private val sortMenuDialog: AlertDialog,
    private val func: (SortType) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsHelper.sendRankingEventLog(
            Ranking.Event.SELECT_OPTION,
            hashMapOf(
                Ranking.ParamKey.SELECTED_OPTION_NAME to Ranking.ParamValue.SORT_MEMBERS.paramValue,
                Ranking.ParamKey.SELECTED_AT to Ranking.ParamValue.RANKING_SORT.paramValue
            )
        )
        // Closing first leaves the dialog dismissed even if the callback throws.
        sortMenuDialog.dismiss()
        // Always descending for this option.
        func.invoke(SortType.SORT_MEMBER_COUNT_DESC)
    }
}
