/*
 * Shows ReportDetailsCommentData rows in a RecyclerView through a ListAdapter, which uses
 * ReportDetailsDiffCallback to work out which rows changed. Each ViewHolder inflates the
 * data-binding row layout. On bind, the holder gets its item and the one listener shared by every
 * row. setItems hands new lists to submitList, along with an optional callback that runs once the
 * list has been committed.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ReportDetailsItemBinding

class ReportDetailsAdapter(private val clickListener: ReportDetailsListener): ListAdapter<ReportDetailsCommentData, ReportDetailsAdapter.ViewHolder>(
    ReportDetailsDiffCallback()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder(val binding: ReportDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view to itself.
                val binding = ReportDetailsItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)

            }
        }

        fun bind(
            item: ReportDetailsCommentData,
            clickListener: ReportDetailsListener
        ) {
            binding.item = item
            // This applies the item bindings within this bind call, so a recycled row does not
            // briefly show its previous item. The listener is set after this call and is applied
            // on the next scheduled binding pass.
            binding.executePendingBindings()
            binding.clickListener = clickListener
        }
    }

    fun setItems(items: List<ReportDetailsCommentData>, commitCallback: Runnable? = null) {
        this.submitList(items, commitCallback)
    }

}
