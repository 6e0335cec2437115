/*
 * Fetches one page of a user's collection cards over GraphQL and reports the outcome through a
 * callback instead of a return value. Each call enqueues CollectionCardListQuery asynchronously
 * with a page size of LIMIT, the given cursor and no filter. Apollo then calls one of the callback
 * methods, and the handler receives either the response with a null error or a null response with
 * an AlvotraError.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CollectionCardListQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class CollectionCardRepository {
    companion object {
        /**
         * Page size sent as the query's first argument, so each request asks for at most this many
         * cards.
         */
        private const val LIMIT = 10
    }

    /**
     * after is the paging cursor and is passed straight to the query; null leaves it unset.
     */
    fun getCollectionCardListAsync(
            userId: String,
            after: String?,
            handler: (Response<CollectionCardListQuery.Data>?, AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient()
                .query(
                        CollectionCardListQuery
                                .builder()
                                .after(after)
                                .first(LIMIT)
                                .filter(null)
                                .userId(userId)
                                .build()
                )
                .enqueue(object : ApolloCall.Callback<CollectionCardListQuery.Data>() {
                    override fun onResponse(response: Response<CollectionCardListQuery.Data>) {
                        Timber.d("START")
                        // A response that carries GraphQL errors is treated as a failure, so any
                        // partial data in it is dropped; the AlvotraError is built from those
                        // server errors plus a generic get-data-failure message.
                        if (response.hasErrors()) {
                            handler(null,
                                    AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                        } else {
                            handler(response, null)
                        }
                    }

                    override fun onFailure(error: ApolloException) {
                        Timber.d("START")
                        // Network and parsing failures come with no server errors, so only the
                        // generic message is passed on.
                        handler(null,
                                AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    }

                    override fun onHttpError(error: ApolloHttpException) {
                        Timber.d("START")
                        // HTTP errors go through the same failure path, so the handler sees them
                        // like any other failed request.
                        onFailure(error)
                    }
                })
    }
}
