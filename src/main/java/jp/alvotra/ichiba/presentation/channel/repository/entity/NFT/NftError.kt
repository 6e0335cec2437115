/*
 * Base model holding error and error_description, which Gson also reads from JSON into each
 * subclass that extends it.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity.NFT

import com.google.gson.annotations.SerializedName

open class NftError(
    @SerializedName("error")
    val error: String? = null,

    @SerializedName("error_description")
    val errorDescription: String? = null,
)
