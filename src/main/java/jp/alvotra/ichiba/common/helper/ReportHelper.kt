/*
 * Sends report mutations to the GraphQL API through Apollo for a comment, a reply comment, a user
 * or an owner. Each suspend entry point builds the page URL of the reported item, calls
 * createReportMutation with a respondent ID and that URL, and bridges the callback into a
 * coroutine with suspendCoroutine. The caller gets the Response on success. It gets null on any
 * failure, whether a GraphQL error, a network failure or an HTTP error, so AlvotraError details
 * are only logged here. The reporter is always taken from CommonHelper.userInfo.
 */
package jp.alvotra.ichiba.common.helper

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateReportMutation
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

/**
 * 報告Helper
 */
object ReportHelper {
    /**
     * 対応先:コメント
     */
    suspend fun reportComment(commentId: String, commenterUserId:String, communityId:String, channelId:String): Response<CreateReportMutation.Data>? =
        suspendCoroutine() { continuation ->
            val reportUrl = AlvotraUrl.REPLY(communityId, channelId, commentId)
            // APIコール
            createReportMutation(commenterUserId, reportUrl) { response, errCallBack ->
                if (errCallBack == null && response != null) {
                    Timber.d("【Apollo API Mutate】createReportMutation#response:$response")
                    // The continuation must be resumed exactly once, because suspendCoroutine
                    // throws on a second resume and never returns without one. Each callback path
                    // in createReportMutation invokes the handler once.
                    continuation.resume(response)
                } else {
                    Timber.d("【Apollo API Mutate】createReportMutation#error:$errCallBack")
                    continuation.resume(null)
                }
            }
        }

    /**
     * 対応先:返信コメント
     */
    suspend fun reportChildComment(childCommentId:String, parentCommentId:String, commenterUserId:String, communityId:String, channelId:String): Response<CreateReportMutation.Data>? =
        suspendCoroutine() { continuation ->
            // 返信コメントへのリンクURL作成(親コメントのURL#返信コメントID)
            val commentLink = createChildCommentLink(communityId, channelId, childCommentId, parentCommentId)
            // APIコール
            createReportMutation(commenterUserId, commentLink) { response, errCallBack ->
                if (errCallBack == null && response != null) {
                    // Reply reports name the commenter as respondent, as top-level comment reports
                    // do; only the linked URL differs.
                    Timber.d("【Apollo API Mutate】createReportMutation#response:$response")
                    continuation.resume(response)
                } else {
                    Timber.d("【Apollo API Mutate】createReportMutation#error:$errCallBack")
                    continuation.resume(null)
                }
            }
        }


    /**
     * 対応先:ユーザー
     */
    suspend fun reportUser(respondentUserId:String, respondentUserSlug:String): Response<CreateReportMutation.Data>? =
        suspendCoroutine() { continuation ->
            // リンクURL作成
            val reportLink = AlvotraUrl.SUPPORTER_PROFILE(respondentUserSlug)

            // APIコール
            createReportMutation(respondentUserId, reportLink) { response, errCallBack ->
                if (errCallBack == null && response != null) {
                    Timber.d("【Apollo API Mutate】createReportMutation#response:$response")
                    continuation.resume(response)
                } else {
                    Timber.d("【Apollo API Mutate】createReportMutation#error:$errCallBack")
                    continuation.resume(null)
                }
            }
        }

    /**
     * 対応先:運営/企業
     */
    suspend fun reportOwner(respondentOwnerId: String): Response<CreateReportMutation.Data>? =
        suspendCoroutine() { continuation ->
            val reportUrl = AlvotraUrl.OWNER_PROFILE(respondentOwnerId)
            // APIコール
            createReportMutation(respondentOwnerId, reportUrl) { response, errCallBack ->
                if (errCallBack == null && response != null) {
                    // reportUser reports by user ID but links by slug, whereas here the owner ID
                    // serves both as respondent and as the input for the profile URL.
                    Timber.d("【Apollo API Mutate】createReportMutation#response:$response")
                    continuation.resume(response)
                } else {
                    Timber.d("【Apollo API Mutate】createReportMutation#error:$errCallBack")
                    continuation.resume(null)
                }
            }
        }

    /**
     * Api
     */
    fun createReportMutation(respondentId: String, reportUrl:String, handler: (Response<CreateReportMutation.Data>?, AlvotraError?) -> Unit) {
        val apolloClient = ApolloClientCreator.getApolloClient()
        // The mutation carries the reporter ID of the signed-in user, the respondent ID and the
        // report URL. enqueue runs it asynchronously, and the result arrives in one of the
        // callbacks below.
        apolloClient.mutate(CreateReportMutation.builder()
            .reporterId(CommonHelper.userInfo?.id ?: "")
            .respondentId(respondentId)
            .reportUrl(reportUrl)
            .build())
            .enqueue(object : ApolloCall.Callback<CreateReportMutation.Data>() {
                override fun onResponse(response: Response<CreateReportMutation.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        // GraphQL errors inside a delivered response count as failure: the handler
                        // gets a null response together with a AlvotraError.
                        handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    } else {
                        handler(response, null)
                    }
                }
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    // The exception itself is dropped, so every transport failure maps to the same
                    // generic get_data_failure message with no server errors attached.
                    handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure) ))
                }
                override fun onHttpError(apolloHttpException: ApolloHttpException) {
                    Timber.d("START")
                    // HTTP errors reuse onFailure, so the handler cannot tell them apart from
                    // network failures.
                    onFailure(apolloHttpException)
                }
            })
    }

    /**
     * 返信コメントに対する報告URLを作成
     */
    private fun createChildCommentLink(communityId:String, channelId:String, childCommentId:String, parentCommentId:String):String{
        // The reply link points at the parent comment's page and adds the child ID as a fragment:
        // parent URL P and child ID c7 give P#c7.
        val parentUrl = AlvotraUrl.REPLY(communityId = communityId, channelId = channelId, commentId = parentCommentId)
        return "$parentUrl#${childCommentId}"
    }
}
