/*
 * Sends the saved Bundle of the owner profile screen as a local broadcast after a 1 ms suspension,
 * so it must be called from a coroutine. It sends only when a fragment tagged "owner_profile"
 * exists and its current child is the home, event or vote fragment. The vote fragment's static
 * cache is cleared just before sending.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.vote

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.presentation.ownerprofile.event.EventFragment
import jp.alvotra.ichiba.presentation.ownerprofile.home.HomeFragment
import jp.alvotra.ichiba.presentation.ownerprofile.market.MarketFragment

import kotlinx.coroutines.delay

/**
 * 1ms 待ってから保存 Bundle をブロードキャストする
 */
suspend fun broadcastSavedInstanceState(activity: FragmentActivity, outState: Bundle) {
    delay(1)

    val fragment: OwnerProfileFragment =
        activity.supportFragmentManager
            .findFragmentByTag("owner_profile") as? OwnerProfileFragment
            ?: return

    // ActivityReportFragment and MarketFragment end the function just as the else branch does;
    // only the three listed children fall through to the broadcast.
    when (fragment.currentFragment) {
        is ActivityReportFragment,
        is MarketFragment -> {
            return
        }
        is HomeFragment,
        is EventFragment,
        is OwnerVoteFragment -> {}
        else -> return
    }

    // Cleared before sending, and LocalBroadcastManager.sendBroadcast delivers asynchronously, so
    // receivers always see a null cache when the Bundle arrives.
    OwnerVoteFragment.savedInstanceStateCache = null

    val intent = Intent("BROADCAST_ON_SAVED_INSTANCE_STATE_VOTE")
    intent.apply {
        putExtra("EXTRA_SAVED_INSTANCE_STATE", outState)
    }

    // Uses the application context, so delivery stays inside this app's process and does not
    // depend on the activity.
    LocalBroadcastManager.getInstance(IchibaApplication.appContext)
        .sendBroadcast(intent)
}
