/*
 * Shows the purchase-complete dialog for a bought card, built through newInstance, which stores
 * the CardItem in the fragment arguments. Its lazy properties read those arguments the first time
 * onCreateView reads them. The next button opens the collection list for the stored user ID and
 * then closes the host detail screen. The close button only closes the host detail screen.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.detail

import android.os.Bundle

import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardTransactionCompleteFragment

class CollectionCardPurchaseCompleteDialog : CollectionCardTransactionCompleteFragment() {

    companion object {

        private const val KEY_CARD_ITEM = "card_item"

        /**
         * Use this factory, because a dialog made with the plain constructor has no arguments, and
         * reading cardItem would then throw.
         */
        fun newInstance(item: CardItem): CollectionCardPurchaseCompleteDialog {
            val collectionCardPurchaseCompleteDialog = CollectionCardPurchaseCompleteDialog()
            val bundle = Bundle()
            bundle.putSerializable(KEY_CARD_ITEM, item)
            collectionCardPurchaseCompleteDialog.arguments = bundle
            return collectionCardPurchaseCompleteDialog
        }
    }

    /**
     * Lazy because arguments can be read only after construction; a missing or wrongly typed value
     * throws when the description is first read.
     */
    override val cardItem: CardItem by lazy {
        arguments?.getSerializable(KEY_CARD_ITEM) as? CardItem
            ?: throw NullPointerException("CollectionCardTransactionHistoryItem is not null")
    }

    override val title: String = "コレクションを購入しました"

    /**
     * Depends on cardItem, so it is also lazy and is built when onCreateView reads it.
     */
    override val description: String by lazy {
        "${cardItem.ownerName}「${cardItem.cardName}」を購入しました。購入したコレクションは、アカウントメニューの「コレクションリスト」から確認できます。"
    }

    override val nextActionStyle: NextActionStyle by lazy {
        NextActionStyle(
            text = "コレクションリストを見る",
            isVisible = true,
            action = {
                UserInfoPreferencesHelper.getUserId()?.let { userId ->
                    CollectionCardActivity.createIntent(
                        requireContext(),
                        userId
                    ).also { startActivity(it) }
                    // Runs after startActivity, so the list opens while the detail screen closes.
                    finishCurrentActivity()
                }
            }
        )
    }

    override val closeActionStyle: CloseActionStyle by lazy {
        CloseActionStyle(
            text = "出品中のコレクションへ戻る",
            action = {
                finishCurrentActivity()
            }
        )
    }

    /**
     * Acts only when the host is a SellingCollectionCardDetailActivity; any other host is left
     * open.
     */
    private fun finishCurrentActivity() {
        (requireActivity() as? SellingCollectionCardDetailActivity)?.finishForResult()
    }
}
