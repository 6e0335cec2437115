/*
 * Looks up, registers and removes this device's push token on the backend through three GraphQL
 * operations. Each operation reports through a handler that gets either a result or an
 * AlvotraError, and this code never sets both. getCurrentFCMToken asks Firebase for the current
 * token and caches it in preferences; getLocalToken and deleteLocalToken read and clear that
 * cache. initDeviceTokenAsync wraps registration as a suspend call that turns on every switch and
 * yields null on any failure.
 */
package jp.alvotra.ichiba.common

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.firebase.messaging.FirebaseMessaging
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateUserDeviceTokenMutation
import jp.alvotra.ichiba.api.DeleteUserDeviceTokenMutation
import jp.alvotra.ichiba.api.UserDeviceTokenQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FcmTokenRepository(private val context: Context) {
    /**
     * One client is fetched per repository instance and shared by all three operations.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()
    /**
     * A GraphQL error gives the handler (null, error). Otherwise it gets (token, null), where the
     * token may itself be null, so a missing user or token comes back as two nulls rather than as
     * an error.
     */
    fun getDeviceTokenAsync(token: String, handler: (UserDeviceTokenQuery.UserDeviceToken?, AlvotraError?) -> Unit) {
        client.query(
            UserDeviceTokenQuery.builder()
                .deviceToken(token)
                .build()
        )
            .enqueue(object : ApolloCall.Callback<UserDeviceTokenQuery.Data>() {
                override fun onResponse(response: Response<UserDeviceTokenQuery.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        handler(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        val userDeviceToken = response.data?.user()?.userDeviceToken()
                        handler(userDeviceToken, null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    // The exception is discarded, so every transport failure produces the same
                    // generic message with no server errors attached.
                    handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // An HTTP error goes through onFailure, so callers see a single failure shape
                    // for both transport and HTTP problems.
                    onFailure(e)
                }
            })
    }

    /**
     * Registers the token with all four notification switches on. A GraphQL error, a transport
     * failure and a missing payload all resume with null, so callers cannot tell them apart. The
     * cause is written only to the debug log.
     */
    suspend fun initDeviceTokenAsync(token: String) = suspendCoroutine<CreateUserDeviceTokenMutation.CreateUserDeviceToken?> { cont ->
        createDeviceTokenAsync(token, true, true, true, true) { createUserDeviceToken, error ->
            if (error == null && createUserDeviceToken != null) {
                cont.resume(createUserDeviceToken)
            } else {
                Timber.d("createDeviceTokenAsync#error:$error")
                cont.resume(null)
            }
        }
    }

    /**
     * The four switches are sent exactly as given. Response handling follows the same (result,
     * error) pattern as getDeviceTokenAsync.
     */
    fun createDeviceTokenAsync(
        token: String,
        switchLike: Boolean,
        switchReply: Boolean,
        switchOwnerPost: Boolean,
        switchActivity: Boolean,
        handler: (CreateUserDeviceTokenMutation.CreateUserDeviceToken?, AlvotraError?) -> Unit
    ) {
        client.mutate(
            CreateUserDeviceTokenMutation
                .builder()
                .deviceToken(token)
                .switchLike(switchLike)
                .switchReply(switchReply)
                .switchOwnerPost(switchOwnerPost)
                .switchActivity(switchActivity)
                .build()
        ).enqueue(object : ApolloCall.Callback<CreateUserDeviceTokenMutation.Data>() {
            override fun onResponse(response: Response<CreateUserDeviceTokenMutation.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    handler(
                        null,
                        AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                } else {
                    // This is null when the response has no data, and the handler still gets a
                    // null error in that case.
                    val data = response.data?.createUserDeviceToken()
                    handler(data, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }

    /**
     * Removes only the server record. The cached token in preferences stays until deleteLocalToken
     * is called.
     */
    fun deleteDeviceTokenAsync(token: String, handler: (DeleteUserDeviceTokenMutation.DeleteUserDeviceToken?, AlvotraError?) -> Unit) {
        client.mutate(DeleteUserDeviceTokenMutation.builder().deviceToken(token).build())
            .enqueue(object : ApolloCall.Callback<DeleteUserDeviceTokenMutation.Data>() {
                override fun onResponse(response: Response<DeleteUserDeviceTokenMutation.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        handler(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler(response.data?.deleteUserDeviceToken(), null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }
            })
    }

    /**
     * Returns the token last saved by getCurrentFCMToken, or null if none has been saved.
     */
    fun getLocalToken(): String? {
        return UserInfoPreferencesHelper.pushToken
    }

    fun deleteLocalToken() {
        UserInfoPreferencesHelper.deletePushToken()
    }

    /**
     * If the Firebase task fails, completion gets null and the cached token is left unchanged.
     * completion may be null, in which case a successful fetch is only cached.
     */
    fun getCurrentFCMToken(completion: ((String?) -> Unit)?) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                completion?.invoke(null)
                return@addOnCompleteListener
            }
            val result = task.result
            // The token is saved before completion runs, so getLocalToken already returns the new
            // value inside the completion.
            UserInfoPreferencesHelper.savePushToken(result)
            completion?.invoke(result)
        }
    }
}
