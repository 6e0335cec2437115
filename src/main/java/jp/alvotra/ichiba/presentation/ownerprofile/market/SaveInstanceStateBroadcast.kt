/*
 * Sends a saved-state Bundle to the market screen through an in-process broadcast, but only when
 * the owner profile's visible tab is home, activity report or market. The suspend function waits
 * briefly, finds the owner-profile fragment by tag, and checks its current fragment. It then
 * resets MarketFragment's static cache and sends the bundle under the action and extra keys
 * defined at the end. It must be called from a coroutine, and receivers must register for that
 * action.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.market

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.presentation.ownerprofile.event.EventFragment
import jp.alvotra.ichiba.presentation.ownerprofile.home.HomeFragment
import jp.alvotra.ichiba.presentation.ownerprofile.vote.OwnerVoteFragment
import kotlinx.coroutines.delay

/**
 * オーナープロフィールで表示中のタブがホーム・活動報告・マーケットの場合に、
 * onSaveInstanceState()の保存データをマーケット画面へブロードキャストする
 */
internal suspend fun FragmentActivity.saveInstanceStateBroadcast(outState: Bundle?) {
    // 少し待ってから表示中のタブを確認する
    delay(1)
    // If no fragment has this tag, or it is not an OwnerProfileFragment, nothing is sent.
    val parentFragment =
        supportFragmentManager.findFragmentByTag("owner_profile") as? OwnerProfileFragment
    // A null current fragment also sends nothing. Of the tab fragments named here, only home,
    // activity report and market pass the check.
    parentFragment?.currentFragment?.let { currentFragment ->
        if (currentFragment !is OwnerVoteFragment &&
            currentFragment !is EventFragment &&
            (currentFragment is HomeFragment ||
                    currentFragment is ActivityReportFragment ||
                    currentFragment is MarketFragment)
        ) {
            // The static cache is reset each time, before the broadcast goes out.
            MarketFragment.savedInstanceStateCache = null
            Intent(BROADCAST_ON_SAVED_INSTANCE_STATE_MARKET).also { intent ->
                intent.putExtra(EXTRA_SAVED_INSTANCE_STATE, outState)
                // The application context keeps the manager independent of this activity. Delivery
                // stays inside the app process.
                LocalBroadcastManager.getInstance(IchibaApplication.appContext)
                    .sendBroadcast(intent)
            }
        }
    }
}

/**
 * Receivers filter on this action string to get the market's saved state.
 */
const val BROADCAST_ON_SAVED_INSTANCE_STATE_MARKET =
    "BROADCAST_ON_SAVED_INSTANCE_STATE_MARKET"
/**
 * Key for the Bundle extra. When outState is null, the extra carries null.
 */
const val EXTRA_SAVED_INSTANCE_STATE = "EXTRA_SAVED_INSTANCE_STATE"
