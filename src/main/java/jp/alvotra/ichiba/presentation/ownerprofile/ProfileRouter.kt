/*
 * Carries out navigation from the owner profile: opening a link, switching tabs in the parent
 * OwnerProfileFragment, and reaching the talk screen in a way that depends on the hosting
 * activity.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity

class ProfileRouter(val activity: AppCompatActivity?) : ProfileContracts.Router {
    override fun startExternalBrowser(url: String) {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun goOwnerProfileTab(tab: OwnerProfileFragmentViewPagerAdapter.Tab, currentFragment: Fragment) {
        (currentFragment.parentFragment as? OwnerProfileFragment)?.moveTabTo(tab)
    }

    override fun goTalk() {
        // Other activity types, and a null activity, fall through with no action.
        when (activity) {
            is MainActivity -> {
                // Leaves the current screen first, then selects the talk item in the bottom
                // navigation.
                activity.onBackPressed()
                MainActivity.setBottomNavigationItem(BottomNavigationTag.TALK)
            }

            is OwnerProfileActivity -> {
                MainActivity.startMainActivity(activity, R.id.navigation_talk)
            }
        }
    }
}
