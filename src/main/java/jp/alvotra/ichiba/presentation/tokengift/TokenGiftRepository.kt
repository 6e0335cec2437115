/*
 * Wraps three GraphQL calls on a client obtained from ApolloClientCreator: a community query, a
 * user balance query and a token gift mutation. Each method enqueues its call and returns at once,
 * and the result arrives later through the handler. The handler receives either data with a null
 * error, or null with an error. All three callbacks map failures the same way: GraphQL errors are
 * passed to AlvotraError.get, while network and HTTP failures produce an error built from no
 * server errors plus the generic load-failure message.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.CreateTokenGiftMutation
import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class TokenGiftRepository(private val context: Context) {

    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    fun loadCommunityTokenAsync(communityId: String,
                                handler: (community: CommunityQuery.Community?, error: AlvotraError?) -> Unit) {
        // With no stored user id the query still runs, with an empty myselfUserId.
        val userId = UserInfoPreferencesHelper.getUserId()

        client.query(CommunityQuery.builder()
                .communityId(communityId)
                .myselfUserId(userId ?: "")
                .build())
                .enqueue(object : ApolloCall.Callback<CommunityQuery.Data>() {
                    override fun onResponse(response: com.apollographql.apollo.api.Response<CommunityQuery.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                        } else {
                            // If the response has no errors but also no data, the handler receives
                            // null for both arguments, so callers must handle that case as well.
                            handler(response.data?.community(), null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        // The exception itself is not passed on; only the generic message reaches
                        // the handler, so callers cannot tell one kind of failure from another.
                        handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        // HTTP errors are routed through onFailure, so a bad status code yields
                        // the same error as a network failure.
                        this.onFailure(e as ApolloException)
                    }
                })
    }

    /**
     * ownerSlug may be null and is passed to the builder as it is. On success the handler gets the
     * user's salableBalance string, or null when the user or the data is absent.
     */
    fun loadUserTokenAsync(ownerSlug: String?, handler: (token: String?, error: AlvotraError?) -> Unit) {
        client.query(UserQuery.builder()
                .slug(ownerSlug)
                .build())
                .enqueue(object : ApolloCall.Callback<UserQuery.Data>() {
                    override fun onResponse(response: Response<UserQuery.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                        } else {
                            handler(response.data?.user()?.salableBalance(), null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        this.onFailure(e as ApolloException)
                    }
                })
    }

    /**
     * Creates a token gift for a comment. On success the whole response is handed over rather than
     * just its data, while failures use the same load-failure message as the queries.
     */
    fun sendTokenAsync(fundType: String, amount: String, commentId: String, handler: (response: Response<CreateTokenGiftMutation.Data>?, error: AlvotraError?) -> Unit) {
        client.mutate(CreateTokenGiftMutation.builder()
                .fundType(fundType)
                .amount(amount)
                .commentId(commentId)
                .build())
                .enqueue(object : ApolloCall.Callback<CreateTokenGiftMutation.Data>() {
                    override fun onResponse(response: Response<CreateTokenGiftMutation.Data>) {
                        Timber.d("START")
                        if (response.hasErrors()) {
                            handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                        } else {
                            handler(response, null)
                        }
                    }

                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")
                        handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")
                        this.onFailure(e as ApolloException)
                    }
                })
    }
}
