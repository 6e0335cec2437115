/*
 * Fetches a user's important notifications through the shared Apollo client and passes the result
 * to a callback that takes a response and an error. The interface lets
 * ImportantNotificationsViewModelFactory accept any implementation. The concrete class builds the
 * query, forces a network fetch so that a cached answer is not used, and wraps the handler in
 * CommonApolloCallback.
 */
package jp.alvotra.ichiba.common

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import jp.alvotra.ichiba.api.ImportantNotificationsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

interface ImportantNotificationsRepositoryInterface {
    fun getImportantNotificationsAsync(
        userId: String,
        handler: (Response<ImportantNotificationsQuery.Data>?, AlvotraError?) -> Unit
    )
}

/**
 * Reads the user's important notifications from the GraphQL server, always from the network.
 */
class ImportantNotificationsRepository : ImportantNotificationsRepositoryInterface {
    override fun getImportantNotificationsAsync(
        userId: String,
        handler: (Response<ImportantNotificationsQuery.Data>?, AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient()
            .query(ImportantNotificationsQuery(Input.fromNullable(userId)))
            .responseFetcher(ApolloResponseFetchers.NETWORK_ONLY)
            .enqueue(CommonApolloCallback(handler))
    }
}
