package jp.alvotra.ichiba.presentation.main.account.deleteaccount

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper

/**
 * A viewmodel class ([AndroidViewModel]) for deleting the user account.
 */
internal class DeleteAccountViewModel(val app: Application) : AndroidViewModel(app) {

  private val _onProgress = MutableLiveData<Boolean>(false)
  private val _onDeleteUserSuccess = MutableLiveData<Boolean>(false)
  private val _onDeleteUserError = MutableLiveData<AlvotraError>()
  private val _onCancel = MutableLiveData<Boolean>(false)
  private val _onDeleteClicked = MutableLiveData<Boolean>(false)

  /**
   * LiveData for loading state of the activity.
   */
  val onProgress: LiveData<Boolean>
    get() = _onProgress

  /**
   * LiveData for success state of deletion of user account.
   */
  val onDeleteUserSuccess: LiveData<Boolean>
    get() = _onDeleteUserSuccess

  /**
   * LiveData for error, if there is any while deletion of user account.
   */
  val onDeleteUserError: LiveData<AlvotraError>
    get() = _onDeleteUserError

  /**
   * LiveData for cancel state.
   */
  val onCancel: LiveData<Boolean>
    get() = _onCancel

  /**
   * LiveData for clicking of delete button on UI.
   */
  val onDeleteClicked: LiveData<Boolean>
    get() = _onDeleteClicked

  /**
   * Click callback of Delete button on UI.
   */
  fun onDeleteClicked() {
    // postValue allows calls from any thread; nothing in this class resets the flag to false.
    _onDeleteClicked.postValue(true)
  }

  /**
   * Calls an api call for deleting user account.
   */
  @SuppressLint("NullSafeMutableLiveData")
  fun deleteUser() {
    // The progress flag is raised before the request and cleared in the callback whichever way it
    // ends, so loading never stays on after a result.
    _onProgress.postValue(true)
    ApiHelper.deleteUser(app) {
      _onProgress.postValue(false)
      // A non-null argument is an error; null counts as success.
      if(it!=null) {
        _onDeleteUserError.postValue(it)
      } else {
        _onDeleteUserSuccess.postValue(true)
      }
    }
  }

  /**
   * Called when the error for delete user api is handled. We use
   * this callback to reset the error state of LiveData.
   */
  fun onDeleteUserErrorComplete() {
    // Uses setValue, so this must run on the main thread. Clearing to null means an observer
    // attached later gets null instead of the old error again.
    _onDeleteUserError.value = null
  }

  /**
   * Triggers the cancel callback of LiveData.
   */
  fun onCancelClick() {
    _onCancel.postValue(true)
  }
}
