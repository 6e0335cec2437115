/*
 * Turns the card page's click handlers into LiveData signals that CardContentFragment observes.
 * The signals are an image path for the enlarged view, a CardItem for the sale or cancellation
 * screen, and a finish flag. The sell handler chooses between sale and cancellation based on
 * whether the selected variation already has a tradeId.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CardContentViewModel(app: Application) : AndroidViewModel(app) {

    private val _showEnlargedImageDialog = MutableLiveData<String>()
    val showEnlargedImageDialog: LiveData<String> get() = _showEnlargedImageDialog
    private val _toSale = MutableLiveData<CardItem>()
    val toSale: LiveData<CardItem> get() = _toSale
    private val _toSaleCancel = MutableLiveData<CardItem>()
    val toSaleCancel: LiveData<CardItem> get() = _toSaleCancel
    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> get() = _finish

    fun onImageClick(imageFilePath: String?) {
        // A null path emits nothing, so no dialog opens.
        imageFilePath ?: return
        _showEnlargedImageDialog.value = imageFilePath
    }

    /**
     * Setting the value to true is the whole signal; observers ignore the Boolean.
     */
    fun onOutsideClick() {
        _finish.value = true
    }

    fun onSellButtonClick(card: CardItem?, position: Int?) {
        // Both card and position are required; without either, the tap does nothing.
        card ?: return
        position ?: return
        // For example, position 1 in a three-variation card selects the second variation. An
        // out-of-range position yields null, so the new item has no variations and, with tradeId
        // null, goes to sale.
        val cardVariable = card.cardVariables?.getOrNull(position)
        val tradeId = cardVariable?.tradeId
        // The arguments are positional, so their order must match CardItem's constructor. Every
        // field is copied except cardVariables, which is cut down to the selected variation only.
        val newCardItem = CardItem(
            card.cardName,
            card.userName,
            card.image,
            card.thumbnailImage,
            cardVariable?.let { listOf(it) },
            card.version,
            card.audios,
            card.videos,
            card.withAudios,
            card.withVideos,
            card.collectionCardSetId,
            card.ownerName,
            card.communityId
        )

        // TODO 動画・音声の停止処理
        if (tradeId == null) {
            _toSale.value = newCardItem
        } else {
            _toSaleCancel.value = newCardItem
        }
    }
}
