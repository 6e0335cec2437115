/*
 * DiffUtil rules for the likes list: voterId keeps a row's identity, and a row is rebound only
 * when the data objects differ by equals.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import androidx.recyclerview.widget.DiffUtil

class GiftingLikesDiffCallback : DiffUtil.ItemCallback<GiftingLikesData>() {
    override fun areItemsTheSame(oldItem: GiftingLikesData, newItem: GiftingLikesData): Boolean {
        return oldItem.voterId == newItem.voterId
    }

    override fun areContentsTheSame(oldItem: GiftingLikesData, newItem: GiftingLikesData): Boolean {
        return oldItem == newItem
    }
}
