/*
 * Wraps a click lambda so rows can report their tapped item.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

class GiftingLikesListener(val onItemClickListener: (GiftingLikesData) -> Unit) {
    fun onItemClicked(item: GiftingLikesData) = onItemClickListener(item)
}
