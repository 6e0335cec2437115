/*
 * Holds the community settings screen state as LiveData and turns each switch change into a
 * single-field profile mutation through the repository. Each toggle builds a CommunitySettingsData
 * with only its own field and sends it. On failure it posts the opposite of the requested value,
 * so the switch flips back. Loading and each mutation raise showLoading before the request and
 * lower it after the handler runs, whatever the outcome. State is written with postValue, which
 * works from any thread, so the repository callbacks can update it directly.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.alvotra.ichiba.api.CommunitySettingsQuery
import jp.alvotra.ichiba.common.error.AlvotraError

import timber.log.Timber

class CommunitySettingsViewModel(val app: Application, val repository: CommunitySettingsRepository) : AndroidViewModel(app) {
    /**
     * These values are sent for the token gift and bonus supporter switches; the referral switch
     * uses its own pair below.
     */
    private val SETTING_ON = "on"
    private val SETTING_OFF = "off"

    private val SETTING_REFERRAL_ON = "referral"
    private val SETTING_REFERRAL_OFF = "not_referral"

    private val _switchReferral = MutableLiveData<Boolean>()
    val switchReferral : LiveData<Boolean> = _switchReferral

    private val _switchTokenGift= MutableLiveData<Boolean>()
    val switchTokenGift : LiveData<Boolean> = _switchTokenGift

    private val _switchCommunityBonusSupporter = MutableLiveData<Boolean>()
    val switchCommunityBonusSupporter : LiveData<Boolean> = _switchCommunityBonusSupporter

    private val _textCommunityBonusFollowerState = MutableLiveData<Boolean>()
    val textCommunityBonusFollowerState : LiveData<Boolean> = _textCommunityBonusFollowerState

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading : LiveData<Boolean> = _showLoading

    private val _loadSettings = MutableLiveData<CommunitySettingsQuery.Community>()
    val loadSettings: LiveData<CommunitySettingsQuery.Community> = _loadSettings

    private val _loadSettingsResult = MutableLiveData<Boolean>()
    val loadSettingsResult: LiveData<Boolean> = _loadSettingsResult

    private val _sendingErrorMessage = MutableLiveData<String>()
    val sendingErrorMessage: LiveData<String> = _sendingErrorMessage

    fun onChangedSwitchReferral (isChecked: Boolean, communityId: String) {
        // For example, isChecked = true sends referralStatus "referral", and a failed request then
        // posts false to switchReferral.
        val referralStatus = if (isChecked) { SETTING_REFERRAL_ON } else { SETTING_REFERRAL_OFF }
        // APIを送る前にUI状態が連動していない場合があるので、エラーが発生する場合は状態をUIを修正
        updateCommunitySettings(communityId, CommunitySettingsData(referralStatus = referralStatus), onError = {
            _switchReferral.postValue(!isChecked)
        })
    }

    fun onChangedSwitchTokenGift(isChecked: Boolean, communityId: String) {
        val tokenGift = if (isChecked) { SETTING_ON } else { SETTING_OFF }
        // APIを送る前にUI状態が連動していない場合があるので、エラーが発生する場合は状態をUIを修正
        updateCommunitySettings(communityId, CommunitySettingsData(tokenGiftAvailable = tokenGift), onError = {
            _switchTokenGift.postValue(!isChecked)
        })
    }

    fun onChangedSwitchCommunityBonusSupporter (isChecked: Boolean, communityId: String) {
        val bonusSupporterAvailable = if (isChecked) { SETTING_ON } else { SETTING_OFF }
        // APIを送る前にUI状態が連動していない場合があるので、エラーが発生する場合は状態をUIを修正
        updateCommunitySettings(communityId, CommunitySettingsData(bonusSupporterAvailable = bonusSupporterAvailable), onError = {
            _switchCommunityBonusSupporter.postValue(!isChecked)
        })
    }

    /**
     * Reports the outcome through loadSettingsResult and, only on success, publishes the community
     * through loadSettings.
     */
    fun loadSettings (communityId: String) {
        _showLoading.postValue(true)
        repository.loadSettings(communityId) { community, error ->
            val hasError = error != null || community == null
            // A null community with no error still counts as a failure, so loadSettings never
            // receives null from here.
            if (!hasError) {
                Timber.d("【Apollo API Query】loadSettings#community:$community")
                _loadSettingsResult.postValue(true)
                _loadSettings.postValue(community)
            } else {
                Timber.d("【Apollo API Query】loadSettings#error:$error")
                _loadSettingsResult.postValue(false)
            }
            _showLoading.postValue(false)
        }
    }

    /**
     * Every failing branch posts a message to sendingErrorMessage. onError runs in the branches
     * where error is set or no response came back.
     */
    private fun updateCommunitySettings (communityId: String, updateParam: CommunitySettingsData, onError: (() -> Unit)? = null) {
        _showLoading.postValue(true)
        repository.updateCommunitySettings(communityId, updateParam) { response, error ->
            val hasErrors = error != null || response == null
            if (!hasErrors) {
                Timber.d("【Apollo API Mutate】updateCommunitySettings#response:$response")
            } else {
                Timber.d("【Apollo API Mutate】updateCommunitySettings#error:$error")
                if (response?.hasErrors() == true) {
                    _sendingErrorMessage.postValue(AlvotraError.get(errors = response.errors).message)
                } else if (error != null) {
                    onError?.invoke()
                    // Falls back to the ERROR_UNKNOWN message when the error carries none.
                    _sendingErrorMessage.postValue(error.message ?: AlvotraError.ERROR_UNKNOWN.message)
                } else {
                    onError?.invoke()
                    _sendingErrorMessage.postValue(AlvotraError.ERROR_UNKNOWN.message)
                }
            }
            // Lowered after every outcome, so a failed request never leaves the loading indicator
            // showing.
            _showLoading.postValue(false)
        }
    }

}
