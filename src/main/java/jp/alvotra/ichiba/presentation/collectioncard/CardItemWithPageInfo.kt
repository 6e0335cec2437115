/*
 * Pairs one page of cards with cursor state; the defaults mean no next page and no cursor.
 */
package jp.alvotra.ichiba.presentation.collectioncard

data class CardItemWithPageInfo(val items: List<CardItem>?, val hasNextPage: Boolean = false, val endCursor:String? = null)
