/*
 * Diffs RankingChart rows by ownerId for identity and by equals for content, so a changed entry
 * for the same owner is updated in place.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.recyclerview.widget.DiffUtil

class PlantDiffCallback : DiffUtil.ItemCallback<RankingChart>() {
    override fun areItemsTheSame(oldItem: RankingChart, newItem: RankingChart): Boolean {
        return oldItem.ownerId == newItem.ownerId
    }

    override fun areContentsTheSame(oldItem: RankingChart, newItem: RankingChart): Boolean {
        return oldItem == newItem
    }
}
