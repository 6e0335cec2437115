/*
 * Loads a user's collection cards page by page from the repository and exposes them as LiveData
 * for a list screen, together with a progress flag, paging info and one-off navigation events.
 * Each repository callback maps the response edges into CardItem objects and posts a RequestState.
 * A first page replaces the list, and a later page is appended to an existing Success list.
 * hasNextPage and endCursor from the last page drive loadMoreCardsIfNeeded, and requestedCursor
 * keeps the same page from being requested twice. The first page is requested from init, so
 * loading starts as soon as the ViewModel is built.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.RequestState
import kotlinx.coroutines.launch
import timber.log.Timber
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class CollectionCardViewModel(app: Application, internal val userId: String) : AndroidViewModel(app) {

    /**
     * Each ViewModel instance creates and owns its own repository.
     */
    val repository = CollectionCardRepository()

    private val _onProgress = MutableLiveData<Boolean>(false)
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    private val _resultState = MutableLiveData<RequestState<CardItem>>()
    val resultState: LiveData<RequestState<CardItem>>
        get() = _resultState

    private val _hasNextPage = MutableLiveData<Boolean>()
    val hasNextPage: LiveData<Boolean>
        get() = _hasNextPage

    private val _endCursor = MutableLiveData<String>()
    val endCursor: LiveData<String>
        get() = _endCursor

    private val _toCardDetail = SingleLiveEvent<CardItem>()
    val toCardDetail: LiveData<CardItem>
        get() = _toCardDetail

    private val _toHelp = SingleLiveEvent<String>()
    val toHelp: LiveData<String>
        get() = _toHelp

    /**
     * Holds the cursor of the last later-page request. It is cleared whenever that request fails,
     * so the same cursor can be requested again. It is marked Volatile because both callers and
     * the repository callback read and write it.
     */
    @Volatile
    private var requestedCursor: String? = null

    init {
        // The first page is requested on construction, so the view does not need to call loadCards
        // itself.
        loadCards()
    }

    fun loadCards(after: String? = null) {
        // A fresh first-page load clears the duplicate-request guard, so paging starts over.
        if (after == null) requestedCursor = null
        viewModelScope.launch {
            // The progress flag is always turned off again in the finally block, even on the early
            // return below.
            showProgress()
            repository.getCollectionCardListAsync(userId, after) { response, e ->
                try {
                    // A failed first page shows Error. A failed later page keeps the current list
                    // and only clears requestedCursor, so scrolling can retry the same cursor.
                    if (response == null || e != null || response.hasErrors()) {
                        Timber.d("【Apollo API Query】getCollectionCardListAsync#error:$e")
                        if (after == null) {
                            _resultState.postValue(RequestState.Error("Invalid Response"))
                        } else {
                            requestedCursor = null
                        }
                        return@getCollectionCardListAsync
                    }

                    Timber.d("【Apollo API Query】getCollectionCardListAsync#response:$response")
                    val edges = response.data?.collectionCard()?.collectionCardList()?.edges()

                    // An empty first page posts Empty; an empty later page leaves the list as is.
                    // hasNextPage and endCursor keep their last values.
                    if (edges == null || edges.isEmpty()) {
                        if (after == null) _resultState.postValue(RequestState.Empty())
                    } else {
                        // The capacity matches the edge count because the loop below adds exactly
                        // one item per edge.
                        val items = ArrayList<CardItem>(edges.size)

                        // Every edge yields an item; a missing fragment falls back to empty values
                        edges.forEach { edge ->
                            val fragment = edge.node()?.fragments()?.collectionCardFragment()
                            val cardVariables = fragment?.cardVariables()?.map {
                                CardVariable(
                                    issueDate = it.issuedDate(),
                                    serialNumber = it.serialNumber(),
                                    autoCanceledAt = it.autoCanceledAt(),
                                    collectionCardId = it.collectionCardId(),
                                    comment = it.comment(),
                                    price = it.price(),
                                    purchasedAt = it.purchasedAt(),
                                    purchaser = it.purchaser().let { purchaser ->
                                        Purchaser(
                                            name = purchaser?.name(),
                                        )
                                    },
                                    seller = it.seller().let { seller ->
                                        Seller(
                                            id = seller?.id(),
                                            name = seller?.name(),
                                        )
                                    },
                                    sellerProfit = it.sellerProfit(),
                                    tradeId = it.tradeId(),
                                )
                            }
                            val audios = fragment?.audios()?.map {
                                CardContent(filePath = it.filePath())
                            }
                            val videos = fragment?.videos()?.map {
                                CardContent(filePath = it.filePath())
                            }
                            val item = CardItem(
                                cardName = fragment?.cardName() ?: "",
                                userName = fragment?.userName() ?: "",
                                image = fragment?.image(),
                                thumbnailImage = fragment?.thumbnailImage(),
                                version = fragment?.version(),
                                cardVariables = cardVariables,
                                audios = audios,
                                videos = videos,
                                withAudios = fragment?.withAudios() ?: false,
                                withVideos = fragment?.withVideos() ?: false,
                                collectionCardSetId = fragment?.collectionCardSetId(),
                                ownerName = fragment?.ownerName() ?: "",
                                communityId = fragment?.communityId(),
                            )
                            items.add(item)
                        }

                        // When a later page arrives and a list is already shown, the pages are
                        // joined: for example, 20 old items plus 10 new items are posted as 30. A
                        // first-page response replaces the old list instead.
                        if (_resultState.value is RequestState.Success<*>) {
                            val oldItems = (_resultState.value as RequestState.Success<CardItem>).data
                            val newDataList: List<CardItem> = if (after != null) {
                                oldItems + items
                            } else {
                                items
                            }
                            _resultState.postValue(RequestState.Success(data = newDataList))
                        } else {
                            // With no Success yet (null, Empty or Error), the fetched items become
                            // the whole list, even for a later page.
                            _resultState.postValue(RequestState.Success(data = items!!))
                        }

                        // A missing pageInfo posts null, which stops loadMoreCardsIfNeeded from
                        // asking for more.
                        _hasNextPage.postValue(response.data?.collectionCard()?.collectionCardList()?.pageInfo()?.fragments()?.pageInfoFragment()?.hasNextPage())
                        _endCursor.postValue(response.data?.collectionCard()?.collectionCardList()?.pageInfo()?.fragments()?.pageInfoFragment()?.endCursor())
                    }
                } catch (e: Exception) {
                    // Any exception thrown while mapping posts Error for either page kind and
                    // releases the cursor guard.
                    requestedCursor = null
                    _resultState.postValue(RequestState.Error(e.message))
                } finally {
                    hideProgress()
                }
            }
        }
    }

    /**
     * Requests the next page only when the server reported one, a cursor is known, and that cursor
     * has not been requested already. For example, two scroll events that both see cursor "c1"
     * send one request.
     */
    fun loadMoreCardsIfNeeded() {
        val cursor = endCursor.value
        if (hasNextPage.value == true && cursor != null && cursor != requestedCursor) {
            requestedCursor = cursor
            loadCards(cursor)
        }
    }

    fun onCardClick(item: CardItem) {
        // The tapped item is posted for the view to open its detail screen.
        _toCardDetail.postValue(item)
    }

    fun onHelpClick() {
        // Posts the fixed help page address for the view to open.
        _toHelp.postValue("https://help.cardapp.example/hc/ja/articles/11158437563289")
    }

    private fun showProgress() {
        // postValue is used so this can be called from the coroutine or from the callback;
        // observers see the change later on the main thread.
        _onProgress.postValue(true)
    }

    private fun hideProgress() {
        _onProgress.postValue(false)
    }
}
