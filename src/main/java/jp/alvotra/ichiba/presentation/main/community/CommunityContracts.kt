/*
 * Declares the roles of the community screen. The presenter sends loads and viewed-at updates to
 * the interactor. The interactor reports back through InteractorOutput, which the presenter passes
 * on to the view.
 */
package jp.alvotra.ichiba.presentation.main.community

import android.content.Context
import android.widget.ListView

import jp.alvotra.ichiba.api.MyHeroesQuery

interface CommunityContracts {

    interface View {
        /**
         * isFirstPage is true when the load was made without a cursor.
         */
        fun reload(data: MyHeroesQuery.User?, errorCode: String?, errorMessage: String?, isFirstPage: Boolean)
        fun openDrawer()
    }

    interface Presenter {
        fun reloadMyOwners(cursor: String?)
        fun setOnItemClickListener(listView: ListView?, userList: ArrayList<FollowData>)
    }

    interface Interactor {
        fun getMyOwners(context: Context, cursor: String?)
        fun updateCommunityViewedAt(context: Context, communityId: String)
    }

    interface InteractorOutput {
        fun reloadView(data: MyHeroesQuery.User?, errorCode: String?, errorMessage: String?, isFirstPage: Boolean)
        fun openDrawer()
    }
}
