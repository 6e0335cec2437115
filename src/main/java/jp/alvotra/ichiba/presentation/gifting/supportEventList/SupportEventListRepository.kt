/*
 * Wraps the GraphQL calls for the support event list. One call fetches a community's gift events
 * in a given order, and another fetches the available sort types. Both go through the shared
 * Apollo client and deliver their result asynchronously.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.content.Context

import com.apollographql.apollo.api.Response

import jp.alvotra.ichiba.api.GiftEventListQuery
import jp.alvotra.ichiba.api.GiftEventSortTypeQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class SupportEventListRepository{
    /**
     * enqueue returns at once. CommonApolloCallback later calls the handler with either a response
     * or an AlvotraError.
     */
    fun getSupportEventList(communityId: String, orderType: String, handler: (response: Response<GiftEventListQuery.Data>?, error: AlvotraError?) -> Unit){
        ApolloClientCreator.getApolloClient().query(
            GiftEventListQuery
                .builder()
                .communityId(communityId)
                .orderType(orderType)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun getOrderCommunityGiftings(handler: (response: Response<GiftEventSortTypeQuery.Data>?, error: AlvotraError?) -> Unit){
        ApolloClientCreator.getApolloClient().query(
            GiftEventSortTypeQuery
                .builder()
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    /**
     * Passes the boolean result of ApiHelper.reLogin straight to completion.
     */
    fun reLogin(context: Context, completion: (result: Boolean) -> Unit){
        ApiHelper.reLogin(context) { completion(it) }
    }
}
