/*
 * Takes the result of a user lookup and sets both the reply row's image frame visibility and the
 * data's isOwn flag from it. The work is posted to the main looper because Android views must be
 * changed on the UI thread.
 */
package jp.alvotra.ichiba.common.adapter

import android.os.Handler
import android.os.Looper
import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommentData

/**
 * 自分の投稿か判定コールバック
 */
internal class OwnCheckCallback(private val viewHolder: ReplyListViewHolder, private val data: CommentData) :
    (UserQuery.User?, AlvotraError?) -> Unit {
    override fun invoke(user: UserQuery.User?, e: AlvotraError?) {
        Handler(Looper.getMainLooper()).post {
            // A null user, community or id, or an empty id, all take the hide branch.
            if (user?.community()?.id()?.isNotEmpty() == true) {
                viewHolder.imageFrameView.show()
                data.isOwn = true
            } else {
                viewHolder.imageFrameView.gone()
                data.isOwn = false
            }
        }
    }
}
