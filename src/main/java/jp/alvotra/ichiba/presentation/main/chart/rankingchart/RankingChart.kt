/*
 * Row model for one entry of the ranking chart list: the adapter gives it to the item layout's
 * data binding and hands its optional LineData to the row's line chart.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import com.github.mikephil.charting.data.LineData

/**
 * Every field except acr has a default, so callers must always pass acr. A null
 * rankingChartLineData leaves the row's chart empty.
 */
data class RankingChart(
    val ownerId: String = "",
    var communityId: String? = null,
    val slug: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val acrIconVisibility: Boolean = false,
    val acr: Int,
    val acrOfLastMonth: String = "",
    val acrOfPreviousMonth: String = "",
    val row1Right: String = "",
    val row2Right: String = "",
    val row2RightMaker: String = "",
    val rankingChartLineData: LineData? = null,
    val inTradable: Boolean = false,
    val isOnSale: Boolean = false,
    val isScheduled: Boolean = false
)
