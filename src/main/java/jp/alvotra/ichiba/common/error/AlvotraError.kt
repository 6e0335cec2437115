/*
 * Pairs an error code with a display message and builds one from GraphQL errors. get reads a code
 * and matches it to a server-defined error. It then takes the message from the first error's
 * extensions, from the first error itself, or from the local definition. When none applies, it
 * falls back to the unknown code with the default message.
 */
package jp.alvotra.ichiba.common.error

import com.apollographql.apollo.api.Error
import jp.alvotra.ichiba.common.helper.ApiHelper

data class AlvotraError(
    val code: String,
    val message: String
) {
    companion object {
        /**
         * Dialog titles match this by data-class equality, so both code and message must be equal.
         */
        val ERROR_TIMEOUT_EXCEPTION =
            AlvotraError("3000001", "通信環境をご確認のうえ、再度お試しください。")
        val ERROR_FIRESTORE_QUERY = AlvotraError("3000003", "データの取得に失敗しました")

        // 不明なエラー
        val ERROR_UNKNOWN = AlvotraError("0000000", "エラーが発生しました。")

        /**
         * エラーコードを元に対応するFinancieErrorを返却する
         * @param errors GraphQLのエラー
         * @return 対応するFinancieError
         */
        fun get(errors: List<Error>?, defaultMessage: String = ERROR_UNKNOWN.message) : AlvotraError {
            val code = ApiHelper.getCode(errors)

            // コードが取得できなかった場合
            if (code == null) {
                // Keeps the unknown code but lets the caller's defaultMessage replace the generic
                // text.
                return AlvotraError(ERROR_UNKNOWN.code, defaultMessage)
            }

            // サーバで定義したエラーが存在するか
            val error = ServerDefinedError.values().find { it.code == code }

            // message内のエラー文を返却するエラーの場合
            if (error == ServerDefinedError.ERROR_403) {
                // Expects customAttributes["extensions"] to be a map whose "messages" entry is a
                // list; any other shape yields null and the default below.
                val extinsions = errors?.firstOrNull()?.customAttributes?.get("extensions") as? HashMap<*, *>
                val errorMessages = extinsions?.get("messages") as? ArrayList<*>
                val errorMessage = errorMessages?.get(0) as String?
                return if (errorMessage != null) {
                    AlvotraError(code, errorMessage)
                } else {
                    AlvotraError(ERROR_UNKNOWN.code, defaultMessage)
                }
            }

            // Errorのmessageを返却するエラーか
            if (error != null && error.useServerMessage) {
                val firstError = errors?.firstOrNull()
                return if (firstError != null) {
                    AlvotraError(code, firstError.message)
                } else {
                    AlvotraError(ERROR_UNKNOWN.code, defaultMessage)
                }
            }

            // クライアントで定義しているメッセージを返却する
            return AlvotraError(code, error?.message ?: defaultMessage)
        }
    }
}
