/*
 * Binds FollowData items to community list rows. Recycled rows are reused, and each row's child
 * views are cached in a FollowViewHolder kept on its tag, so they are looked up only once per row.
 */
package jp.alvotra.ichiba.presentation.main.community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.GlideHelper

/**
 * The resource id 0 is never used, because getView inflates its own layout.
 */
class CommunityListAdapter(context: Context, list: List<FollowData>) : ArrayAdapter<FollowData>(context, 0, list) {

    override fun getView(position: Int, row: View?, parent: ViewGroup): View {
        // A row is inflated only when none is recycled. Its three views are stored on the tag, so
        // later binds skip findViewById.
        val view: View = row ?: LayoutInflater.from(context).inflate(R.layout.view_community_list, parent, false).also {
            val imageView = it.findViewById<ImageView>(R.id.icon)
            val nameView = it.findViewById<TextView>(R.id.name)
            val jobView = it.findViewById<TextView>(R.id.job)
            it.tag = FollowViewHolder(imageView, nameView, jobView)
        }
        (view.tag as? FollowViewHolder)?.let { holder ->
            val item = getItem(position)
            // A null item shows empty name and job text and a null image path with the default
            // user icon.
            holder.nameView.text = item?.name ?: ""
            holder.jobView.text = item?.job ?: ""
            GlideHelper.setCircleImage(holder.imageView, item?.imageFullPath, R.mipmap.ic_default_user_circle)
        }
        return view
    }

}
