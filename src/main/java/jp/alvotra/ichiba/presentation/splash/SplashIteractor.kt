/*
 * Runs the splash screen's start-up network calls and reports each outcome to output; while output
 * is null, every result is dropped. Only the app status query posts its results to the main
 * looper; the other calls pass output whatever ApiHelper's callbacks deliver. Logins store the new
 * JWT before reporting success, and getUser's retry depends on a stored JWT.
 */
package jp.alvotra.ichiba.presentation.splash

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import jp.alvotra.ichiba.api.AppStatusQuery
import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.login.SnsLoginProperty
import timber.log.Timber

/**
 * Start-up calls of the splash screen: the app API (maintenance) check, the logins that renew
 * the stored JWT, the user and whether the user follows any owner.
 */
class SplashIteractor(var output: SplashContracts.InteractorOutput?) : SplashContracts.Interactor {

    /** In maintenance [onMaintenanceFunc] runs and start-up stops; otherwise (also offline) it goes on. */
    override fun getAppApi(context: Context, onMaintenanceFunc: () -> Unit) {
        ApolloClientCreator.getApolloClient(true).query(AppStatusQuery()).enqueue(object : ApolloCall.Callback<AppStatusQuery.Data>() {
            override fun onResponse(response: Response<AppStatusQuery.Data>) {
                // A missing data or appStatus makes this false, so an empty answer counts as not
                // in maintenance.
                val maintenance = response.data?.appStatus()?.isMaintenance() == true
                // Posted so the maintenance dialog and the presenter's next step run on the main
                // looper.
                post { if (maintenance) onMaintenanceFunc() else output?.getAppApiComplete() }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d(e)
                // A failed status query does not block start-up: it carries on as if the service
                // were up.
                post { output?.getAppApiComplete() }
            }
        })
    }

    override fun alvotraLogin(context: Context, email: String?, password: String?) {
        // If either value is missing or empty, failure is reported at once, without a network
        // call.
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            output?.loginFailure()
            return
        }
        ApiHelper.createLoginToken(context, email, password) { jwt, isNewUser, e ->
            if (e == null && jwt != null) {
                // The account is saved only when there was no error and a JWT came back; otherwise
                // loginFailure is reported and nothing is written here.
                LoginInfoPreferenceHelper.saveAccount(email, password, isNewUser, jwt)
                output?.loginSuccess()
            } else {
                output?.loginFailure()
            }
        }
    }

    override fun socialLogin(context: Context, provider: SnsLoginProperty.Provider, snsInfo: Map<String, String>) {
        ApiHelper.createSnsLoginToken(provider, snsInfo) { jwt, e ->
            if (e == null && jwt != null) {
                // SNS logins keep only the JWT; no email or password is stored.
                LoginInfoPreferenceHelper.saveJwt(jwt)
                output?.loginSuccess()
            } else {
                output?.loginFailure()
            }
        }
    }

    /** An expired login is renewed once; a user that cannot be read is reported as null. */
    override fun getUser(context: Context) {
        // Retries once, and only for a login error while a JWT is stored; the retry's error is
        // ignored and its user, null or not, is reported.
        ApiHelper.getUser(context) { userInfo, e ->
            if (e != null && CommonHelper.isLoginError(e.code) && LoginInfoPreferenceHelper.getJwt() != null) {
                ApiHelper.reLogin(context) { ok ->
                    if (ok) ApiHelper.getUser(context) { retried, _ -> output?.setUserInfo(retried) }
                    else output?.setUserInfo(null)
                }
                // Skips the report below, so a renewed login reports exactly once, from the
                // callback above.
                return@getUser
            }
            output?.setUserInfo(userInfo)
        }
    }

    /** true when the user follows at least one owner. */
    override fun getMyOwners(context: Context) {
        // False on an error, a null user or following list, or an empty edge list; for example,
        // one followed community edge gives true.
        ApiHelper.getMyOwners(context, null) { user, e ->
            output?.getMyOwnersComplete(e == null && !user?.followingCommunities()?.edges().isNullOrEmpty())
        }
    }

    override fun loginProvisionalUser(context: Context) {
        val accessToken = TempRegisterInfoPreferencesHelper.accessToken
        val iv = TempRegisterInfoPreferencesHelper.iv
        if (accessToken.isEmpty() || iv.isEmpty()) {
            output?.loginProvisionalUserComplete(false)
            return
        }
        ApiHelper.loginProvisionalUser(context, accessToken, iv) { jwt, e ->
            if (e == null && jwt != null) {
                LoginInfoPreferenceHelper.saveJwt(jwt)
                // After the JWT is saved, the current FCM token is requested with no callback.
                FcmTokenRepository(context).getCurrentFCMToken(null)
                output?.loginProvisionalUserComplete(true)
            } else {
                output?.loginProvisionalUserComplete(false)
            }
        }
    }

    private fun post(block: () -> Unit) = android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}
