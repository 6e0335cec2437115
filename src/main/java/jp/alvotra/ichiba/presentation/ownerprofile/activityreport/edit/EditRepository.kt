/*
 * Sends a comment edit to the GraphQL API. It builds UpdateCommunityChannelCommentMutation from
 * the comment id and the new body, then enqueues it on the Apollo client.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.UpdateCommunityChannelCommentMutation
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class EditRepository : EditRepositoryInterface<UpdateCommunityChannelCommentMutation.Data> {
    override fun updateComment(
        commentId: String,
        body: String,
        handler: (Response<UpdateCommunityChannelCommentMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // Returns immediately. CommonApolloCallback later hands the response or an AlvotraError to
        // handler.
        ApolloClientCreator.getApolloClient()
            .mutate(
                UpdateCommunityChannelCommentMutation
                    .builder()
                    .body(body)
                    .commentId(commentId)
                    .build()
            )
            .enqueue(CommonApolloCallback(handler))
    }
}
