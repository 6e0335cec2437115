package jp.alvotra.ichiba.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DialogHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.login.LoginView
import timber.log.Timber

/**
 * Base of the app's screens: main-thread handler, loading and message dialogs, the login state
 * (JWT), user info, login/logout hooks and the login sheets.
 */
abstract class BaseActivity : ProgressBarActivity() {

    companion object {
        /** Set by a login flow that must not be interrupted by the temporary-register check. */
        @JvmStatic
        var skipTempRegisterCheck = false

        /** Intent extras a screen may carry from a referral link; passed on to [loginFunc]. */
        const val KEY_REFERRAL_CODE = "KEY_REFERRAL_CODE"
        const val KEY_REFERRAL_RESULT = "KEY_REFERRAL_RESULT"
    }

    /** Hands an activity result to an SNS login in progress; true when it was consumed. */
    fun interface ResultCallbackManager {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    }

    val handler = Handler(Looper.getMainLooper())

    /** Receives the device id once TempRegisterInfoPreferencesHelper has it (maybe after a permission request). */
    var deviceIdListener: ((String) -> Unit)? = null

    var callbackManager: ResultCallbackManager? = null

    var isDisableLoading: Boolean
        get() = disableLoading
        @JvmName("setIsDisableLoading") set(value) {
            disableLoading = value
        }

    val isLogin: Boolean
        @JvmName("isLoginState") get() = isLogin()

    /** Logged in = a JWT is stored. */
    fun isLogin(): Boolean = !LoginInfoPreferenceHelper.getJwt().isNullOrEmpty()

    /** Headers for the app's web pages: the JWT when logged in. */
    fun getExtraHeader(): Map<String, String> {
        val jwt = LoginInfoPreferenceHelper.getJwt()
        return if (jwt.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $jwt")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        checkLogin()
    }

    /**
     * Reads the login state at start: a logged-in user's info is fetched first; either way the
     * screen's [loginFunc] runs with the referral extras of the intent.
     */
    protected open fun checkLogin() {
        val referralCode = intent?.getStringExtra(KEY_REFERRAL_CODE)
        val referralResult = intent?.getStringExtra(KEY_REFERRAL_RESULT)
        if (!isLogin()) {
            loginFunc(referralCode, referralResult)
        } else {
            getUserInfo { handler.post { loginFunc(referralCode, referralResult) } }
        }
    }

    /**
     * Fetches the user and keeps it in CommonHelper.userInfo, then runs [handler]. A deleted
     * account is logged out; an expired login is renewed once, and logged out when that fails.
     */
    open fun getUserInfo(handler: (() -> Unit)? = null) {
        if (!isLogin()) {
            CommonHelper.userInfo = null
            handler?.invoke()
            return
        }
        ApiHelper.getUser(this) { userInfo, error ->
            val errorCode = error?.code
            when {
                errorCode == ServerDefinedError.ERROR_2000901.code -> this.handler.post { deletedAccountLogoutDialog { handler?.invoke() } }
                CommonHelper.isLoginError(errorCode) -> ApiHelper.reLogin(this) { success ->
                    this.handler.post {
                        if (success) getUserInfo(handler)
                        else {
                            logout()
                            handler?.invoke()
                        }
                    }
                }
                error == null -> {
                    CommonHelper.userInfo = userInfo
                    handler?.invoke()
                }
                else -> handler?.invoke()
            }
        }
    }

    /** Set once the login state is known: a later [loginFunc] is a login made on this screen. */
    private var isLoginStateKnown = false

    /**
     * Called once the login state is known, and again after a login; a login is handed on to the
     * screen's fragments (the state found at the start is not: the fragments load for it themselves).
     */
    open fun loginFunc(referralCode: String?, referralResult: String?) {
        Timber.d("START#referralCode:$referralCode, referralResult:$referralResult")
        invalidateOptionsMenu()
        if (isLoginStateKnown) supportFragmentManager.fragments.forEach { (it as? BaseFragment)?.loginFunc() }
        isLoginStateKnown = true
    }

    /** Called after [logout]. */
    open fun logoutFunc() {
        Timber.d("START")
        invalidateOptionsMenu()
    }

    /** Forgets the login (JWT, SNS tokens, user, Firebase user, caches, web cookies). */
    fun logout() {
        LoginInfoPreferenceHelper.deleteJwt()
        CommonHelper.deleteSnsInfo()
        CommonHelper.userInfo = null
        ApiHelper.setFirebaseUser(null)
        ApolloClientCreator.clearCache()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        logoutFunc()
    }

    /** Tells the user the account is gone; OK logs out, then runs [afterLogout]. */
    fun deletedAccountLogoutDialog(afterLogout: (() -> Unit)? = null) {
        dismissLoading()
        showMessage(ServerDefinedError.ERROR_2000901.message) {
            logout()
            afterLogout?.invoke()
        }
    }

    fun showMessage(message: String?) = showMessage(message, null)

    fun showMessage(message: String?, func: (() -> Unit)?) {
        if (isFinishing || isDestroyed) return
        runOnUiThread {
            AlertDialog.Builder(this)
                .setMessage(message ?: "")
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                    func?.invoke()
                }
                .show()
                .also { DialogHelper.track(it) }
        }
    }

    fun hideSoftKeyboard() {
        val view = currentFocus ?: window?.decorView ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The login / register sheet. */
    fun showLogin() = LoginView(this).showRegisterView()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
