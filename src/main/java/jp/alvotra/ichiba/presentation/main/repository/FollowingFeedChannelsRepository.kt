/*
 * Sends the followed-channels page query and three comment mutations (deleting a comment, and
 * adding or removing a like on it) through the Apollo client from ApolloClientCreator, plus a
 * re-login pass-through. Each method builds its operation from its arguments, enqueues it, and
 * folds Apollo's three callbacks into the caller's two-argument handler. The class keeps no state
 * between calls. The stored context is read only by reLogin, while error messages come from the
 * application-wide context, so the calls are independent and can be issued in any order.
 */
package jp.alvotra.ichiba.presentation.main.repository

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateCommunityChannelCommentLikeMutation
import jp.alvotra.ichiba.api.DeleteChannelCommentMutation
import jp.alvotra.ichiba.api.DeleteCommunityChannelCommentLikeMutation
import jp.alvotra.ichiba.api.FollowingFeedChannelsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

/**
 * All four network calls report through a handler that receives exactly one non-null argument: the
 * Response on success, or a AlvotraError otherwise.
 */
class FollowingFeedChannelsRepository(private val context: Context) {

    /**
     * Page size for the feed query: every request asks for at most 20 channels.
     */
    companion object {
        private const val LIMIT = 20
    }

    /**
     * Fetches one page of followed channels. after is forwarded unchanged, null included, so which
     * page is requested is decided entirely by the caller's cursor. On success the whole Response
     * is passed on rather than its data, and response.data may still be null because only
     * hasErrors is checked.
     */
    fun getFollowingFeedChannelsAsync(
            after: String? = null,
            handler: (response: Response<FollowingFeedChannelsQuery.Data>?, error: AlvotraError?) -> Unit
    ) {
        val query = FollowingFeedChannelsQuery
                .builder()
                .first(LIMIT)
                .after(after)
                .build()
        ApolloClientCreator.getApolloClient()
                .query(query)
                .enqueue(object : ApolloCall.Callback<FollowingFeedChannelsQuery.Data>() {
                    override fun onResponse(response: Response<FollowingFeedChannelsQuery.Data>) {
                        Timber.d("START")
                        // A response that arrived but carries GraphQL errors is reported as a
                        // failure; its error list goes into AlvotraError together with the generic
                        // get_data_failure message.
                        if (response.hasErrors()) {
                            val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                            handler.invoke(null, AlvotraError.get(response.errors, errorMsg))
                        } else {
                            handler.invoke(response, null)
                        }
                    }

                    // Transport failures such as network errors end here; there is no server error
                    // list, so null is passed and only the generic message describes the failure.
                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler.invoke(null, AlvotraError.get(null, errorMsg))
                    }

                    // HTTP status errors take the same path as any other failure, so the caller
                    // cannot tell them apart from a network error, and "START" is logged twice,
                    // once here and once in onFailure.
                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        onFailure(e)
                    }
                })
    }

    /**
     * Deletes one channel comment by id with the same mapping as the feed query: GraphQL errors
     * and transport or HTTP failures give a null response plus an AlvotraError, and otherwise the
     * Response is passed through.
     */
    fun deleteChannelCommentMutationAsync(
            commentId: String,
            handler: (response: Response<DeleteChannelCommentMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        val api = DeleteChannelCommentMutation.builder().commentId(commentId).build()
        ApolloClientCreator.getApolloClient()
                .mutate(api)
                .enqueue(object : ApolloCall.Callback<DeleteChannelCommentMutation.Data>() {
                    override fun onResponse(response: Response<DeleteChannelCommentMutation.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                            handler.invoke(null, AlvotraError.get(response.errors, errorMsg))
                        } else {
                            handler.invoke(response, null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler.invoke(null, AlvotraError.get(null, errorMsg))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        onFailure(e)
                    }
                })
    }

    /**
     * Counterpart of createCommunityChannelCommentLikeAsync below. Both take only the comment id
     * and report errors exactly like the other methods.
     */
    fun deleteCommunityChannelCommentLikeMutationAsync(
            commentId: String,
            handler: (response: Response<DeleteCommunityChannelCommentLikeMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        val api: DeleteCommunityChannelCommentLikeMutation =
                DeleteCommunityChannelCommentLikeMutation.builder()
                        .commentId(commentId)
                        .build()
        ApolloClientCreator.getApolloClient()
                .mutate(api)
                .enqueue(object : ApolloCall.Callback<DeleteCommunityChannelCommentLikeMutation.Data>() {
                    override fun onResponse(response: Response<DeleteCommunityChannelCommentLikeMutation.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                            handler.invoke(null, AlvotraError.get(response.errors, errorMsg))
                        } else {
                            handler.invoke(response, null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler.invoke(null, AlvotraError.get(null, errorMsg))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        onFailure(e)
                    }
                })
    }

    /**
     * Nothing here tracks earlier calls, so every call enqueues its own mutation and reports
     * through its own handler when that mutation finishes.
     */
    fun createCommunityChannelCommentLikeAsync(
            commentId: String,
            handler: (response: Response<CreateCommunityChannelCommentLikeMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        val api = CreateCommunityChannelCommentLikeMutation.builder()
                .commentId(commentId)
                .build()
        ApolloClientCreator.getApolloClient()
                .mutate(api)
                .enqueue(object : ApolloCall.Callback<CreateCommunityChannelCommentLikeMutation.Data>() {
                    override fun onResponse(response: Response<CreateCommunityChannelCommentLikeMutation.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                            handler.invoke(null, AlvotraError.get(response.errors, errorMsg))
                        } else {
                            handler.invoke(response, null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler.invoke(null, AlvotraError.get(null, errorMsg))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        onFailure(e)
                    }
                })
    }

    /**
     * Delegates to ApiHelper.reLogin with this repository's context and forwards its Boolean
     * result unchanged.
     */
    fun reLogin(handler: (result: Boolean) -> Unit) {
        ApiHelper.reLogin(context) {
            handler.invoke(it)
        }
    }
}
