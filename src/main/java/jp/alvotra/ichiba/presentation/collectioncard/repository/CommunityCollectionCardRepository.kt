/*
 * Fetches one page of a community's collection cards from the GraphQL server and reports the
 * outcome to a callback supplied by the caller. The query is built from the community id, an
 * optional cursor and a fixed page size. It is enqueued, so the method returns at once and the
 * result arrives later through the Apollo callback. GraphQL errors in a response, transport
 * failures and HTTP errors all reach the same callback with a null result and an error built from
 * the shared failure message.
 */
package jp.alvotra.ichiba.presentation.collectioncard.repository

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityCollectionCardQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class CommunityCollectionCardRepository(context: Context) {

    private val client = ApolloClientCreator.getApolloClient()

    /**
     * The handler can be called with both arguments null when the response has no errors but lacks
     * data or the communityCollectionCard field.
     */
    fun getCommunityCollectionCardAsync(
        communityId: String,
        after: String?,
        handler: (CommunityCollectionCardQuery.CommunityCollectionCard?, AlvotraError?) -> Unit)
    {
        client.query(
            CommunityCollectionCardQuery
                .builder()
                .communityId(communityId)
                .after(after)
                .first(LIMIT)
                .build()
        )
            .enqueue(object : ApolloCall.Callback<CommunityCollectionCardQuery.Data>() {
                override fun onResponse(response: Response<CommunityCollectionCardQuery.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        val error = AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                        handler(null, error)
                    } else {
                        handler(response.data?.communityCollectionCard(), null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    val error = AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    handler(null, error)
                }

                // HTTP errors are routed through onFailure, so they get the same generic error and
                // the status is not passed on.
                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }
            })
    }

    companion object {
        /**
         * Sent as first on every request, so each call asks for at most 20 cards.
         */
        private const val LIMIT = 20
    }
}
