package jp.alvotra.ichiba.presentation.main.community

import android.widget.ImageView
import android.widget.TextView

/**
 * コミュニティListの ViewHolder
 */
data class FollowViewHolder(
    val imageView: ImageView,
    val nameView: TextView,
    val jobView: TextView
)
