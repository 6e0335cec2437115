/*
 * Routes every URL the SubActivity WebView tries to open and tracks page load and error state.
 * Special URLs are handled first: the Twitter callback, finish URLs, login URLs (re-login, then
 * reload) and external links (ACTION_VIEW). The URL path is then matched against deeplink
 * patterns, which may look up a user by slug and open a native screen. Anything left is loaded in
 * the WebView with the activity's extra headers. The page callbacks share activity.currentUrl and
 * hasReceivedError, so onPageStarted must record the URL before onReceivedError can compare
 * against it.
 */
package jp.alvotra.ichiba.presentation.sub

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.CommonConstants
import jp.alvotra.ichiba.common.AlvotraWebViewClient
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import timber.log.Timber
import kotlin.concurrent.thread

class SubActivityWebViewClient(private val activity: SubActivity) : AlvotraWebViewClient() {
    /**
     * Returning true stops the WebView from loading the URL itself; every path in the handler
     * below returns true.
     */
    override fun extendShouldOverrideUrlLoading(view: WebView?, url: String?) = handleOverrideUrlLoading(url)

    @Suppress("ComplexMethod", "MagicNumber")
    fun handleOverrideUrlLoading(url: String?): Boolean {
        "START".run { Timber.d("$this#url:$url") }
        // Analytics is sent for every URL, including null, before any routing.
        AnalyticsHelper.sendCurrentScreenInPaymentWebView(url)
        // Twitter連携のコールバック
        if (url != null && url.startsWith("https://ios-api.service.example/oauth/callback/twitter")) {
            // The background thread only posts back to the activity handler, where the callback
            // URL is reloaded with extraHeader.
            thread {
                activity.handler.post {
                    activity.webview?.loadUrl(url, activity.extraHeader)
                }
            }
            return true
        }
        // 指定のページを遷移した場合は戻る
        if (CommonConstants.FINISH_LIST.contains(url)) {
            activity.finish()
        }
        when {
            CommonHelper.checkLoginUrl(url ?: "") -> {
                // Loading is dismissed whatever the outcome; the page reloads only when re-login
                // succeeds.
                ApiHelper.reLogin(activity) { isSuccess ->
                    activity.dismissLoading()
                    if (isSuccess) {
                        activity.handler.post {
                            activity.webview?.reload()
                        }
                    }
                }
                return true
            }

            activity.shouldOpenInExternal(url) -> {
                val intent =
                    Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
                activity.startActivity(intent)
                return true
            }
        }
        // Only the path is matched, so query and fragment are ignored: "/users/taro?x=1" gives
        // "/users/taro". A null URL or path gives "".
        val encodedPath = url?.let{ Uri.parse(it).encodedPath } ?: ""
        var matchResult : MatchResult?
        // 会員登録画面催促のDeeplink
        if (Regex("^/deeplink/registration/?$").find(encodedPath) != null) {
            activity.findViewById<View>(R.id.not_login).gone()
            activity.findViewById<View>(R.id.register).show()
            // The click listener is replaced each time this deeplink is seen.
            activity.findViewById<View>(R.id.register).findViewById<Button>(R.id.register_button).setOnClickListener {
                TransitionHelper.goTempRegister(
                    activity,
                    activity.javaClass.name,
                    true,
                    activity.isRestart
                )
            }
            return true
        } else if (Regex("^/home/?$").find(encodedPath) != null) { // ホーム画面のDeeplink
            MainActivity.startMainActivity(
                activity,
                when (activity.isLogin()) { true -> R.id.navigation_feed; false -> R.id.navigation_search }
            )
            return true
        }
        // プロフィール画面のDeeplink
        matchResult = Regex("^/users/([^/]*)$").find(encodedPath)
        if (matchResult != null) {
            if (matchResult.groups.size == 2) {
                // オーナーの場合はオーナープロフィール画面、それ以外は応援ユーザープロフィール画面に遷移する
                val userSlug = matchResult.groups[1]?.value
                // A user with a community id is treated as an owner. Otherwise the supporter
                // profile opens with a possibly null id, plus the slug.
                ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                    activity.dismissLoading()
                    activity.handler.post {
                        val communityId = user?.community()?.id()
                        if (user != null && communityId != null) {
                            TransitionHelper.goOwnerProfileMarket(activity, communityId, user.id(), user.name(), url)
                        } else {
                            TransitionHelper.goSupporterProfile(activity, user?.id(), userSlug)
                        }
                    }
                }
                return true
            }
            activity.dismissLoading()
        }
        // カード・プロジェクト画面のDeeplink
        matchResult = Regex("^/users/([^/]*)/(cards|projects)").find(encodedPath)
        if (matchResult != null) {
            // 全体一致とキャプチャ2つ分のグループ
            if (matchResult.groups.size == 3) {
                val slug = matchResult.groups[1]?.value
                // An owner goes to the market screen; anyone else has the original URL loaded in
                // the WebView with headers.
                ApiHelper.getUserBySlug(activity, slug) { user, _ ->
                    activity.dismissLoading()
                    activity.handler.post {
                        val communityId = user?.community()?.id()
                        // オーナーの場合はマーケット画面に遷移し、それ以外はWebViewで表示する
                        if (user != null && communityId != null) {
                            TransitionHelper.goOwnerProfileMarket(activity, communityId, user.id(), user.name(), url)
                        } else {
                            url?.let { activity.webview?.loadUrl(it, activity.extraHeader) }
                        }
                    }
                }
                return true
            }
            activity.dismissLoading()
        }
        // アクティビティ画面のDeeplink
        matchResult = Regex("^/users/([^/]*)/activities/?$").find(encodedPath)
        if (matchResult != null) {
            if (matchResult.groups.size == 2) {
                val userSlug = matchResult.groups[1]?.value
                ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                    activity.dismissLoading()
                    activity.handler.post {
                        // オーナーの場合はプロフィールのイベント画面に遷移し、それ以外はWebViewで表示する
                        if (user != null && user.community()?.id() != null) {
                            TransitionHelper.goProfileEvent(
                                activity,
                                user.community()?.id() ?: "",
                                user.id(),
                                user.name(),
                                userSlug
                            )
                            // return@post leaves only the posted block, skipping the WebView
                            // fallback.
                            return@post
                        }
                        url?.let { activity.webview?.loadUrl(it, activity.extraHeader) }
                    }
                }
                return true
            }
            activity.dismissLoading()
        }
        // 応援画面のDeeplink
        matchResult = Regex("^/supporters/([^/]*)$").find(encodedPath)
        if (matchResult != null) {
            if (matchResult.groups.size == 2) {
                // 応援ユーザープロフィール画面に遷移する
                val userSlug = matchResult.groups[1]?.value
                ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                    activity.dismissLoading()
                    activity.handler.post {
                        // The supporter screen opens even when the lookup returns no user; only
                        // the slug is passed along.
                        TransitionHelper.goSupporterProfile(activity, user?.id(), userSlug)
                    }
                }
                return true
            }
            activity.dismissLoading()
        }
        // Unmatched URLs are loaded here with extraHeader; a null URL loads nothing but still
        // returns true.
        url?.let { activity.webview?.loadUrl(url, activity.extraHeader) }
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        "START".run { Timber.d("$this#url:$url") }
        super.onPageStarted(view, url, favicon)
        // 新しいページの読み込み開始時にエラー状態をリセットする
        activity.hasReceivedError = false
        // The method returns before currentUrl and loading are set, so currentUrl keeps the
        // previous page.
        if (activity.shouldOpenInExternal(url)) {
            val intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
            activity.startActivity(intent)
            return
        }
        activity.currentUrl = url
        activity.showLoading()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        "START".run { Timber.d("$this#url:${request?.url}") }
        super.onReceivedError(view, request, error)
        // 表示中のページの読み込みに失敗した場合はエラー表示に切り替える
        if (activity.currentUrl == request?.url?.toString()) {
            activity.hasReceivedError = true
            activity.findViewById<View>(R.id.no_data_area).show()
            // Loading about:blank calls onPageStarted again, which resets hasReceivedError and
            // sets currentUrl to about:blank. For that reason onPageFinished checks the URL as
            // well as the flag.
            activity.webview?.loadUrl("about:blank")
        }
    }

    override fun onPageFinished(view: WebView?, currentUrl: String?) {
        "START".run { Timber.d("$this#currentUrl:$currentUrl") }
        super.onPageFinished(view, currentUrl)
        // After an error the trace is: the blank page starts, the flag is reset, the blank page
        // finishes and is skipped by the URL check, so the no-data area stays visible.
        if (!activity.hasReceivedError && currentUrl != "about:blank") {
            activity.findViewById<View>(R.id.no_data_area).gone()
        }
        // This pairs with showLoading in onPageStarted and runs for every finished page, errors
        // included.
        activity.dismissLoading()
    }
}
