/*
 * Groups the icon, name and unread-count views of one item.
 */
package jp.alvotra.ichiba.common.adapter

import android.widget.ImageView
import android.widget.TextView

data class GiftingViewHolder(
    val iconView: ImageView,
    val nameView: TextView,
    val unreadCount: TextView,
)
