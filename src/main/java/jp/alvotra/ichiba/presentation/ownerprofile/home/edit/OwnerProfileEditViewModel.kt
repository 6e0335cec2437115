/*
 * Loads an owner's profile for one community into observable fields, checks the edited text, then
 * saves the edits in two phases. Image changes picked through the subscribe methods are sent
 * first, as three concurrent upload or delete requests. Only if none of them fails is the text and
 * video data sent as one update. The progress flag is raised for the whole save and cleared on
 * every exit after the launch. The dialog and validation fields report the outcome to observers.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.common.helper.ValidationHelper
import jp.alvotra.ichiba.presentation.channel.repository.ImageRepository
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import timber.log.Timber

class OwnerProfileEditViewModel(
    private val app: Application,
    private val communityId: String
) : AndroidViewModel(app) {
    /**
     * Both repositories are created here rather than passed in, so each view model instance works
     * with its own pair.
     */
    private val repository = OwnerProfileEditRepository()
    private val imageRepository = ImageRepository(app.applicationContext)

    /**
     * Editable profile fields: init fills them from the loaded profile, validateInputs checks the
     * four text ones, and the update reads all of them except the three image fields, whose
     * changes travel through the upload URIs instead.
     */
    val catchphrase = MutableLiveData<String>()
    val profileText = MutableLiveData<String>()
    val profileImage = MutableLiveData<String>()
    val profileVideo = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val messageImage = MutableLiveData<String>()
    val messageVideo = MutableLiveData<String>()
    val wishText = MutableLiveData<String>()
    val wishImage = MutableLiveData<String>()
    val wishVideo = MutableLiveData<String>()

    // 処理中かどうか
    private val _onProgress = MutableLiveData(false)
    /**
     * Starts as false, so observers see no progress before the first save begins.
     */
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    // 投稿する画像のuri
    private val _uploadProfileImageUri = MutableLiveData<Uri>()
    /**
     * Each upload URI stays null until a picture is chosen or deleted, and a null value makes the
     * matching request function skip that section entirely.
     */
    val uploadProfileImageUri: LiveData<Uri>
        get() = _uploadProfileImageUri

    private val _uploadMessageImageUri = MutableLiveData<Uri>()
    val uploadMessageImageUri: LiveData<Uri>
        get() = _uploadMessageImageUri

    private val _uploadWishImageUri = MutableLiveData<Uri>()
    val uploadWishImageUri: LiveData<Uri>
        get() = _uploadWishImageUri

    // APIリクエストに成功したか
    private val _showRequestSuccessDialog = MutableLiveData<Boolean>()
    val showRequestSuccessDialog: LiveData<Boolean>
        get() = _showRequestSuccessDialog

    // APIリクエストに失敗したか
    private val _showRequestFailureDialog = MutableLiveData<Boolean>()
    val showRequestFailureDialog: LiveData<Boolean>
        get() = _showRequestFailureDialog

    // バリデーションエラー
    private val _validationErrorMessage = MutableLiveData<String>()
    val validationErrorMessage: LiveData<String>
        get() = _validationErrorMessage


    /**
     * The load runs once per view model instance. Its callback uses postValue, which may be called
     * from any thread. On an error or an empty response the fields are left unset and only the
     * error is logged.
     */
    init {
        repository.getOwnerProfile(
            communityId = communityId
        ) { response, error ->
            if (error == null && response != null) {
                Timber.d("【Apollo API Query】getOwnerProfile#fragment:$response")
                catchphrase.postValue(response.catchphrase())
                profileText.postValue(response.aboutMeText())
                profileImage.postValue(response.aboutMeImage())
                profileVideo.postValue(response.aboutMeVideo())
                messageText.postValue(response.dreamText())
                messageImage.postValue(response.dreamImage())
                messageVideo.postValue(response.dreamVideo())
                wishText.postValue(response.wishText())
                wishImage.postValue(response.wishImage())
                wishVideo.postValue(response.wishVideo())
            } else {
                Timber.d("【Apollo API Query】getOwnerProfile#error:$error")
            }
        }
    }

    fun subscribeProfileImageUri(imageUri: Uri?) {
        _uploadProfileImageUri.postValue(imageUri)
    }

    fun subscribeMessageImageUri(imageUri: Uri?) {
        _uploadMessageImageUri.postValue(imageUri)
    }

    fun subscribeWishImageUri(imageUri: Uri?) {
        _uploadWishImageUri.postValue(imageUri)
    }

    /**
     * Validation runs before any network work, so a rejected field posts its message and nothing
     * is sent or shown as in progress.
     */
    fun onClickUpdateButton() {
        if (!validateInputs()) return

        viewModelScope.launch {
            _onProgress.postValue(true)

            // The three image requests run concurrently, and each yields null when its section was
            // untouched. A result list such as [null, null, Failure] still aborts the save,
            // because one element is a Failure.
            val deferredAll = listOf(
                async { requestProfileImageUploadOrDelete() },
                async { requestMessageImageUploadOrDelete() },
                async { requestWishImageUploadOrDelete() }
            )
            val results = deferredAll.awaitAll()

            // Leaving here skips the text update. Image requests in this round that did not fail
            // are not undone, while the text edits are not sent.
            if (results.any { it is RequestResult.Failure }) {
                _showRequestFailureDialog.postValue(true)
                _onProgress.postValue(false)
                return@launch
            }

            // Image fields are left out because images are handled only by the requests above.
            val data = CommunityOwnerProfileData(
                catchphrase.value,
                profileText.value,
                profileVideo.value,
                messageText.value,
                messageVideo.value,
                wishText.value,
                wishVideo.value
            )

            // Progress is cleared inside the callback rather than after this call, so the
            // indicator stays up until the update answers, whether it succeeded or failed.
            repository.updateOwnerProfile(
                data = data,
                communityId = communityId
            ) { response, error ->
                if (error == null && response != null) {
                    Timber.d("【Apollo API Mutate】updateOwnerProfile#response:${response}")
                    _showRequestSuccessDialog.postValue(true)

                } else {
                    Timber.d("【Apollo API Mutate】updateOwnerProfile#error:${error}")
                    _showRequestFailureDialog.postValue(true)
                }
                _onProgress.postValue(false)
            }
        }
    }

    private suspend fun requestProfileImageUploadOrDelete(): RequestResult<Unit>? {
        val profileUri = _uploadProfileImageUri.value ?: return null

        return if (profileUri != Uri.parse("delete://")) {
            imageRepository.postOwnerProfileImageToApi(profileUri, communityId)
        } else {
            imageRepository.deleteOwnerProfileImageToApi(communityId)
        }
    }

    /**
     * Same pattern as the profile image, aimed at the message section's upload and delete calls.
     */
    private suspend fun requestMessageImageUploadOrDelete(): RequestResult<Unit>? {
        val messageUri = _uploadMessageImageUri.value ?: return null

        return if (messageUri != Uri.parse("delete://")) {
            imageRepository.postOwnerMessageImageToApi(messageUri, communityId)
        } else {
            imageRepository.deleteOwnerMessageImageToApi(communityId)
        }
    }

    /**
     * Same pattern again, aimed at the wish section's upload and delete calls.
     */
    private suspend fun requestWishImageUploadOrDelete(): RequestResult<Unit>? {
        val wishUri = _uploadWishImageUri.value ?: return null

        return if (wishUri != Uri.parse("delete://")) {
            imageRepository.postOwnerWishImageToApi(wishUri, communityId)
        } else {
            imageRepository.deleteOwnerWishImageToApi(communityId)
        }
    }

    /**
     * Checks the catchphrase, profile, message and wish text in that order, treating an unset
     * field as empty. The first Invalid result posts its reason and returns false, so at most one
     * message is shown per attempt even when several fields fail.
     */
    private fun validateInputs(): Boolean {
        val catchphraseVal = catchphrase.value ?: ""
        val catchphraseResult = ValidationHelper.validateOwnerCatchphrase(catchphraseVal, app.applicationContext)
        if (catchphraseResult is ValidationHelper.ValidateResult.Invalid) {
            _validationErrorMessage.postValue(catchphraseResult.reason)
            return false
        }

        val profileTextVal = profileText.value ?: ""
        val profileTextResult = ValidationHelper.validateOwnerProfile(profileTextVal, app.applicationContext)
        if (profileTextResult is ValidationHelper.ValidateResult.Invalid) {
            _validationErrorMessage.postValue(profileTextResult.reason)
            return false
        }

        val messageTextVal = messageText.value ?: ""
        val messageTextResult = ValidationHelper.validateOwnerMessage(messageTextVal, app.applicationContext)
        if (messageTextResult is ValidationHelper.ValidateResult.Invalid) {
            _validationErrorMessage.postValue(messageTextResult.reason)
            return false
        }

        val wishTextVal = wishText.value ?: ""
        val wishTextResult = ValidationHelper.validateOwnerWish(wishTextVal, app.applicationContext)
        if (wishTextResult is ValidationHelper.ValidateResult.Invalid) {
            _validationErrorMessage.postValue(wishTextResult.reason)
            return false
        }

        return true
    }
}
