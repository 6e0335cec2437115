/*
 * Fetches pages of a user's votes with an Apollo GraphQL query. It also passes re-login requests
 * to ApiHelper and reports the boolean result through the callback.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

import android.content.Context
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import jp.alvotra.ichiba.api.UserVotesQuery
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class UserVoteRepository {

    companion object {
        /**
         * This page size is sent as first, so each request asks for at most 20 votes.
         */
        private const val LIMIT = 20
    }

    // UserVotes Api call.
    suspend fun loadVotes(userId:String?, cursor: String?): Response<UserVotesQuery.Data> {
        val query = UserVotesQuery.builder()
            .userId(userId)
            .first(LIMIT)
            .after(cursor)
            .build()
        // await suspends the calling coroutine until the query response arrives.
        return ApolloClientCreator.getApolloClient().query(query).await()
    }

    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        ApiHelper.reLogin(context) { retry ->
            completion(retry)
        }
    }
}
