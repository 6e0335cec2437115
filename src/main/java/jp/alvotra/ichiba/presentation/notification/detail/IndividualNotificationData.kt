/*
 * Holds a notification's nullable title, body, status and add message, with the JSON key
 * add_message mapping to addMessage.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndividualNotificationData(
    val title: String?,
    val body: String?,
    val status: String?,
    @Json(name = "add_message") val addMessage: String?
)
