/*
 * Wraps three item callbacks supplied by the caller so views can forward a clicked
 * SupportEventDetailsItemData; each on…Clicked method invokes its matching function with the same
 * item.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

class SupportEventDetailsListener(
    val onEventItemClickListener: (item: SupportEventDetailsItemData) -> Unit,
    val onLikeClickListener: (item: SupportEventDetailsItemData) -> Unit,
    val onCommentActionClickListener: (item: SupportEventDetailsItemData) -> Unit
) {
    fun onEventItemClicked(item: SupportEventDetailsItemData) = onEventItemClickListener(item)
    fun onLikeClicked(item: SupportEventDetailsItemData) = onLikeClickListener(item)
    fun onCommentActionClicked(item: SupportEventDetailsItemData) =
        onCommentActionClickListener(item)
}
