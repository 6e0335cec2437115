/*
 * DiffUtil rules for a report's comments: replyCommentId identifies a row, and a row is rebound
 * when the comment data differs by equals.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import androidx.recyclerview.widget.DiffUtil

class ReportDetailsDiffCallback : DiffUtil.ItemCallback<ReportDetailsCommentData>() {
    override fun areItemsTheSame(oldItem: ReportDetailsCommentData, newItem: ReportDetailsCommentData): Boolean {
        return oldItem.replyCommentId == newItem.replyCommentId
    }

    override fun areContentsTheSame(oldItem: ReportDetailsCommentData, newItem: ReportDetailsCommentData): Boolean {
        return oldItem == newItem
    }
}
