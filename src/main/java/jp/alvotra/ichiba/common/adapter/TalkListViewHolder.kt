/*
 * Groups the child views of one talk list row into a single object. It also carries two image URL
 * fields that can be reassigned after construction, while every view reference stays fixed.
 */
package jp.alvotra.ichiba.common.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caverock.androidsvg.SVGImageView

/**
 * As a data class, its equals, hashCode and toString cover every property, including both URL
 * vars, so an instance's hash changes whenever either URL is reassigned. Both URLs default to null
 * and can be skipped when the views are passed as named arguments.
 */
data class TalkListViewHolder(
    var imageUrl: String? = null,
    val imageView: ImageView,
    val imageFrameView: ImageView,
    val nameView: TextView,
    val roleAreaView: ViewGroup,
    val roleView: ImageView,
    val supporterRankIconView: SVGImageView,
    val messageView: TextView,
    var postImageUrl: String? = null,
    val postImageView: ImageView,
    val timeView: TextView,
    val commentCountView: TextView,
    val commentImageView: ImageView,
    val favoriteCountView: TextView,
    val favoriteImageView: ImageView,
    val linkPreview: LinearLayout,
    val tokenGiftIconView: ImageView,
    val tokenGiftCountView: TextView,
    val optionView: TextView,
    val shareButtonView: ImageView
)
