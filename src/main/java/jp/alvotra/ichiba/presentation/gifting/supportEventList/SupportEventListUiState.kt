/*
 * Holds the immutable screen state for the support event list; the defaults describe an empty,
 * unpublished header.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

data class SupportEventListUiState(
    val ownerName: String? = null,
    val headerImage: String = "",
    val headerTitle: String = "",
    val isDetailPublished: Boolean = false,
    val supportEventListData: List<Pair<GiftEventOrderType, List<SupportEventListData>>> = emptyList()
)
