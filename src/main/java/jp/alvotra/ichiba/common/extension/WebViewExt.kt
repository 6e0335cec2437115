/*
 * Back-navigation helpers for a WebView that walk a copy of the back-forward list backward and
 * skip about:blank entries.
 */
package jp.alvotra.ichiba.common.extension

import android.webkit.WebView

/**
 * Error pageは飛ばして履歴を戻る
 * about:blankページは飛ばしてページを戻る
 */
fun WebView.goBackInWebView(): Boolean {
    var result: String? = null
    val clone = copyBackForwardList()
    val errorURL = clone.getItemAtIndex(clone.currentIndex).url
    var i = -1
    // Steps back until an entry is neither about:blank nor the current URL; the function returns
    // false when none is found.
    while (canGoBackOrForward(i)) {
        val nextUrl = clone.getItemAtIndex(clone.currentIndex + i)!!.url
        if (nextUrl != "about:blank" && nextUrl != errorURL) {
            // From the bundled not-found page it goes one entry further back than the first usable
            // one.
            if (errorURL == "file:///android_asset/not_found_error_page.html") {
                goBackOrForward(i - 1)
                result = clone.getItemAtIndex(clone.currentIndex + i - 1)?.url
            } else {
                goBackOrForward(i)
                result = clone.getItemAtIndex(-i)!!.url
            }
            break
        }
        i--
    }
    return result != null
}

/**
 * about:blankではない直近の履歴へ移動する
 */
fun WebView.goValidHistoryInWebView() {
    val clone = copyBackForwardList()
    // Starting at 0 checks the current entry first.
    var i = 0
    while (canGoBackOrForward(i)) {
        val nextUrl = clone.getItemAtIndex(clone.currentIndex + i)!!.url
        if (nextUrl != "about:blank") {
            goBackOrForward(i)
            break
        }
        i--
    }
}
