/*
 * Declares the three suspending calls of the NFT OAuth consent flow: prompt info, which takes no
 * token, then authorize info and consent, which both take a JWT and the same OAuth parameters.
 * Each returns ApiResponse<Any>, so callers convert the body themselves.
 */
package jp.alvotra.ichiba.presentation.channel.repository.nft

import jp.alvotra.ichiba.presentation.channel.repository.remote.ApiResponse

/** The NFT OAuth consent API (JSON bodies; read back through Gson by NftRepository). */
interface NftAppApi {
    suspend fun getNftAuthorizePromptInfo(clientId: String, redirectUri: String, scope: String, state: String): ApiResponse<Any>

    suspend fun getNftOauthAuthorizeInfo(
        jwt: String, clientId: String, responseType: String, responseMode: String, redirectUri: String,
        scope: String, state: String, codeChallenge: String, codeChallengeMethod: String, nonce: String
    ): ApiResponse<Any>

    suspend fun postNftOauthAuthorize(
        jwt: String, clientId: String, responseType: String, responseMode: String, redirectUri: String,
        scope: String, state: String, codeChallenge: String, codeChallengeMethod: String, nonce: String
    ): ApiResponse<Any>
}
