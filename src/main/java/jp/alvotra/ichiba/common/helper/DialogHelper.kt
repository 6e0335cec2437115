package jp.alvotra.ichiba.common.helper

import android.app.Dialog
import java.lang.ref.WeakReference

/**
 * Keeps the app's message dialogs that are showing, so a screen change can close them all.
 */
object DialogHelper {
    private val dialogs = mutableListOf<WeakReference<Dialog>>()

    fun track(dialog: Dialog) {
        dialogs.removeAll { it.get() == null }
        dialogs.add(WeakReference(dialog))
    }

    fun dismissShowingDialogs() {
        dialogs.mapNotNull { it.get() }.filter { it.isShowing }.forEach { it.dismiss() }
        dialogs.clear()
    }
}
