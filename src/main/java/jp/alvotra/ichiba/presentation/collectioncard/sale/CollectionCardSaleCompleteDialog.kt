/*
 * Shows the completion dialog after a card is listed for sale. The card goes into the fragment
 * arguments through newInstance and is read back lazily. The description adds the first variable's
 * auto cancel date as yyyy/MM/dd, or nothing when that date is missing or strToDate returns null.
 * Closing finishes the host activity with its result only when that activity is a
 * CollectionCardSaleActivity.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.os.Bundle

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleCompleteDialog : CollectionCardTransactionCompleteFragment() {
    companion object {
        private const val KEY_CARD_ITEM = "card_item"

        fun newInstance(cardItem: CardItem): CollectionCardSaleCompleteDialog =
            CollectionCardSaleCompleteDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CARD_ITEM, cardItem)
                }
            }
    }

    /**
     * Lazy because newInstance sets the arguments in apply, after construction. Throws when the
     * dialog was built without newInstance.
     */
    override val cardItem: CardItem by lazy {
        arguments?.getSerializable(KEY_CARD_ITEM) as? CardItem
            ?: throw NullPointerException("CollectionCardTransactionHistoryItem is not null")
    }

    override val title: String = "コレクションを出品しました"

    override val description: String by lazy {
        val autoCanceledAt = cardItem.cardVariables?.getOrNull(0)?.autoCanceledAt ?: ""
        val autoCanceledDateStr = CommonHelper.strToDate(autoCanceledAt)?.let {
            CommonHelper.dateToStr(it, "yyyy/MM/dd")
        } ?: ""

        "${cardItem.ownerName}「${cardItem.cardName}」を出品しました。出品のキャンセルは" +
            "コレクションの詳細画面からできます。\n出品停止予定日：$autoCanceledDateStr"
    }

    override val nextActionStyle = NextActionStyle("", false, null)

    override val closeActionStyle: CloseActionStyle by lazy {
        CloseActionStyle(IchibaApplication.appContext.getString(R.string.btn_close)) {
            (requireActivity() as? CollectionCardSaleActivity)?.finishForResult()
        }
    }
}
