package jp.alvotra.ichiba.presentation.channel

/**
 * Button shown when only supporters (token holders) may post: opens the owner's market.
 */
class PostSupporterAction(private val runnable: ReloadCommunityChannelCommentsRunnable) : () -> Unit {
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
