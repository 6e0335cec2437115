/*
 * Holds one required on/off flag per push notification category.
 */
package jp.alvotra.ichiba.presentation.menu.data.entity

data class PushSettings(
    /** いいね */
    val isLike: Boolean,
    /** 返信 */
    val isReply: Boolean,
    /** オーナーの投稿 */
    val isOwnerPost: Boolean,
    /** アクティビティ */
    val isActivity: Boolean
)
