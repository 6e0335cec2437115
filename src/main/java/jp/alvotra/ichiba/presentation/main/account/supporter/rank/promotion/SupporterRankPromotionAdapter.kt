/*
 * Shows SupporterRankPromotion items in a RecyclerView: setItems hands a new list to ListAdapter,
 * which diffs it with SupporterRankPromotionDiffCallback off the main thread and rebinds changed
 * rows through data-bound ViewHolders.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.ListItemSupporterRankPromotionBinding

class SupporterRankPromotionAdapter :
    ListAdapter<SupporterRankPromotion, SupporterRankPromotionAdapter.ViewHolder>(SupporterRankPromotionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * submitList diffs asynchronously, so the shown rows change after this returns, and passing
     * the same list instance again is ignored.
     */
    fun setItems(items: List<SupporterRankPromotion>) = submitList(items)

    class ViewHolder private constructor(val binding: ListItemSupporterRankPromotionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(promotion: SupporterRankPromotion) {
            binding.promotion = promotion
            // Applies the new promotion immediately, so a recycled row does not briefly show the
            // previous item's values.
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching because RecyclerView adds the row itself, while parent
             * still supplies the layout params.
             */
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(
                    ListItemSupporterRankPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}
