/*
 * Handles a tap on a reply's like icon by calling the like or unlike API for that comment. The
 * CommentData isLike flag decides which call is made. The loading indicator is shown before the
 * request and dismissed in the request's callback. A failure shows a generic update-failure
 * message. A success tells the activity to reload the counts, and a new like is also logged to
 * analytics.
 */
package jp.alvotra.ichiba.common.adapter

import android.view.View
import android.widget.ImageView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity

/**
 * いいねボタンタップイベント
 */
class LikeClickListener(
    private val imageView: ImageView,
    private val adapter: ReplyListAdapter,
    private val data: CommentData,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 自分のコメントはいいねできない
        if (data.user?.userId.toString() == CommonHelper.userInfo?.id) {
            return
        }

        (adapter.baseActivity as ProgressBarActivity).showLoading()

        // いいね状態確認
        if (data.isLike) {
            ApiHelper.deleteCommunityChannelCommentLike(imageView.context,
                data.commentId.toString()) { error ->
                adapter.baseActivity.dismissLoading()
                if (error != null) {
                    adapter.baseActivity.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                } else {
                    // The new count is the stored likeCount adjusted by one, for example 5 becomes
                    // 4 here, and a null commentId is passed as 0.
                    adapter.baseActivity.reloadCount(data.commentId ?: 0, -1, false,
                        data.likeCount - 1)
                }
            }
        } else {
            ApiHelper.createCommunityChannelCommentLike(imageView.context,
                data.commentId.toString()) { error ->
                adapter.baseActivity.dismissLoading()
                if (error != null) {
                    adapter.baseActivity.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                } else {
                    // アナリティクス
                    AnalyticsHelper.sendLikeEventLog(data.commentId.toString())
                    // Only a successful like is sent to analytics; an unlike is not logged.
                    adapter.baseActivity.reloadCount(data.commentId ?: 0, -1, true,
                        data.likeCount + 1)
                }
            }
        }
    }
}
