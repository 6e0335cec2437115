/*
 * Groups a community's scope, owner details and market-open flag into one read-only value.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity

data class MarketItem(
    val scope: Int,
    val communityId: String,
    val ownerId: String,
    val ownerName: String,
    val ownerSlug: String?,
    val isTokenOwnerCommunity: Boolean,
    val isMarketOpen: Boolean,
)
