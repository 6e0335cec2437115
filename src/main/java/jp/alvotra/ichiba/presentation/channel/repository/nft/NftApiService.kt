/*
 * Implements the NFT OAuth consent calls on top of ApiService.call, one request per method, each
 * response read as a JsonElement. The two GET calls carry their parameters in a URL-encoded query
 * string built by query, while the POST sends the same OAuth parameter set as a form body.
 * oauthParams keeps the key names and order shared by the GET and POST authorize calls, and only
 * the prompt-info call goes out without a JWT.
 */
package jp.alvotra.ichiba.presentation.channel.repository.nft

import android.net.Uri
import com.google.gson.JsonElement
import jp.alvotra.ichiba.presentation.channel.repository.remote.ApiResponse
import jp.alvotra.ichiba.presentation.channel.repository.remote.ApiService
import okhttp3.FormBody

/** [NftAppApi] over OkHttp: `api/nft/authorize_prompt` and `api/nft/oauth/authorize` (GET = info, POST = consent). */
class NftApiService : NftAppApi {

    override suspend fun getNftAuthorizePromptInfo(clientId: String, redirectUri: String, scope: String, state: String): ApiResponse<Any> =
        ApiService.call(null, "api/nft/authorize_prompt" + query(
            "client_id" to clientId, "redirect_uri" to redirectUri, "scope" to scope, "state" to state
        ), "GET", null, JsonElement::class.java)

    override suspend fun getNftOauthAuthorizeInfo(
        jwt: String, clientId: String, responseType: String, responseMode: String, redirectUri: String,
        scope: String, state: String, codeChallenge: String, codeChallengeMethod: String, nonce: String
    ): ApiResponse<Any> = ApiService.call(
        jwt, "api/nft/oauth/authorize" + query(*oauthParams(clientId, responseType, responseMode, redirectUri, scope, state, codeChallenge, codeChallengeMethod, nonce)),
        "GET", null, JsonElement::class.java
    )

    override suspend fun postNftOauthAuthorize(
        jwt: String, clientId: String, responseType: String, responseMode: String, redirectUri: String,
        scope: String, state: String, codeChallenge: String, codeChallengeMethod: String, nonce: String
    ): ApiResponse<Any> {
        val form = FormBody.Builder()
        // Same pairs and order as the GET call, sent as form-urlencoded fields instead of query
        // parameters.
        oauthParams(clientId, responseType, responseMode, redirectUri, scope, state, codeChallenge, codeChallengeMethod, nonce)
            .forEach { (k, v) -> form.add(k, v) }
        return ApiService.call(jwt, "api/nft/oauth/authorize", "POST", form.build(), JsonElement::class.java)
    }

    private fun oauthParams(
        clientId: String, responseType: String, responseMode: String, redirectUri: String, scope: String,
        state: String, codeChallenge: String, codeChallengeMethod: String, nonce: String
    ) = arrayOf(
        "client_id" to clientId, "response_type" to responseType, "response_mode" to responseMode,
        "redirect_uri" to redirectUri, "scope" to scope, "state" to state, "code_challenge" to codeChallenge,
        "code_challenge_method" to codeChallengeMethod, "nonce" to nonce
    )

    /**
     * Uri.Builder percent-encodes each key and value and encodedQuery joins them as k=v with &,
     * keeping the given order; a state of "a b" becomes state=a%20b.
     */
    private fun query(vararg params: Pair<String, String>): String {
        val uri = Uri.Builder()
        params.forEach { (k, v) -> uri.appendQueryParameter(k, v) }
        return "?" + uri.build().encodedQuery
    }
}
