/*
 * Wraps three GraphQL calls: listing a community's purchasable cards, reading the current user's
 * point balance and buying a card by trade id. Each method builds its query or mutation and
 * enqueues it on the shared Apollo client. It returns at once and delivers the outcome later to a
 * two-argument callback supplied by the caller. Responses with GraphQL errors, transport failures
 * and HTTP errors are all turned into an error built from the same failure message string. The
 * calls share no state beyond the client, so they can be issued in any order.
 */
package jp.alvotra.ichiba.presentation.collectioncard.repository

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.PurchasableCollectionCardQuery
import jp.alvotra.ichiba.api.PurchaseCollectionCardMutation
import jp.alvotra.ichiba.api.UserOwnPointQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.collectioncard.selling.model.SortFilterData
import timber.log.Timber

class SellingCollectionCardRepository(private val context: Context) {

    private val client = ApolloClientCreator.getApolloClient()

    /**
     * Read from preferences on every access rather than cached, so it reflects whatever id is
     * stored at that moment and may be null.
     */
    val userId: String?
        get() = UserInfoPreferencesHelper.getUserId()

    /**
     * Sort order and the audio and video filters come from sortFilterData, and the order enum is
     * sent as its value field. The default null after sends no cursor, and the page size is fixed
     * at LIMIT.
     */
    fun getPurchasableCollectionCardAsync(
        communityId: String,
        sortFilterData: SortFilterData,
        after: String? = null,
        handler: (PurchasableCollectionCardQuery.PurchasableCardsList?, AlvotraError?) -> Unit)
    {
        client.query(
            PurchasableCollectionCardQuery
                .builder()
                .communityId(communityId)
                .order(sortFilterData.order.value)
                .withAudios(sortFilterData.withAudios)
                .withVideos(sortFilterData.withVideos)
                .after(after)
                .first(LIMIT)
                .build()
        )
            .enqueue(object : ApolloCall.Callback<PurchasableCollectionCardQuery.Data>() {
                override fun onResponse(response: Response<PurchasableCollectionCardQuery.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        val error = AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                        handler(null, error)
                    } else {
                        // The list is nested under communityCollectionCard, so a missing parent or
                        // list yields handler(null, null) rather than an error.
                        handler(response.data?.communityCollectionCard()?.purchasableCardsList(), null)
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

                // Delegates to onFailure, so the HTTP status is dropped and callers see the same
                // generic error as for a network failure.
                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }
            })
    }

    fun getUserOwnPointAsync(handler: (Int?, AlvotraError?) -> Unit) {
        client.query(
            UserOwnPointQuery.builder().build()
        ).enqueue(object : ApolloCall.Callback<UserOwnPointQuery.Data>() {
            override fun onResponse(response: Response<UserOwnPointQuery.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    val error = AlvotraError.get(
                        response.errors,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    handler(null, error)
                } else {
                    // point() is reached through the nullable user, so a response without a user
                    // gives a null balance together with a null error.
                    handler(response.data?.user()?.point(), null)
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

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }

    /**
     * Unlike the queries, this passes the whole Response to the handler even when it carries
     * GraphQL errors, so callers can inspect it alongside the error. Only transport and HTTP
     * failures give a null response.
     */
    fun purchaseCollectionCardAsync(
        tradeId: String,
        handler: (Response<PurchaseCollectionCardMutation.Data>?, AlvotraError?) -> Unit)
    {
        client.mutate(
            PurchaseCollectionCardMutation.builder().tradeId(tradeId).build()
        ).enqueue(object : ApolloCall.Callback<PurchaseCollectionCardMutation.Data>() {
            override fun onResponse(response: Response<PurchaseCollectionCardMutation.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    val error = AlvotraError.get(
                        response.errors,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    // Both arguments are non-null here: the raw response is handed over together
                    // with the built error.
                    handler(response, error)
                } else {
                    handler(response, null)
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

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }

    companion object {
        /**
         * Page size for the purchasable-card list only; the point and purchase calls do not use
         * it.
         */
        private const val LIMIT = 20
    }
}
