/*
 * Fetches the routes a community offers through the app's shared Apollo client.
 * loadAvailableRouteSelection builds AvailableRouteSelectionQuery for the given community id,
 * enqueues it and returns at once; the result reaches the caller only through the handler.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.AvailableRouteSelectionQuery
import jp.alvotra.ichiba.common.CommonApolloCallback
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

class RouteSelectionRepository {
    /**
     * Obtained once when the repository is built, then reused for every query.
     */
    private val client = ApolloClientCreator.getApolloClient()
    /**
     * The query runs asynchronously; CommonApolloCallback passes handler the response and a
     * AlvotraError that may be null.
     */
    fun loadAvailableRouteSelection(
        communityId: String,
        handler: (apolloResponse: Response<AvailableRouteSelectionQuery.Data>?, alvotraError: AlvotraError?) -> Unit)
    {
        client.query(AvailableRouteSelectionQuery.builder().communityId(communityId).build())
            .enqueue(CommonApolloCallback(handler))
    }
}
