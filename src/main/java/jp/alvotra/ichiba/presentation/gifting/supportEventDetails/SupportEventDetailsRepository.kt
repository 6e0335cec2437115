/*
 * Issues the support event detail screen's network calls through one ApolloClient taken from
 * ApolloClientCreator when the repository is built. The calls are a detail query, a read-marking
 * mutation and like create/delete mutations. Each is enqueued asynchronously, and its result
 * reaches the caller's handler through CommonApolloCallback. Reporting and re-login are handed to
 * ReportHelper and ApiHelper, and the user id is read from local preferences. Apart from the
 * client, no state is kept between calls.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response

import jp.alvotra.ichiba.api.CreateCommunityGiftingLikeMutation
import jp.alvotra.ichiba.api.CreateReportMutation
import jp.alvotra.ichiba.api.CreateUserReadCommunityGiftingMutation
import jp.alvotra.ichiba.api.DeleteCommunityGiftingLikeMutation
import jp.alvotra.ichiba.api.GiftEventListDetailQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class SupportEventDetailsRepository {
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    fun getUserIdFromLocal() = UserInfoPreferencesHelper.getUserId()

    fun loadSupportEventDetails(
        id: String,
        handler: (Response<GiftEventListDetailQuery.Data>?, AlvotraError?) -> Unit
    ) {
        val query = GiftEventListDetailQuery.builder()
            .id(id)
            .build()
        // enqueue returns at once; the handler runs later through CommonApolloCallback with the
        // response and any AlvotraError.
        client.query(query).enqueue(CommonApolloCallback(handler))
    }

    /**
     * Sends the given id as communityGiftingId. The handler runs later, in the same way as for the
     * detail query.
     */
    fun createReadCommunityGifting(
        id: String,
        handler: (Response<CreateUserReadCommunityGiftingMutation.Data>?, AlvotraError?) -> Unit
    ) {
        val query = CreateUserReadCommunityGiftingMutation.builder()
            .communityGiftingId(id)
            .build()
        client.mutate(query).enqueue(CommonApolloCallback(handler))
    }

    /**
     * The id is sent as the mutation's commentId, so callers must pass the id of the item being
     * liked.
     */
    fun createCommunityGiftingLike(
        id: String,
        handler: (Response<CreateCommunityGiftingLikeMutation.Data>?, AlvotraError?) -> Unit
    ) {
        val query = CreateCommunityGiftingLikeMutation.builder()
            .commentId(id).build()
        client.mutate(query).enqueue(CommonApolloCallback(handler))
    }

    /**
     * Removes the like for the same commentId that createCommunityGiftingLike sets.
     */
    fun deleteCommunityGiftingLike(
        id: String,
        handler: ((Response<DeleteCommunityGiftingLikeMutation.Data>?, AlvotraError?) -> Unit)
    ) {
        val query = DeleteCommunityGiftingLikeMutation.builder()
            .commentId(id).build()
        client.mutate(query).enqueue(CommonApolloCallback(handler))
    }

    fun reportComment(
        reporterUserId: String,
        reportUrl: String,
        handler: ((Response<CreateReportMutation.Data>?, AlvotraError?) -> Unit)
    ) = ReportHelper.createReportMutation(reporterUserId, reportUrl, handler)

    /**
     * Hands ApiHelper's success flag unchanged to completion.
     */
    fun reLogin(
        context: Context,
        completion: (isSuccess: Boolean) -> Unit
    ) = ApiHelper.reLogin(context) { isSuccess -> completion(isSuccess) }
}
