/*
 * Connects the profile view to its interactor and router: view requests go unchanged to the
 * interactor or router, and interactor results return through the InteractorOutput methods
 * straight to the view. Each call is skipped silently when its target is null.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.content.Context

import androidx.fragment.app.Fragment

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult

class ProfilePresenter(
    var view: ProfileContracts.View?
) : ProfileContracts.Presenter, ProfileContracts.InteractorOutput {
    /**
     * The interactor reports back to this presenter, which acts as its output.
     */
    var interactor: ProfileContracts.Interactor? = ProfileInteractor(this)
    /**
     * The activity is read once, at construction; if view is not a BaseFragment, or is not yet
     * attached to a BaseActivity, the router holds null and its activity-based navigation does
     * nothing.
     */
    var router: ProfileContracts.Router? =
        ProfileRouter((view as? BaseFragment)?.activity as? BaseActivity)

    override fun reloadView(data: Any?, error: AlvotraError?) {
        view?.reload(data, error)
    }

    override fun loadAvailableRouteSelectionResult(result: RouteSelectionResult?, error: AlvotraError?) {
        view?.loadAvailableRouteSelectionResult(result, error)
    }

    override fun startExternalBrowser(url: String) {
        router?.startExternalBrowser(url)
    }

    override fun reloadCommunity(context: Context, communityId: String) {
        interactor?.getCommunity(context, communityId)
    }

    override fun reloadFollow(context: Context, userId: String, communityId: String) {
        interactor?.isFollow(context, userId, communityId)
    }

    override fun follow(context: Context, communityId: String, isFollow: Boolean, byUserClicked: Boolean) {
        interactor?.follow(context, communityId, isFollow, byUserClicked)
    }

    override fun loadAvailableRouteSelection(communityId: String) {
        interactor?.loadAvailableRouteSelection(communityId)
    }

    override fun clearCacheAll() {
        interactor?.clearCacheAll()
    }

    override fun clearCacheIsFollow() {
        interactor?.clearCacheIsFollow()
    }
    override fun goTalk() {
        router?.goTalk()
    }

    override fun goOwnerProfileTab(tab: OwnerProfileFragmentViewPagerAdapter.Tab, currentFragment: Fragment) {
        router?.goOwnerProfileTab(tab, currentFragment)
    }
}
