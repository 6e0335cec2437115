/*
 * Lists GiftingSupporterToken rows in a RecyclerView through the GiftingSupporterItemBinding
 * layout. ListAdapter compares each new list using TokensDiffCallback, and onBindViewHolder passes
 * the item to its holder. A row's option button sends that row's position to the shared
 * GiftingSupporterViewModel.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.GiftingSupporterItemBinding

class GiftingSupporterTokensAdapter(
    val supporterViewModel: GiftingSupporterViewModel
) : ListAdapter<GiftingSupporterToken, GiftingSupporterTokensAdapter.SupporterViewHolder>(TokensDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupporterViewHolder {
        val binding = GiftingSupporterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SupporterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SupporterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class SupporterViewHolder(val binding: GiftingSupporterItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Opens the option menu for the bound row only once an item is set
            binding.btnOption.setOnClickListener {
                if (binding.item != null) {
                    // The position is read at click time, so it follows any moves made after the
                    // row was bound.
                    supporterViewModel.onClickOption(bindingAdapterPosition)
                }
            }
        }

        fun bind(item: GiftingSupporterToken) {
            binding.item = item
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
