/*
 * Forwards analytics calls from WebView JavaScript to Firebase Analytics: pages call logEvent or
 * setProperty through the @JavascriptInterface methods, which ignore a null name and pass on to
 * FirebaseAnalytics. Event parameters arrive as a JSON object string and become a Bundle before
 * logging.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject

class AnalyticsWebInterface(context: Context) {
    companion object {
        const val WEB_INTERFACE_TAG = "AnalyticsWebInterface"
    }

    private val analytics = FirebaseAnalytics.getInstance(context)

    @JavascriptInterface
    fun logEvent(name: String?, jsonParams: String?) {
        // A null jsonParams drops the whole event, whereas setProperty passes a null value
        // through.
        if (name == null || jsonParams == null) return
        logInDebug("logEvent: $name")
        analytics.logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setProperty(name: String?, value: String?) {
        if (name == null) return
        logInDebug("setUserProperty: $name")
        analytics.setUserProperty(name, value)
    }

    // Malformed JSON yields an empty bundle rather than a partially filled one
    private fun bundleFromJson(json: String): Bundle {
        return try {
            Bundle().apply {
                JSONObject(json).apply {
                    keys().forEach {
                        val value = get(it)
                        // Only Int values keep their type, so doubles, booleans, longs and nested
                        // objects are logged as text; {"n":2,"p":1.5} gives int n=2 and string
                        // p="1.5".
                        when (value) {
                            is Int -> {
                                putInt(it, value)
                            }
                            else -> {
                                putString(it, value.toString())
                            }
                        }
                    }
                }
            }
        } catch (jsonException : JSONException) {
            Bundle()
        }
    }

    private fun logInDebug(message: String) {
    }
}
