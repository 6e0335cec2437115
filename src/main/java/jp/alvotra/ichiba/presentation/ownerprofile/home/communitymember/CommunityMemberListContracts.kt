/*
 * Declares the roles of the member list screen. The View receives results through reload, and the
 * Presenter requests pages by community id and cursor and wires item clicks. The Interactor
 * fetches members and reports back through InteractorOutput.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.content.Context
import jp.alvotra.ichiba.common.error.AlvotraError

interface CommunityMemberListContracts {

    interface View {
        fun reload(data: Any?, error: AlvotraError?)
    }

    interface Presenter {
        fun onDestroy()
        /**
         * The activity passes a null endCursor to ask for the first page, and the stored cursor to
         * ask for the next one.
         */
        fun reloadCommunityMembers(communityId: String, endCursor: String?)
        fun setOnItemClickListener(listView: CommunityMembersListAdapter?, list: ArrayList<CommunityMembersData>)
    }

    interface Interactor {
        fun getCommunityMembers(
                context: Context,
                communityId: String,
                endCursor: String?
        )

        fun unregister()
    }

    interface InteractorOutput {
        fun reloadView(
                data: Any?,
                error: AlvotraError?
        )
    }

    interface Router {
        fun unregister()
    }
}
