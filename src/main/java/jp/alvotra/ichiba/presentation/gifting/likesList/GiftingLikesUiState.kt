/*
 * Holds the rows of users who liked the item; the list is empty by default.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

data class GiftingLikesUiState(
    val giftingLikesData: List<GiftingLikesData> = listOf(),
)
