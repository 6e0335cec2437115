/*
 * Holds one activity row; the list adapter shows its strings unchanged and branches on isMission,
 * requiredPoint and remaingTime.
 */
package jp.alvotra.ichiba.common.adapter

data class SupporterActivityData(
    val id: String,
    val communityId: String,
    val eventId: String,
    val currentParticipant: String,
    val remaingTime: String,
    val name: String,
    val description: String,
    val mainImagePath: String,
    val requiredPoint: Int,
    val isMission: Boolean
)
