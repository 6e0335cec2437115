/*
 * Groups the icon, title and button views of one header.
 */
package jp.alvotra.ichiba.common.adapter

import android.widget.ImageView
import android.widget.TextView

data class HeaderViewHolder(
    val iconView: ImageView,
    val titleView: TextView,
    val buttonView: ImageView,
)
