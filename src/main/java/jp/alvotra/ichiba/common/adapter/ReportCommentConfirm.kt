/*
 * Reports the comment held by the related ReportCommentAction through the adapter. It then handles
 * one of three outcomes: an error message, a completion dialog, or a network-error dialog. The
 * loading indicator is closed before each one.
 */
package jp.alvotra.ichiba.common.adapter

import jp.alvotra.ichiba.R

/**
 * コメント報告OK確認アクション
 */
internal class ReportCommentConfirm(private val action: ReportCommentAction) : () -> Unit {
    override fun invoke() {
        val adapter = action.parent.adapter

        val commentId = action.commentId
        // Nullable values go through Kotlin's nullable toString, so a missing parent comment or
        // user id becomes the text "null".
        val parentCommentId = action.parent.parentComment?.commentId.toString()
        val userId = action.parent.data.user?.userId.toString()

        // コメント報告処理
        adapter.reportChildComment(commentId, parentCommentId, userId, { error ->
            adapter.baseActivity.dismissLoading()

            // エラーメッセージ表示
            adapter.baseActivity.showMessage(error)
        }, {
            adapter.baseActivity.dismissLoading()

            // 報告完了ダイアログ表示
            adapter.showCompletionDialog(R.string.report_completion_dialog_message)
        },{
            adapter.baseActivity.dismissLoading()

            // 通信エラーダイアログ表示
            adapter.showCompletionDialog(R.string.network_error)
        })
    }
}
