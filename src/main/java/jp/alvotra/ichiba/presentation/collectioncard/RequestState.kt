/*
 * Models a request outcome as a list of data, an error message, or empty.
 */
package jp.alvotra.ichiba.presentation.collectioncard

sealed class RequestState<T> {
    class Success<T>(var data: List<T>) : RequestState<T>()
    class Error<T>(val message: String?) : RequestState<T>()
    class Empty<T> : RequestState<T>()
}
