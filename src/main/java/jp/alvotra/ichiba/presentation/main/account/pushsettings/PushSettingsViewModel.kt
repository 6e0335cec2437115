/*
 * Holds four notification switch states for a push settings screen, filling them at construction
 * either from the device token record returned by the lookup or, when there is no record, by
 * initialising settings and turning all four on. Loading progress and two separate error signals
 * are exposed as LiveData for the view to observe. When the view reports a switch change, the four
 * current values are sent together as one update, and only failures are reported back.
 */
package jp.alvotra.ichiba.presentation.main.account.pushsettings

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.presentation.main.repository.PushSettingsRepository
import jp.alvotra.ichiba.presentation.menu.data.entity.PushSettings

import kotlinx.coroutines.launch

import timber.log.Timber

class PushSettingsViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = PushSettingsRepository(app.applicationContext)
    private val fcmTokenRepository = FcmTokenRepository(app.applicationContext)

    /**
     * These four are public MutableLiveData, so the view can write them directly, and
     * onSwitchStatusChanged sends whatever values they hold when it is called.
     */
    val notifyEvent = MutableLiveData<Boolean>()
    val notifyOwnerPost = MutableLiveData<Boolean>()
    val notifyLike = MutableLiveData<Boolean>()
    val notifyReply = MutableLiveData<Boolean>()

    private val _showLoadingErrorDialog = MutableLiveData<Boolean>() // Switchの取得に失敗した場合の通知
    val showLoadingErrorDialog: LiveData<Boolean> get() = _showLoadingErrorDialog

    private val _showUpdateErrorDialog = MutableLiveData<Boolean>() // Switchの更新に失敗した場合の通知
    val showUpdateErrorDialog : LiveData<Boolean> get() = _showUpdateErrorDialog

    private val _onProgress = MutableLiveData<Boolean>()
    val onProgress : LiveData<Boolean> get() = _onProgress

    init {
        loadSettings()
    }

    /**
     * Each of the four outcomes below ends with dismissLoading, so the progress indicator is
     * cleared whether the lookup fails, finds no record, finds one, or is skipped.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            showLoading()
        }
        // With no locally stored token, no lookup is made, and settings are initialised just as
        // when the lookup finds no record.
        val token = fcmTokenRepository.getLocalToken()
        if (token != null) {
            fcmTokenRepository.getDeviceTokenAsync(token) { deviceToken, error ->
                if (error != null) {
                    Timber.d("【Apollo API Query】getDeviceTokenAsync#error:$error")
                    viewModelScope.launch {
                        _showLoadingErrorDialog.postValue(true)
                        // After a failed lookup the error dialog is shown and the settings are
                        // left as they are.
                        dismissLoading()
                    }
                } else if (deviceToken == null) {
                    Timber.d("【Apollo API Query】getDeviceTokenAsync#token:null")
                    viewModelScope.launch {
                        initSettings()
                        dismissLoading()
                    }
                } else {
                    Timber.d("【Apollo API Query】getDeviceTokenAsync#token:$deviceToken")
                    // postValue may be called from any thread, so the callback can set these
                    // values without switching to the main thread first.
                    notifyEvent.postValue(deviceToken.switchActivity())
                    notifyOwnerPost.postValue(deviceToken.switchOwnerPost())
                    notifyLike.postValue(deviceToken.switchLike())
                    notifyReply.postValue(deviceToken.switchReply())
                    dismissLoading()
                }
            }
        } else {
            viewModelScope.launch {
                initSettings()
                dismissLoading()
            }
        }
    }

    /**
     * A null response and a false result both raise the loading error dialog and leave the
     * switches untouched; only success turns all four on.
     */
    private suspend fun initSettings() {
        val response = repository.initPushSettingsAsync()
        if (response == null) {
            _showLoadingErrorDialog.postValue(true)
        } else {
            if (response.result()) {
                notifyEvent.postValue(true)
                notifyOwnerPost.postValue(true)
                notifyLike.postValue(true)
                notifyReply.postValue(true)
            } else {
                _showLoadingErrorDialog.postValue(true)
            }
        }
    }

    private fun showLoading() {
        _onProgress.postValue(true)
    }

    private fun dismissLoading() {
        _onProgress.postValue(false)
    }


    /** PushSettingのスイッチの状態が変更された場合 */
    fun onSwitchStatusChanged() {
        // A switch that was never set counts as false, so a change reported before loading
        // completes sends false for every unset switch.
        val event = notifyEvent.value ?: false
        val owner = notifyOwnerPost.value ?: false
        val like = notifyLike.value ?: false
        val reply = notifyReply.value ?: false

        val settings = PushSettings(
            isLike = like,
            isReply = reply,
            isOwnerPost = owner,
            isActivity = event
        )

        // After a failed update the switches keep the user's new values, so the screen can differ
        // from the stored settings until they are loaded again.
        viewModelScope.launch {
            val response = repository.updatePushSettingsAsync(settings)
            if (response == null) {
                _showUpdateErrorDialog.postValue(true)
            } else {
                if (response.result()) {
                    // ok
                } else {
                    _showUpdateErrorDialog.postValue(true)
                }
            }
        }
    }

}
