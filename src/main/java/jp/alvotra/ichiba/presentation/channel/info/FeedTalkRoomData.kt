/*
 * Holds one channel's details (ids, names, token and role requirements, owner fields and flags) as
 * an immutable, Serializable value.
 */
package jp.alvotra.ichiba.presentation.channel.info

import java.io.Serializable

/**
 * Defaulted flags sit before required fields, so leaving them out needs named arguments.
 */
data class FeedTalkRoomData(
    val channelId: String,
    val channelName: String,
    val requiredToken: Int?,
    val viewableRole: Int?,
    val postRole: Int?,
    val replyRole: Int?,
    val isPushEnabled: Boolean = false,
    val ownerIconFullPath: String?,
    val ownerId: String,
    val ownerName: String,
    val ownerSlug: String?,
    val channelEditable: Boolean = false,
    val channelType: Int? = 0,
    val referralVisible: Boolean = false,
    val communityId: String,
    val isTokenOwnerCommunity: Boolean
) : Serializable
