package jp.alvotra.ichiba.presentation.sub

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.referral.AlvotraWebInterface
import jp.alvotra.ichiba.stub.signin.TwitterSignIn
import timber.log.Timber
import kotlin.concurrent.thread

/**
 * The in-app web page screen: shows `url` in a WebView under the app's toolbar. `type` picks the
 * WebView client: account activation link, email-change result, SNS (OAuth) login callback, the
 * follow-from-a-link flow, or (default) any other page of the site.
 */
@SuppressLint("SetJavaScriptEnabled")
open class SubActivity : BaseWithHeaderActivity() {
    companion object {
        const val KEY_URL = "url"
        const val KEY_TYPE = "type"
        const val KEY_IS_RESTART = "is_restart"
        const val KEY_COMMUNITY_ID = "community_id"

        const val TYPE_NORMAL = 0
        const val TYPE_ACTIVATION = 1
        const val TYPE_EMAIL = 2
        const val TYPE_TWITTER_SIGNUP = 3
        const val TYPE_TWITTER_LOGIN = 4
        /** Follow an owner from a link, showing the guest-register sheet when not logged in. */
        const val TYPE_FOLLOW_GUEST = 6
        /** Follow an owner from a link as a registered user. */
        const val TYPE_FOLLOW = 7

        fun createIntent(
            context: Context,
            url: String,
            type: Int = TYPE_NORMAL,
            communityId: String? = null,
            isRestart: Boolean = false
        ): Intent = Intent(context, SubActivity::class.java).apply {
            putExtra(KEY_URL, url)
            putExtra(KEY_TYPE, type)
            putExtra(KEY_IS_RESTART, isRestart)
            communityId?.let { putExtra(KEY_COMMUNITY_ID, it) }
        }
    }

    var webview: WebView? = null

    /** The page being loaded or shown; set when a page starts loading. */
    var currentUrl: String? = null

    /** Set when the current page failed to load, so the error view stays up. */
    var hasReceivedError = false

    val type: Int by lazy { intent.getIntExtra(KEY_TYPE, TYPE_NORMAL) }

    val isRestart: Boolean by lazy { intent.getBooleanExtra(KEY_IS_RESTART, false) }

    private val communityId: String? by lazy { intent.getStringExtra(KEY_COMMUNITY_ID) }

    /** OAuth 1.0a service and request token of an SNS login started from the login sheet. */
    var service: OAuth10aService? = null
    var requestToken: OAuth1RequestToken? = null

    /** The request headers every page of this screen is loaded with. */
    @get:JvmName("getSubExtraHeader")
    val extraHeader: Map<String, String>
        get() = getExtraHeader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("START:" + javaClass.simpleName)
        setContentView(R.layout.activity_sub)
        setToolbar(false)
        setBackToolbar()
        findViewById<View>(R.id.no_data_area).gone()
        findViewById<View>(R.id.not_login).gone()
        findViewById<View>(R.id.register).gone()

        webview = findViewById<WebView>(R.id.webview).apply {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportZoom(false)
            webViewClient = createWebViewClient()
            // The pages call the app back through this interface (referral share, token buy/sell, follow).
            addJavascriptInterface(AlvotraWebInterface(this@SubActivity), AlvotraWebInterface.WEB_INTERFACE_TAG)
        }

        if (type == TYPE_TWITTER_SIGNUP || type == TYPE_TWITTER_LOGIN) {
            startTwitterLogin()
            return
        }
        val url = intent.getStringExtra(KEY_URL)
        if ((type == TYPE_FOLLOW || type == TYPE_FOLLOW_GUEST) && communityId != null) {
            showFollowConfirmDialog()
        }
        url?.let {
            currentUrl = it
            webview?.loadUrl(it, extraHeader)
        }
    }

    /**
     * The Twitter web login (types 3 and 4): gets a request token off the main thread and opens its
     * authorization page; OrdinalWebViewClient takes the callback (OrdinalTwitterLoginAction).
     */
    private fun startTwitterLogin() {
        val twitter = TwitterSignIn.service(this, OrdinalWebViewClient.OAUTH_CALLBACK).also { service = it }
        showLoading()
        thread {
            val token = try { twitter.requestToken } catch (e: Exception) { Timber.w(e); null }
            handler.post {
                dismissLoading()
                requestToken = token
                if (token == null) {
                    LoginView.loginPresenter?.onSocialLoginError(null, getString(R.string.login_failure))
                    finish()
                } else {
                    val page = twitter.getAuthorizationUrl(token).also { currentUrl = it }
                    webview?.removeJavascriptInterface(AlvotraWebInterface.WEB_INTERFACE_TAG)
                    webview?.loadUrl(page)
                }
            }
        }
    }

    private fun createWebViewClient(): WebViewClient = when (type) {
        TYPE_ACTIVATION -> ActivationWebViewClient(this)
        TYPE_EMAIL -> EmailWebViewClient(this)
        TYPE_TWITTER_SIGNUP, TYPE_TWITTER_LOGIN, TYPE_FOLLOW_GUEST -> OrdinalWebViewClient(this)
        else -> SubActivityWebViewClient(this)
    }

    /**
     * Whether the URL leaves the app's site and belongs in the external browser.
     */
    fun shouldOpenInExternal(url: String?): Boolean {
        return url != null && CommonHelper.shouldOpenInExternal(url)
    }

    /**
     * Asks the server whether the user already follows the community of this link; if not, the
     * confirmation dialog is offered (FollowConfirmCallback).
     */
    fun showFollowConfirmDialog() {
        val id = communityId ?: return
        showLoading()
        ApiHelper.isFollow(this, id, FollowConfirmCallback(id, this, Uri.parse(intent.getStringExtra(KEY_URL) ?: "")))
    }

    override fun onBackPressed() {
        val view = webview
        if (view != null && view.canGoBack() && !hasReceivedError) {
            view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webview?.destroy()
        webview = null
        super.onDestroy()
    }
}
