/*
 * Holds one entry of a like list: profile fields and role flags, two of them mutable.
 */
package jp.alvotra.ichiba.common.helper

data class LikeListData(
    val id: String,
    val name: String,
    val job: String?,
    val image: String?,
    val slug: String,
    val isLeader: Boolean,
    val isManager: Boolean,
    var isSupporter: Boolean,
    var isOwn: Boolean? = null
)
