/*
 * Describes one talk-list entry: title, channel, optional community and push setting.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity

data class TalkListItem(
    val title: String,
    val communityId: String?,
    val channelId: String,
    val channelType: Int?,
    val isPushEnabled: Boolean,
)
