/*
 * Opens the reply list and the supporter profile from the talk screen through a nullable activity
 * that unregister clears. Before the reply list starts, a static count callback is installed on
 * ReplyListActivity that forwards reply count updates to the activity when it is a
 * TalkListActivity.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity

class TalkRouter : TalkContracts.Router {

    var activity: BaseActivity?

    constructor(activity: BaseActivity?) {
        this.activity = activity
    }

    override fun unregister() {
        activity = null
    }

    override fun goReplyList(channelId: Long, commentId: Long) {
        try {
            if (activity != null) {
                // reloadCount takes commentResteReplyCount second and allChildCommentCount fourth,
                // which is the reverse of the callback's order for those two.
                ReplyListActivity.countCallback = { targetCommentId, allChildCommentCount, isPin, commentResteReplyCount ->
                    (activity as? TalkListActivity)?.reloadCount(
                        targetCommentId,
                        commentResteReplyCount,
                        isPin,
                        allChildCommentCount
                    )
                }
            } else {
                // Clears the static callback so it cannot reach an activity left from an earlier
                // call.
                ReplyListActivity.countCallback = null
            }
            // Ids are passed as decimal strings, and any exception thrown while building or
            // starting the intent is caught and ignored.
            activity?.startActivity(
                ReplyListActivity.createIntent(
                    activity!!,
                    "$channelId",
                    "$commentId"
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun goUserPage(userId: String, slug: String) {
        // Does nothing once unregister has cleared the activity.
        activity?.also {
            TransitionHelper.goSupporterProfile(it, userId, slug)
        }
    }

}
