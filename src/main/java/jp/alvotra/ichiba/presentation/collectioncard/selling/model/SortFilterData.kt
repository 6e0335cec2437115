/*
 * Bundles a sort order with audio and video flags, defaulting to newest-selling with both off.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.model

import java.io.Serializable

data class SortFilterData(
    val order: CollectionCardOrder = CollectionCardOrder.NEWEST_SELLING,
    val withAudios: Boolean = false,
    val withVideos: Boolean = false
) : Serializable
