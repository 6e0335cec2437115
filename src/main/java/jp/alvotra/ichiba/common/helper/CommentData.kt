package jp.alvotra.ichiba.common.helper

import com.google.firebase.Timestamp

/**
 * A comment (post or reply) of a channel, as the talk, feed and reply lists show it.
 * isOwn is null until the author is checked against the logged-in user.
 */
data class CommentData(
    val type: Int,
    val commentId: Long?,
    val slug: String?,
    val communityChannelId: Long?,
    val image: String?,
    val body: String?,
    val previewUrls: List<String>,
    val publishedGeneralUser: Boolean,
    val publishedSystemUser: Boolean,
    val user: UserData?,
    val commentCount: Int,
    val likeCount: Int,
    val isLike: Boolean,
    val channelDocumentId: String?,
    val channelCommentDocumentId: String?,
    val createdAt: Timestamp?,
    val updatedAt: Timestamp?,
    val isParent: Boolean,
    var isOwn: Boolean? = null,
    val isGiftableToken: Boolean,
    val totalGiftedToken: String,
    val isEditable: Boolean,
    val isDeletable: Boolean,
    val isFiltered: Boolean,
    val isFilteredUser: Boolean,
)
