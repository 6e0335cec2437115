/*
 * Gson model of authorization request parameters (client id and name, redirect URI, state,
 * response type, scope and status), with NftError's error fields.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var with a null default, so an instance can be built empty and filled in later.
 */
data class OauthAuthorizePreInfo(
    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("redirect_uri")
    var redirectUri: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("response_type")
    var responseType: String? = null,

    @SerializedName("scope")
    var scope: String? = null,

    @SerializedName("client_name")
    var clientName: String? = null,

    @SerializedName("status")
    var status: String? = null,
) : NftError()
