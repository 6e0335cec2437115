/*
 * Runs the startup sequence after the app API call finishes. With no stored JWT it waits two
 * seconds and opens the feed. With a JWT it either logs in the provisional user or logs in again
 * and fetches the user. Interactor results come back through the InteractorOutput methods, which
 * pick a screen through the router. The isLogin flag is shared between calls so that the re-login
 * is tried only once per presenter.
 */
package jp.alvotra.ichiba.presentation.splash

import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.presentation.login.SnsLoginProperty
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashPresenter : SplashContracts.Presenter,
    SplashContracts.InteractorOutput
{
    var interactor: SplashContracts.Interactor? = null
    var router: SplashContracts.Router? = null
    var activity: BaseActivity
    var url: String? = null
    // Set before a re-login starts, so the second pass through getUserInfoAndGoFeed after
    // loginSuccess skips straight to getUser.
    var isLogin = false

    constructor(activity: BaseActivity, url: String?) : super() {
        // The interactor gets this presenter as its output, so its results arrive in the callbacks
        // below.
        interactor = SplashIteractor(this)
        router = SplashRouter(activity)
        this.activity = activity
        this.url = url
    }

    override fun getAppApi(onMaintenanceFunc: () -> Unit) {
        interactor?.getAppApi(activity, onMaintenanceFunc)
    }

    override fun getAppApiComplete() {
        // A stored JWT means a session exists; otherwise the user goes to the feed after the wait.
        if (LoginInfoPreferenceHelper.jwt != null) {
            if (TempRegisterInfoPreferencesHelper.isTempRegister) {
                loginProvisionalUser()
            } else {
                getUserInfoAndGoFeed()
            }
            return
        }
        goFeedAfterWait()
    }

    override fun loginProvisionalUser() {
        interactor?.loginProvisionalUser(activity)
    }

    override fun loginProvisionalUserComplete(result: Boolean) {
        // The result is ignored, so the user is fetched whether the provisional login worked or
        // not.
        interactor?.getUser(activity)
    }

    /**
     * 2秒待ってからトップへ遷移する
     */
    override fun goFeedAfterWait() {
        // The coroutine is not tied to the activity, so goFeed still runs after two seconds even
        // if the screen has gone.
        GlobalScope.launch {
            delay(2000L)
            router?.goFeed(url)
        }
    }

    /**
     * 実際にログインして情報を表示
     */
    override fun getUserInfoAndGoFeed() {
        if (!isLogin && TempRegisterInfoPreferencesHelper.isTempRegister) {
            // 仮登録中ならSNSまたはメールアドレスでログインし直す
            var provider: SnsLoginProperty.Provider
            isLogin = true
            // Providers are tried in this order: Facebook, then LINE, then Twitter. A map with no
            // "token" key at all stops the search, because null?.isEmpty() == true is false. For
            // example, a Facebook map with no token key skips LINE and Twitter and falls through
            // to the email check.
            var map = LoginInfoPreferenceHelper.facebookInfo
            provider = SnsLoginProperty.Provider.FACEBOOK
            if (map["token"]?.isEmpty() == true) {
                map = LoginInfoPreferenceHelper.lineInfo
                provider = SnsLoginProperty.Provider.LINE
            }
            if (map["token"]?.isEmpty() == true) {
                map = CommonHelper.twitterInfo
                provider = SnsLoginProperty.Provider.TWITTER
            }
            if (map["token"]?.isNotEmpty() == true) {
                interactor?.socialLogin(activity, provider, map)
                return
            }

            val email: String? = LoginInfoPreferenceHelper.email
            val password: String? = LoginInfoPreferenceHelper.password
            // Both values must be non-empty; otherwise the flow falls through to getUser with the
            // current session.
            if (email?.isNotEmpty() == true && password?.isNotEmpty() == true) {
                interactor?.alvotraLogin(
                    activity,
                    email,
                    password
                )
                return
            }
        }
        interactor?.getUser(activity)
    }

    override fun getMyOwners() {
        interactor?.getMyOwners(activity)
    }

    /**
     * ユーザ情報を保持して遷移する
     */
    override fun setUserInfo(userInfo: UserInfoData?) {
        // No user info clears the cached user, the JWT, the SNS info and the Firebase user, then
        // opens the feed with the url.
        if (userInfo == null) {
            CommonHelper.userInfo = null
            LoginInfoPreferenceHelper.deleteJwt()
            CommonHelper.deleteSnsInfo()
            ApiHelper.setFirebaseUser(null)
        } else {
            CommonHelper.userInfo = userInfo
            (activity as? BaseWithHeaderActivity)?.invalidateOptionsMenu()
            // A deep-link url takes priority over the last tab, so it goes straight to goFeed(url)
            // at the end.
            if (url.isNullOrEmpty()) {
                val lastTab = CommonHelper.lastTab
                if (lastTab != null) {
                    when (lastTab) {
                        BottomNavigationTag.TALK -> {
                            router?.goTalk()
                        }
                        BottomNavigationTag.FEED -> {
                            router?.goFeedUpdate()
                        }
                        BottomNavigationTag.CHART -> {
                            router?.goChart()
                        }
                        BottomNavigationTag.SEARCH -> {
                            router?.goSearch()
                        }
                        BottomNavigationTag.ACCOUNT -> {
                            router?.goAccount()
                        }
                        else -> {}
                    }
                    return
                }

                // With no remembered tab, the owners result decides the tab in
                // getMyOwnersComplete.
                getMyOwners()
                return
            }
        }
        router?.goFeed(url)
    }

    /**
     * ログイン成功
     */
    override fun loginSuccess() {
        getUserInfoAndGoFeed()
    }

    /**
     * ログイン失敗
     */
    override fun loginFailure() {
        // A failed login still opens the feed, with the url if one was given.
        router?.goFeed(url)
    }

    override fun getMyOwnersComplete(result: Boolean) {
        if (result) {
            router?.goFeedUpdate()
        } else {
            router?.goSearch()
        }
    }
}
