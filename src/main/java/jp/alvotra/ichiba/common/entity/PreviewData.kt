/*
 * Carries an optional image URL, title and URL as one value.
 */
package jp.alvotra.ichiba.common.entity

data class PreviewData(
    val imageUrl: String?,
    val title: String?,
    val url: String?
)
