/*
 * Drives the consent screen for an NFT client's authorization request. The request parameters are
 * read once from the incoming external URI when the object is built. postNftOauthAuthorize sends
 * them through NftRepository on the IO dispatcher and turns the outcome into a URI posted on one
 * of two LiveData streams. isApproved gets a POST-status URI built from the returned redirect URI,
 * code and state. isCancel gets a CANCEL URI from cancel() or an ERROR URI on any failure, both
 * built from oauthAuthorizePreInfo's redirect URI, while onProgress is true for the length of the
 * request.
 */
package jp.alvotra.ichiba.presentation.nft

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.presentation.channel.repository.NftRepository
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.AuthorizePromptInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePreInfo
import jp.alvotra.ichiba.presentation.channel.repository.nft.NftAuthorizeStatus
import jp.alvotra.ichiba.presentation.main.MainViewModel
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * authorizePromptInfo and btnAllowEnable are exposed unchanged, while oauthAuthorizePreInfo only
 * supplies the redirect URI used for cancel and error results.
 */
class NftListViewModel(
    private val externalUri: Uri,
    val authorizePromptInfo: AuthorizePromptInfo,
    private val oauthAuthorizePreInfo: OauthAuthorizePreInfo?,
    val btnAllowEnable: Boolean
) : ViewModel() {

    private val nftRepository = NftRepository()

    /**
     * Each parameter falls back to a fixed value when absent: a URI carrying only client_id=abc
     * gives clientId "abc", scope "openid,email,profile" and method "S256", while state, nonce and
     * code_challenge become empty strings.
     */
    val clientId: String = externalUri.getQueryParameter("client_id") ?: ""
    val responseType: String = "code"
    val responseMode: String =  "form_post"
    val redirectUri: String = externalUri.getQueryParameter("redirect_uri") ?: "https://nft.marketplace.example/oauth/callback"
    val scope: String = externalUri.getQueryParameter("scope") ?: "openid,email,profile"
    val codeChallenge: String = externalUri.getQueryParameter("code_challenge") ?: ""
    val codeChallengeMethod: String = externalUri.getQueryParameter("code_challenge_method") ?: "S256"
    val state: String = externalUri.getQueryParameter("state") ?: ""
    val nonce: String = externalUri.getQueryParameter("nonce") ?: ""

    /**
     * Starts false so observers see no spinner before the first request.
     */
    private val _onProgress = MutableLiveData(false)
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    /**
     * Receives a CANCEL or ERROR URI, or null when cancel() finds no pre-info redirect URI.
     */
    private val _isCancel = MutableLiveData<Uri>()
    fun isCancel(): LiveData<Uri> {
        return _isCancel
    }

    private val _isApproved = MutableLiveData<Uri>()
    fun isApproved(): LiveData<Uri> {
        return _isApproved
    }

    private fun showProgress() {
        Timber.d("START")
        // postValue may be called from any thread and reaches observers later on the main thread,
        // so quick successive posts can collapse into the last value.
        _onProgress.postValue(true)
    }

    private fun hideProgress() {
        Timber.d("START")
        _onProgress.postValue(false)
    }

    fun cancel() {
        Timber.d("START")
        // When the pre-info or its redirect URI is null, observers receive null instead of a
        // cancel URI.
        oauthAuthorizePreInfo?.redirectUri?.let{
            _isCancel.postValue(MainViewModel.getExternalBrowserNFTUri(NftAuthorizeStatus.CANCEL, it))
        }  ?:run {
            _isCancel.postValue(null)
        }

    }

    fun postNftOauthAuthorize() {
        // viewModelScope cancels this request when the ViewModel is cleared.
        viewModelScope.launch {
            showProgress()
            // The network call runs on IO, which is why every result inside this block is posted
            // rather than set.
            withContext(Dispatchers.IO) {
                try {
                    val postResult = nftRepository.postNftOauthAuthorize(
                        clientId = clientId,
                        responseType = responseType,
                        responseMode = responseMode,
                        redirectUri = redirectUri,
                        scope = scope,
                        state = state,
                        codeChallenge = codeChallenge,
                        codeChallengeMethod = codeChallengeMethod,
                        nonce = nonce
                    )
                    when (postResult) {
                        is RequestResult.Success -> {
                            // A Success carrying no data is handled like a Failure and yields an
                            // ERROR URI.
                            if (postResult.data != null) {
                                val oauthAuthorizePostInfo = postResult.data
                                val redirectUri = oauthAuthorizePostInfo.redirectUri
                                val code = oauthAuthorizePostInfo.body?.code
                                val state = oauthAuthorizePostInfo.body?.state
                                // Only values that are present but empty count as an error
                                if (redirectUri?.isEmpty() == true || code?.isEmpty() == true || state?.isEmpty() == true) {
                                    // Error results reuse the pre-info redirect URI, not the one
                                    // from the response; without pre-info nothing is posted and
                                    // only the progress flag changes.
                                    oauthAuthorizePreInfo?.redirectUri?.let{
                                        _isCancel.postValue(MainViewModel.getExternalBrowserNFTUri(NftAuthorizeStatus.ERROR, it))
                                    }
                                } else {
                                    // Inside this block the response's redirectUri and state
                                    // shadow the class fields of the same names, so the approved
                                    // URI carries the server's values.
                                    _isApproved.postValue(
                                        MainViewModel.getExternalBrowserNFTUri(
                                            NftAuthorizeStatus.POST,
                                            redirectUri,
                                            code,
                                            state
                                        )
                                    )
                                }
                            } else {
                                oauthAuthorizePreInfo?.redirectUri?.let{
                                    _isCancel.postValue(MainViewModel.getExternalBrowserNFTUri(NftAuthorizeStatus.ERROR, it))
                                }
                            }
                        }
                        is RequestResult.Failure -> {
                            oauthAuthorizePreInfo?.redirectUri?.let{
                                _isCancel.postValue(MainViewModel.getExternalBrowserNFTUri(NftAuthorizeStatus.ERROR, it))
                            }
                        }
                    }
                } catch (e: Exception) {
                    oauthAuthorizePreInfo?.redirectUri?.let{
                        _isCancel.postValue(MainViewModel.getExternalBrowserNFTUri(NftAuthorizeStatus.ERROR, it))
                    }
                }
            }
            // Runs back on the launching dispatcher after withContext returns, so the spinner is
            // cleared after success, failure and caught exceptions alike.
            hideProgress()
        }
    }
}
