/*
 * Shows a non-cancelable alert reporting the result of an email-change verification, with its text
 * chosen from the error code given to the constructor. A null code means success, four known codes
 * each map to their own message, and any other code gets a default failure message. Pressing OK
 * dismisses the dialog. Only on success, and only when the host is EmailSendActivity, does it also
 * ask that activity to record an OK result.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * ダイアログ
 * 更新確認
 * @param errorCode：エラーコードnull if Success
 */
internal class EmailChangeValidationDialog(private val errorCode: String? = null) : DialogFragment() {
    /**
     * 表示するメッセージ
     */
    val message: String
        get() = when (errorCode) {
            // Only a null code counts as success, so a caller signals success by omitting the
            // argument.
            null -> SUCCESS_MSG
            ERROR_CODE_EXPIRED -> ERROR_MSG_EXPIRED
            ERROR_CODE_ALREADY_DONE -> ERROR_MSG_ALREADY_DONE
            ERROR_CODE_UNAUTHORIZED_ACCESS -> ERROR_MSG_UNAUTHORIZED_ACCESS
            ERROR_CODE_UNAUTHORIZED_USER -> ERROR_MSG_UNAUTHORIZED_USER
            else -> ERROR_MSG_DEFAULT
        }

    /**
     * Dialogの作成
     * @param savedInstanceState：これまでに保存されたインスタンスデータが含まれています
     * @return ダイアログ
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 回転から戻ってきた時は呼び出さない
        if (savedInstanceState != null) {
            // A non-null state means the fragment was recreated, for example after rotation, so it
            // is dismissed instead of being shown again.
            dismiss()
        }
        // activity is null only while the fragment is detached; in that case the builder is
        // skipped and the base dialog at the end is returned.
        activity?.let {
            return AlertDialog.Builder(it)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    "OK"
                ) { _, _ ->
                    // ダイアログを閉じる
                    dismiss()
                    // 正しく更新完了した場合のみ前画面の復帰
                    when {
                        // Both conditions must hold, so an error code never sets a result, even
                        // when the host is EmailSendActivity.
                        it is EmailSendActivity && errorCode == null -> {
                            it.addSuccessResult()
                        }
                    }
                }.create()
        }
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Message texts and the error codes that select them in message.
     */
    companion object {
        private const val SUCCESS_MSG = "メールアドレスの変更が完了しました。"
        private const val ERROR_MSG_EXPIRED = "認証URLの有効期限が切れています。はじめからメールアドレスの変更をやり直してください。"
        private const val ERROR_MSG_ALREADY_DONE = "既にメールアドレスの変更が完了しています。"
        private const val ERROR_MSG_UNAUTHORIZED_ACCESS = "不正なアクセスです。"
        private const val ERROR_MSG_UNAUTHORIZED_USER = "ユーザーの項目が不正です"
        private const val ERROR_MSG_DEFAULT = "更新に失敗しました。はじめからメールアドレスの変更をやり直してください。"
        private const val ERROR_CODE_EXPIRED = "1000042"
        private const val ERROR_CODE_ALREADY_DONE = "1000043"
        private const val ERROR_CODE_UNAUTHORIZED_ACCESS = "1000044"
        private const val ERROR_CODE_UNAUTHORIZED_USER = "1000045"
    }
}
