/*
 * Sends the sell-card mutation through Apollo, using the client inherited from the base
 * repository, and reports the outcome to the caller's handler. The handler receives either
 * (response, null) on success or (null, error) on failure. A response carrying GraphQL errors
 * becomes an AlvotraError built with the data-failure message. Network failures and HTTP errors
 * both become one built with the network-error message.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.content.Context

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.SellCollectionCardMutation
import jp.alvotra.ichiba.common.error.AlvotraError

import timber.log.Timber

/**
 * カードを売却(出品)
 */
class CollectionCardSaleRepository(context: Context) :
    AbstractCollectionCardRepository(context) {

    fun mutateSellCollectionCardAsync(
        collectionCardId: String,
        price: Int,
        comment: String,
        handler: (Response<SellCollectionCardMutation.Data>?, AlvotraError?) -> Unit
    ) {
        // enqueue does not block, so the handler runs later from Apollo's callback, after this
        // method has already returned.
        client.mutate(
            SellCollectionCardMutation.builder()
                .collectionCardId(collectionCardId)
                .price(price)
                .comment(comment)
                .build()
        ).enqueue(object : ApolloCall.Callback<SellCollectionCardMutation.Data>() {
            override fun onResponse(response: Response<SellCollectionCardMutation.Data>) {
                Timber.d("START")
                // Any GraphQL error makes the call a failure, even when partial data came back, so
                // the handler never sees that data.
                if (response.hasErrors()) {
                    val errors = response.errors
                    val message =
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    val alvotraError = AlvotraError.get(errors, message)
                    handler(null, alvotraError)
                } else {
                    handler(response, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                val message =
                    IchibaApplication.appContext.getString(R.string.network_error)
                val alvotraError = AlvotraError.get(null, message)
                handler(null, alvotraError)
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // Routing HTTP errors through onFailure means callers cannot tell them apart from
                // network failures.
                onFailure(e)
            }
        })
    }
}
