/*
 * Holds community and supporter-role details as plain values, plus optional nested rank data.
 */
package jp.alvotra.ichiba.common.adapter

/**
 * Only isInitialSupporter is mutable, and changing it alters equals and hashCode.
 */
data class SupporterCommunityData(
    val communityId: String,
    val slug: String,
    val imageFullPath: String,
    val ownerId: String,
    val name: String,
    val job: String,
    val roleName: String,
    var isInitialSupporter: Boolean,
    val activeScore: Int,
    val isTokenOwnerCommunity: Boolean,
    val supporterRank: SupporterRankData?
) {
    /**
     * Both icon fields may be null.
     */
    data class SupporterRankData(
        val name: String,
        val nameColor: String,
        val nameBackgroundColor: String,
        val iconPath: String?,
        val defaultIcon: String?
    )
}
