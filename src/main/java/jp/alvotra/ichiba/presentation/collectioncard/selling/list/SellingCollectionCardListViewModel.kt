/*
 * Loads pages of purchasable collection cards for one community through the repository, turns each
 * response node into a CardItem, and exposes the list and progress state as LiveData. The init
 * block requests the first page with the default sort and filter. Later pages reuse the stored
 * sort/filter and end cursor and are appended; a new sort/filter or a reload replaces the list.
 * Card clicks become one-shot events that open either sale cancellation or card detail, depending
 * on whether the card's seller is the repository's current user.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.api.PurchasableCollectionCardQuery
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable
import jp.alvotra.ichiba.presentation.collectioncard.list.Seller
import jp.alvotra.ichiba.presentation.collectioncard.repository.SellingCollectionCardRepository
import jp.alvotra.ichiba.presentation.collectioncard.selling.model.SortFilterData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class SellingCollectionCardListViewModel(
    app: Application,
    val communityId: String
) :
    AndroidViewModel(app) {
    private val repository = SellingCollectionCardRepository(app.applicationContext)

    private val _items = MutableLiveData<List<CardItem>>(listOf())
    val items: LiveData<List<CardItem>>
        get() = _items
    private val _onProgress = MutableLiveData<Boolean>(false)
    val onProgress: LiveData<Boolean>
        get() = _onProgress
    /**
     * Set in showProgress and cleared in hideProgress; loadPurchasableCollectionCardIfNeeded
     * claims it with compareAndSet so that only one page request starts at a time.
     */
    private val loading = AtomicBoolean(false)
    private val _refreshing = MutableLiveData<Boolean>(false)
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    private val defaultSortFilterData = SortFilterData()
    private val sortFilterData: MutableLiveData<SortFilterData> = MutableLiveData(defaultSortFilterData)
    /**
     * Both come from the last successful response and stay null until then, so no further page can
     * be requested before the first page arrives.
     */
    private val hasNextPage = MutableLiveData<Boolean>()
    private val endCursor = MutableLiveData<String>()

    private val _toCardDetail = SingleLiveEvent<CardItem?>()
    val toCardDetail: LiveData<CardItem?>
        get() = _toCardDetail

    private val _toCardSaleCancellation = SingleLiveEvent<CardItem?>()
    val toCardSaleCancellation: LiveData<CardItem?>
        get() = _toCardSaleCancellation

    fun onClickCard(item: CardItem) {
        // Only the first card variable's seller is compared; an item with no variables has a null
        // id here.
        val sellerUserId = item.cardVariables?.firstOrNull()?.seller?.id
        if (sellerUserId == repository.userId) {
            // Current user is the seller
            _toCardSaleCancellation.postValue(item)
        } else {
            // Current user is not the seller
            _toCardDetail.postValue(item)
        }
    }

    private val _showSortFilterDialog = SingleLiveEvent<SortFilterData?>()
    val showSortFilterDialog: LiveData<SortFilterData?>
        get() = _showSortFilterDialog

    fun onClickSortFilter() {
        _showSortFilterDialog.postValue(sortFilterData.value)
    }

    private val _updateSortFilterIcon = MutableLiveData<Boolean>()
    val updateSortFilterIcon: LiveData<Boolean>
        get() = _updateSortFilterIcon

    fun onCompleteSortFilter(sortFilterData: SortFilterData) {
        // True whenever the chosen data is not equal to the defaults, so the icon can show that a
        // sort or filter is active.
        _updateSortFilterIcon.postValue(sortFilterData != defaultSortFilterData)
    }

    fun loadPurchasableCollectionCard(sortFilterData: SortFilterData, after: String? = null) {
        showProgress()
        // Stored before the request so that paging and reload reuse it; setValue must run on the
        // main thread.
        this.sortFilterData.value = sortFilterData
        repository.getPurchasableCollectionCardAsync(communityId, sortFilterData, after) { list, e ->
            if (e == null && list != null) {
                Timber.d("【Apollo API Query】getPurchasableCollectionCardAsync#list:$list")
                // Each edge is mapped in its own async block, and awaitAll returns the results in
                // edge order. With a cursor, a 20-item list plus a 10-item page becomes 30 items.
                viewModelScope.launch {
                    val newItems = list.edges()?.map { edge ->
                        async { createCardItem(edge.node()) }
                    }?.awaitAll() ?: listOf()
                    // Append to the current items when loading a following page
                    val items = if (after != null) _items.value?.plus(newItems) else newItems
                    _items.postValue(items)
                }
                // Paging info is posted at once, without waiting for the mapping coroutine above.
                val pageInfo = list.pageInfo()
                hasNextPage.postValue(pageInfo?.fragments()?.pageInfoFragment()?.hasNextPage())
                endCursor.postValue(pageInfo?.fragments()?.pageInfoFragment()?.endCursor())
            } else {
                Timber.d("【Apollo API Query】getPurchasableCollectionCardAsync#error:$e")
            }
            // Runs on both success and error, so a failed page still releases the loading flag and
            // allows a later attempt.
            hideProgress()
        }
    }

    fun loadPurchasableCollectionCardIfNeeded() {
        // All three checks must pass, and the compareAndSet only wins if no other request holds
        // the flag.
        if (hasNextPage.value == true && _onProgress.value == false && loading.compareAndSet(false, true)) {
            this.sortFilterData.value?.let { sortFilterData ->
                loadPurchasableCollectionCard(sortFilterData, endCursor.value)
            }
        }
    }

    fun reloadPurchasableCollectionCard() {
        this.sortFilterData.value?.let { sortFilterData ->
            _refreshing.postValue(false)
            loadPurchasableCollectionCard(sortFilterData)
        }
    }

    /**
     * Keeps only the first card variable; missing names become "" and missing audio/video flags
     * become false, so a null node still yields an item.
     */
    private fun createCardItem(node: PurchasableCollectionCardQuery.Node?): CardItem {
        val cardFragment = node?.fragments()?.collectionCardFragment()
        val cardVariable = cardFragment?.cardVariables()?.firstOrNull()?.let { v ->
            CardVariable(
                v.issuedDate(),
                v.serialNumber(),
                v.autoCanceledAt(),
                v.collectionCardId(),
                v.comment(),
                v.price(),
                v.purchasedAt(),
                null,
                Seller(
                    v.seller()?.id(),
                    v.seller()?.name()
                ),
                v.sellerProfit(),
                v.tradeId()
            )
        }
        return CardItem(
            cardFragment?.cardName() ?: "",
            cardFragment?.userName() ?: "",
            cardFragment?.image(),
            cardFragment?.thumbnailImage(),
            cardVariable?.let { listOf(it) },
            cardFragment?.version(),
            cardFragment?.audios()?.map { CardContent(it.filePath()) },
            cardFragment?.videos()?.map { CardContent(it.filePath()) },
            cardFragment?.withAudios() ?: false,
            cardFragment?.withVideos() ?: false,
            cardFragment?.collectionCardSetId(),
            cardFragment?.ownerName() ?: "",
            cardFragment?.communityId()
        )
    }

    private fun hideProgress() {
        loading.set(false)
        _onProgress.postValue(false)
    }

    private fun showProgress() {
        loading.set(true)
        _onProgress.postValue(true)
    }

    /**
     * Placed after every property so that the repository and LiveData fields are initialised
     * before the first load uses them.
     */
    init {
        loadPurchasableCollectionCard(defaultSortFilterData)
    }
}
