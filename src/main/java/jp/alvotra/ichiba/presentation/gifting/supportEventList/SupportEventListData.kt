/*
 * Holds one row of the support event list. Only the three flags are non-nullable, and it is
 * serializable for Intent extras.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import java.io.Serializable

data class SupportEventListData(
    val eventId: String?,
    val thumbnailImage: String?,
    val ownerImage: String?,
    val ownerName: String?,
    val dueToDate: String?,
    val job: String?,
    val title: String?,
    val reportBody: String?,
    val tokenSum: Int?,
    val isGiftable: Boolean,
    val isNewArrival: Boolean,
    val isUpdated: Boolean
): Serializable
