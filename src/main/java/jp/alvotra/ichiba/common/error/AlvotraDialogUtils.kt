/*
 * Maps an AlvotraError to dialog text: only the timeout error gets a title, and the message is the
 * error's own.
 */
package jp.alvotra.ichiba.common.error

object AlvotraDialogUtils {

    fun getErrorDialogTitle(error: AlvotraError): String {
        return if (error == AlvotraError.ERROR_TIMEOUT_EXCEPTION) {
            "通信エラーが発生しました"
        } else {
            ""
        }
    }

    fun getErrorDialogMessage(error: AlvotraError): String {
        return error.message
    }
}
