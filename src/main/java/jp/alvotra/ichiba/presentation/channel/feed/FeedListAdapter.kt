/*
 * Shows a list of CommentData as feed rows. ListAdapter diffs each submitted list with
 * DiffCallback, onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes the
 * shared view model, lifecycle owner, item and position to the layout.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.databinding.ListItemFeedBinding

class FeedListAdapter(
    private val parentViewModel: FeedListViewModel,
    private val parentLifecycleOwner: LifecycleOwner
) :
    ListAdapter<CommentData, FeedListAdapter.ViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<CommentData>() {
        override fun areItemsTheSame(oldItem: CommentData, newItem: CommentData): Boolean {
            // Rows are matched by commentId, so an edited comment keeps its row and is rebound
            // rather than removed and reinserted.
            return oldItem.commentId == newItem.commentId
        }

        override fun areContentsTheSame(oldItem: CommentData, newItem: CommentData): Boolean {
            // Compared with equals, so any changed field triggers a rebind.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ListItemFeedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemFeedBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        binding.lifecycleOwner = parentLifecycleOwner
        binding.viewmodel = parentViewModel
        binding.item = getItem(position)
        binding.position = position
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show the previous comment.
        binding.executePendingBindings()
    }
}
