/*
 * Calls the gift box API through ApiHelper and passes each callback's result to output, which
 * GiftboxPresenter sets to itself.
 */
package jp.alvotra.ichiba.presentation.giftbox

import android.content.Context
import jp.alvotra.ichiba.common.helper.ApiHelper

class GiftboxInteractor(var output: GiftboxContracts.InteractorOutput?) : GiftboxContracts.Interactor {

  /**
   * Call giftboxes api
   */
  override fun getGiftboxList(context: Context, filter: String, cursor: String?) {
    ApiHelper.getGiftBoxes(context, filter, cursor) { giftboxes, error ->
      output?.reloadGiftboxListView(giftboxes, error)
    }
  }

  /**
   * Call giftboxes receive_all api
   */
  override fun receiveAllGiftBox(context: Context) {
    ApiHelper.receiveAllGiftBox(context) {
      // The callback's result is not passed on; output only learns that the call finished, and a
      // null output drops it.
      output?.resultReceiveAllGiftBox()
    }
  }

}
