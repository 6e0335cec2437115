/*
 * Builds a full-screen, non-cancelable logout dialog. Tapping its logout text opens a second
 * confirmation dialog, and confirming there runs onClickLogoutButton and then closes both dialogs.
 * The built dialog is kept in a companion field, so dismiss() closes whichever dialog create()
 * built last, for every LogoutConfirmationDialog instance. Callers set onClickLogoutButton, call
 * create, and show the returned dialog themselves.
 */
package jp.alvotra.ichiba.presentation.menu.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R

class LogoutConfirmationDialog {

    var onClickLogoutButton: (() -> Unit)? = null

    fun create(context: Context): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.CustomWideDialog)
        val layout = LayoutInflater.from(context).inflate(R.layout.view_logout_confirmation, null)

        val dialogLocal = builder
            .setView(layout)
            .setCancelable(false)
            .create()

        // Stored statically so the close icon and the confirm button can reach it through
        // dismiss(); a later create() call replaces this reference.
        Companion.dialog = dialogLocal

        dialogLocal.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window =
            dialogLocal.window
        if (window != null) {
            // Replaces the default dialog background with a transparent one before the window is
            // stretched to fill the screen.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        layout.findViewById<TextView>(R.id.logout).setOnClickListener {
            val alertDialog = AlertDialog.Builder(context)
            alertDialog.setMessage(R.string.logout_confirmation_confirmation_message)
                .setPositiveButton(R.string.menu_logout) { dialog, _ ->
                    onClickLogoutButton?.invoke()
                    dialog.dismiss()
                    // Closes the outer dialog through the companion after the callback has run.
                    dismiss()
                }
                .setNegativeButton(
                    R.string.btn_cancel
                ) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

        val ivClose = layout.findViewById<ImageView>(R.id.close)
        ivClose.setOnClickListener { dismiss() }
        return dialogLocal
    }

    companion object {
        private var dialog: AlertDialog? = null

        /**
         * Does nothing when no dialog is stored. Any exception from dismissing is swallowed, and
         * the reference is cleared either way.
         */
        fun dismiss() {
            if (dialog == null) return
            try {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            } catch (e: java.lang.Exception) {
            }
            dialog = null
        }
    }
}
