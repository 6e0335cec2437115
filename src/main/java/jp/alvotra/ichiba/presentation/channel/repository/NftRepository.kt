/*
 * Wraps three NFT authorization calls on one NftAppApi and turns each outcome into a RequestResult
 * instead of throwing. Each successful body is converted with Gson into a JsonObject and then read
 * into an entity class, whose error field decides between Success and Failure. HTTP errors and
 * exceptions also end as Failure with a message. The two OAuth calls additionally end as Failure
 * when no JWT is stored. The calls share no state beyond the api instance, so they can run in any
 * order.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.AuthorizePromptInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePostInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePreInfo
import jp.alvotra.ichiba.presentation.channel.repository.nft.NftApiService
import jp.alvotra.ichiba.presentation.channel.repository.nft.NftAppApi
import jp.alvotra.ichiba.presentation.channel.repository.nft.NftAuthorizeStatus
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber

class NftRepository {
    companion object {
        /**
         * Name of the response field that getNftOauthAuthorizeInfo reads to choose which entity
         * class to parse the body into.
         */
        const val AUTHORIZE_JSON_KEY_STATUS = "status"
    }

    /**
     * Each repository instance holds its own NftApiService, and all three methods send their
     * requests through it.
     */
    private val appApi: NftAppApi = NftApiService()

    /**
     * Fetches the prompt info for the given client, redirect, scope and state; unlike the two
     * OAuth calls it sends no JWT, so it needs no stored login.
     */
    suspend fun getNftAuthorizePromptInfo(
        clientId: String,
        redirectUri: String,
        scope: String,
        state: String
    ): RequestResult<AuthorizePromptInfo> {
        Timber.d("START#clientId:$clientId, redirectUri:$redirectUri, scope:$scope, state:$state, ")

        return try {
            val response =  appApi.getNftAuthorizePromptInfo(
                clientId, redirectUri, scope, state
            )
            if (response.isSuccessful) {
                // The body is turned into a JSON tree so it can be read into AuthorizePromptInfo
                // whatever type the api returns; a null or non-object body makes asJsonObject
                // throw, and the catch turns that into Failure.
                val jsonAuthorizeResponse = Gson().toJsonTree(response.body())
                val jsonObject: JsonObject = jsonAuthorizeResponse.asJsonObject
                val authorizePromptInfo: AuthorizePromptInfo = Gson().fromJson(jsonObject, AuthorizePromptInfo::class.java)
                // A successful HTTP response can still carry an error field, and any non-null
                // error becomes Failure with that text.
                if (authorizePromptInfo.error == null) {
                    RequestResult.Success(authorizePromptInfo)
                } else {
                    RequestResult.Failure(authorizePromptInfo.error)
                }
            } else {
                // On a non-2xx response, a fixed message is used when there is no error body.
                val text = response.errorBody()?.toString() ?: "Undefined Request Error"
                RequestResult.Failure(text)
            }
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
    }

    /**
     * Returns RequestResult<Any> because the success value is either OauthAuthorizePreInfo or
     * OauthAuthorizePostInfo depending on the status field, so callers must check the type.
     */
    suspend fun getNftOauthAuthorizeInfo( clientId: String,
                                          responseType: String,
                                          responseMode: String,
                                          redirectUri: String,
                                          scope: String,
                                          state: String,
                                          codeChallenge: String,
                                          codeChallengeMethod: String,
                                          nonce: String): RequestResult<Any> {
        // Without a stored JWT no request is sent at all.
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        // The request and the parsing sit in separate try blocks, and each logs its exception
        // before returning Failure with the exception's message.
        val response = try {
            appApi.getNftOauthAuthorizeInfo(jwt, clientId, responseType, responseMode, redirectUri, scope, state, codeChallenge, codeChallengeMethod, nonce)
        } catch (e: Exception) {
            Timber.d(e)
            return RequestResult.Failure(e.message)
        }

        try {
            return if (response.isSuccessful) {
                Timber.d("isSuccessful")
                val jsonAuthorizeResponse = Gson().toJsonTree(response.body())
                val jsonObject: JsonObject = jsonAuthorizeResponse.asJsonObject
                if (jsonObject.has(AUTHORIZE_JSON_KEY_STATUS)) {
                    // toString on a string element keeps its quotes, so a case-insensitive
                    // contains is used instead of equality; the pre-authorization status is tested
                    // first, so a value containing both status strings is parsed as
                    // OauthAuthorizePreInfo.
                    if (jsonObject.get(AUTHORIZE_JSON_KEY_STATUS).toString().contains(NftAuthorizeStatus.PRE_AUTHORIZATION.status, true)) {
                        val authorizePreInfo: OauthAuthorizePreInfo = Gson().fromJson(jsonObject, OauthAuthorizePreInfo::class.java)
                        if (authorizePreInfo.error == null) {
                            RequestResult.Success(authorizePreInfo)
                        } else {
                            RequestResult.Failure(authorizePreInfo.error)
                        }
                    } else if (jsonObject.get(AUTHORIZE_JSON_KEY_STATUS).toString().contains(NftAuthorizeStatus.POST.status, true)) {
                        val authorizePostInfo: OauthAuthorizePostInfo = Gson().fromJson(jsonObject, OauthAuthorizePostInfo::class.java)
                        if (authorizePostInfo.error == null) {
                            RequestResult.Success(authorizePostInfo)
                        } else {
                            RequestResult.Failure(authorizePostInfo.error)
                        }
                    } else {
                        // The status field is present but matches neither known status.
                        RequestResult.Failure("Undefined status")
                    }
                } else {
                    // The body has no status field at all.
                    Timber.d("RequestResult.Failure")
                    RequestResult.Failure("Undefined status")
                }
            } else {
                val text = response.errorBody()?.toString() ?: "Undefined Request Error"
                RequestResult.Failure(text)
            }
        } catch (e: Exception) {
            Timber.d(e)
            return RequestResult.Failure(e.message)
        }
    }

    /**
     * Sends the same OAuth parameters as getNftOauthAuthorizeInfo, but always parses the reply as
     * OauthAuthorizePostInfo without looking at the status field.
     */
    suspend fun postNftOauthAuthorize(clientId: String,
    responseType: String,
    responseMode: String,
    redirectUri: String,
    scope: String,
    state: String,
    codeChallenge: String,
    codeChallengeMethod: String,
    nonce: String): RequestResult<OauthAuthorizePostInfo> {
        // This call has the same JWT precondition as getNftOauthAuthorizeInfo, so a missing token
        // fails before any request is made.
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")
        return try {
            val response =  appApi.postNftOauthAuthorize(jwt, clientId, responseType, responseMode, redirectUri, scope, state, codeChallenge, codeChallengeMethod, nonce)
            if (response.isSuccessful) {
                val jsonAuthorizeResponse = Gson().toJsonTree(response.body())
                val jsonObject: JsonObject = jsonAuthorizeResponse.asJsonObject
                val authorizePostInfo: OauthAuthorizePostInfo = Gson().fromJson(jsonObject, OauthAuthorizePostInfo::class.java)
                if (authorizePostInfo.error == null) {
                    RequestResult.Success(authorizePostInfo)
                } else {
                    RequestResult.Failure(authorizePostInfo.error)
                }
            } else {
                val text = response.errorBody()?.toString() ?: "Undefined Request Error"
                RequestResult.Failure(text)
            }
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
    }
}
