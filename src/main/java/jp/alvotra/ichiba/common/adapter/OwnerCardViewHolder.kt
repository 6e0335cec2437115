/*
 * Caches one owner card row's six child views, reused through the row's tag.
 */
package jp.alvotra.ichiba.common.adapter

import android.widget.ImageView
import android.widget.TextView

data class OwnerCardViewHolder(
    val imageView: ImageView,
    val nameView: TextView,
    val jobView: TextView,
    val saleDescription: TextView,
    val textView: TextView,
    val followButtonView: ImageView) {}
