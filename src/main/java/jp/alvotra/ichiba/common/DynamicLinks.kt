/*
 * Holds the parameter keys and values that link handling compares against, plus an enum that maps
 * link destinations to path strings, so every caller uses the same spelling.
 */
package jp.alvotra.ichiba.common

object DynamicLinks {
    const val PARAMETER_KEY_ACTION = "action"
    const val PARAMETER_VALUE_TALK = "talk"
    const val PARAMETER_KEY_COMMUNITY_ID = "community_id"
    const val PARAMETER_KEY_CHANNEL_ID = "channel_id"
    const val PARAMETER_KEY_GIFTING_ID = "gifting_id"
    const val PARAMETER_KEY_REWARD_ID = "reward_id"
    const val PARAMETER_KEY_VOTE_ID = "vote_id"
    const val PARAMETER_VALUE_GIFTING = "gifting"
    const val PARAMETER_VALUE_REWARD = "reward"
    const val PARAMETER_VALUE_TOKEN_VOTE = "token_vote"
    const val PARAMETER_VALUE_FEED = "feed"

    /**
     * Each entry carries its literal path, and NFT_HOME_AUTHORIZATION sits under the home segment.
     */
    enum class DynamicLinksPath(val path: String) {
        HOME("home"),
        NFT_HOME_AUTHORIZATION("home/authorization")
    }
}
