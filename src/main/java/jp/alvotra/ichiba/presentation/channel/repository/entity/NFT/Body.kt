/*
 * Gson model pairing a code with a state, nested as the body of OauthAuthorizePostInfo.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("code")
    val code: String?,

    @SerializedName("state")
    val state: String?,
)
