/*
 * Wraps a lambda so bound row layouts can report the tapped item.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

class SupportEventListListener(val onEventItemClickListener: (data: SupportEventListData) -> Unit){
    fun onEventItemClicked(item: SupportEventListData) = onEventItemClickListener(item)
}
