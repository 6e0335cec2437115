package jp.alvotra.ichiba.presentation.channel

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.GlobalDialogManager

import java.util.Comparator

abstract class TalkListBaseActivity: BaseActivity() {

    class FinishOnClickListener(private val owner: TalkListBaseActivity): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            owner.finish()
        }
    }

    // Opens the owner's market profile page of the channel's community.
    class OwnerProfileAction(
            private val owner: TalkListBaseActivity,
            private val communityId: String,
            private val ownerId: String?,
            private val ownerName: String?,
            private val ownerSlug: String?
    ) : () -> Unit {
        override fun invoke() {
            TransitionHelper.goOwnerProfileActivityMarket(owner, communityId, ownerId, ownerName, AlvotraUrl.MARKET(ownerSlug))
        }
    }

    // Follows the community and hides the scope-limited button on success.
    class FollowAction(private val owner: TalkListBaseActivity, private val communityId: String) : () -> Unit {
        override fun invoke() {
            // On failure the scope-limited button stays visible.
            ApiHelper.follow(owner, communityId) { success ->
                if (success) {
                    owner.limitedByScopeButtonView?.hide()
                }
            }
        }
    }

    class SendClickListener(private val owner: TalkListBaseActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (owner.isPost) {
                return
            }
            // The flag is set before any async work, so repeated taps while a post is in flight
            // return at the check above. Every exit path below sets it back to false.
            owner.isPost = true
            GlobalDialogManager.getInstance().showCircleProgress(owner.supportFragmentManager)
            owner.hideKeyboard()
            val postUri = owner.postUri
            if (postUri != null) {
                // The image is uploaded first. The comment is created only after an image URL
                // comes back, so a failed upload never posts the text alone.
                ApiHelper.postTalkImage(postUri) { success, imageUrl->
                    if (!success) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(IchibaApplication.getAppContext().getString(R.string.read_permission_error))
                        return@postTalkImage
                    }
                    // A successful upload with a null or empty URL counts as a failure. It
                    // releases the flag and the progress dialog like any other error.
                    if (imageUrl.isNullOrEmpty()) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(IchibaApplication.getAppContext().getString(R.string.update_failure))
                        return@postTalkImage
                    }
                    ApiHelper.createChannelComment(owner, owner.channelId.toString(), owner.inputMessageView?.text.toString(), imageUrl, owner.commentId) {
                        // A non-null result is an error. The input and the attached image are kept
                        // so the user can retry.
                        if (it != null) {
                            GlobalDialogManager.getInstance().dismissCircleProgress()
                            owner.isPost = false
                            owner.showMessage(it.message)
                            return@createChannelComment
                        }
                        AnalyticsHelper.sendPostChatEventLog(owner.commentId)
                        // The reset is posted to the activity's handler so the UI changes run
                        // through its looper rather than directly in the API callback.
                        owner.handler.post {
                            owner.invalidateOptionsMenu()
                            owner.inputMessageView?.text = null
                            owner.postUri = null
                            owner.findViewById<ImageView>(com.facebook.login.R.id.image).setImageDrawable(null)
                            owner.findViewById<RelativeLayout>(R.id.image_area).gone()
                            owner.postImageView?.show()
                            owner.checkPost()
                            // The flag is cleared only after the input and image are reset, so a
                            // quick second tap cannot send the same content again.
                            owner.isPost = false
                            // With an empty list, the paging cursors and adapter are dropped and
                            // the view is reloaded. Only a non-empty list dismisses the progress
                            // dialog here.
                            if (owner.list.isEmpty()) {
                                owner.list.clear()
                                owner.endCreatedAt = null
                                owner.tempEndCreatedAt = null
                                owner.talkAdapter = null
                                owner.reloadView()
                            } else {
                                GlobalDialogManager.getInstance().dismissCircleProgress()
                            }
                        }
                    }
                }
            } else {
                // With no pending image, the comment is created with a null image URL.
                ApiHelper.createChannelComment(owner, owner.channelId.toString(), owner.inputMessageView?.text.toString(), null, owner.commentId) {
                    if (it != null) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(it.message)
                        return@createChannelComment
                    }
                    AnalyticsHelper.sendPostChatEventLog(owner.commentId)
                    owner.handler.post {
                        owner.invalidateOptionsMenu()
                        owner.inputMessageView?.text = null
                        owner.postUri = null
                        owner.findViewById<ImageView>(com.facebook.login.R.id.image).setImageDrawable(null)
                        owner.findViewById<RelativeLayout>(R.id.image_area).gone()
                        owner.postImageView?.show()
                        owner.checkPost()
                        owner.isPost = false
                        if (owner.list.isEmpty()) {
                            owner.list.clear()
                            owner.endCreatedAt = null
                            owner.tempEndCreatedAt = null
                            owner.talkAdapter = null
                            owner.reloadView()
                        } else {
                            GlobalDialogManager.getInstance().dismissCircleProgress()
                        }
                    }
                }
            }
        }
    }

    // Orders comments by creation time.
    class CreatedAtComparator1<T>: Comparator<T> {
        /**
         * Elements that are not CommentData throw ClassCastException. compareValues sorts a null
         * createdAt before any non-null value.
         */
        override fun compare(o1: T, o2: T) =
                compareValues((o1 as CommentData).createdAt, (o2 as CommentData).createdAt)
    }

    // Orders comments by creation time.
    class CreatedAtComparator2<T>: Comparator<T> {
        override fun compare(o1: T, o2: T) =
                compareValues((o1 as CommentData).createdAt, (o2 as CommentData).createdAt)
    }
}
