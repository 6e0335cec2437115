/*
 * Shows GiftingLikesData rows in a RecyclerView. setItems passes each new list to submitList,
 * which diffs it against the current one with GiftingLikesDiffCallback and updates only the rows
 * that changed. Every bound row gets its item and the one shared click listener through data
 * binding.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.GiftingLikeListItemBinding

class GiftingLikesAdapter(
    private val clickListener: GiftingLikesListener
) : ListAdapter<GiftingLikesData, GiftingLikesAdapter.ViewHolder>(GiftingLikesDiffCallback()) {

    class ViewHolder(
        val binding: GiftingLikeListItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GiftingLikesData, clickListener: GiftingLikesListener) {
            binding.item = item
            // Applies the item at once so the row shows the right content before layout. The
            // listener is assigned after this flush, so it reaches the view on a later binding
            // pass.
            binding.executePendingBindings()
            binding.clickListener = clickListener
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches rows itself; passing the
                // parent still yields the right layout params.
                val binding = GiftingLikeListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    fun setItems(items: List<GiftingLikesData>) {
        submitList(items)
    }

}
