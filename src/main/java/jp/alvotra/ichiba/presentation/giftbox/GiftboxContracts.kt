package jp.alvotra.ichiba.presentation.giftbox

import android.content.Context
import jp.alvotra.ichiba.api.GiftBoxesQuery
import jp.alvotra.ichiba.common.error.AlvotraError

/**
 * The Presenter delegates requests to the Interactor, and results come back through
 * InteractorOutput to the View.
 */
interface GiftboxContracts {
  interface View {
    /**
     * [Interactor]の結果をViewに反映させるためGiftbox一覧をリロードする。
     *
     * @param      giftboxes  The resource
     */
    fun reloadList(giftboxes: GiftBoxesQuery.GiftBoxes?, error: AlvotraError?)

    /**
     * [Interactor]の結果をViewに反映させるため画面をリロードする。
     */
    fun reloadView()
  }

  interface Presenter {
    /**
     * Interactorに処理を委譲してGiftbox一覧を取得する。
     *
     * @param      filter       String フィルタ
     * @param      cursor       String ページングのカーソル
     */
    fun reloadGiftboxList(filter: String, cursor : String?)

    /**
     * Interactorに処理を委譲してGiftboxから全アイテムを受け取る。
     *
     */
    fun receiveAllGiftBox()
  }

  /**
   * Nothing is returned; results are delivered only through InteractorOutput.
   */
  interface Interactor {
    /**
     * Call giftboxes api
     *
     * @param      context      Context コンテキスト
     * @param      filter       String フィルタ
     * @param      cursor       String ページングのカーソル
     */
    fun getGiftboxList(context: Context, filter: String, cursor : String?)

    /**
     * Call giftboxes receive_all api
     *
     * @param      context      Context コンテキスト
     */
    fun receiveAllGiftBox(context: Context)
  }

  /**
   * Implemented by the presenter; the interactor calls these from its API callbacks.
   */
  interface InteractorOutput {
    /**
     * [giftboxes api]の結果を[View.reloadList]へ伝える
     *
     * @param      giftboxes The resource
     */
    fun reloadGiftboxListView(giftboxes: GiftBoxesQuery.GiftBoxes?, error: AlvotraError?)

    /**
     * [receive_all api]の結果を伝えて画面をリロードする。
     */
    fun resultReceiveAllGiftBox()
  }
}
