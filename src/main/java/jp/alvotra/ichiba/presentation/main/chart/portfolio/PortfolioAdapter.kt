/*
 * Diffing list adapter for Portfolio rows. Each holder binds its item through data binding and
 * passes taps on the row layout to the adapter's click callback.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.ListItemPortfolioBinding

class PortfolioAdapter(
    private val onItemClick: (Portfolio) -> Unit,
) : ListAdapter<Portfolio, RecyclerView.ViewHolder>(
    PlantDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: PortfolioViewHolder = PortfolioViewHolder(
            ListItemPortfolioBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever creates PortfolioViewHolder, while
        // the declared type is the base class.
        holder as PortfolioViewHolder
        holder.bind(item)
    }


    class PortfolioViewHolder(
        private val binding: ListItemPortfolioBinding,
        val onClickListener: (Portfolio) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Portfolio) {
            binding.portfolio = item
            // Applies the binding at once, so a recycled row never shows the previous item's
            // values.
            binding.executePendingBindings()
        }

        init {
            binding.layout.setOnClickListener {
                // Reads the item from the binding at tap time, so a recycled holder reports its
                // current item, and a tap before the first bind does nothing.
                binding.portfolio?.let { onClickListener(it) }
            }
        }
    }
}
