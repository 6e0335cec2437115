/*
 * Fetches one announcement through the repository and publishes both the outcome and the loading
 * phase as LiveData for the detail screen. initLoad and reload share one private load path and
 * differ only in the pair of StateType values around it. The start value is set at once on the
 * calling thread. The result and then the end value are set after the lookup returns inside
 * viewModelScope.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.notification.NotificationRepository
import jp.alvotra.ichiba.presentation.notification.list.NotificationData
import kotlinx.coroutines.launch

/**
 * Loads one announcement by id for the detail screen (opened from a push or a link).
 */
class AnnouncementDetailViewModel(
    private val app: Application,
    private val repository: NotificationRepository
) : AndroidViewModel(app) {

    /**
     * Stays without a value until the first load finishes, then holds Success with the item or
     * Error with the localized failure text.
     */
    private val _resultState = MutableLiveData<ResultState<NotificationData.Announcement>>()
    val resultState: LiveData<ResultState<NotificationData.Announcement>> get() = _resultState
    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> get() = _loadingState

    fun initLoad(id: String) = load(id, StateType.INIT_LOAD_START, StateType.INIT_LOAD_END)

    fun reload(id: String) = load(id, StateType.RELOAD_START, StateType.RELOAD_END)

    /**
     * resultState is set before the end state, so an observer reacting to the end value can
     * already read the new result.
     */
    private fun load(id: String, start: StateType, end: StateType) {
        _loadingState.value = start
        viewModelScope.launch {
            val item = repository.findAnnouncement(id)
            // Any null from findAnnouncement yields the same get_data_failure Error.
            _resultState.value = if (item != null) ResultState.Success(item) else ResultState.Error(app.getString(R.string.get_data_failure))
            _loadingState.value = end
        }
    }

    /** Marks the item read on the server. */
    fun readAnnouncement(id: String) = repository.readAnnouncement(id) {}
}
