/*
 * Single-row RecyclerView adapter that shows portfolio valuation totals. Callers push a new
 * HeaderViewData, and the one row rebinds it through data binding.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.FragmentPortfolioListHeaderBinding

class HeaderAdapter :
    RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {
    private var data = HeaderViewData()

    /**
     * The adapter always reports one row, even before any data arrives, so the header first shows
     * the zero defaults.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(
            FragmentPortfolioListHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(data)
    }

    fun updateValuationValue(headerData: HeaderViewData) {
        data = headerData
        // A whole-set change notice is enough because position 0 is the only row.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(
        private val binding: FragmentPortfolioListHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HeaderViewData) {
            binding.viewData = data
        }
    }
}
