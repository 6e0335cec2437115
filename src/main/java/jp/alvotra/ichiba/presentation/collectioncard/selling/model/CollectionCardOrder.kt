/*
 * Lists three sort orders, each paired with a fixed lowercase string.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.model

enum class CollectionCardOrder(val value: String) {
    NEWEST_SELLING("newest_selling"),
    LOWEST_PRICE("lowest_price"),
    HIGHEST_PRICE("highest_price")
}
