/*
 * Holds the child views of one supporter activity row. The adapter builds it once when the row is
 * inflated, stores it as the row's tag, and reuses it on every later bind of that row.
 */
package jp.alvotra.ichiba.common.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

data class SupporterActivityViewHolder (
    val imageView: ImageView,
    val endAreaView: RelativeLayout,

    val labelAreaView: RelativeLayout,
    val labelIconView: ImageView,
    val labelView: TextView,
    val premiumLabelAreaView: RelativeLayout,
    val premiumLabelIconView: ImageView,
    val descriptionView: TextView,

    val participantImage: ImageView,
    val participantLabel: TextView,
    val participantView: TextView,
    val remaingTimeView: TextView,
    val nameView: TextView
)
