/*
 * Handles URL loads in the account activation WebView of a SubActivity. Each overridden URL goes
 * through handleOverrideUrlLoading, which does one of four things. It may save the last path
 * segment as a JWT, hand the URL to an external app, or route /home to MainActivity. Otherwise it
 * returns false so the WebView loads the URL itself. Network and HTTP errors show a failure
 * message whose callback opens login.
 */
package jp.alvotra.ichiba.presentation.sub

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraWebViewClient
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity

import timber.log.Timber

class ActivationWebViewClient(val activity: SubActivity) : AlvotraWebViewClient() {
    override fun extendShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        return handleOverrideUrlLoading(url)
    }

    fun handleOverrideUrlLoading(url: String?): Boolean {
        Timber.d("START#url:" + url)
        // URLの最後のパスセグメントをJWTとして扱う
        if (url != null) {
            val uri = Uri.parse(url)
            // A JWT is taken only when the URL has a last path segment, shouldOpenInExternal is
            // false and the path is not /home. For example, /activate/abc123 yields abc123, while
            // /home/ or a bare / falls through to the run block below.
            uri.lastPathSegment?.takeIf { !activity.shouldOpenInExternal(url) && Regex("^/home/?$").find(uri.encodedPath ?: "") == null }?.let { jwt ->
                // 取得したJWTを保存する
                LoginInfoPreferenceHelper.saveJwt(jwt)
                activity.dismissLoading()
                if (TempRegisterInfoPreferencesHelper.isAction)
                {
                    activity.onBackPressed()
                } else
                {
                    activity.showMessage(IchibaApplication.appContext.getString(R.string.account_activation_success),
                            ActivationSuccessCallback(this))
                }
                // This return leaves handleOverrideUrlLoading from inside let, so the run block
                // below runs only when no JWT was taken.
                return true
            } ?: run {
                activity.dismissLoading()
                if (activity.shouldOpenInExternal(url)) {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                    return true
                }
                val uri = Uri.parse(url)
                val path = uri.encodedPath ?: ""
                // Matches only /home and /home/; any other path reaches return false, and the
                // WebView then loads it normally.
                Regex("^/home/?$").find(path)?.let {
                    // ログイン中ならタイムラインへ移動
                    // ログインしてなければtopへ移動
                    val menuId = if (activity.isLogin()) R.id.navigation_feed else R.id.navigation_search
                    MainActivity.startMainActivity(activity, menuId)
                    return true
                }
            }
        }
        return false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        activity.showMessage(IchibaApplication.appContext.getString(R.string.account_activation_failure)
                ) { activity.showLogin() }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        activity.showMessage(IchibaApplication.appContext.getString(R.string.account_activation_failure)
                ) { activity.showLogin() }
    }

}
