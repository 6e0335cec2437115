/*
 * Holds one notification's display fields; it is Serializable so it can be stored in a fragment
 * argument Bundle.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import java.io.Serializable

data class NotificationDetailData(
    val id: String?,
    val title: String?,
    val updatedAt: String?,
    val body: String?,
    val userName: String?,
    val addMessage: Boolean
) : Serializable
