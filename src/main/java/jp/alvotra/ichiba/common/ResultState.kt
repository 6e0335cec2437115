/*
 * Wraps an outcome as either mutable data or a nullable error message.
 */
package jp.alvotra.ichiba.common

sealed class ResultState<T> {
    class Success<T>(var data: T) : ResultState<T>()

    class Error<T>(val message: String?) : ResultState<T>()
}
