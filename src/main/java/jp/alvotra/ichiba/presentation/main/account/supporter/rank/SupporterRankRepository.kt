/*
 * Issues the supporter rank GraphQL queries through the shared Apollo client and exposes re-login.
 * Each query is built from its generated builder, enqueued asynchronously, and its response or
 * error is delivered to the caller's handler by way of CommonApolloCallback. The repository holds
 * no state, so each call starts a new request.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank

import android.content.Context
import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.CommunitySupporterRanksQuery
import jp.alvotra.ichiba.api.UserSupporterRankStatusQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class SupporterRankRepository {

    fun loadUserSupporterRankStatus(
        userId: String,
        communityId: String,
        handler: (Response<UserSupporterRankStatusQuery.Data>?, error: AlvotraError?) -> Unit
    ) {
        // Both ids are set on the builder before build; the handler runs later, after enqueue has
        // returned.
        ApolloClientCreator.getApolloClient().query(
            UserSupporterRankStatusQuery.builder()
                .apply {
                    userId(userId)
                    communityId(communityId)
                }.build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun loadCommunitySupporterRanks(
        communitySupporterRankId: String,
        handler: (Response<CommunitySupporterRanksQuery.Data>?, error: AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient().query(
            CommunitySupporterRanksQuery.builder()
                .apply {
                    communitySupporterRankId(communitySupporterRankId)
                }.build()
        ).enqueue(CommonApolloCallback(handler))
    }

    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        // Passes ApiHelper's Boolean result straight to completion.
        ApiHelper.reLogin(context) { completion(it) }
    }
}
