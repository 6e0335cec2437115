/*
 * Caches a row's contents and time text views for reuse.
 */
package jp.alvotra.ichiba.presentation.notification.adapter

import android.widget.TextView

data class NotificationViewHolder(
    val contentsView: TextView,
    val timeView: TextView
)
