/*
 * Loads one page of sold collection-card history and turns the repository's callback into a
 * suspend call that returns CardItem models with paging info. getItems starts the sold-list
 * request with the given cursor and suspends until the callback answers. On success every edge's
 * collectionCardFragment becomes a CardItem, with defaults for missing text and flags. On any
 * error or empty response it resumes with null, so a null result means the load failed.
 */
package jp.alvotra.ichiba.presentation.menu.data

import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.CardItemWithPageInfo
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable
import jp.alvotra.ichiba.presentation.collectioncard.list.Purchaser
import jp.alvotra.ichiba.presentation.collectioncard.list.Seller
import jp.alvotra.ichiba.presentation.main.repository.CollectionCardTradeHistoryRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Implements CollectionCardTradeHistoryUseCase for sales and holds only the repository, so
 * separate getItems calls share no state.
 */
class CollectionCardSoldHistoryUseCase(private val repository: CollectionCardTradeHistoryRepository) :
    CollectionCardTradeHistoryUseCase {
    /**
     * The after cursor goes to the repository as is, with null allowed. The callback must fire
     * exactly once: the first call resumes the coroutine, a second one makes resume throw
     * IllegalStateException, and with no call the caller stays suspended.
     */
    override suspend fun getItems(after: String?): CardItemWithPageInfo? =
        suspendCoroutine { continuation ->
            repository.getCollectionSoldCardListAsync(after) { list, e ->
                if (e == null && list != null) {
                    // This branch runs only when e is null and list is present. An error, or a
                    // missing list without an error, goes to the null result below.
                    Timber.d("【Apollo API Query】getCollectionCardListAsync#list:${list}")

                    // A missing edges list gives null, while an empty page gives an empty list, so
                    // the two cases stay distinct for callers.
                    val edges = list.run {
                        this.edges()
                            ?.map {
                                // If an edge has no node or fragment it still yields a CardItem,
                                // with empty names, false flags and null for the rest, keeping one
                                // item per edge.
                                val fragment = it.node()?.fragments()?.collectionCardFragment()
                                val variables = fragment?.cardVariables()
                                val cardName = fragment?.cardName() ?: ""
                                val userName = fragment?.userName() ?: ""
                                val image = fragment?.image()
                                val thumbnailImage = fragment?.thumbnailImage()
                                // Each card variable maps to one CardVariable. The purchaser
                                // carries only a name, while the seller is built from its id and
                                // name.
                                val cardVariables = variables?.map {
                                    CardVariable(
                                        it.issuedDate(),
                                        it.serialNumber(),
                                        it.autoCanceledAt(),
                                        it.collectionCardId(),
                                        it.comment(),
                                        it.price(),
                                        it.purchasedAt(),
                                        Purchaser(it.purchaser()?.name()),
                                        Seller(it.seller()?.id(), it.seller()?.name()),
                                        it.sellerProfit(),
                                        it.tradeId()
                                    )
                                }
                                val version = fragment?.version()
                                // Media entries are reduced to their file paths. A missing audio
                                // or video list stays null and is not checked against the
                                // withAudios or withVideos flags.
                                val audios = fragment?.audios()?.map { audio ->
                                    CardContent(
                                        audio.filePath()
                                    )
                                }
                                val videos = fragment?.videos()?.map { video ->
                                    CardContent(
                                        video.filePath()
                                    )
                                }
                                val withAudios = fragment?.withAudios() ?: false
                                val withVideos = fragment?.withVideos() ?: false
                                val collectionCardSetId = fragment?.collectionCardSetId()
                                val ownerName = fragment?.ownerName() ?: ""
                                val communityId = fragment?.communityId()
                                // The constructor arguments are positional, so reordering them
                                // silently swaps fields of the same type.
                                CardItem(
                                    cardName,
                                    userName,
                                    image,
                                    thumbnailImage,
                                    cardVariables,
                                    version,
                                    audios,
                                    videos,
                                    withAudios,
                                    withVideos,
                                    collectionCardSetId,
                                    ownerName,
                                    communityId
                                )
                            }
                    }

                    // A missing page info fragment gives hasNextPage false, because the == true
                    // check maps null to false, and gives endCursor null.
                    val pageInfo = list.run {
                        this.pageInfo()?.fragments()?.pageInfoFragment()
                    }
                    continuation.resume(
                        CardItemWithPageInfo(
                            edges,
                            pageInfo?.hasNextPage() == true,
                            pageInfo?.endCursor()
                        )
                    )
                } else {
                    // e may be null here if only the list was absent. The result is null rather
                    // than an exception, so getItems never throws for a failed query.
                    Timber.d("【Apollo API Query】getCollectionCardListAsync#error:${e}")
                    continuation.resume(null)
                }
            }
        }
}
