/*
 * Fetches the likes list for a gifting report through an Apollo client and passes re-login
 * requests on to ApiHelper. Neither method returns a value: results arrive only through the
 * callbacks the caller passes in, so callers must react inside those callbacks.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import android.content.Context
import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.GiftingLikeListQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class GiftingLikesRepository {
    /**
     * Each repository instance gets its client from ApolloClientCreator once, when the instance is
     * created, and uses it for every query.
     */
    private val client = ApolloClientCreator.getApolloClient()

    /**
     * 「いいね」リスト取得
     */
    fun loadLikeList(
        giftingId: String,
        reportId: String,
        commentId: String?,
        handler: (Response<GiftingLikeListQuery.Data>?, AlvotraError?) -> Unit
    ) {
        // Runs asynchronously. CommonApolloCallback calls the handler with the response and a
        // AlvotraError. commentId is passed through as given, null included.
        client.query(
            GiftingLikeListQuery.builder()
                .giftingId(giftingId)
                .reportId(reportId)
                .commentId(commentId)
                .build()
        ).enqueue(
            CommonApolloCallback(
                handler
            )
        )
    }

    /**
     * 再ログイン
     */
    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        // ApiHelper's Boolean result is passed to completion unchanged.
        ApiHelper.reLogin(context) {
            completion.invoke(it)
        }
    }
}
