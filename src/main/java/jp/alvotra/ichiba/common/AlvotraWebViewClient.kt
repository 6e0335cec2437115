package jp.alvotra.ichiba.common

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.alvotra.ichiba.common.helper.TrackingHelper

/**
 * Base of the app's WebView clients: both shouldOverrideUrlLoading forms end in
 * [extendShouldOverrideUrlLoading], which subclasses implement; a payment's page on the way sends its
 * attribution event.
 */
open class AlvotraWebViewClient : WebViewClient() {

    open fun extendShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        extendShouldOverrideUrlLoading(view, url.also(TrackingHelper::checkIsPayment))

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        extendShouldOverrideUrlLoading(view, request?.url?.toString().also(TrackingHelper::checkIsPayment))
}
