/*
 * Lists CardItem rows with data binding, where each row layout gets the shared parent view model,
 * the lifecycle owner and its own item. ListAdapter diffs each submitted list with DiffCallback
 * and updates only the rows that changed.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.ListItemSellingCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class SellingCollectionCardAdapter(
    private val parentViewModel: SellingCollectionCardListViewModel,
    private val parentLifecycleOwner: LifecycleOwner
) :
    ListAdapter<CardItem, SellingCollectionCardAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemSellingCollectionCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            // A lifecycle owner lets observable values in the layout update. All three variables
            // are set on every bind because holders are reused for other items.
            lifecycleOwner = parentLifecycleOwner
            viewmodel = parentViewModel
            item = getItem(position)
        }
    }

    inner class ViewHolder(val binding: ListItemSellingCollectionCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<CardItem>() {
        /**
         * Rows are matched by collectionCardSetId, so an item with the same id but changed fields
         * is rebound in place and not removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            oldItem.collectionCardSetId == newItem.collectionCardSetId

        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean =
            oldItem == newItem
    }
}
