/*
 * Shows a list of ChannelItem rows through data binding, inflating ItemRecentChannelBinding for
 * each row and handing it the shared view model, its item and the lifecycle owner. The list is
 * replaced as a whole through setAllItems, which redraws every row.
 */
package jp.alvotra.ichiba.presentation.main.talk

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.databinding.ItemRecentChannelBinding
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem

class FollowingCommunityChannelListAdapter(
    channelItems: List<ChannelItem>,
    private val viewModel: FollowingCommunityChannelsViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<FollowingCommunityChannelListAdapter.ViewHolder>() {

    var items: List<ChannelItem> = channelItems
        private set

    inner class ViewHolder(
        val binding: ItemRecentChannelBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecentChannelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.viewmodel = viewModel
        // getOrNull gives the row a null item instead of throwing when the position is past the
        // end of the list.
        holder.binding.item = items.getOrNull(position)
        // With a lifecycle owner set, binding expressions that read LiveData from the view model
        // update the row as the values change.
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    fun setAllItems(channelItems: List<ChannelItem>) {
        items = channelItems
        // No diffing is done: every visible row is rebound, even if most items did not change.
        notifyDataSetChanged()
    }

    /**
     * The ID is tied to the position, not to the item, so an item that moves to another position
     * gets a different ID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
