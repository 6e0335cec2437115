/*
 * Declares the parts of the splash flow. The screen calls the Presenter, the Presenter forwards
 * work to the Interactor, and the Interactor reports results back through InteractorOutput. The
 * Router then opens the main screen, either on a given tab or on a URL.
 */
package jp.alvotra.ichiba.presentation.splash

import android.content.Context

import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.presentation.login.SnsLoginProperty

interface SplashContracts {
    interface Router {
        fun goTalk()
        /**
         * A null or empty url opens the main screen with no tab or URL.
         */
        fun goFeed(url: String?)
        fun goFeedUpdate()
        fun goChart()
        fun goSearch()
        fun goAccount()
    }

    interface Interactor {
        fun getAppApi(context: Context, onMaintenanceFunc: () -> Unit)
        fun alvotraLogin(context: Context, email: String?, password: String?)
        fun socialLogin(
            context: Context,
            provider: SnsLoginProperty.Provider,
            snsInfo: Map<String, String>
        )

        fun getUser(context: Context)
        fun getMyOwners(context: Context)
        fun loginProvisionalUser(context: Context)
    }

    interface InteractorOutput {
        fun getAppApiComplete()
        fun loginSuccess()
        fun loginFailure()
        fun setUserInfo(userInfo: UserInfoData?)
        /**
         * In SplashPresenter, true leads to the feed tab and false leads to the search tab.
         */
        fun getMyOwnersComplete(result: Boolean)
        /**
         * SplashPresenter ignores this result and fetches the user either way.
         */
        fun loginProvisionalUserComplete(result: Boolean)
    }

    interface Presenter {
        fun getAppApi(onMaintenanceFunc: () -> Unit)
        fun goFeedAfterWait()
        fun getUserInfoAndGoFeed()
        fun getMyOwners()
        fun loginProvisionalUser()
    }
}
