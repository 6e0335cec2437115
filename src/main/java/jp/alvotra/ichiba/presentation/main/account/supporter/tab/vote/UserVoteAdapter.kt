package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ListItemUserVoteBinding

/**
 * Rows of the vote tab; a tap on a row goes to the listener with its vote.
 */
class UserVoteAdapter(private val clickListener: UserVoteListener) :
    RecyclerView.Adapter<UserVoteAdapter.ViewHolder>() {

    private var votes: List<UserVote> = listOf()

    /**
     * Replaces all rows with the given votes.
     */
    fun setVotes(votes: List<UserVote>) {
        this.votes = votes
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemUserVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.userVote = votes[position]
        holder.binding.clickListener = clickListener
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = votes.size

    class ViewHolder(val binding: ListItemUserVoteBinding) : RecyclerView.ViewHolder(binding.root)
}
