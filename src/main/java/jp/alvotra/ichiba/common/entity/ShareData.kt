/*
 * Groups nullable community, channel, comment and owner fields with a body and a
 * referral-visibility flag.
 */
package jp.alvotra.ichiba.common.entity

data class ShareData (
    val communityId: String?,
    val channelId: String?,
    val commentId: String?,
    val referralVisible: Boolean,
    val body: String?,
    val ownerId: String?,
    val ownerName: String?
)
