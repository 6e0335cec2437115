/*
 * Groups the icon and name views of one card item.
 */
package jp.alvotra.ichiba.common.adapter

import android.widget.ImageView
import android.widget.TextView

data class CollectionCardViewHolder(
    val iconView: ImageView,
    val nameView: TextView,
)
