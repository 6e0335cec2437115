/*
 * Uploads and deletes a community owner's profile, message and wish images, plus a preview image,
 * through the remote API, authorised by the stored JWT. Each upload resolves the content URI to a
 * file path, reads the bytes off the main thread, looks up the MIME type and wraps the bytes in a
 * one-part multipart form before the call. Each public method reports a missing piece or a thrown
 * exception as RequestResult.Failure with a message instead of throwing.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import java.util.Date
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.channel.repository.entity.PreviewItem
import jp.alvotra.ichiba.presentation.channel.repository.remote.ApiService
import jp.alvotra.ichiba.presentation.channel.repository.remote.AppApi
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageRepository(private val context: Context) {
    /**
     * Created once per repository and shared by every call below.
     */
    private val appApi: AppApi = ApiService()

    /**
     * This is the only upload that inspects the HTTP status; a non-successful response becomes
     * Failure carrying the error body's string form, or a fixed message when there is no error
     * body.
     */
    suspend fun postPreviewImageToApi(imageUri: Uri): RequestResult<PreviewItem> {
        // The bytes and type are read before the JWT is checked, so a missing JWT is only reported
        // after the file has been read.
        val byteArray = getImageByteArray(imageUri) ?: return RequestResult.Failure("could not create byte code from URI")
        val contentType = getContentType(imageUri) ?: return RequestResult.Failure("could not get to MediaType")
        val multipartBody = createMultipartBody(byteArray, contentType)
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")
        // Only the network call is guarded; any exception it throws ends the method with Failure
        // holding the exception message, which may be null.
        val response = try {
            appApi.postPreviewImage(jwt, multipartBody)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }

        return if (response.isSuccessful) {
            val item = response.body()
            RequestResult.Success(item)
        } else {
            RequestResult.Failure(response.errorBody()?.toString() ?: "Undefined Request Error")
        }
    }

    /**
     * Success is returned whenever the API call completes without throwing; the response itself is
     * not examined.
     */
    suspend fun postOwnerProfileImageToApi(
        imageUri: Uri,
        communityId: String
    ): RequestResult<Unit> {
        val byteArray = getImageByteArray(imageUri) ?: return RequestResult.Failure("could not create byte code from URI")
        val contentType = getContentType(imageUri) ?: return RequestResult.Failure("could not get to MediaType")
        val multipartBody = createMultipartBody(byteArray, contentType)
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.postProfileImage(jwt, communityId, multipartBody)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }

    /**
     * Follows the same steps as the profile upload, but sends the image to the message endpoint.
     */
    suspend fun postOwnerMessageImageToApi(
        imageUri: Uri,
        communityId: String
    ): RequestResult<Unit> {
        val byteArray = getImageByteArray(imageUri) ?: return RequestResult.Failure("could not create byte code from URI")
        val contentType = getContentType(imageUri) ?: return RequestResult.Failure("could not get to MediaType")
        val multipartBody = createMultipartBody(byteArray, contentType)
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.postMessageImage(jwt, communityId, multipartBody)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }

    /**
     * Follows the same steps as the profile upload, but sends the image to the wish endpoint.
     */
    suspend fun postOwnerWishImageToApi(
        imageUri: Uri,
        communityId: String
    ): RequestResult<Unit> {
        val byteArray = getImageByteArray(imageUri) ?: return RequestResult.Failure("could not create byte code from URI")
        val contentType = getContentType(imageUri) ?: return RequestResult.Failure("could not get to MediaType")
        val multipartBody = createMultipartBody(byteArray, contentType)
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.postWishImage(jwt, communityId, multipartBody)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }


    /**
     * Deletes need no file data, only the JWT and community id, and succeed whenever the call does
     * not throw.
     */
    suspend fun deleteOwnerProfileImageToApi(communityId: String): RequestResult<Unit> {
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.deleteProfileImage(jwt, communityId)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }

    suspend fun deleteOwnerMessageImageToApi(communityId: String): RequestResult<Unit> {
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.deleteMessageImage(jwt, communityId)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }

    suspend fun deleteOwnerWishImageToApi(communityId: String): RequestResult<Unit> {
        val jwt = LoginInfoPreferenceHelper.getJwt() ?: return RequestResult.Failure("jwt is null")

        try {
            appApi.deleteWishImage(jwt, communityId)
        } catch (e: Exception) {
            return RequestResult.Failure(e.message)
        }
        return RequestResult.Success(Unit)
    }
    /**
     * Looks up the file path stored in the MediaStore DATA column for the URI. Returns null when
     * the URI is null, the query returns no cursor, or the cursor has no rows.
     */
    private fun getPath(uri: Uri?): String? {
        var path: String? = null
        uri?.let {
            path = context.contentResolver.query(it, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(0)
                } else {
                    null
                }.also {
                    // The cursor is closed on both branches because also runs after either result.
                    cursor.close()
                }
            }
        }
        return path
    }

    private fun getContentType(imageUri: Uri): MediaType? {
        // Null when the resolver knows no type for the URI or the string is not a parseable media
        // type.
        return context.contentResolver.getType(imageUri)?.toMediaTypeOrNull()
    }

    /**
     * Returns null when no path was found or reading the file throws IOException. The read runs on
     * Dispatchers.IO so the caller's dispatcher is not blocked.
     */
    private suspend fun getImageByteArray(imageUri: Uri): ByteArray? {
        val filePath = getPath(imageUri)
        return filePath?.let {
            withContext(Dispatchers.IO) {
                try {
                    File(it).readBytes()
                } catch (e: IOException) {
                    null
                }
            }
        }
    }

    private fun createMultipartBody(byteArray: ByteArray, contentType: MediaType): MultipartBody {
        // The name is built from the MIME parts and the current epoch milliseconds, e.g.
        // image/jpeg at 1234 ms gives "image_1234.jpeg". The form field name is the top-level
        // type, here "image".
        val fileName = "${contentType.type}_${Date().time}.${contentType.subtype}"
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                contentType.type,
                fileName,
                byteArray.toRequestBody(contentType)
            )
            .build()
    }
}
