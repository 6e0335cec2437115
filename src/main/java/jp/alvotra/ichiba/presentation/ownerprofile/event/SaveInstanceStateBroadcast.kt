/*
 * After a one-millisecond suspension, finds the fragment tagged "owner_profile" and its current
 * child page. For the activity report, vote or event pages, it clears EventFragment's saved-state
 * cache and sends outState in a local broadcast. A missing fragment, a missing page or any other
 * page sends nothing.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.event

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.presentation.ownerprofile.home.HomeFragment
import jp.alvotra.ichiba.presentation.ownerprofile.market.MarketFragment
import jp.alvotra.ichiba.presentation.ownerprofile.vote.OwnerVoteFragment
import kotlinx.coroutines.delay

suspend fun broadcastSavedInstanceState(activity: FragmentActivity, outState: Bundle) {
    delay(1L)
    val ownerProfileFragment =
            (activity.supportFragmentManager.findFragmentByTag("owner_profile")
                    as? OwnerProfileFragment) ?: return
    val fragment = ownerProfileFragment.currentFragment ?: return
    // Market and home pages stop here, and a page type not listed below also falls through without
    // sending.
    if (fragment is MarketFragment || fragment is HomeFragment) return

    if (fragment is ActivityReportFragment || fragment is OwnerVoteFragment || fragment is EventFragment) {
        // The shared cache is cleared before the broadcast goes out with the new bundle.
        EventFragment.savedInstanceStateCache = null
        LocalBroadcastManager.getInstance(IchibaApplication.appContext)
                .sendBroadcast(Intent("BROADCAST_ON_SAVED_INSTANCE_STATE_EVENT").apply {
                    putExtra(
                        "EXTRA_SAVED_INSTANCE_STATE",
                        outState
                    )
                })
    }
}
