/*
 * Turns a bonus budget limit and optional start and end dates into a CommunitySettingsData and
 * sends it through the repository for one community, exposing the outcome as LiveData.
 * saveSettings builds the data and hands it to updateCommunitySettings. That method raises
 * showLoading and waits for the repository callback, then posts a true or false save result plus
 * any error message before lowering showLoading. Each public LiveData reads a private mutable
 * field, so only this class writes them.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.UpdateCommunityProfileMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import timber.log.Timber

class CommunityBonusSettingsViewModel(
    val app: Application,
    val repository: CommunitySettingsRepository
) : AndroidViewModel(app) {

    private var _saveSettingsResult = MutableLiveData<Boolean>()
    val saveSettingsResult: LiveData<Boolean>
        get() = _saveSettingsResult

    private val _sendingErrorMessage = MutableLiveData<String>()
    val sendingErrorMessage: LiveData<String>
        get() = _sendingErrorMessage

    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean>
        get() = _showLoading

    // region updateCommunitySettings
    fun saveSettings(
        communityId: String,
        bonusBudgetLimit: Int,
        bonusStartDate: String? = null,
        bonusEndDate: String? = null
    ) {
        // Only the bonus fields are set; the referral, gift and supporter fields keep their null
        // defaults.
        val settings = CommunitySettingsData(
            bonusBudgetLimit = bonusBudgetLimit,
            bonusStartDate = bonusStartDate,
            bonusEndDate = bonusEndDate
        )
        updateCommunitySettings(
            communityId,
            settings
        )
    }

    private fun updateCommunitySettings(
        communityId: String,
        communitySettings: CommunitySettingsData
    ) {
        _showLoading.postValue(true)
        repository.updateCommunitySettings(
            communityId,
            communitySettings
        ) { response: Response<UpdateCommunityProfileMutation.Data>?, error: AlvotraError? ->
            if (error != null || response == null) {
                Timber.d("【Apollo API Mutate】updateCommunitySettings#error:$error")
                // A null response with no error still posts false but no message, so
                // sendingErrorMessage stays unchanged in that case.
                error?.let {
                    _sendingErrorMessage.postValue(it.message)
                }
                _saveSettingsResult.postValue(false)
            } else {
                Timber.d("【Apollo API Mutate】updateCommunitySettings#response:$response")
                _saveSettingsResult.postValue(true)
            }
            _showLoading.postValue(false)
        }
    }
    // endregion
}
