/*
 * Adds a single comment to the local comment blacklist, or removes it, once the user confirms in a
 * dialog. The parent listener's isFiltered flag picks the branch: remove when the comment is
 * already filtered, add otherwise. Each branch calls FilterHelper inside the confirmation
 * callback, closes the loading indicator, then shows a completion dialog whose message depends on
 * the boolean result.
 */
package jp.alvotra.ichiba.common.adapter

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.FilterHelper

/**
 * コメントフィルターアクション
 */
internal class CommentFilterAction(private val parent: CommentFilterClickListener, private val commentId: String) :
    () -> Unit {
    override fun invoke() {
        // コメント解除時は既にブラックリストに存在しているか確認
        val adapter = parent.adapter
        if (parent.isFiltered) {
            adapter.showConfirmationDialog(R.string.unfilter_comment_dialog_message,
                R.string.unfilter_dialog_positive) {
                // ブラックリストから削除する
                val isSuccess = FilterHelper.removeCommentFromBlackList(commentId)
                adapter.baseActivity.dismissLoading()
                // A false result from FilterHelper selects the shared update_failure text instead
                // of this branch's completion message.
                adapter.showCompletionDialog(when (isSuccess) {
                    true -> R.string.unfilter_completion_dialog_message
                    false -> R.string.update_failure
                }) {
                    // The list is refreshed only on success and only after the completion dialog's
                    // callback runs, so a failed update leaves the rows unchanged.
                    if (isSuccess) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } else {
            // Same flow as the removal branch, with the add call and the filter strings.
            adapter.showConfirmationDialog(R.string.filter_comment_dialog_message,
                R.string.filter_dialog_positive) {
                // ブラックリストに追加する
                val isSuccess = FilterHelper.addCommentToBlackList(commentId)
                adapter.baseActivity.dismissLoading()
                adapter.showCompletionDialog(when (isSuccess) {
                    true -> R.string.filter_completion_dialog_message
                    false -> R.string.update_failure
                }) {
                    if (isSuccess) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
