/*
 * Sends the mutation that stops selling a collection card, using the Apollo client inherited from
 * AbstractCollectionCardRepository, and reports the outcome through a single callback. Exactly one
 * of the handler's two arguments is non-null: the response on success, or an AlvotraError
 * otherwise. GraphQL errors in the response map to the data-failure message, while network
 * failures and HTTP errors both map to the network-error message.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CancelSellingCollectionCardMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import timber.log.Timber

class CollectionCardSaleCancellationRepository (context: Context):AbstractCollectionCardRepository(context){

    /**
     * The handler is called once per call, either with the response and a null error or with a
     * null response and an error.
     */
    fun mutateCancelSellingCollectionCardAsync(tradeId:String, handler: (response: Response<CancelSellingCollectionCardMutation.Data>?, error: AlvotraError?) -> Unit){

        client.mutate(CancelSellingCollectionCardMutation.builder().tradeId(tradeId).build())
            .enqueue(object : ApolloCall.Callback<CancelSellingCollectionCardMutation.Data>() {
                override fun onResponse(response: Response<CancelSellingCollectionCardMutation.Data>) {
                    Timber.d("START")
                    // A response that carries GraphQL errors counts as a failure even if it has
                    // data; those errors go to AlvotraError.get together with a fallback message.
                    if (response.hasErrors()) {
                        handler(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler(response, null)
                    }
                }

                // No server error list exists here, so only the network-error string is passed.
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler(
                        null,
                        AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.network_error)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // HTTP errors take the same path as network failures, so the caller cannot
                    // tell the two apart.
                    onFailure(e)
                }
            })
    }
}
