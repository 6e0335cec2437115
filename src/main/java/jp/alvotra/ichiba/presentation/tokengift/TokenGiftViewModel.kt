/*
 * Backs a screen for gifting tokens on a comment, drawing either on the community's budget or on
 * the balance loaded for the community owner's slug. On creation it loads both through
 * TokenGiftRepository, then decides from the sender's and receiver's roles which fund areas show
 * and which one starts selected. The selection flags feed currentIndex, which resets to 0 on each
 * real change. currentIndex feeds _sendToken, which maps the index to an amount and recomputes the
 * remaining balances and the plus, minus and send button states. Sending takes two steps:
 * sendToken raises a confirmation, then sendTokenAfterConfirmation converts the amount to wei and
 * posts either success or an error message.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.math.BigInteger
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.domain.user.UserRole
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.launch
import timber.log.Timber
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

/**
 * communityId names the community loaded on creation, and commentId is passed with each send.
 * receiverRoleId is checked against the sender's role in both role checks below.
 */
class TokenGiftViewModel(
    private val communityId: String,
    private val commentId: String,
    private val receiverRoleId: Int?,
    app: Application
) : AndroidViewModel(app) {

    companion object {
        /**
         * value is the fund type string passed to sendTokenAsync.
         */
        enum class FundType(val value: String) {
            Community("community"), User("user")
        }
    }

    // private
    private val repository = TokenGiftRepository(app.applicationContext)
    /**
     * Balances in whole tokens, written once by the loading coroutine in init. They stay 0 until
     * then, or when loading fails, and calculateRestToken and the button checks read them.
     */
    private var communityToken = 0
    private var userToken = 0

    // LiveData
    private val _isCommunityTokenAreaVisible = MutableLiveData<Boolean>()
    val isCommunityTokenAreaVisible: LiveData<Boolean> = _isCommunityTokenAreaVisible

    private val _isUserTokenAreaVisible = MutableLiveData<Boolean>()
    val isUserTokenAreaVisible: LiveData<Boolean> = _isUserTokenAreaVisible

    private val _communityIconUrl = MutableLiveData<String>()
    val communityIconUrl: LiveData<String> = _communityIconUrl

    private val _communityRestToken = MutableLiveData<Int>()
    val communityRestToken: LiveData<Int> = _communityRestToken

    private val _userRestToken = MutableLiveData<Int>()
    val userRestToken: LiveData<Int> = _userRestToken

    private val _communityTokenSelected = MutableLiveData<Boolean>()
    val communityTokenSelected: LiveData<Boolean> = _communityTokenSelected

    private val _userTokenSelected = MutableLiveData<Boolean>()
    val userTokenSelected: LiveData<Boolean> = _userTokenSelected

    private val _isPlusEnabled = MutableLiveData<Boolean>()
    val isPlusEnabled: LiveData<Boolean> = _isPlusEnabled

    private val _isMinusEnabled = MutableLiveData<Boolean>()
    val isMinusEnabled: LiveData<Boolean> = _isMinusEnabled

    /**
     * The eleven amounts the plus and minus buttons step through. currentIndex points into this
     * list, so index 0 is 1 and lastIndex 10 is 100000.
     */
    private val selectableTokenList = listOf<Int>(1, 5, 10, 50, 100, 500, 1000, 5000, 10000, 50000, 100000)
    /**
     * Only _sendToken observes currentIndex. A MediatorLiveData observes its sources only while it
     * is active, so the whole chain in setUpMediator runs only while the screen observes
     * sendToken.
     */
    private val currentIndex = MediatorLiveData<Int>()

    private val _sendToken = MediatorLiveData<Int>()
    val sendToken: LiveData<Int> = _sendToken

    private val _shouldShowLoading = MutableLiveData<Boolean>()
    val shouldShowLoading: LiveData<Boolean> = _shouldShowLoading

    private val _shouldShowLoadingErrorMessage = SingleLiveEvent<Boolean>()
    val shouldShowLoadingErrorMessage: LiveData<Boolean> = _shouldShowLoadingErrorMessage

    private val _isSendEnabled = MutableLiveData<Boolean>()
    val isSendEnabled: LiveData<Boolean> = _isSendEnabled

    private val _sendingErrorMessage = SingleLiveEvent<String>()
    val sendingErrorMessage: LiveData<String> = _sendingErrorMessage

    private val _confirmationMessageInfo = SingleLiveEvent<Int>()
    val confirmationMessageInfo: LiveData<Int> = _confirmationMessageInfo

    private val _sentMessageInfo = SingleLiveEvent<Pair<Boolean, Int>>()
    val sentMessageInfo: LiveData<Pair<Boolean, Int>> = _sentMessageInfo

    // Life Cycle
    init {
        // Wires the mediators before loading starts, so the selection and index posts made by the
        // coroutine are handled.
        setUpMediator()

        // ローディング開始
        _shouldShowLoading.postValue(true)
        // A failed community load does not stop this sequence. getCommunity yields null, so the
        // budget falls back to 0 and getUserToken receives a null slug.
        viewModelScope.launch {
            try {
                val community = getCommunity()
                val roleId = community?.permissionRoleMapMasterId()
                val iconUrl = community
                    ?.fragments()
                    ?.communityListItemFragment()
                    ?.owner()
                    ?.fragments()
                    ?.ownerUserForCommunityListFragment()
                    ?.imageUserIconFullPath()
                communityToken = community
                    ?.fragments()
                    ?.communityListItemFragment()
                    ?.communityCardDeposit()
                    ?.budget() ?: 0
                val ownerSlug = community
                    ?.fragments()
                    ?.communityListItemFragment()
                    ?.owner()
                    ?.fragments()
                    ?.ownerUserForCommunityListFragment()
                    ?.slug()
                // getUserToken yields a wei amount as a string, or "0" on failure, and
                // CommonHelper converts it to the Int token balance.
                val wei = getUserToken(ownerSlug)
                userToken = CommonHelper.convertWeiToToken(wei).toInt()
                setUpCommunityTokenAreaInitialState(roleId, iconUrl)
                setUpUserTokenAreaInitialState(roleId)
                // Index 0 makes the amount 1 and triggers the first rest and button computation
                // through _sendToken.
                currentIndex.postValue(0)
            } catch (e: Exception) {
                // Any exception from the steps above lands here. The finally block clears loading
                // on both paths.
                _shouldShowLoadingErrorMessage.postValue(true)
            } finally {
                // ローディング終了
                _shouldShowLoading.postValue(false)
            }
        }
    }

    override fun onCleared() {
        currentIndex.removeSource(communityTokenSelected)
        currentIndex.removeSource(userTokenSelected)
        // _sendToken observes currentIndex directly, so removing that source detaches it.
        _sendToken.removeSource(currentIndex)
    }

    // MediatorをセットアップC
    private fun setUpMediator() {
        // Because of distinctUntilChanged, posting the same selection again, such as a second tap
        // on the already selected fund, keeps the current index. A real change of fund resets it
        // to 0, which is an amount of 1.
        currentIndex.addSource(communityTokenSelected.distinctUntilChanged()) {
            resetIndex()
        }
        currentIndex.addSource(userTokenSelected.distinctUntilChanged()) {
            resetIndex()
        }
        // Runs for each index. getOrNull gives null for an index outside the list. Example:
        // community selected with a budget of 30 and index 2 gives 10 and a community rest of 20.
        // Plus is then disabled because the next step, 50, exceeds 30, and minus is enabled
        // because the index is above 0.
        _sendToken.addSource(currentIndex) {
            val token = selectableTokenList.getOrNull(it)
            _sendToken.postValue(token)
            calculateRestToken(token)
            _isPlusEnabled.postValue(checkPlusEnabled())
            _isMinusEnabled.postValue(checkMinusEnabled())
            _isSendEnabled.postValue(checkSendEnabled())
        }
    }

    /**
     * プロジェクトを取得する
     */
    private suspend fun getCommunity(): CommunityQuery.Community? = suspendCoroutine { cont ->
        repository.loadCommunityTokenAsync(communityId) { community, error ->
            if (error == null && community != null) {
                Timber.d("【Apollo API Query】loadCommunityTokenAsync#community:$community")
                // suspendCoroutine requires the callback to resume exactly once; a second resume
                // throws IllegalStateException.
                cont.resume(community)
            } else {
                Timber.d("【Apollo API Query】loadCommunityTokenAsync#error:$error")
                // Failure posts the loading error here and resumes with null instead of throwing,
                // so init carries on with empty community data.
                _shouldShowLoadingErrorMessage.postValue(true)
                cont.resume(null)
            }
        }
    }

    /**
     * ユーザー残高を取得する
     */
    private suspend fun getUserToken(ownerSlug: String?) = suspendCoroutine<String> { cont ->
        repository.loadUserTokenAsync(ownerSlug) { salableBalance, error ->
            if (error == null && salableBalance != null) {
                Timber.d("【Apollo API Query】loadUserTokenAsync#salableBalance:$salableBalance")
                cont.resume(salableBalance)
            } else {
                Timber.d("【Apollo API Query】loadUserTokenAsync#error:$error")
                _shouldShowLoadingErrorMessage.postValue(true)
                // Resuming with "0" lets init continue with a zero user balance; the loading error
                // is already posted just above.
                cont.resume("0")
            }
        }
    }

    /**
     * プロジェクトトークンエリアの表示を初期化する
     */
    private fun setUpCommunityTokenAreaInitialState(roleId: Int?, iconUrl: String?) {
        // Community area visibility and its initial selection use the same check, so a visible
        // community area always starts selected.
        _isCommunityTokenAreaVisible.postValue(isCommunityTokenEnabled(roleId))
        _communityIconUrl.postValue(iconUrl)
        _communityTokenSelected.postValue(isCommunityTokenEnabled(roleId))
    }

    /**
     * ユーザートークンエリアの表示を初期化する
     */
    private fun setUpUserTokenAreaInitialState(roleId: Int?) {
        _isUserTokenAreaVisible.postValue(isUserTokenEnabled(roleId))
        // User is selected only when it is allowed and community is not, so at most one fund type
        // starts selected. Community wins when both are allowed.
        _userTokenSelected.postValue(isUserTokenEnabled(roleId) && !isCommunityTokenEnabled(roleId))
    }

    /**
     * currentIndexのリセット
     */
    private fun resetIndex() {
        // Posting delivers the reset on the main thread. A LiveData set dispatches even when the
        // value is already 0, so each reset reaches _sendToken.
        currentIndex.postValue(0)
    }

    /**
     * プロジェクトトークン選択
     */
    fun onClickCommunityToken() {
        // getFundType reads only the community flag, so after this it reports Community. The user
        // flag is cleared so the user maximum drops out.
        _communityTokenSelected.postValue(true)
        _userTokenSelected.postValue(false)
    }

    /**
     * ユーザートークン選択
     */
    fun onClickUserToken() {
        // After this getFundType reports User, and the user flag being true lets
        // getSelectedMaximumGiftableToken return userToken.
        _userTokenSelected.postValue(true)
        _communityTokenSelected.postValue(false)
    }

    /**
     * プラスアクション
     */
    fun onClickPlus() {
        // Does nothing until loading has set an index. It is bounded only by the list length; the
        // balance limit is applied by disabling the button through isPlusEnabled.
        currentIndex.value
            ?.takeIf { it < selectableTokenList.lastIndex }
            ?.plus(1)
            ?.also { currentIndex.postValue(it) }
    }

    /**
     * マイナスアクション
     */
    fun onClickMinus() {
        // Stops at index 0, so the smallest amount stays 1.
        currentIndex.value
            ?.takeIf { it > 0 }
            ?.minus(1)
            ?.also { currentIndex.postValue(it) }
    }

    /**
     * トークン送信
     */
    fun sendToken() {
        // Only raises the confirmation, with the current amount or 0 before any amount is set.
        // Nothing is sent until sendTokenAfterConfirmation runs.
        _confirmationMessageInfo.postValue(_sendToken.value ?: 0)
    }

    /**
     * トークン送信
     * 確認ダイアログ用UseCase
     */
    fun sendTokenAfterConfirmation(token: Int) {
        // ローディング開始
        _shouldShowLoading.postValue(true)
        // The fund type comes from the selection at call time. The amount goes out as a wei
        // string, so 5 becomes 5000000000000000000.
        repository.sendTokenAsync(
            getFundType().value,
            convertToWei(token).toString(),
            commentId
        ) { response, error ->
            if (error == null && response != null) {
                Timber.d("【Apollo API Mutate】sendTokenAsync#response:$response")
                // The first value of the pair is true when the community fund is selected at
                // callback time; the second is the amount sent.
                _sentMessageInfo.postValue(Pair(getFundType() == FundType.Community, token))
            } else {
                Timber.d("【Apollo API Mutate】sendTokenAsync#error:$error")
                // Server-side errors are mapped through AlvotraError. Anything else, including a
                // null response, shows the unknown-error message.
                if (response?.errors != null) {
                    _sendingErrorMessage.postValue(AlvotraError.get(response.errors).message)
                } else {
                    _sendingErrorMessage.postValue(AlvotraError.ERROR_UNKNOWN.message)
                }
            }

            // ローディング終了
            _shouldShowLoading.postValue(false)
        }

    }


    /**
     * プロジェクトトークンの送信可否を判定する
     */
    private fun isCommunityTokenEnabled(roleId: Int?) =
        when (UserRole.getUserRole(roleId)) {
            // Community budget can be sent only by an OWNER or MANAGER, and only to a LEADER,
            // SUPPORTER or FOLLOWER. Any other result of getUserRole gives false.
            UserRole.OWNER, UserRole.MANAGER -> {
                when (UserRole.getUserRole(receiverRoleId)) {
                    UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    else -> false
                }
            }
            else -> false
        }

    /**
     * ユーザートークンの送信可否を判定する
     */
    private fun isUserTokenEnabled(roleId: Int?) =
        when (UserRole.getUserRole(roleId)) {
            // User tokens can be sent by a MANAGER, LEADER or SUPPORTER to any of the five listed
            // roles. A MANAGER sending to a LEADER therefore sees both areas and starts on
            // community.
            UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER -> {
                when(UserRole.getUserRole(receiverRoleId)) {
                    UserRole.OWNER, UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    else -> false
                }
            }
            else -> false
        }

    /**
     * 送信後の残りトークンを計算する
     */
    private fun calculateRestToken(sendToken: Int?) {
        // A null amount leaves both rest values unchanged. Only the selected fund's rest is
        // reduced and clamped at 0, and the other is restored to its full balance. Example: user
        // selected, userToken 3 and amount 5 gives a user rest of 0, not -2.
        sendToken?.let {
            when (getFundType()) {
                FundType.Community -> {
                    val result = communityToken - it
                    _communityRestToken.postValue(if (result > 0) result else 0)
                    _userRestToken.postValue(userToken)
                }
                FundType.User -> {
                    val result = userToken - it
                    _userRestToken.postValue(if (result > 0) result else 0)
                    _communityRestToken.postValue(communityToken)
                }
            }
        }
    }

    /**
     * プラスボタンの活性判定
     */
    private fun checkPlusEnabled() =
        if (hasGiftableToken().not()) {
            false
        } else {
            currentIndex.value?.let {
                when {
                    it == selectableTokenList.lastIndex -> false
                    // Example: with a maximum of 100, index 3 (50) enables plus because the next
                    // step, 100, fits. Index 4 (100) disables it because 500 does not fit.
                    selectableTokenList[it + 1] <= getSelectedMaximumGiftableToken() -> true
                    else -> false
                }
            } ?: false
        }

    /**
     * マイナスボタンの活性判定
     */
    private fun checkMinusEnabled() =
        if (hasGiftableToken().not()) {
            false
        } else {
            // Beyond hasGiftableToken no balance check is needed, since every lower step is a
            // smaller amount.
            currentIndex.value?.let {
                when {
                    it == 0 -> false
                    else -> true
                }
            } ?: false
        }

    /**
     * 送信ボタンの活性判定
     */
    private fun checkSendEnabled() =
        if (hasGiftableToken().not()) {
            false
        } else {
            // Reads the stored rest value of the selected fund, falling back to 0 when none has
            // been posted yet.
            getSelectedRestGiftableToken() >= 0
        }

    /**
     * 選択しているトークンから選択可能な最大数を取得
     */
    private fun getSelectedMaximumGiftableToken() =
        when (getFundType()) {
            FundType.Community -> communityToken
            // The user maximum also requires the user flag. When neither fund is selected,
            // getFundType falls to User and this returns 0, which disables all three buttons
            // through hasGiftableToken.
            FundType.User -> if (_userTokenSelected.value == true) userToken else 0
        }

    /**
     * 選択しているトークンの残り選択可能な数を取得
     */
    private fun getSelectedRestGiftableToken() =
        when (getFundType()) {
            FundType.Community -> _communityRestToken.value ?: 0
            FundType.User -> _userRestToken.value ?: 0
        }

    /**
     * 何かしらの選択可能なトークンが存在するか
     */
    private fun hasGiftableToken() = getSelectedMaximumGiftableToken() != 0

    /**
     * 選択しているトークン種別の判定
     */
    private fun getFundType() =
        if (_communityTokenSelected.value == true) FundType.Community
        else FundType.User

    /**
     * EthのWei単位に変換する
     */
    private fun convertToWei(token: Int): BigInteger {
        // Multiplies by 10^18 in BigDecimal. The factor string is "1.0E18", which parses to
        // exactly 10^18, so 2 tokens become 2000000000000000000 with nothing truncated.
        val bigDecimal = BigDecimal.valueOf(token.toLong())
        return bigDecimal.multiply(
            BigDecimal(
                (10.0).pow(
                    18
                ).toString()
            )
        ).toBigInteger()
    }

}
