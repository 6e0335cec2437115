/*
 * Handles a change of the signed-in user's email address through the GraphQL API. It can read the
 * cached current address, request a change to a new address, authorize a change with a token, and
 * fetch the address the server now holds. Each network method is asynchronous and reports through
 * a handler with a null error on success and a null result on failure. GraphQL errors are mapped
 * from the response, while transport and HTTP failures become an AlvotraError holding only the
 * generic failure text. The user slug is captured once at construction and is used only by
 * getUserEmailAsync.
 */
package jp.alvotra.ichiba.presentation.main.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.AuthorizeUpdateEmailMutation
import jp.alvotra.ichiba.api.UpdateUserEmailMutation
import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class EmailSendRepository {
    /**
     * Null when no cached user info exists, in which case the query is sent with a null slug.
     */
    private val userSlug: String?

    init {
        // Taken once, so a user change after construction is not reflected in later queries.
        userSlug = CommonHelper.userInfo?.slug
    }

    fun getBeforeEmailAddress(): String {
        // Comes from cached user info rather than the server and may be stale; it is empty when
        // the user info or the email is absent.
        return CommonHelper.userInfo?.email ?: ""
    }

    /**
     * The same address is sent as both the address and its confirmation, so the two fields always
     * match.
     */
    fun updateUserEmailAsync(
        address: String, handler: (
            response: Response<UpdateUserEmailMutation.Data>?,
            error: AlvotraError?
        ) -> Unit
    ) {
        // Uses the default client variant, while the authorize and fetch calls use the variant
        // obtained with true.
        ApolloClientCreator.getApolloClient()
            .mutate(
                UpdateUserEmailMutation.builder().mailAddress(address)
                    .emailConfirmation(address).build()
            )
            .enqueue(object : ApolloCall.Callback<UpdateUserEmailMutation.Data>() {
                override fun onResponse(response: Response<UpdateUserEmailMutation.Data>) {
                    Timber.d("START")

                    if (response.hasErrors()) {
                        handler(
                            null, AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        // On success the whole response is passed on, and the caller reads data
                        // from it itself.
                        handler(response, null)
                    }
                }

                // The exception is discarded, so the caller only sees the generic failure message.
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler(
                        null, AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // Routes HTTP errors into onFailure, giving them the same generic error.
                    onFailure(e)
                }
            })
    }

    /**
     * The token is passed through unchanged as the only mutation argument.
     */
    fun updateAuthorizeEmailAsync(
        token: String, handler: (
            response: Response<AuthorizeUpdateEmailMutation.Data>?,
            error: AlvotraError?
        ) -> Unit
    ) {
        ApolloClientCreator.getApolloClient(true)
            .mutate(AuthorizeUpdateEmailMutation.builder().token(token).build())
            .enqueue(object : ApolloCall.Callback<AuthorizeUpdateEmailMutation.Data>() {
                override fun onResponse(response: Response<AuthorizeUpdateEmailMutation.Data>) {
                    Timber.d("START")

                    if (response.hasErrors()) {
                        handler(
                            null, AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        // The full response is handed over, as in updateUserEmailAsync.
                        handler(response, null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler(
                        null, AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }
            })
    }

    /**
     * Asks the server for the current address of the user identified by the slug captured at
     * construction.
     */
    fun getUserEmailAsync(
        handler: (userEmail: String?, error: AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient(true)
            .query(
                UserQuery.builder()
                    .slug(userSlug)
                    .build()
            )
            .enqueue(object : ApolloCall.Callback<UserQuery.Data>() {
                override fun onResponse(response: Response<UserQuery.Data>) {
                    Timber.d("START")

                    // Response-level GraphQL errors are reported before any data is read.
                    if (response.hasErrors()) {
                        handler(
                            null, AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        // Yields null with a null error when the user or their email is missing
                        // from the response.
                        handler(response.data?.user()?.email(), null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    // Network and parsing failures report only the fallback message.
                    Timber.d("START")
                    handler(
                        null, AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // HTTP errors share the failure path above.
                    onFailure(e)
                }
            })

    }
}
