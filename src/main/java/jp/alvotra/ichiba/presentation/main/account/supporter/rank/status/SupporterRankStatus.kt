/*
 * Nested immutable data classes combine the community owner, the user's following details and an
 * optional rank record into one status value, with value equality and copy from Kotlin data
 * classes.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.status

data class SupporterRankStatus(
    val owner: CommunityOwner,
    val followingInfo: FollowingInfo,
    val userSupporterRank: UserSupporterRank?
) {
    data class CommunityOwner(
        val userId: String,
        val name: String,
        val job: String,
        val imageFullPath: String
    )

    data class FollowingInfo(
        val userCardBalance: String,
        val isInitialSupporter: Boolean,
        val roleName: String,
        val displayActiveScore: Int,
        val user: User
    ) {
        data class User(
            val name: String
        )
    }

    /**
     * The outer status holds this as nullable, so a status can exist without any rank, and the
     * next rank inside it may also be null.
     */
    data class UserSupporterRank(
        val supporterRank: SupporterRank,
        val nextSupporterRank: NextSupporterRank?,
        val leftDays: Int,
        val continuityDays: Int
    ) {
        /**
         * Both icon fields are nullable, so readers must handle a missing icon.
         */
        data class SupporterRank(
            val communitySupporterRankId: String,
            val name: String,
            val iconPath: String?,
            val defaultIcon: String?,
            val isSupporterRankBenefit: Boolean
        )

        data class NextSupporterRank(
            val name: String,
            val amount: Int
        )
    }
}
