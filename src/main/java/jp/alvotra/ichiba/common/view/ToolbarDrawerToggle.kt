/*
 * Drawer toggle that ties the side drawer's lifecycle to state on the activity. Sliding hides the
 * keyboard. Opening locks the drawer open, then either prompts a logged-out user to log in or
 * reloads the community list once per open. Closing unlocks the drawer, stops the banner timer and
 * resets isOpen. It reads and writes isOpen, isShowLogin and communityEndCursor on the activity.
 */
package jp.alvotra.ichiba.common.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.show

class ToolbarDrawerToggle(
    val activity: BaseWithHeaderActivity,
    private val toolbar: Toolbar,
    hostActivity: Activity,
    drawerLayout: DrawerLayout,
    toolbar1: Toolbar,
    openDrawerContentDescRes: Int,
    closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    hostActivity,
    drawerLayout,
    toolbar1,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {

    /**
     * Does not call super, so each slide step only hides the keyboard.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        activity.hideSoftKeyboard()
    }

    override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        activity.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
        // Expects the drawer view to contain a LoopedViewPager with id banner.
        drawerView.findViewById<LoopedViewPager>(R.id.banner).stopMoveTimer()
        // Resetting isOpen lets the next open trigger a fresh reload.
        activity.isOpen = false
    }

    override fun onDrawerOpened(drawerView: View) {
        val mainArea = activity.headerView?.findViewById<LinearLayout>(R.id.main_area)
        val loading = activity.headerView?.findViewById<RelativeLayout>(R.id.loading)
        // The lock is set before super runs, and onDrawerClosed restores LOCK_MODE_UNDEFINED.
        activity.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
        mainArea?.show()
        loading?.show()

        super.onDrawerOpened(drawerView)

        // Logged-out users get the drawer closed at once. isShowLogin stops repeated opens from
        // stacking the not-login message until ShowLoginAction clears the flag.
        if (!activity.isLogin) {
            activity.drawerLayout?.closeDrawers()

            if (!activity.isShowLogin) {
                activity.isShowLogin = true
                activity.showMessage(
                    IchibaApplication.appContext.getString(R.string.not_login),
                    ShowLoginAction(this)
                )
            }
        } else {
            // isOpen limits this to one reload per open, and communityEndCursor is cleared before
            // reloadListView runs.
            if (!activity.isOpen) {
                activity.isOpen = true
                activity.communityEndCursor = null
                activity.reloadListView()
            }
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
        // When motion settles with the start drawer open, for example after a drag ends open, the
        // open lock is applied again.
        if (newState == DrawerLayout.STATE_IDLE) {
            if (activity.drawerLayout?.isDrawerOpen(Gravity.START) == true) {
                activity.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            }
        }
    }
}
