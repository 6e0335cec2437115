package jp.alvotra.ichiba.presentation.channel

/**
 * Button shown when only followers may reply: follows the channel's community.
 */
class ReplyFollowerAction(private val runnable: ReloadCommunityChannelCommentsRunnable) : () -> Unit {
    override fun invoke() {
        val communityId = runnable.channelData?.communityId ?: return
        TalkListBaseActivity.FollowAction(runnable.activity, communityId.toString()).invoke()
    }
}
