/*
 * Holds what one promotion row displays; passedDays and prevSupporterRank may be null, and
 * continuityPeriodText is a var so it can be set after construction.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

data class SupporterRankPromotion(
    val supporterRankId: String,
    val supporterRankName: String,
    val passedDays: Int?,
    val prevSupporterRank: PrevSupporterRank?,
    val amountText: String,
    var continuityPeriodText: String = ""
) {
    data class PrevSupporterRank(
        val name: String
    )
}
