/*
 * One voter in the likes list; only voterId is required, and the class is Serializable.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import java.io.Serializable

data class GiftingLikesData(
    val voterId: String,
    val name: String?,
    val slug: String?,
    val userImage: String?
) : Serializable
