/*
 * Links the member-list view to its interactor: reloadCommunityMembers asks for a page, and the
 * interactor's callback reaches reloadView, which forwards the data or error to the view. Tapping
 * an adapter row opens that member's supporter profile. onDestroy nulls the view, interactor and
 * router, so later callbacks and reload requests do nothing.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.app.Activity
import android.view.View

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment

class CommunityMemberListPresenter(var activity: Activity, var view: CommunityMemberListContracts.View?) : CommunityMemberListContracts.Presenter, CommunityMemberListContracts.InteractorOutput {
    var interactor: CommunityMemberListContracts.Interactor? = CommunityMemberListInteractor(this)
    /**
     * The router gets the view's host activity, or null when the view is not a BaseFragment or its
     * host is not a BaseActivity.
     */
    var router: CommunityMemberListContracts.Router? = activity.let {
        val fragmentActivity = (view as? BaseFragment)?.activity
        CommunityMemberListRouter(fragmentActivity as? BaseActivity)
    }

    override fun onDestroy() {
        view = null
        interactor?.unregister()
        interactor = null
        router?.unregister()
        router = null
    }

    override fun reloadView(data: Any?, error: AlvotraError?) {
        view?.reload(data, error)
    }

    override fun setOnItemClickListener(listView: CommunityMembersListAdapter?, list: ArrayList<CommunityMembersData>) {
        listView?.setOnItemClickListener(object : CommunityMembersListAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                // A position past the end of list gives null, so no transition happens.
                val data = list.getOrNull(position)
                data?.let { TransitionHelper.goSupporterProfile(activity, it.userId, it.slug) }
            }
        })
    }

    override fun reloadCommunityMembers(communityId: String, endCursor: String?) {
        interactor?.getCommunityMembers(activity, communityId, endCursor)
    }

}
