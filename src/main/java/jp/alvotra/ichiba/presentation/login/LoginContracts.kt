/*
 * Defines the login module's contracts as four nested interfaces: View for screen updates,
 * Presenter for user actions, Interactor for the work behind them, and InteractorOutput for
 * results. Interactor methods return nothing, so their outcomes have to arrive through
 * InteractorOutput callbacks. Several of those callbacks match View methods in name and signature.
 * Presenter calls omit the Context that the matching Interactor calls take.
 */
package jp.alvotra.ichiba.presentation.login

import android.content.Context

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.view.BaseActivity

interface LoginContracts {
    interface View {
        fun showLoginView()

        fun showAlvotraRegisterView()

        fun showAlvotraLoginView()

        fun showTwitterSignupView()

        fun showTwitterLoginView()

        fun showTempRegister()

        fun showTempRegisterComp(isReferral: Boolean)

        fun onLoginProvisionalUserSuccess()

        fun onLoginProvisionalUserError(error: AlvotraError)

        /**
         * Receives the access token and iv produced when a provisional user is created; this is
         * the same pair that onLoginProvisionalUser takes.
         */
        fun onCreateProvisionalUserSuccess(accessToken: String, iv: String, communityId: String, referralResult: String)

        /**
         * result is nullable, so a follow can report true, false or no result. tempRegisterAction
         * and slug share their names with the parameters of the follow call.
         */
        fun followResult(result: Boolean?, shouldOpenMarket: Boolean, tempRegisterAction: String, slug: String)

        fun getUserInfoComplete()

        fun onCreateProvisionalUserError(error: AlvotraError)

        fun showErrorMessage(message: String?)

        fun showMessage(message: String?)

        fun showInputEmail()

        fun showErrorMessageDialog(title: String, message: String)

        fun showRegisterComp()

        fun showRegisterView()

        fun closeTempRegisterDialog()

        fun showDebugMenu()

        fun updatePushSettings()

        fun initPushSettings()

    }

    /**
     * Presenter methods take plain values only, while their Interactor counterparts add a Context
     * or, for follow, a BaseActivity.
     */
    interface Presenter {

        fun onAlvotraSignup(
            name: String,
            email: String,
            password: String
        )

        fun onAlvotraLogin(
            email: String,
            password: String
        )

        fun onCreateProvisionalUser(
            name: String,
            vendorId: String,
            referralCode: String
        )

        fun onLoginProvisionalUser(
            accessToken: String,
            iv: String
        )

        fun follow(slug: String, communityId: String, tempRegisterAction: String)

        fun getUserInfo()

        /**
         * Interactor declares no Twitter or Facebook methods. InteractorOutput reports social
         * results through provider-neutral callbacks, and it passes the provider only on signup
         * success.
         */
        fun onTwitterLogin(isRetry: Boolean)

        fun onTwitterSignup(isRetry: Boolean)

        fun onFacebookLogin(isRetry: Boolean)

        fun onFacebookSignup(isRetry: Boolean)
    }

    interface Interactor {
        fun alvotraSignup(
            context: Context,
            name: String,
            email: String,
            password: String
        )

        fun alvotraLogin(
            context: Context,
            email: String,
            password: String
        )

        fun loginProvisionalUser(context: Context, accessToken: String, iv: String)


        fun createProvisionalUser(
            context: Context,
            name: String,
            vendorId: String,
            referralCode: String
        )

        fun follow(activity: BaseActivity, slug: String, communityId: String, tempRegisterAction: String)

        fun getUserInfo(context: Context)
    }

    /**
     * Result callbacks for Interactor work. Alvotra login success carries the entered email and
     * password, whereas social login success carries only the ownership flag and an optional jwt.
     */
    interface InteractorOutput {
        fun onAlvotraSignupSuccess()

        fun onSocialSignupSuccess(isOwner: Boolean, jwt: String?, provider: SnsLoginProperty.Provider)

        fun onAlvotraSignupError(errorCode: String, errorMessage: String)

        fun onAlvotraLoginSuccess(
            email: String,
            password: String,
            isOwn: Boolean,
            jwt: String?
        )

        fun onSocialLoginSuccess(
            isOwn: Boolean,
            jwt: String?,
        )

        fun onAlvotraLoginError(errorCode: String, errorMessage: String)

        fun onSocialLoginError(errorCode: String?, errorMessage: String)

        fun onLoginProvisionalUserSuccess()

        fun onLoginProvisionalUserError(error: AlvotraError)

        fun onCreateProvisionalUserSuccess(accessToken: String, iv: String, communityId: String, referralResult: String)

        fun followResult(result: Boolean?, shouldOpenMarket: Boolean, tempRegisterAction: String, slug: String)

        fun getUserInfoComplete()

        fun onCreateProvisionalUserError(error: AlvotraError)
    }
}
