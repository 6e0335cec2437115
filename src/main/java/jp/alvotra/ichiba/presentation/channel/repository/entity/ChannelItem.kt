/*
 * Carries one channel's display, owner and permission data as a plain value; most fields are
 * nullable.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity

/**
 * Only unreadCount is mutable, and changing it alters equals and hashCode.
 */
data class ChannelItem(
    val iconUrl: String?,
    val channelName: String?,
    val channelId: String?,
    val channelType: Int?,
    val communityId: String?,
    val recentComment: String?,
    val recentCommentId: String?,
    val updatedAt: String?,
    val viewableRole: Int?,
    val viewable: Boolean,
    val isPushEnabled: Boolean,
    val ownerId: String,
    val ownerName: String,
    val ownerSlug: String?,
    var unreadCount: Int?,
    val isTokenOwnerCommunity: Boolean,
    val isMarketOpen: Boolean,
    val recentCommentUserId: String?,
)
