/*
 * Bundles three caller-supplied callbacks for a comment row's like, like-count and action taps.
 * Each onXxxClicked method forwards the tapped item unchanged to its matching lambda.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

/**
 * The lambdas are public vals, so callers may invoke them directly instead of through the methods.
 */
class ReportDetailsListener(
    val onLikeClickListener: (ReportDetailsCommentData) -> Unit,
    val onLikeCountClickListener: (ReportDetailsCommentData) -> Unit,
    val onCommentActionClickListener: (ReportDetailsCommentData) -> Unit
) {
    fun onLikeClicked(item: ReportDetailsCommentData) {
        onLikeClickListener(item)
    }

    fun onLikeCountClicked(item: ReportDetailsCommentData) {
        onLikeCountClickListener(item)
    }

    fun onCommentActionClicked(item: ReportDetailsCommentData) {
        onCommentActionClickListener(item)
    }
}
