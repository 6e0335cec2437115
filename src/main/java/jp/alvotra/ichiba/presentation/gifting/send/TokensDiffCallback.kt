package jp.alvotra.ichiba.presentation.gifting.send

import androidx.recyclerview.widget.DiffUtil

class TokensDiffCallback : DiffUtil.ItemCallback<GiftingSupporterToken>() {
    override fun areItemsTheSame(oldItem: GiftingSupporterToken, newItem: GiftingSupporterToken): Boolean {
        return oldItem.userId == newItem.userId && oldItem.createdAt == newItem.createdAt
    }

    /** The view model hides or empties a message by changing its item in place, so an old item can't tell a change: rows are rebound. */
    override fun areContentsTheSame(oldItem: GiftingSupporterToken, newItem: GiftingSupporterToken): Boolean {
        return false
    }
}
