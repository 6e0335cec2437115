/*
 * Result of loading a list: items, nothing, or an optional error message.
 */
package jp.alvotra.ichiba.presentation.channel

sealed class ResultState<T> {
    class Success<T>(var data: List<T>) : ResultState<T>()
    class Empty<T> : ResultState<T>()
    class Error<T>(val message: String?) : ResultState<T>()
}
