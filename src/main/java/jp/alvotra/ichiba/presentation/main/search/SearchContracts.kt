/*
 * Declares the contracts for the search screen's layers: a View that shows results, a Presenter
 * that takes its calls, an Interactor that fetches data, an InteractorOutput that receives what
 * the Interactor fetched, and a Router that opens other screens. The Interactor's output methods
 * mirror the View's two callbacks in their parameters, so a list result or a route-selection
 * result can be handed on unchanged. List data travels as Any?, so each receiver must check its
 * type before using it.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.content.Context
import android.widget.ListView

import java.util.ArrayList

import jp.alvotra.ichiba.common.adapter.OwnerCardData
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

interface SearchContracts {

    /**
     * Both callbacks carry a nullable result together with a nullable error, so an implementation
     * must handle either one being absent.
     */
    interface View {

        /**
         * reload tabData view
         */
        fun reload(data: Any?, error: AlvotraError?, isFirstPage: Boolean)

        /**
         * 購読アクションスロットの表示制御に必要な情報をViewに返す
         */
        fun loadAvailableRouteSelectionResult(result: SearchRouteSelectionResult?, error: AlvotraError?)
    }

    interface Presenter {

        /**
         * set owner card click
         */
        fun setOnOwnerItemClickListener(listView: ListView?,
                                        listItems: ArrayList<OwnerCardData>, from: String?)

        /**
         * set category item click
         */
        fun setCategoryOnItemClickListener(listView: SearchCategoryListAdapter?, listItems: List<SearchData>)


        /**
         * The cursor-taking calls page through results; in SearchInteractor a null cursor marks
         * the request as the first page.
         */
        fun reloadOwnerCard(filter: String, src: String?, cursor: String?)

        fun reloadCategory(cursor: String?)

        fun searchOwnerCard(word: String, cursor: String?)

        /**
         *　検索画面の表示
         */
        fun goSearchResult(word: String)

        /**
         * タークタブの表示
         */
        fun goTalk()

        /**
         * ownerプロフィールページの表示
         */
        fun goOwnerProfile(tab: OwnerProfileFragmentViewPagerAdapter.Tab, communityId: String, ownerId: String, ownerName: String, slug: String)

        /**
         * 購読アクションスロットの表示制御に必要な情報の取得
         */
        fun loadAvailableRouteSelection(communityId: String)
    }

    /**
     * These methods return nothing, so callers get their results later through InteractorOutput
     * rather than from the call.
     */
    interface Interactor {
        /*
            リスト取得
         */
        fun getOwnerCard(context: Context, filter: String, cursor: String?)

        /**
         * カテゴリーリスト取得
         */
        fun getCategoryList(context: Context, cursor: String?)

        /**
         * 向こう選択カテゴリーによるカード取得
         */
        fun getCategory(context: Context, slug: String, cursor: String?)

        /**
         * キーワード検索
         */
        fun searchOwnerCard(context: Context, word: String, cursor: String?)

        /**
         * 購読アクションスロットの表示制御に必要な情報を取得
         */
        fun loadAvailableRouteSelection(communityId: String)
    }

    interface InteractorOutput {
        /*
            リストの初回表示
         */
        fun reloadView(data: Any?, error: AlvotraError?, isFirstPage: Boolean)

        /**
         * 購読アクションスロットの表示制御に必要な情報を受け取る
         */
        fun loadAvailableRouteSelectionResult(result: SearchRouteSelectionResult?, error: AlvotraError?)
    }

    /**
     * Router methods return nothing, so opening a screen gives no result back to the caller.
     */
    interface Router {

        fun goHomeCategory(id: String, title: String)

        /**
         * 　ownerの詳細画面
         */
        fun goOwnerProfile(tab: OwnerProfileFragmentViewPagerAdapter.Tab, communityId: String, ownerId: String, ownerName: String, slug: String)

        fun goSearchResult(word: String)

        fun goTalk()
    }

}
