/*
 * Sends the channel update and delete mutations through an Apollo client and reports each result
 * to a handler the caller supplies. Each call is enqueued asynchronously. onResponse passes the
 * response along with an error built from its GraphQL errors, or with null when there are none.
 * Transport and HTTP failures give a null response and an error that carries only the localized
 * failure message.
 */
package jp.alvotra.ichiba.presentation.channel.info

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.DeleteChannelMutation
import jp.alvotra.ichiba.api.UpdateFeedChannelMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

/**
 * Wraps the channel mutations; each handler receives a response, an error, or both (a reply with errors).
 */
class ChannelInfoRepository(context: Context) {
    /**
     * Taken from ApolloClientCreator once per repository and shared by both mutations.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    fun updateChannelAsync(
        channelId: String,
        channelName: String,
        limitedByToken: Boolean,
        requiredToken: Int?,
        handler: (
            response: Response<UpdateFeedChannelMutation.Data>?,
            error: AlvotraError?
        ) -> Unit
    ) {
        client.mutate(
            UpdateFeedChannelMutation.builder().communityChannelId(channelId).name(channelName)
                .limitedByToken(limitedByToken && requiredToken != null).requiredToken(requiredToken)
                .build()
        )
            .enqueue(object : ApolloCall.Callback<UpdateFeedChannelMutation.Data>() {
                override fun onResponse(response: Response<UpdateFeedChannelMutation.Data>) {
                    Timber.d("START")
                    // GraphQL errors in an otherwise delivered reply still count as failure; the
                    // response goes along so callers can read its error codes.
                    if (response.hasErrors()) {
                        val message =
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        // Returning here stops the handler from being called a second time with a
                        // null error.
                        return handler(response, AlvotraError.get(response.errors, message))
                    }
                    handler(response, null)
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    val message = IchibaApplication.appContext.getString(R.string.get_data_failure)
                    // The exception itself is not forwarded, so the error holds no GraphQL errors,
                    // only the message.
                    return handler(null, AlvotraError.get(null, message))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // ApolloHttpException is an ApolloException, so HTTP status failures are
                    // reported exactly like network failures.
                    onFailure(e)
                }
            })
    }

    fun deleteChannelAsync(
        channelId: String,
        handler: (
            response: Response<DeleteChannelMutation.Data>?,
            error: AlvotraError?
        ) -> Unit
    ) {
        // Same callback contract as the update call: a failed call gives a null response.
        client.mutate(
            DeleteChannelMutation.builder().channelId(channelId).build()
        )
            .enqueue(object : ApolloCall.Callback<DeleteChannelMutation.Data>() {
                override fun onResponse(response: Response<DeleteChannelMutation.Data>) {
                    Timber.d("START")
                    // Follows the same rule as the update: any GraphQL error marks the delete as
                    // failed, even though a response arrived.
                    if (response.hasErrors()) {
                        val message =
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        return handler(response, AlvotraError.get(response.errors, message))
                    }
                    handler(response, null)
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    val message = IchibaApplication.appContext.getString(R.string.get_data_failure)
                    return handler(null, AlvotraError.get(null, message))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // Routes HTTP errors into onFailure, so the handler receives a null response.
                    onFailure(e)
                }
            })
    }
}
