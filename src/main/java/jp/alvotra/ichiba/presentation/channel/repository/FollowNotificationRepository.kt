/*
 * Creates and deletes a follow on a community channel through GraphQL mutations. Both methods
 * enqueue the mutation on the shared Apollo client and return at once; the handler later receives
 * either the response or an AlvotraError, with HTTP errors folded into the same failure path as
 * other exceptions.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateFollowChannelMutation
import jp.alvotra.ichiba.api.DeleteFollowChannelMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

/**
 * フォロー通知 リポジトリクラス.
 */
class FollowNotificationRepository {

    /**
     * フォロー通知登録.
     */
    fun createFollowChannelMutationAsync(
        communityChannelId: String,
        handler: (Response<CreateFollowChannelMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // The channel id is sent as a String, unlike the Int ids used by the Firestore lookups in
        // FollowChannelRepository.
        ApolloClientCreator.getApolloClient()
            .mutate(
                CreateFollowChannelMutation.builder()
                    .communityChannelId(communityChannelId)
                    .build()
            )
            .enqueue(object : ApolloCall.Callback<CreateFollowChannelMutation.Data>() {
                override fun onResponse(response: Response<CreateFollowChannelMutation.Data>) {
                    Timber.d("START")

                    // GraphQL errors in a delivered response still count as failure; the handler
                    // gets no response, only an AlvotraError built from response.errors and the
                    // get_data_failure string.
                    if (response.hasErrors()) {
                        handler(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler(response, null)
                    }
                }

                /**
                 * 失敗時.
                 */
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")

                    // Transport failures carry no server errors, so the AlvotraError holds only
                    // the get_data_failure string and the exception is not passed on.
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

                    // Delegating to onFailure keeps HTTP status errors indistinguishable from
                    // other failures for the handler.
                    onFailure(e)
                }
            })
    }

    /**
     * フォロー通知削除.
     */
    fun deleteFollowChannelMutationAsync(
        communityChannelId: String,
        handler: (Response<DeleteFollowChannelMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // Same flow as the create mutation, with the delete mutation and its own response type.
        ApolloClientCreator.getApolloClient()
            .mutate(
                DeleteFollowChannelMutation.builder()
                    .communityChannelId(communityChannelId)
                    .build()
            )
            .enqueue(object : ApolloCall.Callback<DeleteFollowChannelMutation.Data>() {
                override fun onResponse(response: Response<DeleteFollowChannelMutation.Data>) {
                    Timber.d("START")

                    // As with creation, a response with errors is reported only as an
                    // AlvotraError.
                    if (response.hasErrors()) {
                        handler(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler(response, null)
                    }
                }

                /**
                 * 失敗時.
                 */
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

                    // HTTP errors reuse onFailure, so the handler again gets only the generic
                    // error.
                    onFailure(e)
                }
            })
    }
}
