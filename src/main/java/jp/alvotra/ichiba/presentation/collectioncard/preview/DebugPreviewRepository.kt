/*
 * Runs the collection card preview GraphQL query for one set id through the shared Apollo client
 * and reports the result to a two-argument callback. The error argument is non-null only when the
 * response carries GraphQL errors or the call fails, and the card is then null. A successful
 * response can still deliver a null card with a null error. The callback runs on Apollo's callback
 * thread, which is not necessarily the main thread.
 */
package jp.alvotra.ichiba.presentation.collectioncard.preview

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CollectionCardPreviewQuery
import jp.alvotra.ichiba.api.fragment.CollectionCardFragment
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class DebugPreviewRepository {

    fun getCollectionCardPreviewAsync(
        collectionCardSetId: String,
        handler: (CollectionCardFragment?, AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient()
            .query(
                CollectionCardPreviewQuery
                    .builder()
                    .collectionCardSetId(collectionCardSetId)
                    .build()
            ).enqueue(object : ApolloCall.Callback<CollectionCardPreviewQuery.Data>() {
                override fun onResponse(response: Response<CollectionCardPreviewQuery.Data>) {
                    Timber.d("START")
                    // GraphQL errors take precedence over any partial data. The error list is
                    // passed to AlvotraError.get together with the generic get_data_failure
                    // string.
                    if (response.hasErrors()) {
                        val error = AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                        handler(null, error)
                        return
                    }

                    // Every step of this chain is null-safe, so missing data or a missing preview
                    // field yields a null card without an error.
                    val collectionCardFragment =
                        response.data?.collectionCardPreview()?.fragments()?.collectionCardFragment()
                    handler(collectionCardFragment, null)
                }

                // HTTP errors go through onFailure, so they are reported the same way as network
                // or parse failures.
                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    // There is no GraphQL error list here, so only the generic message is passed.
                    // The exception's details are not forwarded to the handler.
                    val error = AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                    handler(null, error)
                }
            })
    }
}
