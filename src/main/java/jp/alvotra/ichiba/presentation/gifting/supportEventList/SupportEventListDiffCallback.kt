/*
 * DiffUtil rules for the support event list: eventId identifies a row, and a row is rebound when
 * the event data differs by equals.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import androidx.recyclerview.widget.DiffUtil

class SupportEventListDiffCallback : DiffUtil.ItemCallback<SupportEventListData>() {
    override fun areItemsTheSame(oldItem: SupportEventListData, newItem: SupportEventListData): Boolean {
        return oldItem.eventId == newItem.eventId
    }

    override fun areContentsTheSame(oldItem: SupportEventListData, newItem: SupportEventListData): Boolean {
        return oldItem == newItem
    }
}
