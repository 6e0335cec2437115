package jp.alvotra.ichiba.common.helper

import java.io.Serializable

/**
 *チャンネル情報のModel
 *channelName→チャンネル名
 *ownerName→オーナーの名前
 *communityId→チャンネルが所属するコミュニティID
 *channelId→チャンネルのID
 *ownerSlug→オーナーのPermalink
 *ownerId→オーナーのID
 *ownerIconFullPath→オーナーのアイコン画像のパス。
 */
data class ChannelData(
        val channelId: Long?,
        val communityId: Long?,
        val channelType: Int,
        val channelName: String,
        val ownerName: String,
        val permissionScope: Int?,
        val postPermissionScope: Int?,
        val replyPermissionScope: Int?,
        val isViewable: Boolean,
        val canPost: Boolean,
        val canReply: Boolean,
        val canDeleteComment: Boolean,
        val editable: Boolean,
        val referralVisible: Boolean,
        val ownerId: String,
        val tokenGiftAvailable: String,
        val myselfRoleId: Int?,
        val isCommentEditable: Boolean,
        val requiredToken: Int?,
        val isPushEnabled: Boolean,
        val ownerIconFullPath: String?,
        val isTokenOwnerCommunity: Boolean,
        val ownerSlug: String?
) : Serializable
