/*
 * Holds the preview state for the activity. It starts one preview load in init from the set id,
 * maps the returned GraphQL fragment into a CardItem, and exposes that item and a progress flag as
 * read-only LiveData. The progress flag goes true before the repository call and false after the
 * callback has posted its result, whether the load succeeded or failed. Every write uses postValue
 * because the repository callback may run off the main thread. With a null set id nothing is
 * loaded, and neither LiveData ever receives a value.
 */
package jp.alvotra.ichiba.presentation.collectioncard.preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable
import jp.alvotra.ichiba.presentation.collectioncard.list.Purchaser
import jp.alvotra.ichiba.presentation.collectioncard.list.Seller
import kotlinx.coroutines.launch
import timber.log.Timber

class DebugPreviewViewModel(
    private val app: Application,
    setId: String?,
) : AndroidViewModel(app) {
    private val repository = DebugPreviewRepository()
    /**
     * Being internal rather than private, this can be written directly by code in the same module.
     * previewItem below is the read-only view the activity observes.
     */
    internal val _previewItem: MutableLiveData<CardItem?> = MutableLiveData()
    private val _onProgress: MutableLiveData<Boolean> = MutableLiveData()

    val previewItem: LiveData<CardItem?> = _previewItem
    val onProgress: LiveData<Boolean> = _onProgress

    init {
        // Runs once per view model instance, and the activity's ViewModelProvider keeps that
        // instance across configuration changes.
        loadPreview(setId)
    }

    private fun loadPreview(setId: String?) {
        setId?.let {
            // The true flag is posted from a coroutine on viewModelScope, which is cancelled along
            // with the view model. The query below is enqueued right away without waiting for it.
            viewModelScope.launch {
                showProgress()
            }
            // Both a null error and a non-null fragment are required here. A successful response
            // whose data path was null falls to the else branch exactly like a failure.
            repository.getCollectionCardPreviewAsync(setId) { cardPreviewFragment, alvotraError ->
                if (alvotraError == null && cardPreviewFragment != null) {
                    Timber.d("【Apollo API Query】getCollectionCardPreviewAsync#previewDataFragment:$cardPreviewFragment")
                    val cardVariables = mutableListOf<CardVariable>()
                    // map is used only for its side effect. Each API variable becomes one
                    // CardVariable in the same order, and an empty source gives an empty list. A
                    // Purchaser and a Seller are always built, with null fields when the API value
                    // is null.
                    cardPreviewFragment.cardVariables().map {
                        cardVariables.add(
                            CardVariable(
                                issueDate = it.issuedDate(),
                                serialNumber = it.serialNumber(),
                                autoCanceledAt = it.autoCanceledAt(),
                                collectionCardId = it.collectionCardId(),
                                comment = it.comment(),
                                price = it.price(),
                                purchasedAt = it.purchasedAt(),
                                purchaser = Purchaser(it.purchaser()?.name()),
                                seller = Seller(it.seller()?.id(), it.seller()?.name()),
                                sellerProfit = it.sellerProfit(),
                                tradeId = it.tradeId()
                            )
                        )
                    }
                    // An absent audio or video list stays null instead of becoming empty, so
                    // CardItem receives null for that field.
                    val audioContents =
                        cardPreviewFragment.audios()?.map { CardContent(it.filePath()) }
                    val videoContents =
                        cardPreviewFragment.videos()?.map { CardContent(it.filePath()) }
                    // postValue is used rather than setValue because this callback is not
                    // guaranteed to run on the main thread.
                    _previewItem.postValue(
                        CardItem(
                            cardName = cardPreviewFragment.cardName(),
                            userName = cardPreviewFragment.userName(),
                            image = cardPreviewFragment.image(),
                            thumbnailImage = cardPreviewFragment.thumbnailImage(),
                            cardVariables = cardVariables,
                            version = cardPreviewFragment.version(),
                            audios = audioContents,
                            videos = videoContents,
                            withAudios = cardPreviewFragment.withAudios(),
                            withVideos = cardPreviewFragment.withVideos(),
                            collectionCardSetId = cardPreviewFragment.collectionCardSetId(),
                            ownerName = cardPreviewFragment.ownerName(),
                            communityId = cardPreviewFragment.communityId()
                        )
                    )
                } else {
                    Timber.d("【Apollo API Query】getCollectionCardPreviewAsync#error:$alvotraError")
                    // A null value tells the activity to add no fragment. The error itself is only
                    // logged.
                    _previewItem.postValue(null)
                }
                // Runs after either branch, so the loading indicator clears on success and on
                // failure alike.
                viewModelScope.launch {
                    hideProgress()
                }
            }
        }
    }

    private fun showProgress() {
        _onProgress.postValue(true)
    }


    /**
     * Public, unlike showProgress, so the flag can also be cleared from outside this class.
     */
    fun hideProgress() {
        _onProgress.postValue(false)
    }

}
