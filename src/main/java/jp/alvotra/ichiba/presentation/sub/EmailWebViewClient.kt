/*
 * Reports the result of an email address change made in a WebView. Every URL the WebView tries to
 * navigate to counts as success. A message is shown whose callback calls onBackPressed, and
 * returning true stops the WebView from loading that URL.
 */
package jp.alvotra.ichiba.presentation.sub

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraWebViewClient

import timber.log.Timber

class EmailWebViewClient(private val activity: SubActivity) : AlvotraWebViewClient() {
    override fun extendShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        return handleOverrideUrlLoading(url)
    }

    fun handleOverrideUrlLoading(url: String?): Boolean {
        Timber.d("START#url:" + url)
        activity.showMessage(IchibaApplication.appContext.getString(R.string.edit_address_success)
                ) { activity.onBackPressed() }
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        // Both error callbacks show the same failure message with no callback, so the screen is
        // left open.
        activity.showMessage(IchibaApplication.appContext.getString(R.string.edit_address_failure))
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        activity.showMessage(IchibaApplication.appContext.getString(R.string.edit_address_failure))
    }
}
