/*
 * Sits between the community view and CommunityInteractor. The presenter builds its own interactor
 * and passes itself as the output, so both are wired at construction. Requests go to the
 * interactor, and results come back through reloadView and openDrawer, which reach the view only
 * while it is not null. A row click marks that community viewed, and the drawer opens after the
 * update returns.
 */
package jp.alvotra.ichiba.presentation.main.community

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import jp.alvotra.ichiba.api.MyHeroesQuery

class CommunityPresenter(
    var context: Context,
    var view: CommunityContracts.View?
) : CommunityContracts.Presenter, CommunityContracts.InteractorOutput {

    var interactor: CommunityContracts.Interactor? = CommunityInteractor(this)

    override fun reloadMyOwners(cursor: String?) {
        // Pass null for the first page; the result arrives later through reloadView.
        interactor?.getMyOwners(context, cursor)
    }

    override fun reloadView(
        data: MyHeroesQuery.User?,
        errorCode: String?,
        errorMessage: String?,
        isFirstPage: Boolean
    ) {
        view?.reload(data, errorCode, errorMessage, isFirstPage)
    }

    override fun openDrawer() {
        view?.openDrawer()
    }

    override fun setOnItemClickListener(listView: ListView?, userList: ArrayList<FollowData>) {
        // Replaces any earlier click listener. Position indexes userList, so the list must be in
        // the same order as the adapter's items.
        listView?.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Out-of-range positions and null or empty ids are ignored, so no update is sent
                // and no drawer opens.
                userList.getOrNull(position)?.let { data ->
                    data.id?.let { communityId ->
                        if (communityId.isNotEmpty()) {
                            interactor?.updateCommunityViewedAt(context, communityId)
                        }
                    }
                }
            }
        }
    }

}
