/*
 * Renders TokenListQuery.Node rows with data binding; each row gets the shared TokenListViewModel
 * and lifecycle owner along with its item. ListAdapter diffs submitted lists off the main thread
 * using DiffCallback, which matches rows by id and compares their contents by equality.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.api.TokenListQuery
import jp.alvotra.ichiba.databinding.ItemTokenListBinding

class TokenListAdapter(
    private val parentViewModel: TokenListViewModel,
    private val parentLifecycleOwner: LifecycleOwner
) : ListAdapter<TokenListQuery.Node, TokenListAdapter.ViewHolder>(DiffCallback()) {

    init {
        // Stable ids let RecyclerView keep views and animations tied to items across updates, so
        // getItemId must give each node a distinct Long.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = getItem(position).id().toLong()

    inner class ViewHolder(val binding: ItemTokenListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemTokenListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.run {
            lifecycleOwner = parentLifecycleOwner
            viewmodel = parentViewModel
            item = getItem(position)
            // This applies the bindings now rather than on the next frame, so a recycled row is
            // not measured while still showing the previous item.
            executePendingBindings()
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<TokenListQuery.Node>() {

        override fun areItemsTheSame(oldItem: TokenListQuery.Node, newItem: TokenListQuery.Node): Boolean {
            return oldItem.id() == newItem.id()
        }

        override fun areContentsTheSame(oldItem: TokenListQuery.Node, newItem: TokenListQuery.Node): Boolean {
            return oldItem == newItem
        }
    }
}
