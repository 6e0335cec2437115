/*
 * Sits between LoginView and LoginInteractor. Each user action shows the activity's loading
 * indicator and starts an interactor call. The interactor reports back through the
 * InteractorOutput methods, which store tokens and switch to the UI thread before touching the
 * view. Facebook and LINE go through signIn, which waits for SnsSignInActivity's result, saves the
 * account and then trades it for a JWT with LoginRepository. Login successes don't dismiss loading
 * themselves: they call getUserInfo, and getUserInfoComplete dismisses it. View calls are skipped
 * while the view reference is null.
 */
package jp.alvotra.ichiba.presentation.login

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.stub.signin.SnsSignInActivity

/**
 * Presenter of the login sheets: passes the user's input to LoginInteractor and the results back
 * to the LoginView on the UI thread.
 */
class LoginPresenter(
    private var view: LoginContracts.View?,
    private val activity: BaseActivity
) : LoginContracts.Presenter, LoginContracts.InteractorOutput {

    /**
     * The interactor is given this presenter as its output, so its results arrive in the callbacks
     * below, possibly off the UI thread.
     */
    private val interactor: LoginContracts.Interactor = LoginInteractor(this)
    private val repository = LoginRepository()

    /**
     * Every view update in the callbacks goes through this, since results can come back on another
     * thread.
     */
    private fun onUi(block: () -> Unit) = activity.runOnUiThread(block)

    override fun onAlvotraSignup(name: String, email: String, password: String) {
        // Loading stays on until an error callback or getUserInfoComplete dismisses it.
        activity.showLoading()
        interactor.alvotraSignup(activity, name, email, password)
    }

    override fun onAlvotraLogin(email: String, password: String) {
        activity.showLoading()
        interactor.alvotraLogin(activity, email, password)
    }

    override fun onCreateProvisionalUser(name: String, vendorId: String, referralCode: String) {
        activity.showLoading()
        // The nickname is stored before the request, whatever the request's outcome.
        TempRegisterInfoPreferencesHelper.saveTempRegisterName(name)
        interactor.createProvisionalUser(activity, name, vendorId, referralCode)
    }

    override fun onLoginProvisionalUser(accessToken: String, iv: String) {
        activity.showLoading()
        interactor.loginProvisionalUser(activity, accessToken, iv)
    }

    override fun follow(slug: String, communityId: String, tempRegisterAction: String) {
        // No loading indicator here; the result comes back through followResult.
        interactor.follow(activity, slug, communityId, tempRegisterAction)
    }

    override fun getUserInfo() {
        interactor.getUserInfo(activity)
    }

    /**
     * Twitter uses a web login screen opened by the view, not signIn.
     */
    override fun onTwitterLogin(isRetry: Boolean) = onUi { view?.showTwitterLoginView() }

    override fun onTwitterSignup(isRetry: Boolean) = onUi { view?.showTwitterSignupView() }

    override fun onFacebookLogin(isRetry: Boolean) = signIn(SnsLoginProperty.Provider.FACEBOOK, ::socialLogin)

    override fun onFacebookSignup(isRetry: Boolean) = signIn(SnsLoginProperty.Provider.FACEBOOK, ::socialSignup)

    /**
     * The provider's sign-in step for LINE and Facebook (SnsSignInActivity in stubs/ stands in for their
     * SDKs): the account it hands back is saved as this device's SNS account, then [then] exchanges it.
     */
    fun signIn(provider: SnsLoginProperty.Provider, then: (SnsLoginProperty.Provider) -> Unit) {
        // The activity keeps only one pending sign-in callback, so a second signIn replaces the
        // first. A result with another request code is answered false and leaves the callback in
        // place. A result with its own code unregisters the callback before anything else, so it
        // runs once.
        activity.callbackManager = BaseActivity.ResultCallbackManager { requestCode, resultCode, data ->
            if (requestCode != SnsSignInActivity.REQUEST_CODE) return@ResultCallbackManager false
            activity.callbackManager = null
            val account = SnsSignInActivity.result(resultCode, data)
            // A null account counts as a cancel; the error names the provider, LINE or otherwise
            // Facebook.
            if (account == null) {
                val name = if (provider == SnsLoginProperty.Provider.LINE) R.string.line else R.string.facebook
                onSocialLoginError(null, activity.getString(R.string.register_cancel, activity.getString(name)))
            } else {
                // Stored SNS info is cleared before the new account is saved, and any provider
                // other than LINE is saved as Facebook.
                CommonHelper.deleteSnsInfo()
                if (provider == SnsLoginProperty.Provider.LINE) {
                    LoginInfoPreferenceHelper.saveLineInfo(account.token, account.id, account.name, account.email)
                } else {
                    LoginInfoPreferenceHelper.saveFacebookInfo(account.token, account.id, account.name, account.email)
                }
                then(provider)
            }
            true
        }
        // The callback must be set before this launch so the result finds it.
        activity.startActivityForResult(SnsSignInActivity.createIntent(activity, provider.value), SnsSignInActivity.REQUEST_CODE)
    }

    /**
     * Exchanges the SNS account saved on this device (token, id) for a JWT.
     */
    fun socialLogin(provider: SnsLoginProperty.Provider) = requestSnsLogin(provider, false)

    fun socialSignup(provider: SnsLoginProperty.Provider) = requestSnsLogin(provider, true)

    private fun requestSnsLogin(provider: SnsLoginProperty.Provider, isSignup: Boolean) {
        // Each provider reads its own stored map; Twitter's comes from CommonHelper.
        val info = when (provider) {
            SnsLoginProperty.Provider.TWITTER -> CommonHelper.twitterInfo
            SnsLoginProperty.Provider.FACEBOOK -> LoginInfoPreferenceHelper.facebookInfo
            SnsLoginProperty.Provider.LINE -> LoginInfoPreferenceHelper.lineInfo
        }
        val token = info["token"].orEmpty()
        // Without a stored token no request is made, and the generic login failure is reported.
        if (token.isEmpty()) {
            onSocialLoginError(null, IchibaApplication.appContext.getString(R.string.login_failure))
            return
        }
        onUi { activity.showLoading() }
        // A missing id or token_secret is sent as an empty string.
        val property = SnsLoginProperty(provider, info["id"].orEmpty(), token, info["token_secret"].orEmpty())
        repository.createSnsLoginTokenAsync(property) { response, e ->
            val jwt = response?.data?.createSnsLoginToken()?.jwt()
            // An error and a missing JWT both end in an error callback; the code is null when
            // there was no exception.
            if (e != null || jwt == null) {
                onSocialLoginError(e?.code, e?.message ?: IchibaApplication.appContext.getString(R.string.login_failure))
            } else if (isSignup) {
                // SNS logins here always pass isOwner false.
                onSocialSignupSuccess(false, jwt, provider)
            } else {
                onSocialLoginSuccess(false, jwt)
            }
        }
    }

    override fun onAlvotraSignupSuccess() = onUi {
        activity.dismissLoading()
        view?.showRegisterComp()
    }

    override fun onSocialSignupSuccess(isOwner: Boolean, jwt: String?, provider: SnsLoginProperty.Provider) {
        // Stores the JWT and drops temporary registration data before the completion sheet; unlike
        // login, no user info is fetched yet.
        LoginInfoPreferenceHelper.saveJwt(jwt, isOwner)
        TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
        onUi {
            activity.dismissLoading()
            view?.showRegisterComp()
        }
    }

    override fun onAlvotraSignupError(errorCode: String, errorMessage: String) = onUi {
        activity.dismissLoading()
        view?.showErrorMessage(errorMessage)
    }

    override fun onAlvotraLoginSuccess(email: String, password: String, isOwn: Boolean, jwt: String?) {
        // Account and JWT are saved, then getUserInfo runs with the loading indicator still
        // showing.
        LoginInfoPreferenceHelper.saveAccount(email, password, isOwn, jwt)
        TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
        getUserInfo()
    }

    override fun onSocialLoginSuccess(isOwn: Boolean, jwt: String?) {
        LoginInfoPreferenceHelper.saveJwt(jwt, isOwn)
        TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
        getUserInfo()
    }

    override fun onAlvotraLoginError(errorCode: String, errorMessage: String) = onUi {
        activity.dismissLoading()
        view?.showErrorMessage(errorMessage)
    }

    override fun onSocialLoginError(errorCode: String?, errorMessage: String) = onUi {
        activity.dismissLoading()
        view?.showErrorMessage(errorMessage)
    }

    /**
     * Loading is left on, because the view follows with getUserInfo, whose completion dismisses
     * it.
     */
    override fun onLoginProvisionalUserSuccess() = onUi { view?.onLoginProvisionalUserSuccess() }

    override fun onLoginProvisionalUserError(error: AlvotraError) = onUi {
        activity.dismissLoading()
        view?.onLoginProvisionalUserError(error)
    }

    /**
     * Loading also stays on here, since the view goes on to log the new guest in.
     */
    override fun onCreateProvisionalUserSuccess(accessToken: String, iv: String, communityId: String, referralResult: String) =
        onUi { view?.onCreateProvisionalUserSuccess(accessToken, iv, communityId, referralResult) }

    /**
     * Passed straight to the view; follow never showed loading, so none is dismissed.
     */
    override fun followResult(result: Boolean?, shouldOpenMarket: Boolean, tempRegisterAction: String, slug: String) =
        onUi { view?.followResult(result, shouldOpenMarket, tempRegisterAction, slug) }

    override fun getUserInfoComplete() = onUi {
        activity.dismissLoading()
        view?.getUserInfoComplete()
    }

    override fun onCreateProvisionalUserError(error: AlvotraError) = onUi {
        activity.dismissLoading()
        view?.onCreateProvisionalUserError(error)
    }
}
