/*
 * DiffUtil rules for event detail blocks, which carry no id: two blocks are the same item when
 * both their text and their image match, and they are rebound when they differ by equals.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import androidx.recyclerview.widget.DiffUtil
import jp.alvotra.ichiba.api.GiftEventDetailQuery

class PlanningDiffCallback : DiffUtil.ItemCallback<GiftEventDetailQuery.Detail>() {
    override fun areItemsTheSame(oldItem: GiftEventDetailQuery.Detail, newItem: GiftEventDetailQuery.Detail): Boolean {
        return oldItem.detailText() == newItem.detailText() && oldItem.image() == newItem.image()
    }

    override fun areContentsTheSame(oldItem: GiftEventDetailQuery.Detail, newItem: GiftEventDetailQuery.Detail): Boolean {
        return oldItem == newItem
    }
}
