/*
 * Posts a new comment to a community channel through an Apollo GraphQL mutation and reports the
 * outcome to a handler. On success the handler gets the full response. It gets null with an
 * AlvotraError when the server returns errors, the call fails or the HTTP status is an error.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateChannelCommentMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class CommentRepository(private val context: Context) {

    fun createChannelCommentAsync(channelId: String, body: String, imageUri: String?,
                                  handler: (Response<CreateChannelCommentMutation.Data>?, AlvotraError?) -> Unit) {
        val apolloClient = ApolloClientCreator.getApolloClient()
        // A null imageUri builds the mutation without setting image at all. Any other value, even
        // an empty string, is sent as the image.
        val mutation = when(imageUri) {
            null -> CreateChannelCommentMutation.builder()
                        .communityChannelId(channelId)
                        .body(body).build()
            else -> CreateChannelCommentMutation.builder()
                        .communityChannelId(channelId)
                        .body(body)
                        .image(imageUri).build()
        }

        apolloClient.mutate(mutation).enqueue(object: ApolloCall.Callback<CreateChannelCommentMutation.Data>() {
            override fun onResponse(response: Response<CreateChannelCommentMutation.Data>) {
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
                    // The whole Response is handed back, so callers read the created comment from
                    // response.data themselves.
                    handler(response, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // HTTP errors reuse onFailure, so they reach the handler with the same generic
                // error, and no status-code check runs here.
                this.onFailure(e)
            }
        })
    }
}
