/*
 * Shows gift event detail rows in a RecyclerView. ListAdapter compares each submitted list with
 * PlanningDiffCallback to decide which rows change. Each row holds a data-binding layout, and bind
 * writes the row's item into it.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.api.GiftEventDetailQuery
import jp.alvotra.ichiba.databinding.GiftingPlanningDetailItemBinding

class GiftingPlanningDetailAdapter :
    ListAdapter<GiftEventDetailQuery.Detail, GiftingPlanningDetailAdapter.PlanningViewHolder>(
        PlanningDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanningViewHolder {
        val binding: GiftingPlanningDetailItemBinding =
            GiftingPlanningDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanningViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlanningViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * ViewHolder.

     * @param binding ViewBinding.
     */
    inner class PlanningViewHolder(val binding: GiftingPlanningDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bind view.

         * @param item GiftDetail data.
         */
        fun bind(item: GiftEventDetailQuery.Detail) {
            binding.item = item
            // Forces the binding to update the views now rather than on the next frame, so a
            // recycled row does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
