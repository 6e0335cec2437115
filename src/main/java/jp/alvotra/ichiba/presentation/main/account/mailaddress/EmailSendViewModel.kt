/*
 * Holds the state of an email-change screen: two input fields, whether the send button is enabled,
 * a validation message, a progress flag and result codes for two repository calls. onSendClicked
 * checks format and equality locally, then sends the new address. subscribeEmailChangeDialog
 * confirms a change with a token and, on success, refreshes the old address. Each callback posts
 * null for success or an error code, and the progress flag is set true before each call and false
 * in its callback. All updates use postValue, which may be called from any thread.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.presentation.main.repository.EmailSendRepository
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.regex.Pattern

class EmailSendViewModel(val app: Application) : AndroidViewModel(app) {

    companion object {
        private val EMAIL_ADDRESS_REGEX: Pattern = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+"
        )
        private const val MSG_EMAILS_ARE_NOT_SAME = "確認用メールアドレスとメールアドレスの入力が一致しません。"
        private const val MSG_INVALID_EMAIL_ADDRESS = "正しい形式のメールアドレスを入力してください。"
        /**
         * Posted when a call fails without an exception, or when the change result is not true.
         */
        private const val ERROR_CODE_DEFAULT = "00000"
    }

    private val repository = EmailSendRepository()

    // プログレスバーの表示
    private val _onProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    // 旧メールアドレス
    val beforeEmail: MutableLiveData<String> = MutableLiveData("")

    // メールアドレス
    val email: MutableLiveData<String> = MutableLiveData()

    // 確認用メールアドレス
    val confirmationEmail: MutableLiveData<String> = MutableLiveData()

    // ボタンの活性化
    private val _buttonEnabledState: MediatorLiveData<Boolean> =
        MediatorLiveData()
    val buttonEnabledState: LiveData<Boolean>
        get() = _buttonEnabledState

    // バリデーションエラーメッセージ
    private val _errorMsg = MutableLiveData<String>()
    val errorMsg: LiveData<String>
        get() = _errorMsg

    // エラーメッセージの表示
    val errorMsgVisibility: LiveData<Boolean> = Transformations.map(errorMsg) { errorMsg ->
        errorMsg.isNotEmpty()
    }

    // メールアドレス送信エラーコード
    private val _emailSendErrorCode: MutableLiveData<String> = MutableLiveData()
    val emailSendErrorCode: LiveData<String>
        get() = _emailSendErrorCode

    // メールアドレス変更エラーコード
    private val _emailChangeErrorCode: MutableLiveData<String> = MutableLiveData()
    val mailChangeErrorCode: LiveData<String>
        get() = _emailChangeErrorCode

    // 編集中のダイアログを出す
    private val _shouldShowEditingDialog: MutableLiveData<Boolean> = MutableLiveData()
    val shouldShowEditingDialog: LiveData<Boolean>
        get() = _shouldShowEditingDialog

    init {
        // メールアドレス変更があったら呼ばれる
        _buttonEnabledState.addSource(email) { enabledObserver() }
        _buttonEnabledState.addSource(confirmationEmail) { enabledObserver() }

        // 旧メールアドレス取得の初期化処理
        beforeEmail.postValue(repository.getBeforeEmailAddress())
    }

    /**
     * ボタンの活性化
     */
    private fun enabledObserver() {
        // True only when both fields are non-empty. postValue applies the state on the main thread
        // after this returns.
        _buttonEnabledState.postValue(isEnteredEmail() && isEnteredConfirmationEmail())
    }

    private fun isEnteredEmail(): Boolean {
        return !email.value.isNullOrEmpty()
    }

    private fun isEnteredConfirmationEmail(): Boolean {
        return !confirmationEmail.value.isNullOrEmpty()
    }

    /**
     *  Emailのバリデーション
     */
    private fun isEmail(input: String?): Boolean {
        // A null input is tested as "", which the regex never matches, so an unset field counts as
        // invalid.
        return EMAIL_ADDRESS_REGEX.matcher(input ?: "").matches()
    }

    /**
     * メアドと確認用メアドが同じか
     */
    private fun areSame(): Boolean {
        return email.value == confirmationEmail.value
    }

    /**
     * 確定ボタンの処理
     */
    fun onSendClicked() {
        val emailAddress = email.value
        // 入力フォームチェック
        when {
            !isEmail(email.value) || !isEmail(confirmationEmail.value) -> {
                _errorMsg.postValue(MSG_INVALID_EMAIL_ADDRESS)
            }
            !areSame() -> {
                _errorMsg.postValue(MSG_EMAILS_ARE_NOT_SAME)
            }
            // isEmail already rejects null, so this branch is reached whenever both checks pass.
            // The null check gives a non-null local, and posting "" hides any earlier message.
            emailAddress != null -> {
                _errorMsg.postValue("")
                // The coroutine only starts the repository call. Its result arrives later through
                // the callback.
                viewModelScope.launch {
                    // メールアドレス変更の送信
                    subscribeEmailSendDialog(emailAddress)
                }
            }
        }
    }

    /**
     * [emailSendErrorCode]
     *   - null の場合はエラーなし、送信成功
     *   - それ以外の場合はエラーコード
     */
    private fun subscribeEmailSendDialog(email: String) {
        _onProgress.postValue(true)
        repository.updateUserEmailAsync(email) { response, e ->
            if (e != null || response == null) {
                Timber.d("【Apollo API Mutate】updateUserEmailAsync#error:$e")
                // An exception's code is forwarded as is. A null response without an exception
                // becomes ERROR_CODE_DEFAULT.
                _emailSendErrorCode.postValue(if (e != null) e.code else ERROR_CODE_DEFAULT)
            } else {
                Timber.d("【Apollo API Mutate】updateUserEmailAsync#response:$response")
                // エラーなし、送信成功扱い
                _emailSendErrorCode.postValue(null)
            }
            _onProgress.postValue(false)
        }
    }

    /**
     * 編集中ダイアログを表示するかどうかの処理
     * 入力中の場合 -> true, それ以外は false
     */
    fun subscribeEditingDialog() {
        // True if either field has text. For example, only the confirmation field filled still
        // gives true.
        _shouldShowEditingDialog.postValue(isEnteredEmail() || isEnteredConfirmationEmail())
    }

    // トークンでメールアドレス変更を認証する
    fun subscribeEmailChangeDialog(token: String?) {
        // With a null token, nothing is posted, so the progress flag and the change error code
        // stay as they were.
        if (token == null) {
            return
        }
        _onProgress.postValue(true)
        repository.updateAuthorizeEmailAsync(token) { response, e ->
            if (e != null || response == null) {
                Timber.d("【Apollo API Mutate】updateAuthorizeEmailAsync#error:$e")
                _emailChangeErrorCode.postValue(if (e != null) e.code else ERROR_CODE_DEFAULT)
            } else {
                Timber.d("【Apollo API Mutate】updateAuthorizeEmailAsync#response:$response")
                // A false or missing result is reported as ERROR_CODE_DEFAULT, which the dialog
                // shows as the generic failure.
                val isSuccess = response.data?.authorizeUpdateEmail()?.result() == true
                if (isSuccess) {
                    _emailChangeErrorCode.postValue(null)
                    // The old address is refreshed only after the server reports true.
                    updateBeforeEmail()
                } else {
                    _emailChangeErrorCode.postValue(ERROR_CODE_DEFAULT)
                }
            }
            _onProgress.postValue(false)
        }
    }

    private fun updateBeforeEmail() {
        // 旧メールアドレスの設定
        repository.getUserEmailAsync { email, error ->
            if (email == null || error != null) {
                Timber.d("【Apollo API Query】getUserEmailAsync#error:$error")
                // On an error or a null email, this falls back to the repository's stored address,
                // the same source used in init.
                beforeEmail.postValue(repository.getBeforeEmailAddress())
            } else {
                Timber.d("【Apollo API Query】getUserEmailAsync#email:$email")
                beforeEmail.postValue(email)
            }
        }
    }

    // ソースの解除
    override fun onCleared() {
        super.onCleared()
        // Detaches both fields so the mediator no longer reacts to them once the ViewModel is
        // cleared.
        _buttonEnabledState.removeSource(email)
        _buttonEnabledState.removeSource(confirmationEmail)
    }

}
