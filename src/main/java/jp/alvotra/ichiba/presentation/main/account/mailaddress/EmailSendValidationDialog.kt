/*
 * Shows a non-cancelable alert that reports the result of sending an email-change request. A null
 * errorCode gives the success title and text. Any other code gives the failure title and a message
 * picked from that code. Pressing the close button dismisses the dialog, hides the soft keyboard
 * and finishes the hosting activity.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

/**
 * メールアドレス変更の送信確認ダイアログ
 *
 * [errorCode]: エラーコードが存在しない（送信成功）場合は null
 */
class EmailSendValidationDialog(
    private val errorCode: String? = null
) : DialogFragment() {

    companion object {
        private const val ERROR_CODE_ALREADY_USED = "1000040" // すでに使われているメアド
        private const val ERROR_CODE_ALREADY_SENT = "1000041" // 60分以内に送信済み

        private const val ERROR_MSG_ALREADY_USED = "メールアドレスはすでに利用されています。"
        private const val ERROR_MSG_ALREADY_SENT =
            "60分以内にメールアドレス変更用の認証URLを送信しています。メールを確認し、変更処理を完了させてください。"

        private const val ERROR_MSG_DEFAULT =
            "送信に失敗しました。はじめからメールアドレスの変更をやり直してください。"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // フラグメントのステートが復元された場合はダイアログを閉じる
        if (savedInstanceState != null) {
            // errorCode is held only in a constructor field and is not saved in the Bundle, so a
            // restored instance is dismissed instead of being shown again.
            dismiss()
        }

        return activity?.let {
            AlertDialog.Builder(it)
                .setTitle(
                    if (errorCode == null) {
                        IchibaApplication.appContext.getString(R.string.edit_email_success_title)
                    } else {
                        getString(R.string.edit_email_failure_title)
                    }
                )
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("閉じる") { _, _ ->
                    dismiss()
                    hideKeyBoard()
                    // it is the activity captured by let, so closing ends the whole screen, not
                    // just the dialog.
                    it.finish()
                }
                .create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun hideKeyBoard() {
        // The keyboard is hidden through the focused view's window token, so if nothing has focus,
        // nothing is hidden.
        val view: View? = activity?.currentFocus
        if (view != null) {
            (IchibaApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    val message: String
        get() {
            return if (errorCode == null) {
                IchibaApplication.appContext.getString(R.string.edit_email_success_desc)
            } else {
                // For example, "1000041" gives the already-sent message, while any unlisted code,
                // including the ViewModel's "00000", gives the generic retry message.
                when (errorCode) {
                    ERROR_CODE_ALREADY_USED -> ERROR_MSG_ALREADY_USED
                    ERROR_CODE_ALREADY_SENT -> ERROR_MSG_ALREADY_SENT
                    else -> ERROR_MSG_DEFAULT
                }
            }
        }
}
