/*
 * Holds the views and the two image URLs for one reply row. Only the two URLs are mutable; every
 * view reference is fixed. As a data class, its equals and hashCode compare all sixteen
 * properties, views included.
 */
package jp.alvotra.ichiba.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caverock.androidsvg.SVGImageView

data class ReplyListViewHolder(
    var imageUrl: String?,
    val imageView: ImageView,
    val imageFrameView: ImageView,
    val nameView: TextView,
    val roleAreaView: ViewGroup,
    val roleView: ImageView,
    val supporterRankIconView: SVGImageView,
    val messageView: TextView,
    var postImageUrl: String?,
    val postImageView: ImageView,
    val timeView: TextView,
    val favoriteCountView: TextView,
    val favoriteImageView: ImageView,
    val linkPreview: LinearLayout,
    val tokenGiftIconView: ImageView,
    val tokenGiftCountView: TextView
)
