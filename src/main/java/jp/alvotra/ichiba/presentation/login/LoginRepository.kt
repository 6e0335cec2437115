/*
 * Sends the SNS login token mutation, built from an SnsLoginProperty and the stored device UUID,
 * and reports the result through one callback. The handler gets either the response with a null
 * error, or a null response with an AlvotraError. GraphQL errors, network failures and HTTP errors
 * all take the error path. HTTP errors are routed through onFailure, so they give ERROR_UNKNOWN
 * rather than the login failure text.
 */
package jp.alvotra.ichiba.presentation.login

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateSnsLoginTokenMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class LoginRepository {

    fun createSnsLoginTokenAsync(
        snsLoginProperty: SnsLoginProperty,
        handler: (Response<CreateSnsLoginTokenMutation.Data>?, AlvotraError?) -> Unit
    ) {
        val apolloClient = ApolloClientCreator.getApolloClient()
        val createSnsLoginTokenMutationBuilder = CreateSnsLoginTokenMutation.builder()
            .provider(snsLoginProperty.provider.value)
            .uid(snsLoginProperty.uid)
            .snsAccessToken(snsLoginProperty.snsAccessToken)
            .immutableUuidForDevice(UserInfoPreferencesHelper.deviceUuid)
        // Only Twitter sends the access secret. For Facebook and LINE, snsAccessTokenSecret is
        // read from the property but never used.
        val createSnsLoginTokenMutation = when (snsLoginProperty.provider) {
            SnsLoginProperty.Provider.TWITTER ->
                createSnsLoginTokenMutationBuilder.snsAccessSecret(snsLoginProperty.snsAccessTokenSecret).build()
            else ->
                createSnsLoginTokenMutationBuilder.build()
        }

        // The call is asynchronous, so createSnsLoginTokenAsync returns before the handler runs.
        // Callers must act on the result inside the handler, not after this method returns.
        apolloClient.mutate(createSnsLoginTokenMutation).enqueue(object : ApolloCall.Callback<CreateSnsLoginTokenMutation.Data>() {
            override fun onResponse(response: Response<CreateSnsLoginTokenMutation.Data>) {
                Timber.d("START")
                // GraphQL errors come back as a normal response. The handler then gets no
                // response, and the login failure text is passed to AlvotraError.get with the
                // errors.
                if (response.hasErrors()) {
                    handler.invoke(
                        null,
                        AlvotraError.get(response.errors, IchibaApplication.appContext.getString(R.string.login_failure))
                    )
                    // Returning here keeps the handler from being called a second time, with the
                    // errored response as if it had succeeded.
                    return
                }

                handler.invoke(response, null)
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler.invoke(null, AlvotraError.ERROR_UNKNOWN)
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                // Delegating to onFailure gives HTTP status failures the same ERROR_UNKNOWN result
                // as network failures. The exception itself is not passed to the handler.
                this.onFailure(e)
            }
        })
    }
}
