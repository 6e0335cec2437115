/*
 * DiffUtil rules for the event's report rows: reportId identifies a row, and a row is rebound when
 * the item data differs by equals.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import androidx.recyclerview.widget.DiffUtil

class SupportEventDetailsDiffCallback : DiffUtil.ItemCallback<SupportEventDetailsItemData>() {
    override fun areItemsTheSame(oldItem: SupportEventDetailsItemData, newItem: SupportEventDetailsItemData): Boolean {
        return oldItem.reportId == newItem.reportId
    }

    override fun areContentsTheSame(oldItem: SupportEventDetailsItemData, newItem: SupportEventDetailsItemData): Boolean {
        return oldItem == newItem
    }
}
