/*
 * Runs the two community API calls through ApiHelper and passes each callback to the output, if
 * one is still set.
 */
package jp.alvotra.ichiba.presentation.main.community

import android.content.Context

import jp.alvotra.ichiba.common.helper.ApiHelper

class CommunityInteractor(var output: CommunityContracts.InteractorOutput?) : CommunityContracts.Interactor {

    override fun getMyOwners(context: Context, cursor: String?) {
        // A null cursor marks the first page. Error code and message are null whenever exe is
        // null.
        ApiHelper.getMyOwners(context, cursor) { data, exe ->
            output?.reloadView(data, exe?.code, exe?.message, cursor == null)
        }
    }

    override fun updateCommunityViewedAt(context: Context, communityId: String) {
        // The drawer opens only once the viewed-at update calls back.
        ApiHelper.updateCommunityViewedAt(context, communityId) {
            output?.openDrawer()
        }
    }

}
