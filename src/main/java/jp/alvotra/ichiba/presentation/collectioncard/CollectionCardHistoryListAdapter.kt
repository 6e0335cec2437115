/*
 * RecyclerView adapter that binds each CardItem of a history list, together with the page's Tab
 * and a LifecycleOwner, into a ListHistoryCollectionCardBinding row.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.ListHistoryCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab

class CollectionCardHistoryListAdapter(
    histories: List<CardItem>,
    private val tab: Tab,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<CollectionCardHistoryListAdapter.ViewHolder>() {

    private var items: List<CardItem> = histories

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ListHistoryCollectionCardBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull binds null for an out-of-range position instead of throwing;
        // executePendingBindings applies the values at once so the row is measured with its new
        // content.
        holder.binding.item = items.getOrNull(position)
        holder.binding.tab = tab
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
    }

    /**
     * Replaces the whole list and redraws every row; no diffing is done.
     */
    fun setAllHistories(histories: List<CardItem>) {
        items = histories
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ListHistoryCollectionCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
