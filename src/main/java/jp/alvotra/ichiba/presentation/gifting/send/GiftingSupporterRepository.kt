/*
 * Wraps a shared Apollo GraphQL client to fetch an event's supporters and comments and to delete a
 * comment, and also passes re-login requests through. Both network calls are enqueued
 * asynchronously through a CommonApolloCallback that feeds the caller's handler. The handler's
 * parameters are a nullable response and a nullable AlvotraError.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.api.DeleteCommunityGiftingCommentMutation
import jp.alvotra.ichiba.api.GiftingSupporterListQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

class GiftingSupporterRepository {

    /**
     * Each repository instance obtains its client once from ApolloClientCreator.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    /**
     * 再ログイン
     */
    fun reLogin(completion: (Boolean) -> Unit) {
        Timber.d("START")
        // Passes the application context rather than a caller's context and forwards only the
        // success flag.
        ApiHelper.reLogin(IchibaApplication.appContext) { isSuccess ->
            completion(isSuccess)
        }
    }

    /**
     * 応援者/応援コメント取得
     */
    fun loadGiftingSupporterList(
        eventId: String,
        handler: (Response<GiftingSupporterListQuery.Data>?, AlvotraError?) -> Unit
    ) {

        // The event id is the only variable set on the query.
        val builder = GiftingSupporterListQuery.builder()
        builder.eventId(eventId)

        val query = builder.build()

        client.query(query).enqueue(CommonApolloCallback(handler))
    }

    // コメント削除
    fun deleteCommunityGiftingComment(
        commentId: String,
        handler: (Response<DeleteCommunityGiftingCommentMutation.Data>?, AlvotraError?) -> Unit
    ) {
        Timber.d("START")

        val builder = DeleteCommunityGiftingCommentMutation.builder()
        // The mutation carries only the comment id, and the result reaches the handler
        // asynchronously.
        builder.commentId(commentId)
        val mutation = builder.build()
        client.mutate(mutation).enqueue(CommonApolloCallback(handler))
    }
}
