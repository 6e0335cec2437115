/*
 * Outcome of a list request: Empty, Success holding a reassignable list, or Error with an optional
 * message.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

sealed class RequestState<T> {
    class Empty<T> : RequestState<T>()
    class Success<T> : RequestState<T> {
        var data: List<T>

        constructor(data: List<T>) {
            this.data = data
        }
    }
    class Error<T> constructor(val message: String?) : RequestState<T>()
}
