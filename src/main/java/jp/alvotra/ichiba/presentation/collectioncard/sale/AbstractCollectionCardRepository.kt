/*
 * Fetches a community's commission rate through a GraphQL query and hands it back via a callback,
 * sharing one Apollo client with subclasses. getCommissionRate builds the query and enqueues it.
 * One of three callbacks then reports to the handler. On success the handler gets the rate and a
 * null error. On failure it gets a null rate and an AlvotraError carrying a generic "get data
 * failure" message. HTTP errors are routed into onFailure, so callers see them just like transport
 * failures.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommissionRateQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

abstract class AbstractCollectionCardRepository(context: Context) {

    /**
     * Taken once per repository instance from ApolloClientCreator; protected so subclasses run
     * their own queries on the same client.
     */
    protected val client: ApolloClient = ApolloClientCreator.getApolloClient()

    fun getCommissionRate(
        communityId: String,
        handler: (commissionRate: Double?, error: AlvotraError?) -> Unit,
    ) {
        val query = CommissionRateQuery.builder()
            .communityId(communityId)
            .build()
        client.query(query).enqueue(object : ApolloCall.Callback<CommissionRateQuery.Data>() {
            override fun onResponse(response: Response<CommissionRateQuery.Data>) {
                Timber.d("START")
                // A response that arrived but carries GraphQL errors is treated as a failure;
                // those errors go into AlvotraError.get together with the generic message.
                if (response.hasErrors()) {
                    val errorMessage =
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    val error = AlvotraError.get(response.errors, errorMessage)
                    handler.invoke(null, error)
                } else {
                    val data = response.data
                    // Safe calls mean a response with no data, community or rate yields a null
                    // rate with a null error, so callers must handle both being null.
                    val commissionRate = data?.community()?.commissionRate()
                    handler.invoke(commissionRate, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                val errorMessage =
                    IchibaApplication.appContext.getString(R.string.get_data_failure)
                // A transport failure has no GraphQL error list, so null is passed and only the
                // generic message describes the error.
                val error = AlvotraError.get(null, errorMessage)
                handler.invoke(null, error)
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }
}
