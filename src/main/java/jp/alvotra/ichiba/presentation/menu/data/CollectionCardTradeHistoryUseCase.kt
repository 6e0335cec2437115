package jp.alvotra.ichiba.presentation.menu.data

import jp.alvotra.ichiba.presentation.collectioncard.CardItemWithPageInfo

/**
 * One page of a card trade history (purchased or sold), read after the given cursor; null on
 * error.
 */
interface CollectionCardTradeHistoryUseCase {
    suspend fun getItems(after: String?): CardItemWithPageInfo?
}
