package jp.alvotra.ichiba.presentation.channel

/**
 * Button shown when only supporters (token holders) may reply: opens the owner's market.
 */
class ReplySupporterAction(private val runnable: ReloadCommunityChannelCommentsRunnable) : () -> Unit {
    override fun invoke() {
        val channelData = runnable.channelData ?: return
        TalkListBaseActivity.OwnerProfileAction(
            runnable.activity,
            channelData.communityId?.toString() ?: "",
            channelData.ownerId,
            channelData.ownerName,
            channelData.ownerSlug
        ).invoke()
    }
}
