/*
 * Touch listener that passes every event to the view's own onTouchEvent and, when the view
 * consumed it and has haptic feedback enabled, adds a haptic tick on press and on release.
 */
package jp.alvotra.ichiba.common.listener

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

class HapticTouchListener : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {

        val entry = v.onTouchEvent(event)
        if (v.isHapticFeedbackEnabled) {
            if (entry) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // ACTION_DOWN時の振動
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    MotionEvent.ACTION_UP -> {
                        // The release constant exists only from API 27 (O_MR1), so older devices
                        // get feedback on press only.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            // ACTION_UP時の振動
                            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                        }
                    }
                }
            }
        }
        return entry
    }
}
