/*
 * Holds one supporter entry for the gifting list: the amount, the author, the comment text and the
 * permission flags for that entry. It extends ViewModel and implements Serializable.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import androidx.lifecycle.ViewModel
import java.io.Serializable

/**
 * Only userImageUserIconFullPath has no default and must be passed. body, isOwn and isFiltered are
 * mutable.
 */
data class GiftingSupporterToken(
    val amount: String = "0",
    val createdAt: String = "",
    val userId: String = "",
    val userName: String = "",
    val userImageUserIconFullPath: String?,
    val reportingUrl: String = "",
    var body: String = "",
    val commentId: String = "",
    var isOwn: Boolean = false,
    val isReportable: Boolean = false,
    val isEditable: Boolean = false,
    val isDeletable: Boolean = false,
    var isFiltered: Boolean = false,
    val isFilteredUser: Boolean = false,
) : ViewModel(), Serializable
