/*
 * Fetches the user profile over GraphQL and reads or writes stored account facts through
 * preference helpers. The query runs asynchronously through Apollo's enqueue. Its outcome reaches
 * the caller only through the handler, which gets either a response with null error or null data
 * with an error. All other members are synchronous preference reads or writes.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.UserProfileQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.login.LoginMethod
import timber.log.Timber

class AccountInfoRepository : AccountInfoRepositoryInterface {
    /**
     * The client is obtained once, when the repository is constructed.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()
    override fun getUserProfile(
        userId: String,
        handler: (Response<UserProfileQuery.Data>?, AlvotraError?) -> Unit
    ) {
        // This returns at once. The handler is called later from Apollo's callback, so callers get
        // no result at the moment this call returns.
        client.query(UserProfileQuery.builder().userId(userId).build())
            .enqueue(object : ApolloCall.Callback<UserProfileQuery.Data>() {
                override fun onResponse(response: Response<UserProfileQuery.Data>) {
                    Timber.d("START")
                    // A response that carries GraphQL errors counts as a failure. The handler gets
                    // null data plus an error built from those errors and the generic
                    // fetch-failure message.
                    if (response.hasErrors()) {
                        val message =
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler(null, AlvotraError.get(response.errors, message))
                    } else {
                        handler(response, null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    val message =
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    // A transport failure has no GraphQL error list, so only the generic message
                    // is passed.
                    handler(null, AlvotraError.get(null, message))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // HTTP errors reuse the failure path, so they reach the handler exactly like
                    // any other exception.
                    onFailure(e)
                }
            })
    }

    override val userId: String?
        get() = UserInfoPreferencesHelper.userId

    override fun getEmail(): String? = LoginInfoPreferenceHelper.email

    override fun isTempRegister(): Boolean = TempRegisterInfoPreferencesHelper.isTempRegister

    override fun getLoginMethod(): LoginMethod? = LoginMethod.current()

    /**
     * A null email is ignored, leaving any stored email unchanged.
     */
    override fun saveEmail(email: String?) {
        if (email != null) {
            LoginInfoPreferenceHelper.saveEmail(email)
        }
    }
}
