/*
 * Holds the state of a screen that writes a post to one channel: the body text, an optional
 * attached image path and the channel id live in LiveData that the UI reads and feeds. The post
 * button's enabled state is worked out again whenever the body or the image path changes. On post,
 * any image is uploaded first, then the comment is created through the repository, and its
 * callback reports the outcome through showPostDialog and ends the progress state. Drafts are
 * checked and saved through PostDraftPreferencesHelper, keyed by channel id. All setters use
 * postValue, so a value read through .value right after a post may still be the old one.
 */
package jp.alvotra.ichiba.presentation.channel.post

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.FileUtils
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.PostDraftEntity
import jp.alvotra.ichiba.common.helper.PostDraftPreferencesHelper
import jp.alvotra.ichiba.presentation.channel.repository.CommentRepository
import jp.alvotra.ichiba.presentation.channel.repository.ImageRepository
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import timber.log.Timber
import java.io.File
import java.io.Serializable

class PostViewModel(private val app: Application) : AndroidViewModel(app) {

    internal val commentRepository = CommentRepository(app.applicationContext)
    private val imageRepository = ImageRepository(app.applicationContext)

    //　投稿データ
    private val channelId = MutableLiveData<String>()

    //　投稿ボタンの状態
    val postButtonEnabledState = MediatorLiveData<Boolean>()

    //　本文
    val description = MutableLiveData<String>("")

    //　添付画像ツールボタンの表示状態
    private val _showToolsContainer = MutableLiveData<Boolean>()
    val showToolsContainer: LiveData<Boolean> = _showToolsContainer

    // 添付画像のファイルパス
    val imageAbsolutePath = MutableLiveData<String>()

    // 入力内容破棄ダイアログ
    val showEditingDialog = MutableLiveData<Boolean>()

    // 投稿完了ダイアログ
    private val _showPostDialog = MutableLiveData<RequestResult<PostShareData>>()
    val showPostDialog: LiveData<RequestResult<PostShareData>> = _showPostDialog

    // 本文長すぎダイアログ
    private val _showOverLengthDialog = MutableLiveData<Int>()
    val showOverLengthDialog: LiveData<Int> = _showOverLengthDialog

    // 下書きがあるかどうか
    val hasSavedDraftData = MediatorLiveData<Boolean>()

    // プログレス
    private val _onProgress = MutableLiveData<Boolean>()
    val onProgress: LiveData<Boolean> = _onProgress

    // 投稿画面クローズ
    private val _close = MutableLiveData<Boolean>()
    val close: LiveData<Boolean> = _close

    // キーボードクローズ
    private val _keyboardClose = MutableLiveData<Boolean>()
    val keyboardClose: LiveData<Boolean> = _keyboardClose

    init {
        // Both sources are registered, so a change to either the body or the image path recomputes
        // the state, and either one alone is enough to enable posting.
        postButtonEnabledState.addSource(description) {
            postButtonEnabledState.postValue(isEnabledPostButton())
        }
        postButtonEnabledState.addSource(imageAbsolutePath) {
            postButtonEnabledState.postValue(isEnabledPostButton())
        }
    }

    private fun isEnabledPostButton(): Boolean {
        val desc = description.value?.trim()
        // The body is trimmed before the check. For example, a body of "  " with no image gives
        // false, while an empty body with an image path of "/a.jpg" gives true.
        return !(TextUtils.isEmpty(desc) && imageAbsolutePath.value.isNullOrEmpty())
    }

    fun setChannelIdFromIntent(id: String?) {
        id?.let { channelId.postValue(it) }
    }

    fun checkHasSavedDraftData(channelId: String) {
        hasSavedDraftData.postValue(PostDraftPreferencesHelper.hasSavedDraftData(channelId))
    }

    /**
     * For example, with 100 drafts already saved for the channel this returns true, because the
     * comparison is >= 100.
     */
    fun isDraftOverLimitCount(channelId: String): Boolean =
        PostDraftPreferencesHelper.getSavedDraftList(channelId).size >= MAX_DRAFT_OVER_LIMIT_COUNT

    fun subscribeDescription(description: String) {
        this.description.postValue(description)
    }

    fun subscribeImageAbsolutePath(path: String) {
        imageAbsolutePath.postValue(path)
        // The tools container is shown only for an empty path; any real path hides it.
        // resetImageAbsolutePath posts null and leaves this flag alone.
        _showToolsContainer.postValue(path == "")
    }

    fun resetImageAbsolutePath() {
        imageAbsolutePath.postValue(null)
    }

    fun subscribeEditingDialog() {
        // The discard dialog is asked for only when there is content to lose; before any source
        // has emitted, the value is null and counts as false.
        showEditingDialog.postValue(postButtonEnabledState.value ?: false)
    }

    internal fun subscribePostDialog(result: RequestResult<PostShareData>) {
        _showPostDialog.postValue(result)
    }

    fun onPostButtonClick() {
        val description = description.value ?: return
        val channelId = channelId.value ?: return
        // The length is measured on the raw text, before newlines are collapsed. A 14001-character
        // body posts 14001 to the over-length dialog and sends nothing.
        if (description.length > MAX_DESCRIPTION_LENGTH) {
            _showOverLengthDialog.postValue(description.length)
        } else {
            viewModelScope.launch {
                subscribeCloseKeyboard()
                showLoading()
                // Disables the button while the upload and the request run.
                postButtonEnabledState.postValue(false)
                val imageUri = imageAbsolutePath.value?.let { path ->
                    FileUtils.getImageContentUri(File(path))
                }
                // Suspends until the upload ends; a null result (no image, or a failed upload)
                // still lets the comment be sent, just without an image URL.
                val downloadUrl = postImage(imageUri)
                // Every run of newlines becomes one blank line and the ends are trimmed. For
                // example, "a\nb\n\n\nc\n" becomes "a\n\nb\n\nc".
                val body = Regex("\n+").replace(description, "\n\n").trim()
                commentRepository.createChannelCommentAsync(
                    channelId,
                    body,
                    downloadUrl
                ) { response, e ->
                    if (e == null && response != null) {
                        Timber.d("【Apollo API Mutate】createChannelCommentAsync#response:$response")
                        val name = response.data?.createChannelComment()?.comment()?.user()?.name()
                        // The analytics event is sent only when the response carries a comment id.
                        val commentId = response.data?.createChannelComment()?.comment()?.id()?.also {
                            AnalyticsHelper.sendPostChatEventLog(it)
                        }
                        if (commentId == null) {
                            subscribePostDialog(RequestResult.Failure("commentId is null"))
                        } else {
                            // The share data carries the uncollapsed description. For channel "c1"
                            // and comment "9", the snippet is "channels/c1/comments/9/threads".
                            subscribePostDialog(
                                    RequestResult.Success(
                                            PostShareData(
                                                    ownerName = name,
                                                    body = description,
                                                    urlSnippet = "channels/$channelId/comments/$commentId/threads"
                                            )
                                    )
                            )
                        }
                    } else {
                        Timber.d("【Apollo API Mutate】createChannelCommentAsync#error:$e")
                        // When there is no exception but the response is null, the message is the
                        // string "null".
                        subscribePostDialog(RequestResult.Failure(e?.message.toString()))
                    }
                    // Runs after both branches, so the progress state ends whether the post
                    // succeeded or failed.
                    hideLoading()
                }
            }
        }
    }

    internal suspend fun postImage(imageUri: Uri?): String? {
        imageUri ?: return null
        // The upload runs on the Default dispatcher. A Failure result, a Success without data and
        // any thrown exception all give null.
        return withContext(Dispatchers.Default) {
            try {
                when (val result = imageRepository.postPreviewImageToApi(imageUri)) {
                    is RequestResult.Success -> {
                        result.data?.imageUrl
                    }
                    is RequestResult.Failure -> {
                        null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    fun onDraftButtonClick() {
        channelId.value?.let {
            PostDraftPreferencesHelper.getSavedDraftList(it)
        }
    }

    fun onCloseClick() {
        _close.postValue(true)
    }

    internal fun subscribeCloseKeyboard() {
        _keyboardClose.postValue(true)
    }

    internal fun showLoading() {
        _onProgress.postValue(true)
    }

    internal fun hideLoading() {
        _onProgress.postValue(false)
    }

    fun saveDraft() {
        Timber.d(
                "START#" +
                        "channelId:${channelId.value}," +
                        "description:${description.value}," +
                        "imageAbsolutePath:${imageAbsolutePath.value}," +
                        ""
        )
        try {
            // The timestamp comes from the current clock, and unset fields are stored as empty
            // strings; a JSONException while saving is caught and nothing is reported.
            val data = PostDraftEntity(
                    System.currentTimeMillis(),
                    channelId.value ?: "",
                    description.value ?: "",
                    imageAbsolutePath.value ?: "")
            PostDraftPreferencesHelper.saveDraft(data)
        } catch (e: JSONException) {
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the two sources registered in init when the ViewModel is cleared.
        postButtonEnabledState.removeSource(description)
        postButtonEnabledState.removeSource(imageAbsolutePath)
    }

    /**
     * 投稿後に必要なデータ
     */
    data class PostShareData(
            val ownerName: String?,
            val body: String?,
            val urlSnippet: String
    ) : Serializable

    companion object {
        /**
         * Upper limits: the body length allowed per post, and the draft count at which
         * isDraftOverLimitCount turns true.
         */
        private const val MAX_DESCRIPTION_LENGTH = 14000
        private const val MAX_DRAFT_OVER_LIMIT_COUNT = 100
    }
}
