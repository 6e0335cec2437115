/*
 * Totals the list header binds to; the zero and empty defaults render a blank header.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import java.math.BigDecimal

class HeaderViewData(
    val balanceAllEval: BigDecimal = BigDecimal.ZERO,
    val allEvalChangePrice: BigDecimal = BigDecimal.ZERO,
    val allEvalChangePriceDelta: BigDecimal = BigDecimal.ZERO,
    val allEvalChangePriceDeltaMaker: String = "",
)
