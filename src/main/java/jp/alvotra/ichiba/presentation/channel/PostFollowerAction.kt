package jp.alvotra.ichiba.presentation.channel

/**
 * Button shown when only followers may post: follows the channel's community.
 */
class PostFollowerAction(private val runnable: ReloadCommunityChannelCommentsRunnable) : () -> Unit {
    override fun invoke() {
        val communityId = runnable.channelData?.communityId ?: return
        TalkListBaseActivity.FollowAction(runnable.activity, communityId.toString()).invoke()
    }
}
