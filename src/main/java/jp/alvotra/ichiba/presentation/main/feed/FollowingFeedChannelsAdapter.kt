/*
 * Binds each FeedData item to a data-binding row and gives every row the same parent view model
 * and lifecycle owner, so layout expressions can call into the view model and observe its data.
 * Items are keyed by commentId, both for stable ids and for DiffUtil identity. When a new list is
 * submitted, rows with the same comment are kept and only rebound when their content differs.
 */
package jp.alvotra.ichiba.presentation.main.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ItemFollowingFeedChannelsBinding

class FollowingFeedChannelsAdapter(
    private val parentViewModel: FollowingFeedChannelsViewModel,
    private val parentLifecycleOwner: LifecycleOwner
) :
    ListAdapter<FollowingFeedChannelsViewModel.FeedData, FollowingFeedChannelsAdapter.ViewHolder>(DiffCallback()) {
    inner class ViewHolder(val binding: ItemFollowingFeedChannelsBinding)
        : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * With stable ids on, RecyclerView keys rows by getItemId, so two items sharing a
         * commentId would collide.
         */
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Uses the same commentId key that DiffCallback uses for identity, so stable ids and
        // diffing agree.
        return getItem(position).commentId.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = ViewHolder(
            ItemFollowingFeedChannelsBinding.inflate(layoutInflater, parent, false)
        )
        return view
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // A lifecycle owner is required for LiveData referenced in the layout to update the row on
        // its own.
        binding.lifecycleOwner = parentLifecycleOwner
        binding.viewmodel = parentViewModel
        binding.item = getItem(position)
        binding.position = position
        // Applies the new values at once instead of on the next frame, so the row is measured with
        // this item's content.
        binding.executePendingBindings()
    }

    class DiffCallback : DiffUtil.ItemCallback<FollowingFeedChannelsViewModel.FeedData>() {
        override fun areItemsTheSame(
            oldItem: FollowingFeedChannelsViewModel.FeedData,
            newItem: FollowingFeedChannelsViewModel.FeedData
        ): Boolean {
            // Equal commentIds mark the same row, so DiffUtil can move or rebind it instead of
            // removing and inserting it.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(
            oldItem: FollowingFeedChannelsViewModel.FeedData,
            newItem: FollowingFeedChannelsViewModel.FeedData
        ): Boolean {
            // Relies on FeedData's equals; a false result makes DiffUtil call onBindViewHolder
            // again for that row.
            return oldItem == newItem
        }
    }
}
