/*
 * Two immutable data variants under a sealed parent, so a when over it needs no else branch.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

sealed class TransitionInfo {
    data class OwnerInfo(
        val communityId: String,
        val userId: String,
        val userName: String,
        val slug: String,
    ) : TransitionInfo()

    data class SupporterInfo(
        val userId: String,
        val userSlug: String,
    ) : TransitionInfo()
}
