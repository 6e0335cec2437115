/*
 * Holds one supporter rank benefit's text and image URL, both nullable.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit

data class SupporterRankBenefit(
    val description: String?,
    val imageUrl: String?
)
