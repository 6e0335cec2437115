/*
 * Adapts Apollo's callback into a single two-argument handler. A response without GraphQL errors
 * is passed as the first argument. GraphQL errors, transport failures and HTTP errors instead pass
 * null plus an AlvotraError built with the localized fetch-failure message.
 */
package jp.alvotra.ichiba.common

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError

import timber.log.Timber

class CommonApolloCallback<T>(
    private val handler: (Response<T>?, AlvotraError?) -> Unit) : ApolloCall.Callback<T>() {



    override fun onResponse(response: Response<T>) {
        Timber.d("START")
        if (response.hasErrors()) {
            handler(null, AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.get_data_failure)))
        } else {
            handler(response, null)
        }
    }

    override fun onFailure(e: ApolloException) {
        Timber.d("START")
        handler(null, AlvotraError.get(null, IchibaApplication.appContext.getString(R.string.get_data_failure)))
    }

    override fun onHttpError(e: ApolloHttpException) {
        Timber.d("START")
        // HTTP errors reuse the failure path, so the handler cannot tell them apart from other
        // failures.
        onFailure(e)
    }
}
