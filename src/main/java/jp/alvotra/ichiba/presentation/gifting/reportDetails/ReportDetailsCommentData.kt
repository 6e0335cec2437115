/*
 * Holds one reply comment's display and moderation state for the report-details screen, with its
 * author, counts, flags and reporting link.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import java.io.Serializable

/**
 * Implements Serializable, so every property type must stay serializable; all of them are strings,
 * numbers or booleans.
 */
data class ReportDetailsCommentData(
    val replyCommentId: String,
    val replyCommentUserId: String?,
    val userImage: String?,
    val userName: String?,
    val formattedCreatedAt: String,
    val body: String?,
    val likeCount: Int?,
    val isAlreadyLiked: Boolean?,
    val isMyComment: Boolean,
    val isFiltered: Boolean,
    val isFilteredUser: Boolean,
    val reportingUrl: String?,
    val hapticFeedbackApplied: Boolean
) : Serializable
