/*
 * Binds a list of CommunityMembersData to RecyclerView rows, inflating each row from its view
 * binding. Each bind fills the image, name, formatted score, an optional job line and at most one
 * role badge. It then sets a click handler that passes the row position to the listener.
 * setOnItemClickListener must be called before any row is tapped, because listener is lateinit.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.databinding.ViewCommunityMembersBinding

class CommunityMembersListAdapter(val list: List<CommunityMembersData>) : RecyclerView.Adapter<CommunityMembersListAdapter.CommunityMembersListViewHolder>() {

    lateinit var listener: OnItemClickListener

    class CommunityMembersListViewHolder(val binding: ViewCommunityMembersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityMembersListViewHolder {
        val binding = ViewCommunityMembersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityMembersListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommunityMembersListViewHolder, position: Int) {
        val data = list.getOrNull(position)
        with(holder.binding) {
            GlideHelper.setCircleImage(image, data?.image, R.mipmap.ic_default_user_circle)
            name.text = data?.name
            // %,d groups digits with the default locale's separator, so 12345 becomes 12,345, and
            // a null score prints as null.
            score.text = String.format("%,d", data?.activeScore)
            if (data == null || data.job.isNullOrEmpty()) {
                job.gone()
            } else {
                job.text = data.job
                job.show()
            }
            // Badge priority is manager, then leader, then supporter. A supporter badge is the
            // token or light icon depending on isTokenOwnerCommunity, and other members get no
            // badge.
            if (data == null) {
                icon.gone()
            } else if (data.isManager) {
                icon.setImageResource(R.mipmap.ic_manager)
                icon.show()
            } else if (data.isLeader) {
                icon.setImageResource(R.mipmap.ic_leader)
                icon.show()
            } else if (data.isSupporter) {
                icon.setImageResource(if (data.isTokenOwnerCommunity) R.drawable.ic_token_supporter else R.drawable.ic_light_supporter)
                icon.show()
            } else {
                icon.gone()
            }
        }

        holder.itemView.setOnClickListener {
            // The position captured at bind time is sent, not the holder's current adapter
            // position.
            listener.onItemClickListener(it, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickListener {
        fun onItemClickListener(view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
