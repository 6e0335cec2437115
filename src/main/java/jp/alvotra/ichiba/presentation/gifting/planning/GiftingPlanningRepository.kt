/*
 * Fetches the gift event detail data for a community through the Apollo GraphQL client and runs
 * re-login through ApiHelper. Both results arrive later through callbacks: the query's result is
 * passed to its handler as a response or an AlvotraError by CommonApolloCallback.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.api.GiftEventDetailQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

class GiftingPlanningRepository {

    /**
     * Obtained once per repository instance and reused for every query.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    /**
     * 再ログイン.
     * */
    fun reLogin(completion: (Boolean) -> Unit) {
        Timber.d("START")
        ApiHelper.reLogin(IchibaApplication.appContext) { isSuccess ->
            completion(isSuccess)
        }
    }

    /**
     * 贈答予定の商品をリスト上で取得.
     *
     * @param communityId : String型.
     *
     * @param handler GiftEventDetailQuery.Data.
     */
    fun getPlanningDetailsList(communityId: String, handler: (Response<GiftEventDetailQuery.Data>?, AlvotraError?) -> Unit) {
        // Runs asynchronously; the handler is called once the request completes.
        client.query(
            GiftEventDetailQuery.builder().communityId(communityId).build()
        )
            .enqueue(CommonApolloCallback(handler))
    }
}
