/*
 * Holds what the support event detail screen shows. Every field has a default, so a no-argument
 * instance stands for an empty screen. Token user count and sum are display strings starting at
 * "0".
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

data class SupportEventDetailsUiState(
    val headerImages: List<String> = emptyList(),
    val ownerId: String = "",
    val ownerImage: String = "",
    val ownerName: String = "",
    val job: String? = null,
    val dueAt: String? = null,
    val title: String = "",
    val description: String = "",
    val latestTokensComment: String? = null,
    val imageUserIconFullPath: String? = null,
    val commentBody: String = "",
    val giftingTokensUserCount: String = "0",
    val giftingTokensSum: String = "0",
    val giftable: Boolean = false,
    val snsShareData: SNSShareData? = null,
    val supportEventDetailsItemData: List<SupportEventDetailsItemData> = emptyList()
)
