/*
 * Shows a list of LikeListData rows in a RecyclerView. onCreateViewHolder inflates one
 * ViewLikeListBinding per row and keeps the parent's context. onBindViewHolder fills in the name,
 * job and circular icon, draws a gradient frame on the row whose id equals channelData.ownerId,
 * and picks a badge from the row's supporter, leader and manager flags. Taps are passed, with the
 * row position, to listener, so setOnItemClickListener must be called before any row is clicked.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.LikeListData
import jp.alvotra.ichiba.databinding.ViewLikeListBinding

class LikeListAdapter(
    var likeList: List<LikeListData>,
    private val channelData: ChannelData
) : RecyclerView.Adapter<LikeListAdapter.LikeListViewHolder>() {
    class LikeListViewHolder(val binding: ViewLikeListBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {
        fun onItemClickListener(view: View, position: Int)
    }

    /**
     * Set through setOnItemClickListener; because it is lateinit, a click before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeListViewHolder {
        val binding =
            ViewLikeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.context = parent.context
        return LikeListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LikeListViewHolder, position: Int) {
        with(holder.binding) {
            // getOrNull keeps a position past the end of likeList from throwing; such a row gets
            // null text, an empty image string and no badge.
            val like = likeList.getOrNull(position)
            name.text = like?.name
            job.text = like?.job
            val image = like?.image ?: ""
            GlideHelper.setCircleImage(icon, image, R.mipmap.ic_default_user_circle)
            iconFrame.background = if (like?.id == channelData.ownerId) {
                IchibaApplication.appContext.getDrawable(R.drawable.gradation_circle)
            } else {
                ColorDrawable(Color.TRANSPARENT)
            }
            like?.let {
                // The flags are checked in priority order. For example, isSupporter=false,
                // isLeader=true and isManager=true shows ic_leader. A supporter gets the token
                // badge only when channelData.isTokenOwnerCommunity is true.
                if (it.isSupporter) {
                    scopeIcon.show()
                    scopeIcon.background = IchibaApplication.appContext.getDrawable(
                        if (channelData.isTokenOwnerCommunity) R.drawable.ic_token_supporter
                        else R.drawable.ic_light_supporter
                    )
                } else if (it.isLeader) {
                    scopeIcon.show()
                    scopeIcon.background = IchibaApplication.appContext.getDrawable(R.mipmap.ic_leader)
                } else if (it.isManager) {
                    scopeIcon.show()
                    scopeIcon.background = IchibaApplication.appContext.getDrawable(R.mipmap.ic_manager)
                } else {
                    // The badge must be hidden explicitly because a recycled holder may still show
                    // the badge from an earlier row.
                    scopeIcon.gone()
                }
            }
            if(like == null) scopeIcon.gone()

            // position is captured at bind time, so the index reported is the one from this
            // holder's most recent bind.
            root.setOnClickListener { listener.onItemClickListener(it, position) }
        }
    }

    override fun getItemCount(): Int {
        return likeList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
