/*
 * Shows the action menu for one reply and connects each choice to its handler. Report opens a
 * confirmation dialog through the adapter, edit starts the edit screen, and delete calls the API
 * with a loading indicator around it. Every handler uses the comment id worked out once in
 * onClick. The adapter supplies the context, the host activity and the channel data.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.Context
import android.view.View
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData

class ReplyItemClickListener(
    internal val adapter: ReplyListAdapter,
    internal val data: CommentData,
    private val isReportable: Boolean,
    private val isDeletable: Boolean,
    private val isEditable: Boolean,
    internal val isFiltered: Boolean,
    internal val parentComment: CommentData?,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A null comment id becomes an empty string, so each handler below still gets a String.
        val commentId = data.commentId?.toString() ?: ""

        CommentActionMenuDialog.show(
            adapter.context,
            isReportable,
            isDeletable,
            isEditable,
            isFiltered,
            menuAction(this, commentId),
            { adapter.showConfirmationDialog(R.string.report_comment_dialog_message, R.string.report_dialog_positive, onReportConfirmed(this, commentId)) },
            { onEditClick(commentId) },
            {
                adapter.baseActivity.apply {
                    showLoading()
                }
                // Loading is dismissed in the callback on success and on failure alike; only a
                // non-null error shows the failure message.
                ApiHelper.deleteChannelComment(adapter.context, commentId) { error ->
                    adapter.baseActivity.apply {
                        dismissLoading()
                    }
                    if (error != null) {
                        adapter.baseActivity.showMessage(
                            IchibaApplication.appContext.getString(R.string.delete_failure)
                        )
                    }
                }
            }
        )
    }

    private fun onEditClick(commentId: String) {
        // Packs the comment, its channel and community ids, the list position and the three
        // permission flags, so the edit screen works on this same item.
        val intent = CommentEditActivity.createIntent(adapter.baseActivity as Context, CommentActionMenuData(
            commentId,
            data.user?.userId.toString(),
            adapter.channelData.communityId.toString(),
            adapter.channelData.channelId.toString(),
            data.body ?: "",
            position,
            isReportable,
            isDeletable,
            isEditable
        )
        )
        // The result comes back to the host activity under request code 1, not to this listener.
        adapter.baseActivity.startActivityForResult(intent, 1)
    }
}
