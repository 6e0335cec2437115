/*
 * Drives the account screen by loading the user profile through the repository and exposing the
 * outcome as LiveData: email state, loading flag, load result and a deletion-error flag.
 * Navigation requests are one-shot signals. onMailClick posts a request, and the screen must call
 * the matching Complete method after navigating so the signal is cleared. onMailClick reads the
 * email state that loadUser posts, so its choice depends on a prior load.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.UserProfileQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.presentation.login.LoginMethod
import jp.alvotra.ichiba.presentation.menu.data.entity.Email
import jp.alvotra.ichiba.presentation.menu.data.entity.EmailType
import timber.log.Timber

/**
 * アカウント
 */
class AccountInfoViewModel(private val repository: AccountInfoRepositoryInterface) :
    ViewModel() {
    private val _emailType = MutableLiveData<Email>()
    private val _loadUserResult = MutableLiveData<Boolean>()
    private val _toLinkage = MutableLiveData<Boolean>()
    /**
     * This has three states. True opens settings for an authorized address, false is for any other
     * state, and null means no pending request.
     */
    private val _toEmailSettings = MutableLiveData<Boolean?>()
    private val _showLoading = MutableLiveData<Boolean>()

    private val _isTempRegister = MutableLiveData<Boolean>()

    private val _loginMethod = MutableLiveData<LoginMethod?>(LoginMethod.NOT_LOGGED_IN)

    private val _accountDeletionError = MutableLiveData<Boolean?>()

    init {
        // These use setValue, so initial values are set before any observer attaches. Only the
        // linkage reset below goes through postValue.
        _accountDeletionError.value = false
        _showLoading.value = false
        _isTempRegister.value = repository.isTempRegister()
        _loginMethod.value = repository.getLoginMethod()
        toLinkageComplete()
    }

    fun getEmailType(): LiveData<Email> = _emailType

    /** 「メールアドレス」クリック処理 */
    fun onMailClick() {
        if (isTempRegister().value == true) {
            // 仮アカウント連携する
            _toLinkage.postValue(true)
        } else {
            // If loadUser has not yet posted an email state, the value is null and this posts
            // false.
            _toEmailSettings.postValue(_emailType.value?.type == EmailType.AUTHORIZED)
        }
    }

    /** 仮アカウント連携遷移完了 */
    fun toLinkageComplete() {
        _toLinkage.postValue(false)
    }

    /** メールアドレス設定に遷移完了 */
    fun toEmailSettingsComplete() {
        _toEmailSettings.postValue(null)
    }

    /** アカウントデータを取得する */
    fun loadUser() {
        // postValue is used here and in the handler, because the handler is invoked from the
        // repository's asynchronous callback.
        _showLoading.postValue(true)
        repository.getUserProfile(
            userId = repository.userId ?: "",
            handler = { response: Response<UserProfileQuery.Data>?, err: AlvotraError? ->
                if (err == null && response != null) {
                    // データ取得成功
                    Timber.d("【Apollo API Query】getUserProfile#user:$response")
                    _isTempRegister.postValue(repository.isTempRegister())
                    _loginMethod.postValue(repository.getLoginMethod())
                    val account = response.data
                    // データ取得成功時はオブジェクトを更新する
                    val email: String? = account?.user()?.email()
                    // A blank server email is not saved, so the stored email read next keeps its
                    // previous value. For example, a previously stored address is still used when
                    // the server returns a blank one.
                    if (!email.isNullOrBlank()) {
                        repository.saveEmail(email)
                    }
                    val emailUnauthorized: String? = repository.getEmail()
                    //仮メールアドレス（「認証確認中」）
                    val emailEdited: String? = account?.user()?.unauthorizedEmail()
                    _emailType.postValue(
                        when {
                            // A pending unauthorized email takes priority: the type is
                            // UNAUTHORIZED, but the address shown is the stored email, not the
                            // pending one. Otherwise a stored email means AUTHORIZED. With
                            // neither, the state is NONE with no address.
                            emailEdited.isNullOrEmpty().not() -> Email(
                                address = emailUnauthorized,
                                type = EmailType.UNAUTHORIZED
                            )
                            emailUnauthorized.isNullOrEmpty().not() -> Email(
                                address = emailUnauthorized,
                                type = EmailType.AUTHORIZED
                            )
                            else -> Email(
                                address = null,
                                type = EmailType.NONE
                            )
                        }
                    )
                    _loadUserResult.postValue(true)
                } else {
                    Timber.d("【Apollo API Query】getUserProfile#error:$err")
                    // The account-deletion error code sets only the deletion flag and leaves the
                    // load result unposted. Any other error, including a null one, posts a failed
                    // load.
                    when (err?.code) {
                        ServerDefinedError.ERROR_2000901.code -> {
                            _accountDeletionError.postValue(true)
                        }
                        else -> {
                            _loadUserResult.postValue(false)
                        }
                    }
                }
                _showLoading.postValue(false)
            }
        )
    }

    fun getToLinkage(): LiveData<Boolean> = _toLinkage

    fun getToEmailSettings(): LiveData<Boolean?> = _toEmailSettings

    fun getLoadUserResult(): LiveData<Boolean> = _loadUserResult

    fun getShowLoading(): LiveData<Boolean> = _showLoading

    fun isTempRegister(): LiveData<Boolean> = _isTempRegister

    fun getLoginMethod(): LiveData<LoginMethod?> = _loginMethod

    /** アカウント削除エラー通知 */
    fun getAccountDeletionError(): LiveData<Boolean?> = _accountDeletionError
}
