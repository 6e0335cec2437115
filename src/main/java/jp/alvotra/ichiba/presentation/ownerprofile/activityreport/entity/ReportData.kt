/*
 * Carries what one activity-report post shows: author details, body and previews, reply and like
 * counts, share info, delete, edit and token-gift flags, and filter state.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity

import jp.alvotra.ichiba.common.entity.ShareData

/**
 * Only isLike and likeCount are var, so they can be changed in place without copy(), which also
 * changes equals and hashCode.
 */
data class ReportData(
    val userId: String?,
    val userIconFullPath: String?,
    val userName: String?,
    val userSlug: String?,
    val roleId: Int?,
    val createdAt: String?,
    val body: String?,
    val previewUrls: List<String>,
    val imageUrl: String?,
    val replyCount: Int,
    var isLike: Boolean,
    var likeCount: Int,
    val commentId: String?,
    val shareData: ShareData?,
    val isDeletable: Boolean,
    val isEditable: Boolean,
    val isGiftableToken: Boolean,
    val totalGiftedToken: String,
    val tokenGiftAvailable: String,
    val ownerSlug: String?,
    val isFiltered: Boolean,
    val isFilteredUser: Boolean
)
