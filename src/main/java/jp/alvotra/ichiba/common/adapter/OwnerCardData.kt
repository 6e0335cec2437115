package jp.alvotra.ichiba.common.adapter

/**
 * One owner card of the search lists.
 */
data class OwnerCardData(
    val communityId: String,
    val ownerId: String,
    val slug: String,
    val imageFullPath: String,
    val name: String,
    val job: String,
    val pointLabel: String,
    val saleDescription: String?,
    val catchphrase: String,
    var isFollow: Boolean,
)
