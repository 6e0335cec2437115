package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

/**
 * One vote the user took part in, as shown in a row of the vote tab (list_item_user_vote).
 */
data class UserVote(
    val id: String,
    val imagePromo: String?,
    val description: String?,
    val ownerName: String?,
    val promotionUrl: String?,
    val isFinished: Boolean?,
    val status: String?,
    val remainingTime: String?,
    val votedUserCount: Int?
)
