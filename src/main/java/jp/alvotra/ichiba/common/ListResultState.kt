/*
 * Result of loading a list: the items on success, no items, or an error message.
 */
package jp.alvotra.ichiba.common

// 空、エラー、データを持つ
sealed class ListResultState<T> {
    class Success<T>(var data: List<T>) : ListResultState<T>()
    class Empty<T> : ListResultState<T>()
    class Error<T>(val message: String?) : ListResultState<T>()
}
