package jp.alvotra.ichiba.presentation.gifting.send

import androidx.recyclerview.widget.DiffUtil

class TokensDiffCallback : DiffUtil.ItemCallback<GiftingSupporterToken>() {
    override fun areItemsTheSame(oldItem: GiftingSupporterToken, newItem: GiftingSupporterToken): Boolean {
        return oldItem.userId == newItem.userId && oldItem.createdAt == newItem.createdAt
    }

    override fun areContentsTheSame(oldItem: GiftingSupporterToken, newItem: GiftingSupporterToken): Boolean {
        return oldItem == newItem
    }
}
