/*
 * Feeds SupportEventListData rows into a RecyclerView. New lists go in through setItems, and
 * ListAdapter works out the changes with the diff callback. Each holder binds one item to its
 * layout together with the shared click listener.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.SupportEventListItemBinding

/**
 * The diff callback decides which rows count as the same item and whether their contents changed,
 * so only changed rows are rebound.
 */
class SupportEventListAdapter(private val clickListener: SupportEventListListener): ListAdapter<SupportEventListData, SupportEventListAdapter.ViewHolder>(
    SupportEventListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    /**
     * submitList computes the diff off the main thread; submitting the same list instance again is
     * ignored.
     */
    fun setItems(items: List<SupportEventListData>){
        submitList(items)
    }

    class ViewHolder(val binding: SupportEventListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SupportEventListData, clickListener: SupportEventListListener) {
            binding.item = item
            // Applies the item bindings at once, so a recycled row does not show the previous item
            // for a frame.
            binding.executePendingBindings()
            binding.clickListener = clickListener
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row view itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                (SupportEventListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).let {
                    return ViewHolder(it)
                }
            }
        }
    }
}
