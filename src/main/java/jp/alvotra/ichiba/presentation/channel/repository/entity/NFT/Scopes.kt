/*
 * Gson model of one scope entry and its description, as listed in AuthorizePromptInfo.scopes.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

data class Scopes(
    @SerializedName("scope")
    val scope: String? = null,

    @SerializedName("description")
    val description: String? = null,
)
