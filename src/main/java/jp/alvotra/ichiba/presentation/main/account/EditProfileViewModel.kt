/*
 * Loads and saves the user's profile through ApiHelper and reports each outcome to the screen as
 * LiveData. Construction starts getUser at once, which fills CommonHelper.userInfo from the server
 * or, on a non-login error, from stored preferences. submitData and postImg each show progress,
 * call ApiHelper, post a result, then hide progress. The click handlers only raise toChangeIcon or
 * toSave for the view to act on.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.alvotra.ichiba.api.UpdateUserProfileMutation
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.common.error.ServerDefinedError

class EditProfileViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Has no initial value, so observers receive nothing until the first show or hide.
     */
    private val _onProgress = MutableLiveData<Boolean>()
    private val _toChangeIcon = MutableLiveData<Boolean>()
    private val _toSave = MutableLiveData<Boolean>()
    private val _onProfileDataReceived = MutableLiveData(false)
    private val _onProfileDataReceivedError = MutableLiveData(false)
    private val _onSubmitServerDefinedError = MutableLiveData<String>()
    private val _onSubmitError = MutableLiveData<String>()
    private val _onRequireReLogin = MutableLiveData(false)
    private val _onPostImgSuccess = MutableLiveData(false)
    private val _onPostImgError = MutableLiveData(false)
    private val _onSubmitSuccessUserData = MutableLiveData<UpdateUserProfileMutation.User>()

    val onProgress: LiveData<Boolean> get() = _onProgress
    val toChangeIcon: LiveData<Boolean> get() = _toChangeIcon
    val toSave: LiveData<Boolean> get() = _toSave
    val onProfileDataReceived: LiveData<Boolean> get() = _onProfileDataReceived
    val onProfileDataReceivedError: LiveData<Boolean> get() = _onProfileDataReceivedError
    val onSubmitServerDefinedError: LiveData<String> get() = _onSubmitServerDefinedError
    val onSubmitError: LiveData<String> get() = _onSubmitError
    val onRequireReLogin: LiveData<Boolean> get() = _onRequireReLogin
    val onPostImgSuccess: LiveData<Boolean> get() = _onPostImgSuccess
    val onPostImgError: LiveData<Boolean> get() = _onPostImgError

    /**
     * Property initializers and init blocks run in declaration order, so every field getUser
     * touches must be declared above this block.
     */
    init {
        getUser()
    }

    val onSubmitSuccessUserData: LiveData<UpdateUserProfileMutation.User> get() = _onSubmitSuccessUserData

    private fun showProgress() {
        _onProgress.postValue(true)
    }

    private fun hideProgress() {
        _onProgress.postValue(false)
    }

    /**
     * setValue must be called on the main thread, and because the value is never reset, an
     * observer that attaches again receives true again.
     */
    fun onIconClick() {
        _toChangeIcon.value = true
    }

    fun onISaveClick() {
        _toSave.value = true
    }

    fun getUser() {
        showProgress()
        ApiHelper.getUser(app) { userInfo, error ->
            hideProgress()
            // On a login error _onProfileDataReceived is not posted; only reLogin's callback posts
            // _onRequireReLogin.
            if (CommonHelper.isLoginError(error?.code)) {
                ApiHelper.reLogin(app) {
                    _onRequireReLogin.postValue(true)
                }
            }
            else if (error == null) {
                CommonHelper.userInfo = userInfo
                _onProfileDataReceived.postValue(true)
            }
            else {
                // Fall back to the locally stored user info
                CommonHelper.userInfo = UserInfoPreferencesHelper.getUserInfoData()
                // Both branches post true, so observers cannot tell server data from the stored
                // fallback.
                _onProfileDataReceived.postValue(true)
            }
        }
    }

    fun submitData(editProfileData: EditProfileActivity.EditProfileData?) {
        // A null argument does nothing, not even show progress.
        editProfileData?.let {
            showProgress()
            ApiHelper.updateUserProfile(app, editProfileData) { user, err ->
                if (err != null) {
                    // Only ERROR_1000054 goes to the server-defined channel, and all other error
                    // messages go to onSubmitError.
                    if (err.code == ServerDefinedError.ERROR_1000054.code) {
                        _onSubmitServerDefinedError.postValue(err.message)
                    } else {
                        _onSubmitError.postValue(err.message)
                    }
                } else {
                    _onSubmitSuccessUserData.postValue(user)
                }
                hideProgress()
            }
        }
    }

    fun postImg(iconUri: Uri) {
        showProgress()
        ApiHelper.postImage(iconUri) { isSuccess ->
            if (isSuccess) _onPostImgSuccess.postValue(true)
            else _onPostImgError.postValue(true)
            hideProgress()
        }
    }
}
