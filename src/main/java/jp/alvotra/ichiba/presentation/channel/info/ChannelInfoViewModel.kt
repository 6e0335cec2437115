/*
 * Backs the info screen for one feed channel. It exposes LiveData flags and one-shot events, and
 * turns switch and button actions into repository calls. The notification path runs from
 * onNotificationSwitchClick to the create or delete follow mutation. That ends in an ON/OFF event,
 * or in an error text plus a reverted switch. Update and delete report through RequestResult
 * values, mapping server error codes to messages. Every value is set with postValue, and every
 * action except onCommunityClick does nothing when data is null.
 */
package jp.alvotra.ichiba.presentation.channel.info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.repository.FollowNotificationRepository
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * data may be null. The visibility flags and the push switch then start as false.
 */
class ChannelInfoViewModel(val app: Application, val data: FeedTalkRoomData?) : AndroidViewModel(app) {

    private val feedTalkRoomInfoRepository = ChannelInfoRepository(app.applicationContext)
    private val followNotificationRepository = FollowNotificationRepository()

    /**
     * onNotificationSwitchClick reads this as the wanted state: true asks to subscribe, false to
     * unsubscribe. It is public and mutable, so it can be written from outside, and
     * cancelSwitchChecked flips it back on failure.
     */
    val isPushEnabled = MutableLiveData<Boolean>(data?.isPushEnabled ?: false)
    private val _channelEditDeleteVisible = MutableLiveData<Boolean?>(data?.channelEditable ?: false)
    val channelEditDeleteVisible: LiveData<Boolean?> get() = _channelEditDeleteVisible
    private val _referralVisible = MutableLiveData<Boolean?>(data?.referralVisible ?: false)
    val referralVisible: LiveData<Boolean?> get() = _referralVisible
    // チャンネル編集削除ダイアログ表示
    private val _toChannelEditDeleteDialog = MutableLiveData<Boolean>()
    val toChannelEditDeleteDialog: LiveData<Boolean> get() = _toChannelEditDeleteDialog
    // 紹介文遷移向け
    private val _toReferral = MutableLiveData<Pair<String?, String?>>()
    val toReferral: LiveData<Pair<String?, String?>> get() = _toReferral
    private val _updatedFeedChannelResult = MutableLiveData<RequestResult<FeedTalkRoomData>>()
    val updatedFeedChannelResult: LiveData<RequestResult<FeedTalkRoomData>> get() = _updatedFeedChannelResult
    private val _deletedFeedChannelResult = MutableLiveData<RequestResult<String>>()
    val deletedFeedChannelResult: LiveData<RequestResult<String>> get() = _deletedFeedChannelResult
    private val _followNotification = MutableLiveData<NotificationSubscriptionType>()
    val followNotification: LiveData<NotificationSubscriptionType> get() = _followNotification
    /**
     * Receives one of the two companion texts.
     */
    val followNotificationErrorDialog = MutableLiveData<String>()

    // プロフィール画面へ
    private val _toProfile = MutableLiveData<FeedTalkRoomData>()

    val toProfile: LiveData<FeedTalkRoomData>
        get() = _toProfile

    /**
     * 通知スイッチ押下 OFFかONの処理へ
     */
    fun onNotificationSwitchClick() {
        // With no data or no channelId, no request is sent and the switch keeps its new state.
        data?.channelId?.also { channelId ->
            viewModelScope.launch {
                if (isPushEnabled.value == true) {
                    subscribeCreateFollowChannelNotification(channelId)
                } else {
                    subscribeDeleteFollowChannelNotification(channelId)
                }
            }
        }
    }

    /**
     * 通知ON APIレスポンスの結果でLiveData通知メッセージ分岐
     * @param communityChannelId
     */
    private fun subscribeCreateFollowChannelNotification(communityChannelId: String?) {
        communityChannelId?.also {
            // A thrown error, a missing result, or a response whose flag isn't true all count as
            // failure. Each reverts the switch and posts the ON error text.
            followNotificationRepository.createFollowChannelMutationAsync(it) { result, error ->
                if (error != null || result == null) {
                    Timber.d("【Apollo API Mutate】createFollowChannelMutationAsync#error:${error}")
                    cancelSwitchChecked()
                    followNotificationErrorDialog.postValue(ERROR_MSG_FAILURE_NOTIFICATION_ON)
                } else {
                    Timber.d("【Apollo API Mutate】createFollowChannelMutationAsync#response:${result}")
                    // Success needs the flag to be exactly true. A null data, payload or flag goes
                    // to the failure branch.
                    if (result.data?.createFollowChannel()?.result() == true) {
                        _followNotification.postValue(NotificationSubscriptionType.ON)
                    } else {
                        cancelSwitchChecked()
                        followNotificationErrorDialog.postValue(ERROR_MSG_FAILURE_NOTIFICATION_ON)
                    }
                }
            }
        }
    }

    /**
     * 通知OFF APIレスポンスの結果でLiveData通知メッセージ分岐
     * @param communityChannelId
     */
    private fun subscribeDeleteFollowChannelNotification(communityChannelId: String?) {
        communityChannelId?.also {
            // Mirrors the subscribe path, posting OFF on success and the OFF error text on
            // failure.
            followNotificationRepository.deleteFollowChannelMutationAsync(it) { result, error ->
                if (error != null || result == null) {
                    Timber.d("【Apollo API Mutate】deleteFollowChannelMutationAsync#error:${error}")
                    cancelSwitchChecked()
                    followNotificationErrorDialog.postValue(ERROR_MSG_FAILURE_NOTIFICATION_OFF)
                } else {
                    Timber.d("【Apollo API Mutate】deleteFollowChannelMutationAsync#response:${result}")
                    if (result.data?.deleteFollowChannel()?.result() == true) {
                        _followNotification.postValue(NotificationSubscriptionType.OFF)
                    } else {
                        cancelSwitchChecked()
                        followNotificationErrorDialog.postValue(ERROR_MSG_FAILURE_NOTIFICATION_OFF)
                    }
                }
            }
        }
    }

    /*
    * スイッチの状態を取り消し
    * */
    private fun cancelSwitchChecked() {
        // Inverts the current value rather than setting a fixed one. For example, true after a
        // failed subscribe becomes false. A null value counts as false, so it becomes true.
        isPushEnabled.postValue(!(isPushEnabled.value ?: false))
    }

    /**
     * チャンネル編集・削除クリック
     */
    fun onChannelEditDeleteClick() {
        data?.also {
            // Always posts true, so the event carries no data beyond the fact of the click.
            _toChannelEditDeleteDialog.postValue(true)
        }
    }

    /**
     * 紹介文クリック
     */
    fun onReferralClick() {
        data?.also {
            // No event is posted when ownerId is null.
            data.ownerId?.let { ownerId ->
                _toReferral.postValue(Pair(ownerId, data.ownerName))
            }
        }
    }

    /**
     * フィードチャンネルのチャンネル情報更新
     * @param channelName
     * @param limitedByToken
     * @param requiredToken
     */
    fun updateChannel(channelName: String, limitedByToken: Boolean, requiredToken: Int?) {
        data?.also {
            feedTalkRoomInfoRepository.updateChannelAsync(data.channelId, channelName, limitedByToken, requiredToken) { result, error ->
                if (error != null || result == null) {
                    Timber.d("【Apollo API Mutate】updateChannelAsync#error:${error}")
                    // Error codes exist only when a result came back with errors. A thrown error
                    // with a null result falls to the generic text at the else.
                    if (result?.hasErrors() == true) {
                        val errorCode = ApiHelper.getCode(result.errors)
                        // For example, code "1000031" gives the no-permission text, any other code
                        // gives the AlvotraError message, and a null code gives the generic text.
                        when(errorCode){
                            // 権限なし
                            "1000031" -> _updatedFeedChannelResult.postValue(RequestResult.Failure(message = "権限がないため更新不可"))
                            else -> {
                                // Any other known code shows the server-derived message from
                                // AlvotraError. With no code the generic text is used.
                                if (errorCode != null) {
                                    _updatedFeedChannelResult.postValue(RequestResult.Failure(message = AlvotraError.get(result.errors).message))
                                } else {
                                    _updatedFeedChannelResult.postValue(RequestResult.Failure(message = "更新に失敗しました"))
                                }
                            }
                        }
                    } else {
                        _updatedFeedChannelResult.postValue(RequestResult.Failure(message = "更新に失敗しました"))
                    }
                } else {
                    Timber.d("【Apollo API Mutate】updateChannelAsync#response:${result}")
                    // Falls back to "" when any link in the response chain is null.
                    val feedChannelName = result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.name() ?: ""
                    // The token count is kept only when isTokenHolder is true. Otherwise it is
                    // null even if the server sent a value.
                    val feedChannelRequiredToken = if (result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.isTokenHolder() == true) result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.requiredToken() else null
                    val feedChannelPermission = result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.permissionScope()
                    val feedPostPermission = result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.postPermissionScope()
                    val feedReplyPermission = result.data?.updateFeed()?.feed()?.fragments()?.communityChannelFragment()?.replyPermissionScope()
                    // Fields not named keep their values from data. data itself is not replaced,
                    // so a later update copies from the constructor's values again.
                    val newData = data.copy(channelName = feedChannelName, requiredToken = feedChannelRequiredToken, viewableRole = feedChannelPermission, postRole = feedPostPermission, replyRole = feedReplyPermission)
                    _updatedFeedChannelResult.postValue(RequestResult.Success(newData))
                }
            }
        }
    }

    /**
     * フィードチャンネルのチャンネル削除
     */
    fun deleteChannel() {
        data?.also {
            // Failures take the same route as updateChannel, minus the permission case.
            feedTalkRoomInfoRepository.deleteChannelAsync(data.channelId) { result, error ->
                if (error != null || result == null) {
                    Timber.d("【Apollo API Mutate】deleteChannelAsync#error:${error}")
                    if (result?.hasErrors() == true) {
                        // A server error code selects the AlvotraError message. Without one the
                        // update-failure text is reused.
                        val errorCode = ApiHelper.getCode(result.errors)
                        if (errorCode != null) {
                            _deletedFeedChannelResult.postValue(RequestResult.Failure(message = AlvotraError.get(result.errors).message))
                        } else {
                            _deletedFeedChannelResult.postValue(RequestResult.Failure(message = "更新に失敗しました"))
                        }
                    } else {
                        _deletedFeedChannelResult.postValue(RequestResult.Failure(message = "更新に失敗しました"))
                    }
                } else {
                    Timber.d("【Apollo API Mutate】deleteChannelAsync#response:${result}")
                    // Posts a fixed string; no server data is carried.
                    _deletedFeedChannelResult.postValue(RequestResult.Success("success"))
                }
            }
        }
    }

    /**
     * There is no null check here, so observers can receive a null value when data is null.
     */
    fun onCommunityClick() {
        _toProfile.postValue(data)
    }

    companion object {
        /**
         * Posted to followNotificationErrorDialog after the switch has been reverted.
         */
        const val ERROR_MSG_FAILURE_NOTIFICATION_ON = "通知有効化に失敗しました、再度お試し下さい"
        const val ERROR_MSG_FAILURE_NOTIFICATION_OFF = "通知無効化に失敗しました、再度お試し下さい"
    }

    /**
     * Posted only after the server confirms the change.
     */
    enum class NotificationSubscriptionType {
        ON,
        OFF
    }

}
