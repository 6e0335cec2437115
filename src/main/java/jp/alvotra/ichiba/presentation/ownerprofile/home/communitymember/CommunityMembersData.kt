/*
 * One member's row: the adapter shows image, name, job, score and role badge, and userId and slug
 * open the profile.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

data class CommunityMembersData(
    val userId: String,
    val image: String,
    val name: String,
    val job: String?,
    val slug: String?,
    val isLeader: Boolean,
    val isManager: Boolean,
    val isSupporter: Boolean,
    val activeScore: Int,
    val isTokenOwnerCommunity: Boolean,
)
