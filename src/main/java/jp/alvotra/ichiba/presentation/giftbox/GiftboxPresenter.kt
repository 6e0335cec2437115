/*
 * Passes view requests to a GiftboxInteractor it builds with itself as output, then routes results
 * back: list results go to the view, and receive-all completion reloads the activity.
 */
package jp.alvotra.ichiba.presentation.giftbox

import jp.alvotra.ichiba.api.GiftBoxesQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity

class GiftboxPresenter(var activity: GiftboxListActivity, var view: GiftboxContracts.View?):
  GiftboxContracts.Presenter,
  GiftboxContracts.InteractorOutput {

  var interactor: GiftboxContracts.Interactor? = GiftboxInteractor(this)

  /**
   * Interactorに処理を委譲してGiftbox一覧を取得する。
   */
  override fun reloadGiftboxList(filter: String, cursor: String?) {
    // The activity serves as the Context for the API call.
    interactor?.getGiftboxList(activity, filter, cursor)
  }

  /**
   * Interactorに処理を委譲してGiftboxから全アイテムを受け取る。
   */
  override fun receiveAllGiftBox() {
    interactor?.receiveAllGiftBox(activity)
  }

  /**
   * [Interactor]の結果を[View.reloadList]へ伝える
   */
  override fun reloadGiftboxListView(giftboxes: GiftBoxesQuery.GiftBoxes?, error: AlvotraError?) {
    view?.reloadList(giftboxes, error)
  }

  /**
   * [Interactor]の結果を受けて画面をリロードする。
   */
  override fun resultReceiveAllGiftBox() {
    // This goes through the activity, not the nullable view, so it still runs when view is null.
    activity.reloadView()
  }
}
