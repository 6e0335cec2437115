/*
 * Loads a community's collection cards page by page from the repository. It exposes them, with
 * progress, navigation and menu state, as LiveData for a screen. The first page is requested from
 * init. Each response replaces or extends the list and stores its page info, so
 * loadCommunityCollectionCardIfNeeded can ask for the next page with the saved end cursor. The
 * loading flag and onProgress stop a second page request from starting while one runs, and
 * one-shot events carry card taps and the FAB menu.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.api.CommunityCollectionCardQuery
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.community.model.MenuData
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable
import jp.alvotra.ichiba.presentation.collectioncard.list.Purchaser
import jp.alvotra.ichiba.presentation.collectioncard.list.Seller
import jp.alvotra.ichiba.presentation.collectioncard.repository.CommunityCollectionCardRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class CommunityCollectionCardViewModel(
  app: Application,
  private val communityId: String
) : AndroidViewModel(app) {

  private val repository = CommunityCollectionCardRepository(app.applicationContext)

  val items: LiveData<List<CardItem>>
    get() = _items

  val onProgress: LiveData<Boolean>
    get() = _onProgress

  val refreshing: LiveData<Boolean>
    get() = _refreshing

  val toCardDetail: LiveData<CardItem>
    get() = _toCardDetail

  val showMenu: LiveData<MenuData>
    get() = _showMenu

  val fabVisibility: LiveData<Boolean>
    get() = _fabVisibility

  // region ページネーション
  private val _items = MutableLiveData<List<CardItem>>(emptyList())
  private val _onProgress = MutableLiveData(false)
  /**
   * Set by compareAndSet in loadCommunityCollectionCardIfNeeded so only one caller can start a
   * page load, and cleared in hideProgress once the repository callback has run.
   */
  private val loading = AtomicBoolean(false)
  private val _refreshing = MutableLiveData(false)

  /**
   * Stays null until the first response arrives, so no next-page request can start before the
   * first page has loaded.
   */
  private val hasNextPage = MutableLiveData<Boolean?>()
  private val endCursor = MutableLiveData<String?>()
  // endregion ページネーション

  private val _toCardDetail = SingleLiveEvent<CardItem>()
  private val _showMenu = SingleLiveEvent<MenuData>()
  private val _fabVisibility = MutableLiveData(true)
  private val _auctionSellingCards = MutableLiveData(false)

  val auctionSellingCards: LiveData<Boolean>
    get() = _auctionSellingCards

  init {
    loadCommunityCollectionCard()
  }

  fun onClickCard(item: CardItem) {
    _toCardDetail.postValue(item)
  }

  fun onClickFab() {
    // Both values start non-null, so the menu normally opens and reports whether auction selling
    // is on and whether at least one card is loaded.
    val auction = _auctionSellingCards.value ?: return
    val itemList = _items.value ?: return
    _showMenu.postValue(MenuData(auction, itemList.isNotEmpty()))
  }

  fun onOpenCollectionCardDetail() {
    _fabVisibility.postValue(false)
  }

  fun onCloseCollectionCardDetail() {
    _fabVisibility.postValue(true)
  }

  /**
   * Empties the list and clears the refreshing flag, then fetches from the first page because no
   * cursor is passed.
   */
  fun reloadCommunityCollectionCard() {
    // 既存のリストを削除
    _items.postValue(emptyList())
    _refreshing.postValue(false)
    loadCommunityCollectionCard()
  }

  fun loadCommunityCollectionCardIfNeeded() {
    // All three checks must pass. For example, with hasNextPage true, no visible progress and the
    // flag won, a stored cursor "c1" requests the page after "c1".
    val hasNext = hasNextPage.value ?: return
    if (hasNext && _onProgress.value == false && loading.compareAndSet(false, true)) {
      loadCommunityCollectionCard(endCursor.value)
    }
  }

  /**
   * A null after fetches the first page and replaces the list, while a non-null cursor appends the
   * new cards to the current list.
   */
  fun loadCommunityCollectionCard(after: String? = null) {
    showProgress()
    repository.getCommunityCollectionCardAsync(communityId, after) { response, e ->
      when {
        e == null && communityId != null -> {
          Timber.d("【Apollo API Query】getCommunityCollectionCardAsync#collectionCard:$response")
          // A missing response falls back to false.
          _auctionSellingCards.postValue(response?.auctionSellingCards() ?: false)
          val collectionCardList = response?.collectionCardList()
          viewModelScope.launch {
            // Each edge is mapped in its own async task, and awaitAll returns results in edge
            // order, so the list keeps the server's order.
            val newList = collectionCardList?.edges()?.map { edge ->
              async { createCardItem(edge.node()) }
            }?.awaitAll() ?: emptyList()

            if (after != null) {
              _items.postValue(_items.value?.let { list -> list + newList })
            } else {
              // 新規取得の場合
              _items.postValue(newList)
            }
          }
          // Page info is posted right away, outside the coroutine. A missing page info leaves
          // hasNextPage null, which stops further paging.
          val pageInfo = collectionCardList?.pageInfo()
          hasNextPage.postValue(pageInfo?.fragments()?.pageInfoFragment()?.hasNextPage())
          endCursor.postValue(pageInfo?.fragments()?.pageInfoFragment()?.endCursor())
        }
        else -> {
          // On error the list and page info keep their previous values.
          Timber.d("【Apollo API Query】getCommunityCollectionCardAsync#error:$e")
        }
      }
      // Runs on both success and error, which releases the loading flag for the next request.
      hideProgress()
    }
  }

  /**
   * A null node or fragment yields a card with empty name fields, false media flags, and null
   * lists and ids.
   */
  private fun createCardItem(node: CommunityCollectionCardQuery.Node?): CardItem {
    val collectionCard = node?.fragments()?.collectionCardFragment()
    val cardVariables = collectionCard?.cardVariables()?.map { node ->
      CardVariable(
        issueDate = node.issuedDate(),
        serialNumber = node.serialNumber(),
        autoCanceledAt = node.autoCanceledAt(),
        collectionCardId = node.collectionCardId(),
        comment = node.comment(),
        price = node.price(),
        purchasedAt = node.purchasedAt(),
        purchaser = Purchaser(name = node.purchaser()?.name()),
        seller = Seller(id = node.seller()?.id(), name = node.seller()?.name()),
        sellerProfit = node.sellerProfit(),
        tradeId = node.tradeId()
      )
    }
    val audios = collectionCard?.audios()?.map { CardContent(it.filePath()) }
    val videos = collectionCard?.videos()?.map { CardContent(it.filePath()) }
    return CardItem(
      cardName = collectionCard?.cardName() ?: "",
      userName = collectionCard?.userName() ?: "",
      image = collectionCard?.image(),
      thumbnailImage = collectionCard?.thumbnailImage(),
      cardVariables = cardVariables,
      version = collectionCard?.version(),
      audios = audios,
      videos = videos,
      withAudios = collectionCard?.withAudios() ?: false,
      withVideos = collectionCard?.withVideos() ?: false,
      collectionCardSetId = collectionCard?.collectionCardSetId(),
      ownerName = collectionCard?.ownerName() ?: "",
      communityId = collectionCard?.communityId()
    )
  }

  private fun showProgress() {
    loading.set(true)
    _onProgress.postValue(true)
  }

  private fun hideProgress() {
    loading.set(false)
    _onProgress.postValue(false)
  }
}
