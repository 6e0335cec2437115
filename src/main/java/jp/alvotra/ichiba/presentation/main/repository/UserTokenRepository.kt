/*
 * Fetches the current user's userCardBalanceAllHeroCount with an Apollo query and reports it
 * through a callback handler. The handler gets either the count with a null error, or null with an
 * AlvotraError built around the get_data_failure message. GraphQL errors, transport failures and
 * HTTP errors all end in that second shape, and HTTP errors are routed through onFailure.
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
import jp.alvotra.ichiba.api.UserCardBalanceAllHeroCountQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class UserTokenRepository(val context: Context) {

    fun loadAsync(handler: (Int?, AlvotraError?) -> Unit) {
        val query: UserCardBalanceAllHeroCountQuery =
            UserCardBalanceAllHeroCountQuery.builder().build()
        val apolloClient: ApolloClient = ApolloClientCreator.getApolloClient()
        // loadAsync returns at once. The handler runs later from these Apollo callbacks.
        apolloClient.query(query).enqueue(object : ApolloCall.Callback<UserCardBalanceAllHeroCountQuery.Data>() {
            override fun onResponse(response: Response<UserCardBalanceAllHeroCountQuery.Data>) {
                Timber.d("START")
                // GraphQL errors take priority: even if some data came back, the handler gets null
                // plus an error built from response.errors.
                if (response.hasErrors()) {
                    handler(
                        null,
                        AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                    return
                }
                val data = response.data
                val userCardBalanceAllHeroCount =
                    data?.user()?.userCardBalanceAllHeroCount()
                handler(userCardBalanceAllHeroCount, null)
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure))
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // ApolloHttpException is a subclass of ApolloException, so HTTP errors reuse the
                // failure path, and no server errors are passed to AlvotraError.
                onFailure(e)
            }
        })
    }
}
