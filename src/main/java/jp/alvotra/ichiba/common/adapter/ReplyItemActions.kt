package jp.alvotra.ichiba.common.adapter

/**
 * The filter and report actions of a reply's menu (ReplyItemClickListener); CommentFilterAction and
 * ReportCommentConfirm read the listener through these.
 */
internal typealias CommentFilterClickListener = ReplyItemClickListener

internal class ReportCommentAction(val parent: ReplyItemClickListener, val commentId: String)

internal fun menuAction(parent: ReplyItemClickListener, commentId: String): () -> Unit =
    CommentFilterAction(parent, commentId)

internal fun onReportConfirmed(parent: ReplyItemClickListener, commentId: String): () -> Unit =
    ReportCommentConfirm(ReportCommentAction(parent, commentId))
