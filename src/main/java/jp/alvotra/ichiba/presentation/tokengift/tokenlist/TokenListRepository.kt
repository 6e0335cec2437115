/*
 * Sends two GraphQL queries through Apollo and reports each outcome through one handler call.
 * loadTokenListAsync fetches a cursor-paged list of tokens for a comment in a community.
 * loadCommunityAsync fetches a community and extracts its owner's user fragment. In both, response
 * errors and transport failures become an AlvotraError with the generic get_data_failure text.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.TokenListQuery
import jp.alvotra.ichiba.api.fragment.OwnerUserForCommunityListFragment
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

/**
 * Runs the token list and community queries asynchronously. Each handler gets either data or a
 * AlvotraError, with the other argument null.
 */
class TokenListRepository {

    /**
     * Used by loadCommunityAsync. loadTokenListAsync asks ApolloClientCreator for a client on each
     * call instead.
     */
    private val client: ApolloClient =
        ApolloClientCreator.getApolloClient()

    /**
     * Requests up to 20 tokens after the given cursor. Pass null as after for the first page; the
     * caller reads the next cursor from the page info in the returned data.
     */
    fun loadTokenListAsync(
        communityId: String,
        commentId: String,
        after: String?,
        handler: ((TokenListQuery.Data?, AlvotraError?) -> Unit)
    ) {
        Timber.d("START")
        ApolloClientCreator.getApolloClient().query(
            TokenListQuery.builder()
                .communityId(communityId)
                .commentId(commentId)
                .first(20)
                .after(after)
                .build()
        ).enqueue(object :
            ApolloCall.Callback<TokenListQuery.Data>() {
            override fun onResponse(response: Response<TokenListQuery.Data>) {
                Timber.d("START")
                // GraphQL errors take priority, so the handler gets only the error even when
                // partial data came back.
                if (response.hasErrors()) {
                    val error = AlvotraError.get(
                        response.errors,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    handler(null, error)
                } else {
                    // data may itself be null here, in which case the handler receives two nulls.
                    handler(response.data, null)
                }
            }

            // The exception is not passed on, so the handler only sees the generic failure
            // message.
            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // The default Apollo callback forwards this to onFailure, so the handler has
                // already received the generic error before the status code is checked.
                super.onHttpError(e)
                ApiHelper.checkStatusCode(
                    IchibaApplication.appContext,
                    e
                ) {}
            }
        })
    }

    fun loadCommunityAsync(
        communityId: String,
        handler: ((OwnerUserForCommunityListFragment?, AlvotraError?) -> Unit)
    ) {
        val myselfUserId = UserInfoPreferencesHelper.getUserId() ?: ""
        client.query(
            CommunityQuery.builder()
                .myselfUserId(myselfUserId)
                .communityId(communityId)
                .build()
        ).enqueue(object : ApolloCall.Callback<CommunityQuery.Data>() {
            override fun onResponse(response: Response<CommunityQuery.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    val error = AlvotraError.get(
                        response.errors,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    handler(null, error)
                } else {
                    // Any missing link in this chain yields a null node, which reaches the handler
                    // alongside a null error.
                    val node = response.data?.community()?.fragments()?.communityListItemFragment()?.owner()
                        ?.fragments()?.ownerUserForCommunityListFragment()
                    handler(node, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // Unlike the token list call, no status code check is run here, so HTTP errors are
                // reported like any other failure.
                onFailure(e)
            }
        })
    }
}
