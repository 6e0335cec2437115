package jp.alvotra.ichiba.presentation.dialog.routeselection

/**
 * The buttons of the route-selection dialog shown after a follow: each one asks the screen that
 * opened the dialog to go to that part of the community.
 */
interface RouteSelectionListener {
    fun toMarketObserved()
    fun toTalkObserved()
    fun toEventObserved()
    fun toVoteObserved()
    fun toFeedObserved()
    fun toGiftingObserved()
}
