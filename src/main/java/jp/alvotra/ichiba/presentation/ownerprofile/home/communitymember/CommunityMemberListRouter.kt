/*
 * Holds an optional host activity, and unregister drops it by setting it to null.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import jp.alvotra.ichiba.common.view.BaseActivity

class CommunityMemberListRouter(var activity: BaseActivity?) : CommunityMemberListContracts.Router {
    override fun unregister() {
        activity = null
    }
}
