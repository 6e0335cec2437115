/*
 * Fetches one page of a user's collection card trade history from the GraphQL API and returns
 * either the sold or the purchased list through a callback. Both methods send the same
 * CollectionCardListQuery, built from the user id read at construction, the caller's after cursor
 * and a page size of LIMIT. They differ only in which sub-list they take from the response. The
 * call is asynchronous, so the handler runs after the method has returned. It gets a null error on
 * success, though the list may still be null, and a null list with an AlvotraError on any failure.
 */
package jp.alvotra.ichiba.presentation.main.repository

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CollectionCardListQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class CollectionCardTradeHistoryRepository(private val context: Context) {
    /**
     * Read once when the repository is created, so this instance does not see later changes to the
     * stored id.
     */
    private val userId: String = UserInfoPreferencesHelper.getUserId() ?: ""

    companion object {
        /**
         * Each request asks for at most 10 cards after the given cursor.
         */
        private const val LIMIT = 10
    }

    /**
     * Obtained once per repository and shared by both queries.
     */
    val client: ApolloClient = ApolloClientCreator.getApolloClient()

    /**
     * A null after requests the first page; passing a cursor returned by an earlier page continues
     * from there.
     */
    fun getCollectionSoldCardListAsync(
        after: String?,
        handler: (s: CollectionCardListQuery.SoldCardList?, error: AlvotraError?) -> Unit
    ) {

        val call = client.query(
            CollectionCardListQuery
                .builder()
                .after(after)
                .filter(null)
                .first(LIMIT)
                .userId(userId)
                .build()
        )
        call.enqueue(object : ApolloCall.Callback<CollectionCardListQuery.Data>() {
            override fun onResponse(response: Response<CollectionCardListQuery.Data>) {
                Timber.d("START")
                // GraphQL errors come back inside a successful response rather than through
                // onFailure, so they are checked first and turned into an AlvotraError with the
                // generic failure text as fallback.
                if (response.hasErrors()) {
                    handler(
                        null, AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                } else {
                    // Each safe call yields null if data or collectionCard is missing, so the
                    // handler can get a null list together with a null error.
                    handler(response.data?.collectionCard()?.soldCardList(), null)
                }
            }

            // Transport and parsing failures drop the exception; the error is built only from the
            // fallback message.
            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null, AlvotraError
                        .get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // HTTP errors take the same path as other failures, so callers cannot tell them
                // apart.
                onFailure(e)
            }
        })
    }

    /**
     * Sends the same query as the sold-list method but returns the purchased list from the
     * response.
     */
    fun getCollectionPurchasedCardListAsync(
        after: String?,
        handler: (s: CollectionCardListQuery.PurchasedCardList?, error: AlvotraError?) -> Unit
    ) {

        val call = client.query(
            CollectionCardListQuery
                .builder()
                .after(after)
                .filter(null)
                .first(LIMIT)
                .userId(userId)
                .build()
        )
        call.enqueue(object : ApolloCall.Callback<CollectionCardListQuery.Data>() {
            override fun onResponse(response: Response<CollectionCardListQuery.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    handler(
                        null, AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                } else {
                    // As with the sold list, missing data gives a null list with no error.
                    handler(response.data?.collectionCard()?.purchasedCardList(), null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null, AlvotraError
                        .get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }
}
