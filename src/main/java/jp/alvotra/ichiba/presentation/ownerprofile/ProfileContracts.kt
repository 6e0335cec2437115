/*
 * Declares the contracts between the profile screen's layers. The View shows results. The
 * Presenter takes user actions and splits them into data work and navigation. The Interactor
 * performs the data work, InteractorOutput carries its results back, and the Router handles screen
 * changes. Interactor methods declare no return values, so their results have to arrive through a
 * callback path such as InteractorOutput.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.content.Context

import androidx.fragment.app.Fragment

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult

/*
 * Profileの中間処理
 * Viewとロジックの処理を分離
 */
interface ProfileContracts {

    interface View {
        /**
         * data is typed Any?, so an implementation must check or cast it to the type it expects.
         * It is paired with error.
         */
        fun reload(data: Any?, error: AlvotraError?)
        fun loadAvailableRouteSelectionResult(result: RouteSelectionResult?, error: AlvotraError?)
    }

    /**
     * The data methods line up with the Interactor's methods under the same or renamed names, and
     * the navigation methods share their signatures with the Router.
     */
    interface Presenter {
        fun reloadCommunity(context: Context, communityId: String)
        fun reloadFollow(context: Context, userId: String, communityId: String)
        fun follow(context: Context, communityId: String, isFollow: Boolean, byUserClicked: Boolean)
        fun loadAvailableRouteSelection(communityId: String)
        fun goOwnerProfileTab(tab: OwnerProfileFragmentViewPagerAdapter.Tab, currentFragment: Fragment)
        fun goTalk()
        fun startExternalBrowser(url: String)
        fun clearCacheIsFollow()
        fun clearCacheAll()
    }

    interface Interactor {
        fun getCommunity(context: Context, communityId: String)
        fun isFollow(context: Context, userId: String, communityId: String)
        fun follow(
            context: Context,
            communityId: String,
            isFollow: Boolean,
            byUserClicked: Boolean
        )
        fun loadAvailableRouteSelection(communityId: String)
        fun clearCacheIsFollow()
        fun clearCacheAll()
    }

    /**
     * Its methods take the same parameters as View.reload and
     * View.loadAvailableRouteSelectionResult, so an implementation can forward results straight to
     * the View.
     */
    interface InteractorOutput {
        fun reloadView(data: Any?, error: AlvotraError?)
        fun loadAvailableRouteSelectionResult(result: RouteSelectionResult?, error: AlvotraError?)
    }

    interface Router {
        fun goOwnerProfileTab(tab: OwnerProfileFragmentViewPagerAdapter.Tab, currentFragment: Fragment)
        fun goTalk()
        fun startExternalBrowser(url: String)
    }
}
