/*
 * One holding row with identity, yen valuation, token count, change figures and sale-state flags,
 * bound per item by the portfolio list.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import java.math.BigDecimal

data class Portfolio(
    val ownerId: String = "",
    var communityId: String? = null,
    val slug: String = "",
    val name: String = "",
    val evalYen: BigDecimal = BigDecimal.ZERO,
    val tokenCount: BigDecimal = BigDecimal.ZERO,
    val imageUrl: String = "",
    val evalChangePrice: BigDecimal = BigDecimal.ZERO,
    val evalChangePriceDelta: BigDecimal = BigDecimal.ZERO,
    val evalChangePriceDeltaMaker: String = "",
    val inTradable: Boolean = false,
    val isOnSale: Boolean = false,
    val isScheduled: Boolean = false,
)
