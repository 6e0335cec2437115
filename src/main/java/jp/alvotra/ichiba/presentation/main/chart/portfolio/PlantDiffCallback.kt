/*
 * Diffs Portfolio rows for a list adapter: one row per ownerId, redrawn whenever equals reports a
 * change.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import androidx.recyclerview.widget.DiffUtil

class PlantDiffCallback : DiffUtil.ItemCallback<Portfolio>() {
    override fun areItemsTheSame(oldItem: Portfolio, newItem: Portfolio): Boolean {
        return oldItem.ownerId == newItem.ownerId
    }

    override fun areContentsTheSame(oldItem: Portfolio, newItem: Portfolio): Boolean {
        return oldItem == newItem
    }
}
