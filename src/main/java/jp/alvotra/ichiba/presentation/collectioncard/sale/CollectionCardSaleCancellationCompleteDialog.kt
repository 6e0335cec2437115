/*
 * Fills in the text and button styles of the base CollectionCardTransactionCompleteFragment for a
 * stopped listing. The card comes in through the arguments Bundle that newInstance sets, and its
 * owner and card names make up the description. Closing the dialog ends the host activity with a
 * result, but only when that host is CollectionCardSaleCancellationActivity.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.os.Bundle
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleCancellationCompleteDialog: CollectionCardTransactionCompleteFragment(){

    companion object{
        private const val KEY_CARD_ITEM = "card_item"

        fun newInstance(cardItem: CardItem): CollectionCardSaleCancellationCompleteDialog {
            val fragment = CollectionCardSaleCancellationCompleteDialog()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CARD_ITEM, cardItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, because arguments are attached after the constructor runs; reading them at
     * construction would always throw.
     */
    override val cardItem: CardItem by lazy {
        arguments?.getSerializable(KEY_CARD_ITEM) as? CardItem
            ?: throw NullPointerException("CollectionCardTransactionHistoryItem is not null")
    }

    override val title: String
            = "出品を停止しました"
    override val description: String by lazy {
        "${cardItem.ownerName}「${cardItem.cardName}」の出品を停止しました。"
    }
    override val nextActionStyle = NextActionStyle("", false, null)
    override val closeActionStyle: CloseActionStyle by lazy {
        CloseActionStyle(IchibaApplication.appContext.getString(R.string.btn_close)
        ) {
            // With any other host activity, the close action does nothing here.
            val activity = requireActivity()
            if (activity is CollectionCardSaleCancellationActivity) {
                activity.finishForResult()
            }
        }
    }
}
