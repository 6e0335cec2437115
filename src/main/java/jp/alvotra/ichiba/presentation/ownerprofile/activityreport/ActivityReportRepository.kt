/*
 * Fetches the data behind the activity report screen from the GraphQL API through Apollo. Comments
 * are fetched a page at a time and delivered to a callback. The latest community is fetched
 * through ApiHelper and exposed as a suspend call. The viewed-at mutation is only built here and
 * is not sent. Failures in the two fetches become either an AlvotraError carrying the generic
 * get_data_failure message or a null result.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.ActivityLogCommentsQuery
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.UpdateCommunityViewedAtMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class ActivityReportRepository(context: Context) {

  companion object {
    /**
     * Page size passed as first to the comment query, so each call asks for at most 10 comments
     * after the given cursor.
     */
    private const val REQUEST_MAX_VALUE: Int = 10
  }

  val userId: String? = CommonHelper.userInfo?.id

  private val client: ApolloClient = ApolloClientCreator.getApolloClient()

  /**
   * アクティビティレポートの一覧を取得する.
   * @param communityId コミュニティID
   * @param after カーソル値
   */
  fun getActivityLogCommentsAsync(communityId: String, after: String?,
                                  handler: (ActivityLogCommentsQuery.ActivityLogComments?, AlvotraError?)-> Unit) {
    // Passing after as null asks for the first page, and a later page needs the cursor from the
    // previous result. The handler never gets comments and an error together.
    ApolloClientCreator.getApolloClient()
      .query(ActivityLogCommentsQuery.builder()
        .communityId(communityId)
        .first(REQUEST_MAX_VALUE)
        .after(after)
        .build())
      .enqueue(object : ApolloCall.Callback<ActivityLogCommentsQuery.Data?>() {
        override fun onResponse(response: Response<ActivityLogCommentsQuery.Data?>) {
          Timber.d("START")
          // エラーが発生した場合は、エラーのハンドリングをする
          if (response.hasErrors()) {
            // Any GraphQL error in the response fails the whole page, even if some data came back
            // with it.
            handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
            return
          }
          // Null when the community or its comment field is missing, in which case the handler
          // receives null for both arguments.
          val activityLogComments: ActivityLogCommentsQuery.ActivityLogComments? = response.data?.community()?.activityLogComments()
          handler(activityLogComments, null)
        }
        override fun onFailure(exception: ApolloException) {
          Timber.d("START")
          // The exception itself is dropped, so callers only ever see the generic message.
          handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
        }

        override fun onHttpError(exception: ApolloHttpException) {
          Timber.d("START")
          // HTTPエラーはonFailureの方で処理する
          onFailure(exception)
        }
      })
  }

  /**
   * 最新のコミュニティ情報の1件を取得する.
   * @param commentId コミュニティID
   * @param userId ユーザーID
   */
  suspend fun getCommunityAsync(commentId: String?, userId: String? = null): CommunityQuery.Community? {
    // Turns the callback into a suspend result, and the coroutine stays suspended until ApiHelper
    // calls back. An error and a missing community both resume with null, so callers cannot tell
    // the two apart.
    return suspendCoroutine { cont ->
      ApiHelper.getCommunityAsync(commentId, userId) { community, error ->
        if (error == null && community != null) {
          Timber.d("【Apollo API Query】getCommunityAsync#community:$community")
          cont.resume(community)
        } else {
          Timber.d("【Apollo API Query】getCommunityAsync#error:$error")
          cont.resume(null)
        }
      }
    }
  }

  /**
   * コミュニティ閲覧日時を更新するMutationCallを生成する
   * @param communityId コミュニティID
   */
  fun updateCommunityViewedAtAsync(communityId: String): ApolloMutationCall<UpdateCommunityViewedAtMutation.Data> {
    // Only builds the call on the shared client. The caller must enqueue or execute it for the
    // viewed-at time to be sent, and must handle its result.
    return client.mutate(UpdateCommunityViewedAtMutation.builder().communityId(communityId).build())
  }

}
