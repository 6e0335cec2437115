/*
 * Handles taps on the menu offered after a market purchase. Each handler first logs one analytics
 * event: the tapped menu's label, PURCHASE as the previous action, the community id as the item
 * id, and MARKET as where the tap happened. It then navigates, if that menu has a destination.
 * Talk navigation depends on which activity hosts the screen. Event and vote switch tabs in the
 * parent owner-profile fragment. Feed and gifting only log, and market does nothing at all.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.market

import androidx.appcompat.app.AppCompatActivity
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionListener
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

/**
 * activity decides how talk navigation happens, marketFragment's parent receives tab switches, and
 * communityId is sent as the item id in every logged event.
 */
class MarketRouteSelectionListener(
    private val activity: AppCompatActivity,
    private val marketFragment: MarketFragment,
    private val communityId: String,
    private val routeSelection: RouteSelectionResult,
) : RouteSelectionListener {
    /**
     * 「トークをチェックする」クリック
     */
    override fun toTalkObserved() {
        // The payload is the same in every handler except the label. The label is read from a
        // string resource through the application context, so the logged text follows the device's
        // locale.
        AnalyticsHelper.sendMarketEventLog(
            AnalyticsHelper.Market.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Market.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(R.string.check_talk),
                AnalyticsHelper.Market.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Market.ParamValue.PURCHASE.paramValue,
                AnalyticsHelper.Market.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Market.ParamKey.TAPPED_AT to AnalyticsHelper.Market.ParamValue.MARKET.paramValue,
            )
        )
        // In MainActivity, the back press runs first to leave the current screen, and only then is
        // the TALK tab selected. If another activity hosts the screen, nothing happens after the
        // log.
        if (activity is MainActivity) {
            activity.onBackPressed()
            MainActivity.setBottomNavigationItem(BottomNavigationTag.TALK)
        } else if (activity is OwnerProfileActivity) {
            // From OwnerProfileActivity there is no bottom navigation, so a MainActivity is
            // started and opened on the talk item instead.
            MainActivity.startMainActivity(activity, R.id.navigation_talk)
        }
    }

    /**
     * 「イベントをチェックする」クリック
     */
    override fun toEventObserved() {
        AnalyticsHelper.sendMarketEventLog(
            AnalyticsHelper.Market.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Market.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(R.string.check_event),
                AnalyticsHelper.Market.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Market.ParamValue.PURCHASE.paramValue,
                AnalyticsHelper.Market.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Market.ParamKey.TAPPED_AT to AnalyticsHelper.Market.ParamValue.MARKET.paramValue,
            )
        )
        // parentFragment is null when the market fragment is attached straight to an activity, and
        // then no tab changes. A parent of any type other than OwnerProfileFragment is also
        // ignored.
        marketFragment.parentFragment?.let { parent ->
            if (parent is OwnerProfileFragment) {
                parent.moveTabTo(OwnerProfileFragmentViewPagerAdapter.Tab.EVENT)
            }
        }
    }

    /**
     * 「投票をチェックする」クリック
     */
    override fun toVoteObserved() {
        AnalyticsHelper.sendMarketEventLog(
            AnalyticsHelper.Market.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Market.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(R.string.check_vote),
                AnalyticsHelper.Market.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Market.ParamValue.PURCHASE.paramValue,
                AnalyticsHelper.Market.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Market.ParamKey.TAPPED_AT to AnalyticsHelper.Market.ParamValue.MARKET.paramValue,
            )
        )
        // Same rule as the event handler, but it moves to the VOTE tab.
        marketFragment.parentFragment?.let { parent ->
            if (parent is OwnerProfileFragment) {
                parent.moveTabTo(OwnerProfileFragmentViewPagerAdapter.Tab.VOTE)
            }
        }
    }

    /**
     * 「フィードをチェックする」クリック
     */
    override fun toFeedObserved() {
        // Only the event is logged here. No navigation follows the feed choice.
        AnalyticsHelper.sendMarketEventLog(
            AnalyticsHelper.Market.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Market.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(R.string.check_feed),
                AnalyticsHelper.Market.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Market.ParamValue.PURCHASE.paramValue,
                AnalyticsHelper.Market.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Market.ParamKey.TAPPED_AT to AnalyticsHelper.Market.ParamValue.MARKET.paramValue,
            )
        )
    }

    /**
     * 「利用可能ギフティングをチェックする」クリック
     */
    override fun toGiftingObserved() {
        // Gifting is also log-only, with the available-gifting label as the menu value.
        AnalyticsHelper.sendMarketEventLog(
            AnalyticsHelper.Market.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Market.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(R.string.check_available_gifting),
                AnalyticsHelper.Market.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Market.ParamValue.PURCHASE.paramValue,
                AnalyticsHelper.Market.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Market.ParamKey.TAPPED_AT to AnalyticsHelper.Market.ParamValue.MARKET.paramValue,
            )
        )
    }

    /**
     * 「マーケットトークをチェックする」クリック
     */
    override fun toMarketObserved() {
        // 何もしない
    }
}
