/*
 * Holds either successful data or an optional failure message.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

sealed class RequestResult<out T> {
    data class Success<out T>(val data: T) : RequestResult<T>()
    data class Failure(val message: String?) : RequestResult<Nothing>()
}
