/*
 * Renders CardItem rows for the community card grid through a ListAdapter, which diffs each
 * submitted list using DiffCallback. Every row binding receives the activity's ViewModel and
 * lifecycle owner as well as its item, so the row layout works against the same ViewModel as the
 * screen.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ListItemCommunityCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CommunityCollectionCardAdapter(private val parentViewModel: CommunityCollectionCardViewModel, private val parentLifecycleOwner: LifecycleOwner)
    : ListAdapter<CardItem, CommunityCollectionCardAdapter.ViewHolder>(CommunityCollectionCardAdapter.DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCommunityCollectionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // These are set on every bind, not only at creation, because holders are recycled between
        // positions.
        binding.lifecycleOwner = parentLifecycleOwner
        binding.viewmodel = parentViewModel
        binding.item = getItem(position)
    }

    class DiffCallback : DiffUtil.ItemCallback<CardItem>() {
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            // Row identity is the collectionCardSetId alone, so two items with the same set ID
            // count as the same row.
            return oldItem.collectionCardSetId == newItem.collectionCardSetId
        }

        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            // Relies on CardItem's equals; any difference it detects rebinds the row.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ListItemCommunityCollectionCardBinding) : RecyclerView.ViewHolder(binding.root)
}
