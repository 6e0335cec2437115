/*
 * An immutable holder of four nullable strings, such as accessToken and iv.
 */
package jp.alvotra.ichiba.common.helper

data class ProvisionalUserData(
    val accessToken : String?,
    val iv : String?,
    val communityId : String?,
    val referralResult : String?
)
