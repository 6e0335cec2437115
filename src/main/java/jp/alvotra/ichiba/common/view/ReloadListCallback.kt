/*
 * Handles one page of the user's followed communities, adding them to the activity and then either
 * requesting the next page or finishing. Errors take one of three paths: a deleted-account code
 * shows a logout dialog, a login error starts at most one re-login at a time, and any other error
 * shows its message. All of this work runs on the activity's handler.
 */
package jp.alvotra.ichiba.common.view

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.MyHeroesQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import kotlin.jvm.internal.Lambda

internal class ReloadListCallback(private val activity: BaseWithHeaderActivity) : Lambda<Unit>(2),
    Function2<MyHeroesQuery.User?, AlvotraError?, Unit> {
  override fun invoke(user: MyHeroesQuery.User?, error: AlvotraError?) {
    activity.handler.post {
      if (error != null) {
        if (error.code == ServerDefinedError.ERROR_2000901.code) {
          activity.deletedAccountLogoutDialog()
        } else if (CommonHelper.isLoginError(error.code)) {
          // isShowLogin blocks overlapping re-login attempts. It is cleared on success, but on
          // failure only after the not-login message is dismissed.
          if (!activity.isShowLogin) {
            activity.isShowLogin = true
            ApiHelper.reLogin(activity) { success ->
              activity.handler.post {
                activity.invalidateOptionsMenu()
                if (success) {
                  activity.isShowLogin = false
                  activity.reloadListView()
                } else {
                  activity.drawerLayout?.closeDrawers()
                  // A failed re-login clears the stored JWT, social login info, cached user and
                  // Firebase user, then resets the paging cursor before prompting login.
                  LoginInfoPreferenceHelper.deleteJwt()
                  CommonHelper.deleteSnsInfo()
                  CommonHelper.userInfo = null
                  ApiHelper.setFirebaseUser(null)
                  activity.communityEndCursor = null
                  activity.showMessage(IchibaApplication.appContext.getString(R.string.not_login)) {
                    activity.showLogin()
                    activity.isShowLogin = false
                  }
                }
              }
            }
          }
        } else {
          activity.drawerLayout?.closeDrawers()
          activity.communityEndCursor = null
          activity.showMessage(error.message)
        }
      } else {
        val userData = user?.followingCommunities()
        val communityList = userData?.edges()
        if (userData == null || communityList.isNullOrEmpty()) {
          activity.drawerLayout?.closeDrawers()
          activity.showMessage(IchibaApplication.appContext.getString(R.string.no_follow_desc))
        } else {
          for (edge in communityList) {
            // Edges without a node or community are skipped, and myCommunityList is appended to
            // rather than replaced.
            edge.node()?.community()?.let { activity.myCommunityList.add(it) }
          }
          val pageInfo = userData.pageInfo().fragments().pageInfoFragment()
          // With more pages, the end cursor is saved and reloadListView is called. On the last
          // page, the cursor is cleared and setCommunityList is called.
          if (pageInfo.hasNextPage()) {
            activity.communityEndCursor = pageInfo.endCursor()
            activity.reloadListView()
          } else {
            activity.communityEndCursor = null
            activity.setCommunityList()
          }
        }
      }
    }
  }
}
