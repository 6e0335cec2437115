/*
 * Opens the token gift menu for a comment and links its two actions to the adapter: sending a gift
 * or showing the token list. Both callbacks are set before the dialog is shown. Gifting requires
 * agreement to the terms, and once that agreement is saved, later gifts skip the terms dialog.
 */
package jp.alvotra.ichiba.common.adapter

import android.view.View
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment

/**
 * トークンギフトイベント
 */
class TokenGiftClickListener(
    private val adapter: ReplyListAdapter,
    private val token: String,
    private val isGiftableToken: Boolean,
    private val isShowableTokenList: Boolean,
    private val data: CommentData,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // トークンギフトメニューの表示
        val menuDialogFragment =
            TokenGiftMenuDialogFragment.newInstance(token, isGiftableToken, isShowableTokenList)
        menuDialogFragment.onClickGiftToken = {
            if (CommonHelper.hasTokenGiftAgreed()) {
                adapter.showTokenGift(data)
            } else {
                // The agreement is saved only when the terms callback runs, right after the gift
                // screen is opened.
                adapter.showTokenGiftTerms {
                    adapter.showTokenGift(data)
                    CommonHelper.saveTokenGiftAgreed()
                }
            }
        }
        menuDialogFragment.onClickShowList = {
            adapter.showTokenList(data)
        }
        menuDialogFragment.show(adapter.baseActivity.supportFragmentManager,
            "TokenGiftMenuDialogFragment")
    }
}
