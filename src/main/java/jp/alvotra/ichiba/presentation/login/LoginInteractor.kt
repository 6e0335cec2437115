/*
 * Runs the login screen's network work: each public method calls ApiHelper, stores what comes back
 * in the preference helpers, CommonHelper or LoginView, and then reports to the optional output,
 * which may be null. The public follow looks up the owner by community id or by slug, saves the
 * owner info through LoginView, and then either reports an existing follow or hands off to the
 * private follow. The private follow sends the follow request and sets the gift flag. A shared
 * flag in the companion object is true only while a provisional-user login request is waiting for
 * its reply.
 */
package jp.alvotra.ichiba.presentation.login

import android.content.Context
import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.OwnerInfoData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import timber.log.Timber

class LoginInteractor(var output: LoginContracts.InteractorOutput?) :
    LoginContracts.Interactor {

    override fun alvotraSignup(context: Context, name: String, email: String, password: String) {
        ApiHelper.addEmailLogin(context, email, password, password) { facebookId, isNewUser, e ->
            if (e == null) {
                // The account is saved and the temporary registration info deleted before output
                // is told, so a listener that reads the preferences sees the new values.
                LoginInfoPreferenceHelper.saveAccount(email, password, isNewUser, facebookId)
                TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
                output?.onAlvotraSignupSuccess()
            } else {
                output?.onAlvotraSignupError(e.code, e.message)
            }
        }
    }

    override fun alvotraLogin(context: Context, email: String, password: String) {
        Timber.d("START")
        ApiHelper.createLoginToken(context, email, password) { facebookId, isNewUser, e ->
            if (e == null) {
                // Nothing is saved here, unlike signup; a null isNewUser counts as false, and the
                // callback's first value is passed on as jwt.
                output?.onAlvotraLoginSuccess(
                    email = email,
                    password = password,
                    isOwn = isNewUser ?: false,
                    jwt = facebookId
                )
            } else {
                output?.onAlvotraLoginError(e.code, e.message)
            }
        }
    }

    override fun createProvisionalUser(
        context: Context,
        name: String,
        vendorId: String,
        referralCode: String
    ) {
        ApiHelper.createProvisionalUser(context, name, vendorId, referralCode) { response, e ->
            if (e == null) {
                // Missing fields become empty strings, so success is reported even when the
                // response itself is null.
                val accessToken = response?.accessToken ?: ""
                val iv = response?.iv ?: ""
                val communityId = response?.communityId ?: ""
                output?.onCreateProvisionalUserSuccess(
                    accessToken,
                    iv,
                    communityId,
                    response?.referralResult ?: ""
                )
            } else {
                output?.onCreateProvisionalUserError(e)
            }
        }
    }

    override fun loginProvisionalUser(context: Context, accessToken: String, iv: String) {
        // The flag is set before the request and cleared at the start of the callback, whether the
        // request succeeded or failed.
        isLoginProvisionalUserInProgress = true
        ApiHelper.loginProvisionalUser(context, accessToken, iv) { jwt, e ->
            isLoginProvisionalUserInProgress = false
            if (e == null) {
                // The JWT is saved before the FCM token request and before the success callback.
                LoginInfoPreferenceHelper.saveJwt(jwt)
                FcmTokenRepository(context).getCurrentFCMToken(null)
                output?.onLoginProvisionalUserSuccess()
            } else {
                output?.onLoginProvisionalUserError(e)
            }
        }
    }

    override fun getUserInfo(context: Context) {
        ApiHelper.getUser(context) { userInfo, e ->
            if (e == null) {
                // On error userInfo is set to null instead of keeping an old value, and
                // getUserInfoComplete fires in both cases.
                CommonHelper.userInfo = userInfo
            } else {
                CommonHelper.userInfo = null
            }
            output?.getUserInfoComplete()
        }
    }

    override fun follow(
        activity: BaseActivity,
        slug: String,
        communityId: String,
        tempRegisterAction: String
    ) {
        // A non-empty communityId loads the community directly; otherwise the owner is looked up
        // by slug.
        if (communityId.isNotEmpty()) {
            ApiHelper.getCommunity(activity, communityId) { community, e ->
                if ((e == null) && (community != null)) {
                    val communityFragment = community.fragments().communityListItemFragment()
                    val ownerFragment =
                        communityFragment.owner().fragments().ownerUserForCommunityListFragment()
                    // An empty slug falls back to the owner's own slug, or to "" if the owner has
                    // none.
                    val ownerSlug =
                        if (slug.isEmpty()) communityFragment.owner().fragments()
                            .ownerUserForCommunityListFragment().slug() ?: "" else slug
                    // This is false only when the sale is scheduled and inTradable is not true,
                    // e.g. scheduled with inTradable null gives false, and not scheduled gives
                    // true.
                    val shouldOpenMarket = !(
                        ownerFragment.saleStatus().fragments()
                            .saleStatusFragment().isScheduled() && !(ownerFragment.inTradable() == true)
                        )
                    // The fifth value is true only for a circulatingSupply above 0, with null
                    // counting as 0.
                    val ownerInfoData = OwnerInfoData(
                        ownerFragment.id(),
                        ownerFragment.name(),
                        ownerFragment.imageUserIconFullPath() ?: "",
                        communityId,
                        (communityFragment.circulatingSupply() ?: 0) > 0,
                        shouldOpenMarket
                    )

                    TempRegisterInfoPreferencesHelper.saveSlug(ownerSlug)
                    LoginView.setTempRegisterOwnerInfo(ownerInfoData)

                    // If the user already follows, followResult gets null for success and false
                    // for shouldOpenMarket, and no follow request is sent.
                    if (communityFragment.isFollowing() == true) {
                        // 既にフォロー済みの場合
                        output?.followResult(null, false, tempRegisterAction, ownerSlug)
                    } else {
                        follow(
                            activity,
                            communityId,
                            shouldOpenMarket,
                            tempRegisterAction,
                            ownerSlug
                        )
                    }
                } else {
                    // A failed or empty community lookup clears the owner info and reports failure
                    // with the caller's slug.
                    LoginView.setTempRegisterOwnerInfo(null)
                    output?.followResult(false, false, tempRegisterAction, slug)
                }
            }
        } else {
            // A null user, or a community with a null or empty id, counts as failure.
            ApiHelper.getOwnerInfo(activity, slug) { user ->
                if (user?.community()?.id().isNullOrEmpty()) {
                    LoginView.setTempRegisterOwnerInfo(null)
                    output?.followResult(false, false, tempRegisterAction, slug)
                } else {
                    // Same rule as the community branch; a missing sale status counts as not
                    // scheduled, so the value is true.
                    val shouldOpenMarket = !(
                        user?.community()?.owner()?.saleStatus()?.fragments()
                            ?.saleStatusFragment()?.isScheduled() == true &&
                            !(user?.community()?.owner()?.inTradable() == true)
                        )

                    val ownerInfoData = OwnerInfoData(
                        user?.id() ?: "",
                        user?.name() ?: "",
                        user?.imageUserIconFullPath() ?: "",
                        user?.community()?.id() ?: "",
                        (user?.community()?.circulatingSupply() ?: 0) > 0,
                        shouldOpenMarket
                    )

                    // Unlike the community branch, this branch does not save the slug to
                    // TempRegisterInfoPreferencesHelper.
                    LoginView.setTempRegisterOwnerInfo(ownerInfoData)

                    if (user?.community()?.isFollowing() == true) {
                        // 既にフォロー済みの場合
                        output?.followResult(null, false, tempRegisterAction, slug)
                    } else {
                        follow(
                            activity,
                            user?.community()?.id() ?: "",
                            shouldOpenMarket,
                            tempRegisterAction,
                            slug
                        )
                    }
                }
            }
        }
    }

    private fun follow(
        activity: BaseActivity,
        communityId: String,
        shouldOpenMarket: Boolean,
        tempRegisterAction: String,
        slug: String
    ) {
        // followResult is sent right after this callback and does not wait for the gift count
        // callback below.
        ApiHelper.follow(activity, communityId) { isSuccess ->
            if (isSuccess) {
                // Gift関連処理
                val userId = CommonHelper.userInfo?.id ?: ""
                // userId is "" when no userInfo is cached.
                ApiHelper.getGiftboxCount(activity, userId) { response ->
                    if (response > (CommonHelper.userInfo?.giftCount ?: 0)) {
                        // Giftbox有り
                        if (CommonHelper.userInfo != null) CommonHelper.userInfo?.giftCount =
                            response
                        // The gift flag turns on only when the count is above the cached
                        // giftCount, with null counting as 0; e.g. cached 2 and response 3 updates
                        // the cache and gives true, while a response of 2 gives false.
                        LoginView.setGift(true)
                    } else {
                        // Giftbox無し
                        LoginView.setGift(false)
                    }
                }
            }
            output?.followResult(isSuccess, shouldOpenMarket, tempRegisterAction, slug)
        }
    }

    companion object {
        /**
         * Only this class can set the flag; other code can read it to see whether a provisional
         * login is in progress.
         */
        var isLoginProvisionalUserInProgress = false
            private set
    }
}
