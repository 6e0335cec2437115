/*
 * Decides which link taps the WebView must not load itself, checking in a fixed order: the OAuth
 * callback, login pages, external links, the registration deep link, then profile links. A taken
 * URL returns true and starts the matching flow; anything else returns false and loads normally.
 * When a page starts, the activity's error flag and current URL are reset and loading is shown;
 * when it finishes, loading is hidden.
 */
package jp.alvotra.ichiba.presentation.sub

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.Button
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraWebViewClient
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import timber.log.Timber
import kotlin.concurrent.thread

/**
 * WebView client of SubActivity for the SNS login pages and the guest follow page: takes the
 * OAuth callback (OrdinalTwitterLoginAction), re-logs in on login pages (OrdinalLoginResultHandler),
 * offers registration on the registration deep link (OrdinalRegisterClickListener) and opens owner
 * profiles (OrdinalUserHandler).
 */
class OrdinalWebViewClient(val activity: SubActivity) : AlvotraWebViewClient() {
    companion object {
        /**
         * Matched as a prefix, so the callback's query parameters do not stop the match.
         */
        const val OAUTH_CALLBACK = "https://ios-api.service.example/oauth/callback/twitter"
    }

    override fun extendShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Timber.d("START#url:$url")
        if (url == null) return false
        // SNS認証のコールバック: the token exchange is network work, so it runs off the main thread
        if (url.startsWith(OAUTH_CALLBACK)) {
            activity.showLoading()
            // Runs on a new thread and returns true at once, so the WebView never loads the
            // callback page itself.
            thread { OrdinalTwitterLoginAction(this, url).invoke() }
            return true
        }
        if (CommonHelper.checkLoginUrl(url)) {
            activity.showLoading()
            ApiHelper.reLogin(activity, OrdinalLoginResultHandler(this))
            return true
        }
        if (activity.shouldOpenInExternal(url)) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        // A URL without a path gives an empty string, which neither pattern below matches.
        val path = Uri.parse(url).encodedPath ?: ""
        // 会員登録画面催促のDeeplink
        if (Regex("^/deeplink/registration/?$").find(path) != null) {
            activity.findViewById<View>(R.id.not_login).gone()
            activity.findViewById<View>(R.id.register).show()
            activity.findViewById<View>(R.id.register).findViewById<Button>(R.id.register_button)
                .setOnClickListener(OrdinalRegisterClickListener(this))
            return true
        }
        // プロフィール画面のDeeplink
        Regex("^/users/([^/]*)/?$").find(path)?.groups?.get(1)?.value?.let { slug ->
            activity.showLoading()
            // The slug comes from one path segment: /users/abc and /users/abc/ both give abc,
            // while /users/abc/posts does not match.
            ApiHelper.getUserBySlug(activity, slug, OrdinalUserHandler(this, slug, url))
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Cleared for each new page so that WebView back navigation works again after an earlier
        // load error.
        activity.hasReceivedError = false
        activity.currentUrl = url
        activity.showLoading()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.dismissLoading()
    }
}
