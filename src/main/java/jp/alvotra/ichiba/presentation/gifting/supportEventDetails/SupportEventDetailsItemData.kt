package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import java.io.Serializable

/**
 * 支援イベントの詳細のアイテムデータ
 *
 */
data class SupportEventDetailsItemData(
    val reportId: String,
    val userId: String?,
    val ownerImage: String,
    val ownerName: String,
    val ownerJob: String?,
    val formattedCreatedAt: String,
    val reportBody: String?,
    val reportBodyHtml: String?,
    val reportImage: String?,
    val replyCount: Int?,
    val likeCount: Int?,
    val isAlreadyLiked: Boolean?,
    val isFiltered: Boolean,
    val isFilteredUser: Boolean,
    val reportingUrl: String?,
    val hapticFeedbackApplied: Boolean,
) : Serializable
