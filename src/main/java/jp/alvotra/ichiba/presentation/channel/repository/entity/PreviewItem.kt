/*
 * Pairs an image URL with a cache string; either may be null.
 */
package jp.alvotra.ichiba.presentation.channel.repository.entity

data class PreviewItem(
    val imageUrl: String?,
    val imageCache: String?,
)
