/*
 * Holds the state for the popup notification dialog. loadPopupNotifications asks the repository
 * for infos, turns each edge's node into an Announcement, and publishes Success, Empty or Error
 * through resultState. dismissDialog and toDetail publish the chosen Announcement as a one-shot
 * event. Each of these, like resultState, has a Complete method that resets it to null, which
 * observers can treat as already handled. Callback results go out through postValue, but the
 * setters assign value directly, so they must run on the main thread.
 */
package jp.alvotra.ichiba.presentation.notification.popup

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.alvotra.ichiba.common.ListResultState
import jp.alvotra.ichiba.presentation.notification.list.NotificationData.Announcement

import timber.log.Timber

class PopupNotificationViewModel(
    private val app: Application,
    private val repository: PopupNotificationRepository
) : AndroidViewModel(app) {

    private val _resultState = MutableLiveData<ListResultState<Announcement>>()
    val resultState: LiveData<ListResultState<Announcement>>
        get() = _resultState

    private val _dismissDialog = MutableLiveData<Announcement?>()
    val dismissDialog: LiveData<Announcement?>
        get() = _dismissDialog

    private val _toDetail = MutableLiveData<Announcement?>()
    val toDetail: LiveData<Announcement?>
        get() = _toDetail

    fun loadPopupNotifications() {
        repository.loadPopupNotifications { infos, error ->
            if (error == null && infos != null) {
                Timber.d("【Apollo API Query】loadPopupNotifications#infos:$infos")
                val list = mutableListOf<Announcement>()
                // takeIf treats a null edge list and an empty one alike, so both leave list empty
                // and end in Empty. Node fields that are missing become empty strings.
                infos.edges()?.takeIf { !it.isNullOrEmpty() }?.forEach {
                    val id = it.node()?.id() ?: ""
                    val title = it.node()?.title() ?: ""
                    val createdAt = it.node()?.createdAt() ?: ""
                    val contents = it.node()?.contents() ?: ""
                    // A missing unread flag defaults to true, so the announcement counts as
                    // unread.
                    val isUnread = it.node()?.isUnread ?: true
                    list += Announcement(id, createdAt, isUnread, contents, title)
                }

                if (list.isNotEmpty()) {
                    _resultState.postValue(ListResultState.Success(list))
                } else {
                    _resultState.postValue(ListResultState.Empty())
                }
            } else {
                Timber.d("【Apollo API Query】loadPopupNotifications#error:$error")
                // This branch runs when there is an error or infos is null. A null error with null
                // infos still posts Error, with a null message.
                error?.let {
                    _resultState.postValue(ListResultState.Error(it.message))
                } ?: run {
                    _resultState.postValue(ListResultState.Error(null))
                }
            }
        }
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun resultStateComplete() {
        _resultState.value = null
    }

    fun dismissDialog(notification: Announcement) {
        _dismissDialog.value = notification
    }

    fun dismissDialogComplete() {
        _dismissDialog.value = null
    }

    fun toDetail(notification: Announcement) {
        _toDetail.value = notification
    }

    fun toDetailComplete() {
        _toDetail.value = null
    }
}
