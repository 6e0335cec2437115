/*
 * Callback that forwards a channel name, a privacy flag and an optional token amount, together
 * with the stored community, to ApiHelper.createFeedChannel with a result handler.
 */
package jp.alvotra.ichiba.common.view

import jp.alvotra.ichiba.common.helper.ApiHelper

class CreateFeedChannelAction(val activity: BaseWithHeaderActivity, private val communityId: String) :
    (String, Boolean, Int?) -> Unit {
    override fun invoke(channelName: String, isPrivate: Boolean, tokenAmount: Int?) {
        ApiHelper.createFeedChannel(activity, communityId, channelName, isPrivate, tokenAmount, CreateFeedChannelResultHandler(
            this
        )
        )
    }
}
