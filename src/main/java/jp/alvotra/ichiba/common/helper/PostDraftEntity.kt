/*
 * Holds a post draft: its time stamp, channel id, text and image path.
 */
package jp.alvotra.ichiba.common.helper

data class PostDraftEntity(
    val timeStamp: Long,
    val channelId: String,
    val description: String,
    val imageAbsolutePath: String

)
