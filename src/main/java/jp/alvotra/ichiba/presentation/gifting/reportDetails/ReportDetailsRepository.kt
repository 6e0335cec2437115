/*
 * Issues the report-details network calls. One query loads a gifting's reply comments for a
 * report. Mutations create, update and delete comments and add or remove likes, each enqueued on
 * one shared Apollo client. Results never return directly; they reach the caller's handler
 * asynchronously. Reporting and re-login are handed to helper objects.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.CreateCommunityGiftingCommentMutation
import jp.alvotra.ichiba.api.CreateCommunityGiftingLikeMutation
import jp.alvotra.ichiba.api.CreateReportMutation
import jp.alvotra.ichiba.api.DeleteCommunityGiftingCommentMutation
import jp.alvotra.ichiba.api.DeleteCommunityGiftingLikeMutation
import jp.alvotra.ichiba.api.GiftingReplyCommentsQuery
import jp.alvotra.ichiba.api.UpdateCommunityGiftingCommentMutation
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.EditRepositoryInterface

/**
 * Only updateComment belongs to EditRepositoryInterface; the other methods are extra to it.
 */
class ReportDetailsRepository : EditRepositoryInterface<UpdateCommunityGiftingCommentMutation.Data> {
    companion object {
        /**
         * Kept in the companion object, so one client is created when the companion is first used
         * and every repository instance shares it.
         */
        private val client = ApolloClientCreator.getApolloClient()
    }

    override fun updateComment(
        commentId: String,
        body: String,
        handler: (Response<UpdateCommunityGiftingCommentMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // enqueue returns at once; the handler runs later, through CommonApolloCallback, when the
        // request finishes.
        client.mutate(
            UpdateCommunityGiftingCommentMutation.builder()
                .commentId(commentId)
                .body(body)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    /**
     * A getter, so the stored user id is read again on each access and a later change is seen.
     */
    val userIdFromLocal: String? get() = UserInfoPreferencesHelper.getUserId()

    fun loadReportDetails(
        giftingId: String,
        reportId: String,
        handler: (Response<GiftingReplyCommentsQuery.Data>?, AlvotraError?) -> Unit
    ) {
        client.query(
            GiftingReplyCommentsQuery.builder()
                .id(giftingId)
                .reportId(reportId)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    /**
     * Unlike updateComment and deleteComment, which send commentId, this passes its id to the
     * mutation as communityGiftingCommentId.
     */
    fun createComment(
        communityGiftingCommentId: String,
        body: String,
        handler: (Response<CreateCommunityGiftingCommentMutation.Data>?, AlvotraError?) -> Unit
    ) {
        client.mutate(
            CreateCommunityGiftingCommentMutation.builder()
                .communityGiftingCommentId(communityGiftingCommentId)
                .body(body)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun deleteComment(
        commentId: String,
        handler: (Response<DeleteCommunityGiftingCommentMutation.Data>?, AlvotraError?) -> Unit
    ) {
        client.mutate(
            DeleteCommunityGiftingCommentMutation.builder()
                .commentId(commentId)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun reportComment(
        reporterUserId: String,
        reportUrl: String,
        handler: (Response<CreateReportMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // Skips the shared client; how the request runs and reaches the handler is up to
        // ReportHelper.
        ReportHelper.createReportMutation(reporterUserId, reportUrl, handler)
    }

    fun createLike(
        id: String,
        handler: (response: Response<CreateCommunityGiftingLikeMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        // createLike and deleteLike send the same commentId. The choice between them rests with
        // the caller, since this class keeps no like state.
        client.mutate(
            CreateCommunityGiftingLikeMutation.builder()
                .commentId(id)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun deleteLike(
        id: String,
        handler: (response: Response<DeleteCommunityGiftingLikeMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        client.mutate(
            DeleteCommunityGiftingLikeMutation.builder()
                .commentId(id)
                .build()
        ).enqueue(CommonApolloCallback(handler))
    }
    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        // Passes ApiHelper's Boolean result to completion unchanged.
        ApiHelper.reLogin(context) {
            completion(it)
        }
    }

}
