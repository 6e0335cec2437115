/*
 * Drives the account screen: it fills user name, icon, login and temporary-registration state from
 * locally stored values, then asks the repository for the user profile and turns the reply into an
 * email state and a list of community menus. Every value reaches the view through a private
 * MutableLiveData exposed as read-only LiveData, and each write uses postValue, so the methods can
 * run off the main thread. Click handlers post navigation signals, and most of them post a
 * constant true. Loading and the visibility of the community and delete-account areas are switched
 * on and off around the asynchronous profile call.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.main.repository.MenuRepository
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu
import jp.alvotra.ichiba.presentation.menu.data.entity.Email
import jp.alvotra.ichiba.presentation.menu.data.entity.EmailType
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All state sits in the private backing fields and is rebuilt by loadUser, which runs once at
 * construction and can be called again from outside.
 */
class AccountViewModel(val app: Application) : AndroidViewModel(app) {
    private val repository = MenuRepository(app.applicationContext)

    private val _isTempRegister = MutableLiveData<Boolean>()
    val isTempRegister: LiveData<Boolean>
        get() = _isTempRegister

    private val _isLogin = MutableLiveData<Boolean>()
    val isLogin: LiveData<Boolean>
        get() = _isLogin

    /**
     * The map runs only when _isTempRegister changes and reads _isLogin's current value, treating
     * null as false; a change to _isLogin alone does not update it. loadUser posts login before
     * temp-register, so the login value is already set when the map runs.
     */
    val isLoginAndTempRegister: LiveData<Boolean> = _isTempRegister.map {
        it && (_isLogin.value ?: false)
    }

    private val _imageUserIconFullPath = MutableLiveData<String>()
    val imageUserIconFullPath: LiveData<String>
        get() = _imageUserIconFullPath

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String>
        get() = _userName

    /**
     * Starts hidden so the community area stays off until a profile reply holds at least one
     * managed community.
     */
    private val _communityActivityVisibility = MutableLiveData<Boolean>(false)
    val communityActivityVisibility: LiveData<Boolean>
        get() = _communityActivityVisibility

    /**
     * Starts hidden, loadUser shows it before the profile request, and it is hidden again only
     * when the user owns a community.
     */
    private val _deleteAccountVisibility = MutableLiveData<Boolean>(false)
    val deleteAccountVisibility: LiveData<Boolean>
        get() = _deleteAccountVisibility

    private val _communityActivityMenuList = MutableLiveData<List<CommunityActivityMenu>>()
    val communityActivityMenuList: LiveData<List<CommunityActivityMenu>>
        get() = _communityActivityMenuList

    private val _email = MutableLiveData<Email>()
    val email: LiveData<Email>
        get() = _email

    /**
     * Carries the stored user id and slug, and either one may be null.
     */
    private val _toMyPage = MutableLiveData<Pair<String?, String?>>()
    val toMyPage: LiveData<Pair<String?, String?>>
        get() = _toMyPage

    private val _toWallet = MutableLiveData<Boolean>()
    val toWallet: LiveData<Boolean>
        get() = _toWallet

    private val _toHistory = MutableLiveData<Boolean>()
    val toHistory: LiveData<Boolean>
        get() = _toHistory

    private val _onProgress = MutableLiveData<Boolean>()
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    private val _toTradeReport = MutableLiveData<Boolean>()
    val toTradeReport: LiveData<Boolean>
        get() = _toTradeReport

    private val _toProfileEdit = MutableLiveData<Boolean>()
    val toProfileEdit: LiveData<Boolean>
        get() = _toProfileEdit

    private val _toCollectionCardList = MutableLiveData<String>()
    val toCollectionCardList: LiveData<String>
        get() = _toCollectionCardList

    private val _toCollectionCardHistory = MutableLiveData<Boolean>()
    val toCollectionCardHistory: LiveData<Boolean>
        get() = _toCollectionCardHistory

    private val _toPushSettings = MutableLiveData<Boolean>()
    val toPushSettings: LiveData<Boolean>
        get() = _toPushSettings

    private val _toMailSettings = MutableLiveData<Boolean>()
    val toMailSettings: LiveData<Boolean>
        get() = _toMailSettings

    private val _toAccountInfo = MutableLiveData<Boolean>()
    val toAccountInfo: LiveData<Boolean>
        get() = _toAccountInfo

    private val _toFaq = MutableLiveData<Boolean>()
    val toFaq: LiveData<Boolean>
        get() = _toFaq

    private val _toContact = MutableLiveData<Boolean>()
    val toContact: LiveData<Boolean>
        get() = _toContact

    private val _toTermsOfService = MutableLiveData<Boolean>()
    val toTermsOfService: LiveData<Boolean>
        get() = _toTermsOfService

    private val _toTradeLaw= MutableLiveData<Boolean>()
    val toTradeLaw: LiveData<Boolean>
        get() = _toTradeLaw

    private val _toReLogin = MutableLiveData<Boolean>()
    val toReLogin: LiveData<Boolean>
        get() = _toReLogin

    private val _toRegister= MutableLiveData<Boolean>()
    val toRegister: LiveData<Boolean>
        get() = _toRegister

    private val _toLogout= MutableLiveData<Boolean>()
    val toLogout: LiveData<Boolean>
        get() = _toLogout

    private val _toJwtInvalidated = MutableLiveData<Boolean>()
    val toJwtInvalidated: LiveData<Boolean>
        get() = _toJwtInvalidated

    private val _toSessionInvalidated = MutableLiveData<Boolean>()
    val toSessionInvalidated: LiveData<Boolean>
        get() = _toSessionInvalidated

    private val _toDeleteAccount = MutableLiveData<Boolean>()
    val toDeleteAccount: LiveData<Boolean>
        get() = _toDeleteAccount

    init {
        loadUser()
    }

    /**
     * Publishes the cached local values first, so the screen has content before the network reply,
     * then updates email and community menus from the profile reply in the callback.
     */
    fun loadUser() {
        viewModelScope.launch {
            _imageUserIconFullPath.postValue(repository.getUserIconFullPathFromLocal())
            _userName.postValue(repository.getUserNameFromLocal())
            _isLogin.postValue(repository.getIsLoginFromLocal())
            _isTempRegister.postValue(repository.getIsTempRegisterFromLocal())
            // Loading and the delete-account area are switched on before the request; the callback
            // switches loading off on both the success and error paths.
            showLoading()
            showDeleteAccountArea()
            // A missing stored user id is sent as an empty string, and the request is still made.
            repository.getUserProfileAsync(repository.getUserIdFromLocal() ?: "") { user, e ->
                if (e == null && user != null) {
                    Timber.d("【Apollo API Query】getUserProfileAsync#user:${user}")
                    // A non-blank email from the server is saved locally before the email state is
                    // worked out, so the reads from local storage below see it.
                    user.email().let { email ->
                        if (email.isNotBlank()) {
                            repository.saveEmail(email)
                        }
                    }
                    // With no unauthorized email, the state is AUTHORIZED if a stored email exists
                    // and NONE otherwise; if an unauthorized email is present, the stored email is
                    // shown as UNAUTHORIZED. For example, unauthorizedEmail "x@y" and stored "a@b"
                    // give Email("a@b", UNAUTHORIZED).
                    if (user.unauthorizedEmail().isNullOrEmpty()) {
                        if (!repository.getEmailFromLocal().isNullOrEmpty()) {
                            _email.postValue(Email(repository.getEmailFromLocal(), EmailType.AUTHORIZED))
                        } else {
                            _email.postValue(Email(null, EmailType.NONE))
                        }
                    } else {
                        _email.postValue(Email(repository.getEmailFromLocal(), EmailType.UNAUTHORIZED))
                    }
                    // Members without a permission role id are dropped, the rest are sorted by
                    // roleId ascending, and a null community list becomes empty. A role that maps
                    // to none of the three handled roles keeps its entry but gets no sub-menus.
                    val list = user.managingCommunities()?.mapNotNull { communityMember ->
                        return@mapNotNull communityMember.permissionRoleMapMasterId()?.let { role ->
                            CommunityActivityMenu(
                                communityId = communityMember.id(),
                                ownerName = communityMember.owner().name(),
                                roleId = role,
                                subMenus = when (UserRole.getUserRole(role)) {
                                    // Building an owner entry also hides the delete-account area,
                                    // so owning any community removes that option for the whole
                                    // screen.
                                    UserRole.OWNER -> {
                                        hideDeleteAccountArea()
                                        listOf(
                                            CommunityActivityMenu.SubMenu.CommunityExplanationEdit,
                                            CommunityActivityMenu.SubMenu.CommunityManagement,
                                            CommunityActivityMenu.SubMenu.CommunitySettings,
                                            CommunityActivityMenu.SubMenu.AccessSalesManagement,
                                        )
                                    }
                                    UserRole.MANAGER -> listOf(
                                        CommunityActivityMenu.SubMenu.CommunityManagement,
                                        CommunityActivityMenu.SubMenu.AccessSalesManagement,
                                    )
                                    UserRole.LEADER -> listOf(CommunityActivityMenu.SubMenu.CommunityManagement)
                                    else -> listOf()
                                }
                            )
                        }
                    }?.sortedBy {
                        it.roleId
                    } ?: listOf()
                    // The list is posted only when it is non-empty; an empty result hides the area
                    // and leaves any earlier list in place.
                    if (list.isEmpty()) {
                        hideCommunityActivityArea()
                    } else {
                        showCommunityActivityArea()
                        _communityActivityMenuList.postValue(list)
                    }
                } else {
                    // On error or a null user, only the community area is hidden; the email state
                    // is not posted and the delete-account area stays shown.
                    Timber.d("【Apollo API Query】getUserProfileAsync#error:$e")
                    hideCommunityActivityArea()
                }
                hideLoading()
            }
        }
    }

    /**
     * Changes only the displayed value; nothing is written to the repository, so the next loadUser
     * reads the name back from local storage.
     */
    fun updateNickname(name: String) {
        _userName.postValue(name)
    }

    /**
     * Like updateNickname, this updates only the displayed icon path and does not touch stored
     * data.
     */
    fun updateImg(url: String) {
        _imageUserIconFullPath.postValue(url)
    }

    private fun showCommunityActivityArea() {
        _communityActivityVisibility.postValue(true)
    }

    private fun hideCommunityActivityArea() {
        _communityActivityVisibility.postValue(false)
    }

    private fun showDeleteAccountArea() {
        _deleteAccountVisibility.postValue(true)
    }

    private fun hideDeleteAccountArea() {
        _deleteAccountVisibility.postValue(false)
    }

    private fun showLoading() {
        _onProgress.postValue(true)
    }

    private fun hideLoading() {
        _onProgress.postValue(false)
    }

    fun onMyPageClick() {
        // Reads id and slug at click time, so changes saved after loadUser are picked up.
        _toMyPage.postValue(repository.getUserIdFromLocal() to repository.getUserSlugFromLocal())
    }

    fun onWalletClick() {
        _toWallet.postValue(true)
    }

    fun onCollectionCardListClick() {
        // Nothing is posted when no user id is stored, so the click has no effect in that case.
        if (repository.getUserIdFromLocal() != null) {
            _toCollectionCardList.postValue(repository.getUserIdFromLocal())
        }
    }
    fun onCollectionCardHistoryClick() {
        _toCollectionCardHistory.postValue(true)
    }
    fun onHistoryClick() {
        _toHistory.postValue(true)
    }

    fun onTradeReportClick() {
        // The posted value is true when temporary registration is true; otherwise, including when
        // it has not loaded yet, it is true only if no email is stored. For example, temp false
        // and stored "a@b" post false, and temp false with no stored email posts true.
        _toTradeReport.postValue(
            _isTempRegister.value?.takeIf { it } ?: repository.getEmailFromLocal().isNullOrEmpty()
        )
    }

    fun onProfileEditClick() {
        _toProfileEdit.postValue(true)
    }

    fun onPushSettingsClick() {
        _toPushSettings.postValue(true)
    }

    fun onAccountInfoClick() {
        _toAccountInfo.postValue(true)
    }

    fun onFaqClick() {
        _toFaq.postValue(true)
    }

    fun onContactClick() {
        _toContact.postValue(true)
    }

    fun onTermsClick() {
        _toTermsOfService.postValue(true)
    }

    fun onTradeLawClick() {
        _toTradeLaw.postValue(true)
    }

    fun onReloginClick() {
        _toReLogin.postValue(true)
    }

    fun onRegisterClick() {
        _toRegister.postValue(true)
    }

    fun onMailSettingsClick() {
        _toMailSettings.postValue(true)
    }

    fun onDebugLogoutClick() {
        _toLogout.postValue(true)
    }

    fun onDebugJwtInvalidatedClick() {
        // The invalidated flag is saved before the event is posted, so an observer that reacts to
        // it already sees the stored change.
        repository.saveJwtInvalidated()
        _toJwtInvalidated.postValue(true)
    }

    fun onDebugSessionInvalidatedClick() {
        // The session is removed before the event is posted, for the same ordering reason as the
        // JWT handler above.
        repository.removeSession()
        _toSessionInvalidated.postValue(true)
    }

    fun onDeleteAccountClick() {
        _toDeleteAccount.postValue(true)
    }
}
