/*
 * Diffs supporter rank promotions for a list adapter: rows are the same item when supporterRankId
 * matches, and redraw when equals reports any change.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

import androidx.recyclerview.widget.DiffUtil

class SupporterRankPromotionDiffCallback : DiffUtil.ItemCallback<SupporterRankPromotion>() {
    override fun areItemsTheSame(oldItem: SupporterRankPromotion, newItem: SupporterRankPromotion): Boolean {
        return oldItem.supporterRankId == newItem.supporterRankId
    }

    override fun areContentsTheSame(oldItem: SupporterRankPromotion, newItem: SupporterRankPromotion): Boolean {
        return oldItem == newItem
    }
}
