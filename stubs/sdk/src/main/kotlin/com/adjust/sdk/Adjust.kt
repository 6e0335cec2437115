// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), written from the app's calls:
// AdjustEvent(token), Adjust.trackEvent, and the SDK start (onCreate with an AdjustConfig,
// onResume/onPause). Nothing is sent anywhere: calls are accepted and logged, tracked events recorded.
package com.adjust.sdk

import android.content.Context
import android.util.Log

class AdjustEvent(val eventToken: String)

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

object Adjust {
    private const val TAG = "Adjust"

    /** The event tokens tracked so far, oldest first. */
    val trackedEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        Log.d(TAG, "start app token ${config.appToken} (${config.environment})")
    }

    @JvmStatic
    fun onResume() {
        Log.d(TAG, "resume")
    }

    @JvmStatic
    fun onPause() {
        Log.d(TAG, "pause")
    }

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.d(TAG, "event ${event.eventToken}")
        trackedEvents.add(event.eventToken)
    }
}
