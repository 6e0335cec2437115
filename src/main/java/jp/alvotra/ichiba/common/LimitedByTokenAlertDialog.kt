/*
 * Shows one non-cancelable dialog saying a token amount is required, with a close button and a
 * join button that dismisses before running the caller's action. The dialog is kept in a shared
 * field so that dismiss can close it from anywhere.
 */
package jp.alvotra.ichiba.common

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.DialogLimitedByTokenAlertBinding

object LimitedByTokenAlertDialog {

    private var dialog: AlertDialog? = null

    fun show(context: Context, requiredTokenStr: String, onClickJoin: () -> Unit) {
        val binding = DialogLimitedByTokenAlertBinding.inflate(LayoutInflater.from(context))
        dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
                .create()

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.description.text =
                IchibaApplication.getAppContext().getString(R.string.feed_limited_token, requiredTokenStr)

        binding.joinButton.setOnClickListener {
            dismiss()
            onClickJoin.invoke()
        }

        dialog?.show()
    }

    fun dismiss() {
        dialog?.apply {
            try {
                if (isShowing) {
                    dismiss()
                }
            } catch (e: Exception) {
                // ignore
            }
            // The reference is cleared even when dismissing throws, so a later dismiss does
            // nothing.
            dialog = null
        }
    }
}
