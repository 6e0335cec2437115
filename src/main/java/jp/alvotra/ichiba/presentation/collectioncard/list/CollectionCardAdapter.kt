/*
 * Binds each CardItem to a grid cell and gives every cell the shared view model and lifecycle
 * owner, so the cell layout can call into the view model and observe LiveData.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ListItemCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardAdapter(
        cardItems: List<CardItem>,
        private val viewModel: CollectionCardViewModel,
        private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<CollectionCardAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ListItemCollectionCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaced as a whole by setAllCards and never changed in place.
     */
    private var cards: List<CardItem> = cardItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemCollectionCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull gives the cell a null card instead of throwing if the position is past the
        // list.
        holder.binding.card = cards.getOrNull(position)
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.viewmodel = viewModel
        // Applies the bindings now, so a recycled cell does not briefly show the previous card.
        holder.binding.executePendingBindings()
    }

    fun setAllCards(cards: List<CardItem>) {
        this.cards = cards
        // Redraws every cell, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }
}
