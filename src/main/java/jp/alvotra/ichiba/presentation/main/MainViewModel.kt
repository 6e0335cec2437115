/*
 * Drives the main screen's two jobs: deciding whether to show the connection promotion dialog and
 * running the NFT authorization handshake opened from an external browser URI. setExternalUri must
 * run first, because it is the only place the nft* authorization fields are assigned. After that,
 * startNftApproach either re-logs in and asks the OAuth endpoint for pre- or post-authorization
 * data, or goes straight to fetching prompt info. The results reach the UI through LiveData:
 * onProgress for the spinner, nftPromptInfo for the approve/deny dialog, and isApproved or isError
 * as the URI to return to.
 */
package jp.alvotra.ichiba.presentation.main

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.channel.repository.NftRepository
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.AuthorizePromptInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePostInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePreInfo
import jp.alvotra.ichiba.presentation.channel.repository.nft.NftAuthorizeStatus
import jp.alvotra.ichiba.presentation.main.repository.UserTokenRepository
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class MainViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Used only by hasToken to count the user's tokens.
     */
    private val repository = UserTokenRepository(app)

    private val _showConnectionPromotionDialog = MutableLiveData<Boolean>()
    /**
     * Left without a value unless the init check runs to completion, so observers get nothing when
     * the temporary-registration flag is false or no token exists.
     */
    val showConnectionPromotionDialog : LiveData<Boolean> get() = _showConnectionPromotionDialog

    // 外部ブラウザのURI
    private var externalUri: Uri? = null
    /**
     * Exposed internally so the NFT calls below, and other code in the module, share one
     * repository instance.
     */
    internal val nftRepository = NftRepository()
    // oauth_authorize_preの返却情報
    var oauthAuthorizePreInfo: OauthAuthorizePreInfo? = null
    // 外部ブラウザのURIから取得するNFT認証パラメータ
    internal lateinit var nftClientId: String
    internal lateinit var nftDefaultRedirectUri: String
    internal lateinit var nftResponseType: String
    internal lateinit var nftScope: String
    internal lateinit var nftState: String
    internal lateinit var nftResponseMode: String
    internal lateinit var nftCodeChallenge: String
    internal lateinit var nftCodeChallengeMethod: String
    internal lateinit var nftNonce: String
    // ダイアログの進捗表示フラグ
    private val _onProgress = MutableLiveData<Boolean>().apply { value = false }
    val onProgress : LiveData<Boolean> get() = _onProgress
    // ダイアログの承認/拒否の判断に必要な情報の格納先
    internal val _nftPromptInfo = MutableLiveData<AuthorizePromptInfo>()
    val nftPromptInfo : LiveData<AuthorizePromptInfo> get() = _nftPromptInfo
    // NFT認証が承認され遷移した場合のフラグ
    private val _isApproved = MutableLiveData<Uri>()
    val isApproved : LiveData<Uri> get() = _isApproved
    // NFT認証が拒否/エラーになり遷移した場合のフラグ
    private val _isError = MutableLiveData<Uri>().apply { value = null }
    val isError : LiveData<Uri> get() = _isError

    /**
     * The check runs asynchronously. The dialog is offered only to temporarily registered users
     * who hold at least one token and have not ticked "don't show again".
     */
    init {
        try {
            viewModelScope.launch {
                // 仮登録チェック
                if(!TempRegisterInfoPreferencesHelper.isTempRegister) {
                    return@launch
                }
                if(hasToken()) {
                    _showConnectionPromotionDialog.value = !CommonHelper.hasConnectionPromotionDialogChecked()
                }
            }
        } catch (e: Exception) {
            _showConnectionPromotionDialog.value = false
        }
    }

    /**
     * NFT承認アプローチで使用するURIを設定する
     *
     */
    fun setExternalUri(uri: Uri) {
        externalUri = uri
        // Parsing happens right away, so a later call replaces every nft* field with values from
        // the newest URI.
        initNftParams()
    }

    /**
     * Copies query parameters into the nft* fields, with fallbacks for missing ones. For example,
     * a URI without scope or code_challenge_method gets "openid,email,profile" and "S256". Nothing
     * is assigned while externalUri is null.
     */
    private fun initNftParams() {
        try {
            externalUri?.let {
                nftClientId = it.getQueryParameter("client_id") ?: ""
                nftDefaultRedirectUri = it.getQueryParameter("redirect_uri") ?: "https://nft.example/oauth/callback"
                nftScope = it.getQueryParameter("scope") ?: "openid,email,profile"
                nftState = it.getQueryParameter("state") ?: ""
                // Response type and mode are fixed here and ignore any values carried in the URI.
                nftResponseType = "code"
                nftResponseMode = "form_post"
                nftCodeChallenge = it.getQueryParameter("code_challenge") ?: ""
                nftCodeChallengeMethod = it.getQueryParameter("code_challenge_method") ?: "S256"
                nftNonce = it.getQueryParameter("nonce") ?: ""
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Persists the opt-out that the init block reads through hasConnectionPromotionDialogChecked.
     */
    fun onCheckNotShowAgain() {
        Timber.d("START")
        CommonHelper.saveConnectionPromotionDialogChecked()
    }

    /**
     * GraphQL Query「User Token 取得」通信
     */
    internal suspend fun hasToken(): Boolean {
        Timber.d("START")
        // Turns the repository callback into a suspend result. It is true only when there is no
        // error and the count is non-null and above zero, so a count of 0, a null count or any
        // error all give false.
        return suspendCoroutine { continuation ->
            repository.loadAsync { count: Int?, error: AlvotraError? ->
                if(error == null && count != null) {
                    Timber.d("【Apollo API Query】loadAsync#count:${count}")
                    continuation.resume(count > 0)
                } else {
                    Timber.d("【Apollo API Query】loadAsync#error:${error}")
                    continuation.resume(false)
                }
            }
        }
    }

    /**
     * プログレス表示
     */
    internal fun showProgress() {
        Timber.d("START")
        // postValue lets these be called from the IO dispatcher as well as the main thread.
        _onProgress.postValue(true)
    }
    /**
     * プログレス非表示
     */
    internal fun hideProgress() {
        Timber.d("START")
        _onProgress.postValue(false)
    }

    /**
     * NFT承認アプローチを実行し、その結果を取得する
     *
     */
    fun startNftApproach() {
        // With a stored JWT, the OAuth request is sent only after reLogin reports success; if
        // reLogin fails, nothing further happens. Without a JWT, the prompt info is fetched
        // directly.
        if (LoginInfoPreferenceHelper.getJwt() != null) ApiHelper.reLogin(IchibaApplication.getAppContext()) {
            if (it) getNftOauthAuthorizeInfo()
        } else {
            getNftAuthorizePromptInfo()
        }
    }

    /**
     * NFT認証情報のプロンプト情報取得用
     */
    internal fun getNftAuthorizePromptInfo() {
        Timber.d("START")
        // The spinner is shown before the request and hidden after withContext returns, whatever
        // the outcome.
        viewModelScope.launch {
            showProgress()
            withContext(Dispatchers.IO) {
                try {
                    // The lateinit fields throw here if setExternalUri was never called; that
                    // exception lands in the catch below.
                    val response = nftRepository.getNftAuthorizePromptInfo(nftClientId, nftDefaultRedirectUri, nftScope, nftState)
                    when (response) {
                        is RequestResult.Success -> {
                            if (response.data != null) {
                                // NFT認証が成功された場合
                                Timber.d("RequestResult.Success:response.data is not null")
                                _nftPromptInfo.postValue(response.data!!)
                            } else {
                                // レスポンスデータが不正の時
                                Timber.d("RequestResult.Success:response.data is null")
                                // An error URI can be posted only if an earlier OAuth call stored
                                // oauthAuthorizePreInfo with a redirectUri. Otherwise this path,
                                // the Failure branch and the catch post nothing.
                                var oPI = oauthAuthorizePreInfo
                                if(oPI != null) {
                                    oPI.redirectUri?.let { _isError.postValue(getExternalBrowserNFTUri(status = NftAuthorizeStatus.ERROR, redirectUri = it)) }
                                }
                            }
                        }
                        is RequestResult.Failure -> {
                            // NFT認証が失敗された場合
                            Timber.d("RequestResult.Failure")
                            oauthAuthorizePreInfo?.redirectUri?.let {
                                _isError.postValue(getExternalBrowserNFTUri(
                                    status = NftAuthorizeStatus.ERROR,
                                    redirectUri = it
                                ))
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    oauthAuthorizePreInfo?.redirectUri?.let { _isError.postValue(getExternalBrowserNFTUri(status = NftAuthorizeStatus.ERROR, redirectUri = it)) }
                }
            }
            hideProgress()
        }
    }

    /**
     * NFT OAuth認証情報取得用
     *
     */
    private fun getNftOauthAuthorizeInfo() {
        Timber.d("START")
        viewModelScope.launch {
            showProgress()
            // Records whether control was handed to getNftAuthorizePromptInfo, which runs in its
            // own coroutine and hides the spinner itself.
            var promptRequested = false
            withContext(Dispatchers.IO) {
                try {
                    val response = nftRepository.getNftOauthAuthorizeInfo(nftClientId, nftResponseType, nftResponseMode, nftDefaultRedirectUri, nftScope, nftState, nftCodeChallenge, nftCodeChallengeMethod, nftNonce)
                    when (response) {
                        is RequestResult.Success -> {
                            Timber.d("RequestResult.Success")
                            when (response.data) {
                                // oauth_authorize_preで返されたデータ
                                is OauthAuthorizePreInfo -> {
                                    // The pre-info is stored before the prompt request starts, so
                                    // that request's error paths can build a return URI from its
                                    // redirectUri.
                                    oauthAuthorizePreInfo = response.data
                                    promptRequested = true
                                    getNftAuthorizePromptInfo()
                                }
                                // oauth_authorizeで返されたデータ
                                is OauthAuthorizePostInfo -> {
                                    val redirectUri: String = response.data.redirectUri ?: ""
                                    val code: String = response.data.body?.code ?: ""
                                    val state: String = response.data.body?.state ?: ""
                                    // 全て揃っている場合は承認後の遷移先URIを生成
                                    if (redirectUri.isNotEmpty() && code.isNotEmpty() && state.isNotEmpty())
                                        _isApproved.postValue(getExternalBrowserNFTUri(status = NftAuthorizeStatus.POST, redirectUri = redirectUri, code = code, state = state))
                                }
                            }
                        }
                        is RequestResult.Failure -> {
                            // NFT認証が失敗された場合
                            Timber.d("RequestResult.Failure")
                        }
                    }
                } catch (e: Exception) {
                    // エラー時は何もしない
                }
            }
            // Hiding the spinner here after a prompt was requested would clear it while the prompt
            // request is still in flight.
            if (!promptRequested) hideProgress()
        }
    }

    companion object {
        /**
         * 外部ブラウザのURIを返す
         */
        fun getExternalBrowserNFTUri(status: NftAuthorizeStatus, redirectUri: String?, code: String? = "", state: String? = ""): Uri? {
            return when (status) {
                NftAuthorizeStatus.POST -> Uri.parse("$redirectUri?status=post&code=$code&state=$state")
                NftAuthorizeStatus.CANCEL -> Uri.parse("$redirectUri?status=cancel&code=&state=")
                NftAuthorizeStatus.ERROR -> Uri.parse("$redirectUri?status=error&code=&state=")
                else -> null
            }
        }
    }
}
