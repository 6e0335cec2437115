/*
 * Holds the seven nullable profile fields that updateOwnerProfile copies into the update
 * mutation's arguments.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

data class CommunityOwnerProfileData(
    val catchphrase: String?,
    val profileText: String?,
    val profileVideo: String?,
    val messageText: String?,
    val messageVideo: String?,
    val wishText: String?,
    val wishVideo: String?
)
