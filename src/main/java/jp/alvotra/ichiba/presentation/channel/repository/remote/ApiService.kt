/*
 * Sends the app's image uploads and deletions to the server with OkHttp and wraps each answer in
 * an ApiResponse. Every public method ends in the shared companion call. The community image
 * methods go through communityImage, which picks DELETE or POST by whether a body was given. call
 * builds the URL from a string resource plus the path, adds a bearer header when there is a token,
 * runs the blocking request on the IO dispatcher and parses successful bodies with Gson. The
 * OkHttpClient is built once, on first use, and every call shares it.
 */
package jp.alvotra.ichiba.presentation.channel.repository.remote

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.channel.repository.entity.PreviewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** [AppApi] over OkHttp. Paths: `api/images/preview`, `api/communities/{id}/{profile|message|wish}_image`. */
class ApiService : AppApi {

    override suspend fun postPreviewImage(jwt: String, body: MultipartBody): ApiResponse<PreviewItem> =
        call(jwt, "api/images/preview", "POST", body, PreviewItem::class.java)

    override suspend fun postProfileImage(jwt: String, communityId: String, body: MultipartBody) =
        communityImage(jwt, communityId, "profile", body)

    override suspend fun postMessageImage(jwt: String, communityId: String, body: MultipartBody) =
        communityImage(jwt, communityId, "message", body)

    override suspend fun postWishImage(jwt: String, communityId: String, body: MultipartBody) =
        communityImage(jwt, communityId, "wish", body)

    /**
     * The delete methods pass a null body, so communityImage sends DELETE to the same path that
     * the matching post method uses.
     */
    override suspend fun deleteProfileImage(jwt: String, communityId: String) =
        communityImage(jwt, communityId, "profile", null)

    override suspend fun deleteMessageImage(jwt: String, communityId: String) =
        communityImage(jwt, communityId, "message", null)

    override suspend fun deleteWishImage(jwt: String, communityId: String) =
        communityImage(jwt, communityId, "wish", null)

    /** A null body deletes the image. */
    private suspend fun communityImage(jwt: String, communityId: String, kind: String, body: MultipartBody?) =
        call<Any>(jwt, "api/communities/$communityId/${kind}_image", if (body == null) "DELETE" else "POST", body, Map::class.java)

    companion object {
        // Lives in the companion, so all ApiService instances share one client, with a 30-second
        // connect timeout and a 60-second read timeout.
        internal val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }

        // The path is appended as it is, with no slash added, so this resource value has to supply
        // any separator.
        internal fun baseUrl(): String = IchibaApplication.appContext.getString(R.string.server_url)

        /** Sends the request off the main thread and parses a 2xx JSON body as [type]. */
        internal suspend fun <T> call(jwt: String?, path: String, method: String, body: RequestBody?, type: Type): ApiResponse<T> =
            withContext(Dispatchers.IO) {
                // POST only reaches this line with a non-null body, which OkHttp's method()
                // requires for POST; DELETE goes with a null body.
                val builder = Request.Builder().url(baseUrl() + path).method(method, body)
                // A null or empty token sends the request without any Authorization header.
                if (!jwt.isNullOrEmpty()) builder.header("Authorization", "Bearer $jwt")
                // Only members OkHttp 3 (Apollo's) and 4 share are used here.
                client.newCall(builder.build()).execute().use { response ->
                    val text = response.peekBody(Long.MAX_VALUE).string()
                    // The body text was read through peekBody with no size limit, so the whole
                    // answer is held in memory whether or not it succeeded.
                    if (response.isSuccessful) {
                        // A blank 2xx body, such as an empty 204, gives a null body that body()
                        // still returns typed as T. Malformed JSON makes Gson throw out of call,
                        // just as a network failure in execute() does.
                        ApiResponse(true, text.takeIf { it.isNotBlank() }?.let { Gson().fromJson<T>(it, type) }, null)
                    } else {
                        // A non-2xx answer keeps its raw text as errorBody and carries no parsed
                        // body.
                        ApiResponse(false, null, text)
                    }
                }
            }
    }
}
