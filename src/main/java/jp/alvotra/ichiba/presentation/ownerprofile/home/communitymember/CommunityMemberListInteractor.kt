/*
 * Fetches one page of a community's members through ApiHelper and passes the data or error to
 * output, which unregister detaches.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.content.Context

import jp.alvotra.ichiba.common.helper.ApiHelper

class CommunityMemberListInteractor(var output: CommunityMemberListContracts.InteractorOutput?) : CommunityMemberListContracts.Interactor {
    override fun unregister() {
        output = null
    }

    override fun getCommunityMembers(context: Context, communityId: String, endCursor: String?) {
        // endCursor is passed through unchanged, and a reply that arrives after unregister is
        // dropped.
        ApiHelper.getCommunityMembers(context, communityId, endCursor) { data, error ->
            output?.reloadView(data, error)
        }
    }
}
