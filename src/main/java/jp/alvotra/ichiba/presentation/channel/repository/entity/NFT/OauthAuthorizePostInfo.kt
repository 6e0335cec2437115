/*
 * Gson model of an authorize POST result: a status, a redirect_uri and a nested Body, with
 * NftError's error fields alongside.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

data class OauthAuthorizePostInfo(
    @SerializedName("status")
    val status: String?,

    @SerializedName("redirect_uri")
    val redirectUri: String?,

    @SerializedName("body")
    val body: Body?,
) : NftError()
