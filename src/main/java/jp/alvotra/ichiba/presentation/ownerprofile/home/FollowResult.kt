/*
 * Pairs a follow state with whether a user click produced it.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

data class FollowResult(
        val isFollow: Boolean,
        val byUserClicked: Boolean
)
