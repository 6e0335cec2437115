// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), written
// from the app's calls: message suppression and triggerEvent. No campaigns exist here, so a
// triggered event is only logged and recorded.
package com.google.firebase.inappmessaging

import android.util.Log

class FirebaseInAppMessaging private constructor() {
    @Volatile
    private var suppressed = false

    val areMessagesSuppressed: Boolean
        @JvmName("areMessagesSuppressed") get() = suppressed

    fun setMessagesSuppressed(areMessagesSuppressed: Boolean) {
        suppressed = areMessagesSuppressed
    }

    /** The events triggered so far, oldest first. */
    val triggeredEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    fun triggerEvent(eventName: String) {
        Log.d("FIAM", "triggerEvent $eventName (suppressed=$suppressed)")
        triggeredEvents.add(eventName)
    }

    companion object {
        private val default by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = default
    }
}
