/*
 * Enumerates the two channel filters, each pairing a string value with its Japanese display label.
 */
package jp.alvotra.ichiba.presentation.channel.repository

enum class FilterType(val value: String, val uiText: String) {
    /** すべて. */
    ALL("all", "すべて"),

    /** フォロー中. */
    FOLLOWING("following", "フォロー中")
}
