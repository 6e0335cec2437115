package jp.alvotra.ichiba.presentation.channel.repository.remote

import jp.alvotra.ichiba.presentation.channel.repository.entity.PreviewItem
import okhttp3.MultipartBody

/**
 * The app's REST API for images (at `server_url`). [jwt] is the stored login token, sent as
 * `Authorization: Bearer <jwt>`.
 */
interface AppApi {
    /** Uploads an image to attach to a post; the answer carries its URL. */
    suspend fun postPreviewImage(jwt: String, body: MultipartBody): ApiResponse<PreviewItem>

    suspend fun postProfileImage(jwt: String, communityId: String, body: MultipartBody): ApiResponse<Any>
    suspend fun postMessageImage(jwt: String, communityId: String, body: MultipartBody): ApiResponse<Any>
    suspend fun postWishImage(jwt: String, communityId: String, body: MultipartBody): ApiResponse<Any>
    suspend fun deleteProfileImage(jwt: String, communityId: String): ApiResponse<Any>
    suspend fun deleteMessageImage(jwt: String, communityId: String): ApiResponse<Any>
    suspend fun deleteWishImage(jwt: String, communityId: String): ApiResponse<Any>
}

/**
 * An HTTP answer: [isSuccessful] for 2xx, the parsed body then, else the raw [errorBody]. Like a
 * Java client's response, body() is typed T but may be null (an empty answer).
 */
class ApiResponse<T>(val isSuccessful: Boolean, private val body: T?, private val errorBody: String?) {
    @Suppress("UNCHECKED_CAST")
    fun body(): T = body as T
    fun errorBody(): String? = errorBody
}
