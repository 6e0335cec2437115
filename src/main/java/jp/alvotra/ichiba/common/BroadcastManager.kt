/*
 * Sends in-process broadcasts through LocalBroadcastManager on the application context. Each send
 * builds an Intent with one of two action strings. It stores the chosen BroadcastType's string in
 * the BROADCAST_TYPE extra, so receivers filter by action and then branch on that string.
 * sendNoticeBroadcast uses the messaging action for comment and refresh events, and
 * sendFollowChangeBroadcast uses the follow-status action.
 */
package jp.alvotra.ichiba.common

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import jp.alvotra.ichiba.IchibaApplication

import timber.log.Timber

object BroadcastManager {

    const val INTENT_ACTION_FILTER_MESSAGING_NOTIFICATION = "INTENT_ACTION_FILTER_MESSAGING_NOTIFICATION"
    const val INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED = "INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED"
    const val INTENT_ACTION_FILTER_IMPORTANT_NOTIFICATION_DIALOG_CLOSED = "INTENT_ACTION_FILTER_IMPORTANT_NOTIFICATION_DIALOG_CLOSED"
    /**
     * Extra keys that receivers read back from the Intent; they must match on both sides.
     */
    const val BROADCAST_COMMUNITY_ID = "BROADCAST_COMMUNITY_ID"
    const val BROADCAST_FILTER_FOLLOW_STATE = "BROADCAST_FILTER_FOLLOW_STATE"
    const val BROADCAST_FILTER_WITH_TOKEN_BOUGHT = "BROADCAST_FILTER_WITH_TOKEN_BOUGHT"
    const val BROADCAST_TYPE = "BROADCAST_TYPE"

    /**
     * Each constant carries the string that is written into the BROADCAST_TYPE extra and compared
     * by receivers.
     */
    enum class BroadcastType(val type: String) {
        BROADCAST_TYPE_POSTED_TALK_COMMENT("posted_talk_comment"),
        BROADCAST_TYPE_POSTED_FEED_COMMENT("posted_feed_comment"),
        BROADCAST_TYPE_POSTED_TALK_COMMENT_READED("posted_talk_comment_readed"),
        BROADCAST_TYPE_POSTED_FEED_COMMENT_READED("posted_feed_comment_readed"),
        BROADCAST_TYPE_FOLLOW_WITH_FORCE_REFRESH_MAIN_TABS("follow_with_force_refresh_main_tabs"),
        BROADCAST_TYPE_FOLLOW_STATUS_CHANGED("follow_status_changed")
    }

    /**
     * Only the five comment and refresh types are sent. BROADCAST_TYPE_FOLLOW_STATUS_CHANGED
     * reaches the empty else branch, and nothing is broadcast for it here.
     */
    fun sendNoticeBroadcast(type: BroadcastType, communityId: String? = null) {
        Timber.d("START")
        val intent = Intent(INTENT_ACTION_FILTER_MESSAGING_NOTIFICATION)

        when (type) {
            BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT.type)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT.type)
                // Only the feed comment types attach the community id, which is null when the
                // caller omits it.
                intent.putExtra(BROADCAST_COMMUNITY_ID, communityId)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT_READED -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT_READED.type)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT_READED -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT_READED.type)
                intent.putExtra(BROADCAST_COMMUNITY_ID, communityId)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            BroadcastType.BROADCAST_TYPE_FOLLOW_WITH_FORCE_REFRESH_MAIN_TABS -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_FOLLOW_WITH_FORCE_REFRESH_MAIN_TABS.type)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            else -> {

            }
        }
    }

    /**
     * Broadcasts only for BROADCAST_TYPE_FOLLOW_STATUS_CHANGED; any other type builds the Intent
     * but sends nothing.
     */
    fun sendFollowChangeBroadcast(type: BroadcastType, communityId: String? = null, state: Boolean? = false, withTokenBought: Boolean = false) {
        Timber.d("START#type:$type, communityId:$communityId, state:$state")
        val intent = Intent(INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED)
        when (type) {
            BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED -> {
                intent.putExtra(BROADCAST_TYPE, BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED.type)
                // A null communityId or state leaves that extra out, so receivers must handle its
                // absence. state defaults to false, so it is present unless null is passed
                // explicitly.
                if (communityId != null) {
                    intent.putExtra(BROADCAST_COMMUNITY_ID, communityId)
                }
                if (state != null) {
                    intent.putExtra(BROADCAST_FILTER_FOLLOW_STATE, state)
                }
                // The token-bought flag is always attached and defaults to false.
                intent.putExtra(BROADCAST_FILTER_WITH_TOKEN_BOUGHT, withTokenBought)
                LocalBroadcastManager.getInstance(IchibaApplication.appContext).sendBroadcast(intent)
            }
            else -> {

            }
        }
    }
}
