/*
 * Holds what the report details screen shows, plus its comments. Every field has a default, so
 * ReportDetailsUiState() gives an empty state: blank strings, null optionals, false flags and no
 * comments.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

data class ReportDetailsUiState(
    val reportId: String = "",
    val userId: String? = null,
    val commentUserId: String? = null,
    val ownerImage: String = "",
    val ownerName: String = "",
    val ownerJob: String? = null,
    val formattedCreatedAt: String = "",
    val reportBody: String? = null,
    val reportBodyHtml: String? = null,
    val reportImage: String? = null,
    val replyCount: Int? = null,
    val likeCount: Int? = null,
    val isAlreadyLiked: Boolean? = null,
    val isFiltered: Boolean = false,
    val isFilteredUser: Boolean = false,
    val reportingUrl: String? = null,
    val hapticFeedbackApplied: Boolean = false,

    // Comments data
    val reportDetailsCommentData: List<ReportDetailsCommentData> = emptyList()
)
