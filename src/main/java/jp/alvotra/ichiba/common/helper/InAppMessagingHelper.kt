/*
 * Wraps the Firebase In-App Messaging instance to suppress or allow message display, report
 * whether display is allowed, and fire the view_home_screen trigger event that campaigns can react
 * to.
 */
package jp.alvotra.ichiba.common.helper

import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase

object InAppMessagingHelper {
    private val instance = Firebase.inAppMessaging
    private const val VIEW_HOME_SCREEN = "view_home_screen"

    fun enableFIAM() {
        instance.setMessagesSuppressed(false)
    }

    fun disableFIAM() {
        instance.setMessagesSuppressed(true)
    }

    fun isFIAMEnabled() = !instance.areMessagesSuppressed
    
    fun triggerViewHomeScreenEvent() {
        instance.triggerEvent(VIEW_HOME_SCREEN)
    }
}
