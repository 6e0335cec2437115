/*
 * Backs the route-selection dialog. It holds the action type and button visibility it was built
 * with, supplies the title text, and turns button clicks into events the fragment observes. Each
 * click handler posts its own navigation event first and then the dismiss event, so the fragment
 * notifies the listener or navigates before it closes the dialog. The loading hooks inherited from
 * BaseViewModel are empty because the dialog loads nothing.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

import androidx.lifecycle.LiveData
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class RouteSelectionViewModel(
    val actionType: RouteSelectionActionType,
    val buttonVisible : RouteSelectionButtonVisible
): BaseViewModel() {
    override fun loadMore() {}
    override fun reload() {}

    override fun loadData(cursor: String?, eventType: EventType) {}

    private val _toMarket = SingleLiveEvent<Unit>()
    private val _toFeed = SingleLiveEvent<Unit>()
    private val _toTalk = SingleLiveEvent<Unit>()
    private val _toEvent = SingleLiveEvent<Unit>()
    private val _toVote = SingleLiveEvent<Unit>()
    private val _toGifting = SingleLiveEvent<Unit>()
    private val _dismissDialog = SingleLiveEvent<Unit>()

    /**
     * Picks the title string by action type. The when is used as an expression, so it must cover
     * every RouteSelectionActionType value; a newly added value will not compile until it is
     * handled here.
     */
    fun getTitleMessage(): String =
        with(IchibaApplication.appContext) {
            when(actionType) {
                RouteSelectionActionType.FOLLOWED -> getString(R.string.follow_done_2)
                RouteSelectionActionType.BOUGHT -> getString(R.string.buy_done)
            }
        }

    val toMarket: LiveData<Unit>
        get() = _toMarket

    val toFeed: LiveData<Unit>
        get() = _toFeed

    val toTalk: LiveData<Unit>
        get() = _toTalk

    val toEvent: LiveData<Unit>
        get() = _toEvent

    val toVote: LiveData<Unit>
        get() = _toVote

    val toGifting: LiveData<Unit>
        get() = _toGifting

    val dismissDialog: LiveData<Unit>
        get() = _dismissDialog

    fun onBuyTokenClicked() {
        // postValue queues delivery on the main thread, and this event is queued before the
        // dismiss event, so observers see the navigation before the dialog closes.
        _toMarket.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun onCheckFeedClicked() {
        _toFeed.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun onCheckTalkClicked() {
        _toTalk.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun onCheckEventClicked() {
        _toEvent.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun onCheckVoteClicked() {
        _toVote.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun onCheckAvailableGiftingClicked() {
        _toGifting.postValue(Unit)
        _dismissDialog.postValue(Unit)
    }

    fun closeButtonClicked() {
        // Posts only the dismiss event, so the dialog closes without any listener being called.
        _dismissDialog.postValue(Unit)
    }

    override fun init() { }
}
