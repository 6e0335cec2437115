/*
 * Gson model of an authorization prompt, carrying issuer details, an icon URL, the requested
 * scopes and a state value.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

/**
 * Extends NftError, so the same JSON object may also fill error and error_description.
 */
data class AuthorizePromptInfo(
    @SerializedName("issuer")
    val issuer: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("icon_url")
    val iconUrl: String? = null,

    @SerializedName("scopes")
    val scopes: ArrayList<Scopes>?,

    @SerializedName("state")
    val state: String? = null,
) : NftError()
