/*
 * Backs the comment edit screen by holding the text being edited, enabling saving only while that
 * text is non-empty, and sending the edited text through the repository. Results come back as
 * LiveData events. setEditDataFromIntent must run first, because onSaveButtonClick silently
 * returns while the comment id, position or text is unset. A save checks the length limit, then
 * posts keyboard-close and loading events and calls updateComment. Its callback posts a success or
 * failure result and clears loading.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 編集画面ViewModel
 *
 * @property app アプリケーション
 * @property editRepository リポジトリ
 */
class EditViewModel(
    private val app: Application,
    private val editRepository: EditRepositoryInterface<*>
) : AndroidViewModel(app) {

    /**
     * 編集対象のコメントId
     */
    private val commentId = MutableLiveData<String>()

    /**
     * 編集対象のポジション
     */
    private val position = MutableLiveData<Int>()

    /**
     * 編集前のコメント内容
     */
    private var originalDescription: String? = null

    /**
     * 保存ボタン活性状態
     */
    private val _saveButtonEnabledState = MediatorLiveData<Boolean>()
    val saveButtonEnabledState: LiveData<Boolean>
        get() = _saveButtonEnabledState

    /**
     * 編集内容
     */
    val description = MutableLiveData<String>()

    /**
     * This block must stay below the declarations of description and _saveButtonEnabledState,
     * because property initializers and init blocks run in source order.
     */
    init {
        // 編集内容が空でなければ保存ボタンを活性化
        _saveButtonEnabledState.addSource(description) {
            // Reads description.value rather than the lambda argument. A null value counts as
            // length 0, so null or "" disables the button, while any single character, even a
            // space, enables it.
            _saveButtonEnabledState.postValue((description.value?.length ?: 0) > 0)
        }
    }

    /**
     * 編集中ダイアログ表示イベント
     */
    private val _showEditingDialog = MutableLiveData<Boolean>()
    val showEditingDialog: MutableLiveData<Boolean>
        get() = _showEditingDialog

    /**
     * 保存結果ダイアログ表示イベント
     */
    private val _showSaveDialog = MutableLiveData<RequestResult<String>>()
    val showSaveDialog: LiveData<RequestResult<String>>
        get() = _showSaveDialog

    /**
     * 編集内容が規定の文字数を超えている場合のダイアログ表示イベント
     */
    private val _showOverLengthDialog = MutableLiveData<Int>()
    val showOverLengthDialog: LiveData<Int>
        get() = _showOverLengthDialog

    /**
     * ローディング表示状態
     */
    private val _onProgress = MutableLiveData<Boolean>()
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    /**
     * 画面をクローズする
     */
    private val _close = MutableLiveData<Boolean>()
    val close: LiveData<Boolean>
        get() = _close

    /**
     * キーボードをクローズする
     */
    private val _keyboardClose = MutableLiveData<Boolean>()
    val keyboardClose: LiveData<Boolean>
        get() = _keyboardClose

    /**
     * Intentより渡された情報を設定
     *
     * @param data コメントデータ
     */
    fun setEditDataFromIntent(data: CommentActionMenuData) {
        description.value = data.body
        // Keeps the same body as the starting text, so subscribeEditingDialog reports no change
        // until the user edits.
        originalDescription = data.body
        position.value = data.position
        commentId.value = data.commentId
    }

    /**
     * コメントを編集完了ボタンが押された際の処理を行う.
     */
    fun onSaveButtonClick() {
        // If any of the three values is still unset, for example because setEditDataFromIntent was
        // never called, the click does nothing and posts no event.
        val description = description.value ?: return
        val position = position.value ?: return
        val commentId = commentId.value ?: return
        // Length counts UTF-16 chars, so 14000 is still saved, while 14001 posts 14001 to the
        // over-length dialog and sends no request.
        if (description.length > MAX_DESCRIPTION_LENGTH) {
            _showOverLengthDialog.postValue(description.length)
        } else {
            // Keyboard close and loading are posted before the request starts, and loading is
            // cleared only inside the repository callback.
            viewModelScope.launch {
                // キーボードクローズ
                subscribeCloseKeyboard()
                // ローディング表示
                showLoading()
                // コメント編集
                editRepository.updateComment(
                    commentId,
                    description
                ) { response, error ->
                    if (error == null && response != null) {
                        Timber.d("【Apollo API Mutate】updateComment#response:$response")
                        // The success payload is the list position, not the comment id, as a
                        // string: position 3 gives "3".
                        subscribeSaveDialog(RequestResult.Success(position.toString()))
                    } else {
                        Timber.d("【Apollo API Mutate】updateComment#error:$error")
                        // A null error with a null response also lands here and takes the else
                        // branch, which gives the generic failure message.
                        when (error?.code) {
                            // 編集時間制限
                            ERROR_CODE_EXPIRED ->
                                subscribeSaveDialog(
                                    RequestResult.Failure(
                                        message = IchibaApplication.appContext.getString(R.string.edit_comment_timeout)
                                    )
                                )
                            // 上記以外
                            else ->
                                // ダイアログを表示
                                subscribeSaveDialog(
                                    RequestResult.Failure(
                                        message = IchibaApplication.appContext.getString(R.string.edit_comment_failure)
                                    )
                                )
                        }
                    }
                    // ローディング非表示
                    hideLoading()
                }
            }
        }
    }

    /**
     * 保存結果ダイアログの表示
     */
    private fun subscribeSaveDialog(
        requestResult: RequestResult<String>
    ) {
        // postValue lets this run from the repository callback off the main thread. If several
        // values are posted before the main thread handles them, observers get only the last one.
        _showSaveDialog.postValue(
            requestResult
        )
    }

    /**
     * 編集中ダイアログ表示
     */
    fun subscribeEditingDialog() {
        // Reports whether the text differs from the text the screen was opened with.
        _showEditingDialog.postValue((description.value ?: "") != (originalDescription ?: ""))
    }

    /**
     * 画面クローズ
     */
    fun onCloseClick() {
        _close.postValue(true)
    }

    /**
     * キーボードクローズ
     */
    private fun subscribeCloseKeyboard() {
        _keyboardClose.postValue(true)
    }

    /**
     * ローディング表示
     */
    private fun showLoading() {
        _onProgress.postValue(true)
    }

    /**
     * ローディング非表示
     */
    private fun hideLoading() {
        _onProgress.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the text source added in init, so the mediator stops observing description.
        _saveButtonEnabledState.removeSource(description)
    }

    /**
     * ERROR_CODE_EXPIRED is compared with error.code in onSaveButtonClick to pick the time-limit
     * message. MAX_DESCRIPTION_LENGTH is the inclusive upper bound checked before any request.
     */
    companion object {
        // 編集時間制限
        const val ERROR_CODE_EXPIRED = "1000150"

        // 最大文字数
        private const val MAX_DESCRIPTION_LENGTH = 14000
    }
}
