/*
 * Glide listener for a reply row's supporter rank icon. A failed load hides the whole role area,
 * and a loaded drawable is put on the SVG icon view by hand.
 */
package jp.alvotra.ichiba.common.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.alvotra.ichiba.common.extension.gone

class SupporterRankIconListener(private val viewHolder: ReplyListViewHolder) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        viewHolder.roleAreaView.gone()
        // Returning true marks the failure as handled, so Glide applies no error drawable to the
        // target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewHolder.supporterRankIconView.setImageDrawable(resource)
        // Returning true stops Glide from setting the resource on the target, so the line above is
        // the only place the icon gets set.
        return true
    }
}
