/*
 * Wraps the app's server calls: most public methods build one GraphQL query or mutation on the
 * shared Apollo client, or a REST or Firebase request, and report to a caller's lambda on the main
 * thread. Most GraphQL calls go through run, which posts to a main-looper Handler and splits each
 * outcome into an error path and a data path. Login state lives in preference helpers. reLogin
 * picks the first stored kind of credential and saves the new JWT, and getUser signs in to
 * Firebase so that Firestore reads can follow. currentFirebaseUser is the only state held here.
 */
package jp.alvotra.ichiba.common.helper

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.api.CreateCommunityChannelMutation
import jp.alvotra.ichiba.api.type.CommunityChannelAttributes
import jp.alvotra.ichiba.domain.community.PermissionScope
import jp.alvotra.ichiba.api.AddEmailLoginMutation
import jp.alvotra.ichiba.api.CategoriesQuery
import jp.alvotra.ichiba.api.CategoryQuery
import jp.alvotra.ichiba.api.CommunitiesQuery
import jp.alvotra.ichiba.api.CommunityMembersQuery
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.CompleteSharedCommentMutation
import jp.alvotra.ichiba.api.CreateChannelCommentMutation
import jp.alvotra.ichiba.api.CreateCommunityChannelCommentLikeMutation
import jp.alvotra.ichiba.api.CreateFeedMutation
import jp.alvotra.ichiba.api.CreateLoginTokenMutation
import jp.alvotra.ichiba.api.CreateProvisionalUserMutation
import jp.alvotra.ichiba.api.CreateSnsLoginTokenMutation
import jp.alvotra.ichiba.api.DeleteChannelCommentMutation
import jp.alvotra.ichiba.api.DeleteCommunityChannelCommentLikeMutation
import jp.alvotra.ichiba.api.DeleteUserMutation
import jp.alvotra.ichiba.api.FollowCommunityMutation
import jp.alvotra.ichiba.api.GiftBoxesQuery
import jp.alvotra.ichiba.api.InfosQuery
import jp.alvotra.ichiba.api.LoginProvisionalUserMutation
import jp.alvotra.ichiba.api.MyHeroesQuery
import jp.alvotra.ichiba.api.OwnerInfoQuery
import jp.alvotra.ichiba.api.PromotionsQuery
import jp.alvotra.ichiba.api.ReceiveAllGiftBoxMutation
import jp.alvotra.ichiba.api.ReceiveGiftBoxMutation
import jp.alvotra.ichiba.api.SupporterProfileActivityMissionListQuery
import jp.alvotra.ichiba.api.SupporterProfileActivityRewardListQuery
import jp.alvotra.ichiba.api.SupporterProfileCommunityListQuery
import jp.alvotra.ichiba.api.UnfollowCommunityMutation
import jp.alvotra.ichiba.api.UpdateCommunityViewedAtMutation
import jp.alvotra.ichiba.api.UpdateFeedChannelMutation
import jp.alvotra.ichiba.api.UpdateUserProfileMutation
import jp.alvotra.ichiba.api.UserFollowingStatusQuery
import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.api.UsersQuery
import jp.alvotra.ichiba.api.type.UserSnsInfoAttributes
import jp.alvotra.ichiba.common.BroadcastManager
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.channel.repository.ImageRepository
import jp.alvotra.ichiba.presentation.channel.repository.remote.ApiService
import jp.alvotra.ichiba.presentation.login.SnsLoginProperty
import jp.alvotra.ichiba.presentation.main.account.EditProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

/**
 * The app's server calls. Each runs one GraphQL operation (or REST / Firebase call) and answers
 * on the main thread; errors come as [AlvotraError] (server code + message).
 */
object ApiHelper {
    /**
     * The `first` count sent by every list query here; getInfos uses it only when its own count is
     * null.
     */
    private const val PAGE_SIZE = 20
    /**
     * The inventory value getPromotions sends with every promotions query.
     */
    private const val PROMOTION_INVENTORY = "drawer_banner"

    /**
     * Callbacks from run, and the early answers posted by getUser, isFollow, reLogin,
     * checkStatusCode and getLastVisitedAtCommunityChannelKeys, go through this handler so callers
     * receive them on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The signed-in Firebase user (for Firestore reads); null when signed out. */
    var firebaseUser: FirebaseUser?
        @JvmName("firebaseUserValue") get() = currentFirebaseUser
        @JvmName("firebaseUserAssign") set(value) {
            currentFirebaseUser = value
        }
    private var currentFirebaseUser: FirebaseUser? = null

    /** Setting null signs out of Firebase (logout). */
    @JvmStatic
    fun setFirebaseUser(user: FirebaseUser?) {
        // Signs out before clearing, so Firebase's own current user and the cached one both end up
        // null.
        if (user == null) Firebase.auth.signOut()
        currentFirebaseUser = user
    }

    // ---------------------------------------------------------------- plumbing

    /** The server's error code: `errors[0].extensions.code`. */
    @JvmStatic
    fun getCode(errors: List<Error>?): String? =
        ((errors?.firstOrNull()?.customAttributes?.get("extensions") as? Map<*, *>)?.get("code"))?.toString()

    /**
     * A network failure becomes the timeout error. Any other ApolloException, an
     * ApolloHttpException included, becomes the unknown error.
     */
    private fun errorOf(e: ApolloException): AlvotraError =
        if (e is ApolloNetworkException) AlvotraError.ERROR_TIMEOUT_EXCEPTION else AlvotraError.ERROR_UNKNOWN

    /**
     * Handler.post queues the block behind pending main-thread work even when the caller is
     * already on the main thread, so answers always arrive later.
     */
    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** Runs [call]; [onData] gets the data of an error-free answer, [onError] everything else. */
    private fun <D : Operation.Data> run(
        call: ApolloCall<D>,
        onError: (AlvotraError) -> Unit,
        onData: (D?) -> Unit
    ) {
        // Any GraphQL error sends the response to onError, even when it also carries data. An
        // error-free answer without data reaches onData as null, so every onData lambda here has
        // to accept null.
        call.enqueue(object : ApolloCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                post {
                    if (response.hasErrors()) onError(AlvotraError.get(response.errors))
                    else onData(response.data)
                }
            }

            override fun onFailure(e: ApolloException) {
                // Logged at debug level only; the caller sees just the mapped error.
                Timber.d(e)
                post { onError(errorOf(e)) }
            }
        })
    }

    /**
     * ApolloClientCreator is asked again on each use; no client is held by this object.
     */
    private val client get() = ApolloClientCreator.getApolloClient()

    /**
     * The error that getUser and isFollow post, without contacting the server, when no user id or
     * JWT is stored.
     */
    private fun loginRequired() = AlvotraError(ServerDefinedError.ERROR_1000007.code, ServerDefinedError.ERROR_1000007.message)

    /**
     * HTTP-level failures: 401 means the token is no longer accepted, so the user is logged in
     * again before [func] runs; other statuses just run [func].
     */
    @JvmStatic
    fun checkStatusCode(context: Context, e: ApolloHttpException, func: () -> Unit) {
        // On 401, reLogin runs first and func runs after it finishes, whether or not the new login
        // worked, because its Boolean is ignored. Any other status just posts func to the main
        // thread.
        if (e.code() == 401) reLogin(context) { func() } else post(func)
    }

    // ---------------------------------------------------------------- login

    /**
     * Logs in again with what is stored: a provisional (guest) user's access token, e-mail and
     * password, or an SNS token (Facebook, LINE, Twitter). A new JWT is stored; false if none.
     */
    @JvmStatic
    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        // Saves the JWT only when one came back, and reports success as "a JWT came back". A
        // server error for the chosen credential ends here as false; the next kind of credential
        // is not tried.
        val done: (String?) -> Unit = { jwt ->
            if (jwt != null) LoginInfoPreferenceHelper.saveJwt(jwt)
            completion(jwt != null)
        }
        // Checked in order: the guest access token with its stored iv, then e-mail and password,
        // then SNS tokens.
        if (TempRegisterInfoPreferencesHelper.isTempRegister && TempRegisterInfoPreferencesHelper.accessToken.isNotEmpty()) {
            loginProvisionalUser(context, TempRegisterInfoPreferencesHelper.accessToken, TempRegisterInfoPreferencesHelper.iv) { jwt, _ -> done(jwt) }
            return
        }
        val email = LoginInfoPreferenceHelper.getEmail()
        val password = LoginInfoPreferenceHelper.getPassword()
        // Both must be non-empty; an e-mail without a password falls through to the SNS check.
        if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
            createLoginToken(context, email, password) { jwt, _, _ -> done(jwt) }
            return
        }
        // FACEBOOK, LINE and TWITTER are checked in this list order. Only the first one with a
        // non-empty "token" is used, even if its login then fails.
        val sns = listOf(
            SnsLoginProperty.Provider.FACEBOOK to LoginInfoPreferenceHelper.getFacebookInfo(),
            SnsLoginProperty.Provider.LINE to LoginInfoPreferenceHelper.getLineInfo(),
            SnsLoginProperty.Provider.TWITTER to CommonHelper.twitterInfo
        ).firstOrNull { it.second["token"]?.isNotEmpty() == true }
        if (sns != null) {
            createSnsLoginToken(sns.first, sns.second) { jwt, _ -> done(jwt) }
            return
        }
        // With nothing stored, completion(false) is still posted, so it arrives asynchronously on
        // the main thread like the other outcomes.
        post { completion(false) }
    }

    /** SNS login with a stored SNS token map (keys token, token_secret, id) -> JWT. */
    @JvmStatic
    fun createSnsLoginToken(provider: SnsLoginProperty.Provider, snsInfo: Map<String, String>, handler: (String?, AlvotraError?) -> Unit) {
        // A missing "id" is sent as an empty uid, and the token is sent as stored; the device UUID
        // from preferences goes with every login mutation here.
        val builder = CreateSnsLoginTokenMutation.builder()
            .provider(provider.value)
            .uid(snsInfo["id"] ?: "")
            .snsAccessToken(snsInfo["token"])
            .immutableUuidForDevice(UserInfoPreferencesHelper.getDeviceUuid())
        // Only TWITTER sends a token secret; any token_secret stored for the other providers is
        // ignored.
        if (provider == SnsLoginProperty.Provider.TWITTER) builder.snsAccessSecret(snsInfo["token_secret"])
        // An error-free answer without a createSnsLoginToken payload gives (null, null): no JWT
        // and no error.
        run(client.mutate(builder.build()), { handler(null, it) }) { handler(it?.createSnsLoginToken()?.jwt(), null) }
    }

    /** E-mail login -> (jwt, isNewUser, error). */
    @JvmStatic
    fun createLoginToken(context: Context, email: String, password: String, handler: (String?, Boolean?, AlvotraError?) -> Unit) {
        val mutation = CreateLoginTokenMutation.builder().email(email).password(password)
            .immutableUuidForDevice(UserInfoPreferencesHelper.getDeviceUuid()).build()
        // Both values come from the same payload; an error-free answer without it gives (null,
        // null, null).
        run(client.mutate(mutation), { handler(null, null, it) }) {
            handler(it?.createLoginToken()?.jwt(), it?.createLoginToken()?.isNewUser(), null)
        }
    }

    /** E-mail sign-up (or adding e-mail login to the current guest) -> (jwt, isNewUser, error). */
    @JvmStatic
    fun addEmailLogin(context: Context, email: String, password: String, passwordConfirmation: String, handler: (String?, Boolean?, AlvotraError?) -> Unit) {
        val mutation = AddEmailLoginMutation.builder().email(email).password(password).passwordConfirmation(passwordConfirmation).build()
        run(client.mutate(mutation), { handler(null, null, it) }) {
            handler(it?.addEmailLogin()?.jwt(), it?.addEmailLogin()?.isNewUser(), null)
        }
    }

    /** Creates a guest user; its access token + iv log it in ([loginProvisionalUser]). */
    @JvmStatic
    fun createProvisionalUser(context: Context, name: String, vendorId: String, referralCode: String?, handler: (ProvisionalUserData?, AlvotraError?) -> Unit) {
        val mutation = CreateProvisionalUserMutation.builder().name(name).vendorId(vendorId)
            .referralCode(referralCode?.takeIf { it.isNotEmpty() })
            .immutableUuidForDevice(UserInfoPreferencesHelper.getDeviceUuid()).build()
        run(client.mutate(mutation), { handler(null, it) }) { data ->
            val user = data?.createProvisionalUser()
            // The four payload values are copied into ProvisionalUserData; without a payload the
            // handler gets (null, null).
            handler(user?.let { ProvisionalUserData(it.accessToken(), it.iv(), it.communityId(), it.conversionResult()) }, null)
        }
    }

    /** Guest login -> (jwt, error). */
    @JvmStatic
    fun loginProvisionalUser(context: Context, accessToken: String, iv: String, handler: (String?, AlvotraError?) -> Unit) {
        val mutation = LoginProvisionalUserMutation.builder().accessToken(accessToken).iv(iv).build()
        // Returns the JWT only; saving it is the caller's job, as reLogin's done lambda does.
        run(client.mutate(mutation), { handler(null, it) }) { handler(it?.loginProvisionalUser()?.jwt(), null) }
    }

    /** Withdraws the user; null = done. */
    @JvmStatic
    fun deleteUser(app: Application, handler: (AlvotraError?) -> Unit) {
        // Success is any error-free answer; the payload is not read.
        run(client.mutate(DeleteUserMutation()), { handler(it) }) { handler(null) }
    }

    // ---------------------------------------------------------------- users

    /** The logged-in user (by the stored user id), also kept for the next start. */
    @JvmStatic
    fun getUser(context: Context, handler: (UserInfoData?, AlvotraError?) -> Unit) {
        // Without a stored user id or JWT no query is sent, and the login error is still posted so
        // the callback stays asynchronous.
        val userId = UserInfoPreferencesHelper.getUserId()
        if (userId.isNullOrEmpty() || LoginInfoPreferenceHelper.getJwt() == null) {
            post { handler(null, loginRequired()) }
            return
        }
        run(client.query(UserQuery.builder().userId(userId).build()), { handler(null, it) }) { data ->
            val user = data?.user()
            // An error-free answer with no user is reported as the unknown error.
            if (user == null) {
                handler(null, AlvotraError.ERROR_UNKNOWN)
                return@run
            }
            // Stored from every successful fetch and then reused for the Firebase sign-in below.
            UserInfoPreferencesHelper.saveFirebaseCustomToken(user.firebaseCustomToken())
            // Optional text fields become "" and the counts become 0. name, email and the
            // community id are passed through as returned.
            val info = UserInfoData(
                user.id(),
                user.imageFullPath() ?: "",
                user.name(),
                user.email(),
                user.job() ?: "",
                user.userSnsInfo()?.twitter() ?: "",
                user.userSnsInfo()?.facebook() ?: "",
                user.userSnsInfo()?.instagram() ?: "",
                user.userSnsInfo()?.website() ?: "",
                user.bio() ?: "",
                user.slug() ?: "",
                user.notificationCount() ?: 0,
                user.giftBoxReceivableCount() ?: 0,
                user.community()?.id()
            )
            UserInfoPreferencesHelper.saveUserInfoData(info)
            // The user is known from here on: Firestore (the TALK tab's channels, unread counts) is
            // read signed in as them.
            val token = user.firebaseCustomToken()
            // With a token, the handler waits for the Firebase sign-in but ignores its result, so
            // a failed sign-in still reports the user with no error.
            if (token.isNullOrEmpty()) handler(info, null) else signInFirestore(token) { handler(info, null) }
        }
    }

    @JvmStatic
    fun getUserBySlug(context: Context, slug: String?, handler: (UserQuery.User?, AlvotraError?) -> Unit) {
        run(client.query(UserQuery.builder().slug(slug).build()), { handler(null, it) }) { handler(it?.user(), null) }
    }

    /** An owner's user and community (follow state, market state) by the owner's slug; null on failure. */
    @JvmStatic
    fun getOwnerInfo(context: Context, slug: String, handler: (OwnerInfoQuery.User?) -> Unit) {
        // Every error is answered as null, the same as when no owner has that slug.
        run(client.query(OwnerInfoQuery.builder().slug(slug).build()), { handler(null) }) { handler(it?.user()) }
    }

    /** The number of gift-box items the user can receive; 0 when unknown. */
    @JvmStatic
    fun getGiftboxCount(context: Context, userId: String, handler: (Int) -> Unit) {
        // Errors and missing data both answer 0.
        run(client.query(UserQuery.builder().userId(userId).build()), { handler(0) }) {
            handler(it?.user()?.giftBoxReceivableCount() ?: 0)
        }
    }

    @JvmStatic
    fun updateUserProfile(app: Application, data: EditProfileActivity.EditProfileData, handler: (UpdateUserProfileMutation.User?, AlvotraError?) -> Unit) {
        val sns = UserSnsInfoAttributes.builder().twitter(data.twitter).facebook(data.facebook)
            .instagram(data.instagram).website(data.website).build()
        // The form's nickname goes to name and its id goes to slug.
        val mutation = UpdateUserProfileMutation.builder().name(data.nickname).slug(data.id).job(data.job)
            .bio(data.bio).userSnsInfoAttributes(sns).build()
        run(client.mutate(mutation), { handler(null, it) }) { handler(it?.updateUserProfile()?.user(), null) }
    }

    @JvmStatic
    fun getUsers(context: Context, word: String, cursor: String?, handler: (UsersQuery.Users?, AlvotraError?) -> Unit) {
        // A null cursor fetches from the start; each call asks for at most PAGE_SIZE users.
        run(client.query(UsersQuery.builder().word(word).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.users(), null) }
    }

    // ---------------------------------------------------------------- communities

    @JvmStatic
    fun getCommunity(context: Context, communityId: String, handler: (CommunityQuery.Community?, AlvotraError?) -> Unit) {
        getCommunityAsync(communityId, null, handler)
    }

    /** The community as seen by [userId] (default: the logged-in user). */
    @JvmStatic
    fun getCommunityAsync(communityId: String?, userId: String?, handler: (CommunityQuery.Community?, AlvotraError?) -> Unit) {
        // A null community id is sent as "". A null userId falls back to the stored user id, and
        // then to "".
        val query = CommunityQuery.builder().communityId(communityId ?: "")
            .myselfUserId(userId ?: UserInfoPreferencesHelper.getUserId() ?: "").build()
        run(client.query(query), { handler(null, it) }) { handler(it?.community(), null) }
    }

    /** Whether the user follows the community; without a login the server isn't asked (the login error, as [getUser]). */
    @JvmStatic
    fun isFollow(context: Context, communityId: String, handler: (Boolean, AlvotraError?) -> Unit) {
        if (LoginInfoPreferenceHelper.getJwt() == null) {
            post { handler(false, loginRequired()) }
            return
        }
        // Answers true only when the server says so; a missing payload gives false with no error.
        run(client.query(UserFollowingStatusQuery(communityId)), { handler(false, it) }) {
            handler(it?.user()?.isFollowing() == true, null)
        }
    }

    /** Follows a community; answers whether the user now follows it. */
    @JvmStatic
    fun follow(context: Context, communityId: String, handler: (Boolean) -> Unit) {
        run(client.mutate(FollowCommunityMutation.builder().communityId(communityId).build()), { handler(false) }) {
            val payload = it?.followCommunity()
            // isFollowing is used when present. When it is null, a true result counts as followed.
            // The broadcast is sent before the handler runs; a failure sends no broadcast and
            // answers false.
            val isFollowing = payload?.isFollowing() ?: (payload?.result() == true)
            BroadcastManager.sendFollowChangeBroadcast(BroadcastManager.BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED, communityId, isFollowing)
            handler(isFollowing)
        }
    }

    /** Unfollows a community; answers whether the user still follows it (true when it failed). */
    @JvmStatic
    fun unfollow(context: Context, communityId: String, handler: (Boolean) -> Unit) {
        run(client.mutate(UnfollowCommunityMutation.builder().communityId(communityId).build()), { handler(true) }) {
            val payload = it?.unfollowCommunity()
            // The mirror of follow: without isFollowing, a true result means no longer following.
            // A failure answers true, treating the state as unchanged, and sends no broadcast.
            val isFollowing = payload?.isFollowing() ?: (payload?.result() != true)
            BroadcastManager.sendFollowChangeBroadcast(BroadcastManager.BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED, communityId, isFollowing)
            handler(isFollowing)
        }
    }

    /** The communities the user follows (the drawer list and the splash decision). */
    @JvmStatic
    fun getMyOwners(context: Context, cursor: String?, handler: (MyHeroesQuery.User?, AlvotraError?) -> Unit) {
        // Pages through followed communities PAGE_SIZE at a time, starting after the given cursor.
        run(client.query(MyHeroesQuery.builder().after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.user(), null) }
    }

    @JvmStatic
    fun getCommunities(context: Context, filter: String?, cursor: String?, handler: (CommunitiesQuery.Communities?, AlvotraError?) -> Unit) {
        run(client.query(CommunitiesQuery.builder().filter(filter).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.communities(), null) }
    }

    @JvmStatic
    fun getCategories(context: Context, cursor: String?, handler: (CategoriesQuery.Categories?, AlvotraError?) -> Unit) {
        run(client.query(CategoriesQuery.builder().after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.categories(), null) }
    }

    @JvmStatic
    fun getCategory(context: Context, slug: String, cursor: String?, handler: (CategoryQuery.Category?, AlvotraError?) -> Unit) {
        run(client.query(CategoryQuery.builder().slug(slug).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.category(), null) }
    }

    @JvmStatic
    fun getCommunityMembers(context: Context, communityId: String, cursor: String?, handler: (CommunityMembersQuery.Community?, AlvotraError?) -> Unit) {
        run(client.query(CommunityMembersQuery.builder().communityId(communityId).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) {
            handler(it?.community(), null)
        }
    }

    /** The drawer's promotion banners of a community; null on failure. */
    @JvmStatic
    fun getPromotions(context: Context, communityId: Int, handler: (PromotionsQuery.Promotions?) -> Unit) {
        // Unlike most calls here, the community id is an Int; failures answer null.
        val query = PromotionsQuery.builder().inventory(PROMOTION_INVENTORY).communityId(communityId).first(PAGE_SIZE).build()
        run(client.query(query), { handler(null) }) { handler(it?.promotions()) }
    }

    /** Marks the community's activity as seen. */
    @JvmStatic
    @JvmOverloads
    fun updateCommunityViewedAt(context: Context, communityId: String, handler: ((AlvotraError?) -> Unit)? = null) {
        // The handler is optional, and @JvmOverloads gives Java a two-argument form. Without a
        // handler the result is dropped.
        run(client.mutate(UpdateCommunityViewedAtMutation.builder().communityId(communityId).build()), { handler?.invoke(it) }) { handler?.invoke(null) }
    }

    @JvmStatic
    fun createFeedChannel(context: Context, communityId: String, name: String, isPrivate: Boolean, tokenAmount: Int?, handler: (AlvotraError?) -> Unit) {
        // The token count is sent only for a private channel; for a public one, tokenAmount is
        // ignored.
        val mutation = CreateFeedMutation.builder().communityId(communityId).name(name).limitedByToken(isPrivate)
            .requiredToken(if (isPrivate) tokenAmount else null).build()
        run(client.mutate(mutation), { handler(it) }) { handler(null) }
    }

    /** Creates a talk channel; an absent scope is open to followers. null = done. */
    @JvmStatic
    fun createTalkChannel(
        context: Context, communityId: String, name: String, permissionScope: Int?, postPermissionScope: Int?,
        replyPermissionScope: Int?, handler: (AlvotraError?) -> Unit
    ) {
        // Each null scope takes FOLLOWER's value; for example, (null, 2, null) becomes (FOLLOWER,
        // 2, FOLLOWER).
        val follower = PermissionScope.FOLLOWER.value
        val attributes = CommunityChannelAttributes.builder().name(name).permissionScope(permissionScope ?: follower)
            .postPermissionScope(postPermissionScope ?: follower).replyPermissionScope(replyPermissionScope ?: follower).build()
        val mutation = CreateCommunityChannelMutation.builder().communityId(communityId)
            .communityChannelAttributes(attributes).build()
        run(client.mutate(mutation), { handler(it) }) { handler(null) }
    }

    /** Renames a talk channel and sets who may view, post and reply in it; null = done. */
    @JvmStatic
    fun updateTalkChannel(
        channelId: String, name: String, permissionScope: Int, postPermissionScope: Int, replyPermissionScope: Int,
        handler: (AlvotraError?) -> Unit
    ) {
        // All three scopes are required here; there is no FOLLOWER default as in
        // createTalkChannel.
        val attributes = CommunityChannelAttributes.builder().name(name).permissionScope(permissionScope)
            .postPermissionScope(postPermissionScope).replyPermissionScope(replyPermissionScope).build()
        val mutation = UpdateFeedChannelMutation.builder().communityChannelId(channelId).name(name)
            .communityChannelAttributes(attributes).build()
        run(client.mutate(mutation), { handler(it) }) { handler(null) }
    }

    // ---------------------------------------------------------------- comments

    /** Posts to a channel ([parentCommentId] = reply); null = done. */
    @JvmStatic
    fun createChannelComment(context: Context, channelId: String, body: String, imageUrl: String?, parentCommentId: String?, handler: (AlvotraError?) -> Unit) {
        val mutation = CreateChannelCommentMutation.builder().communityChannelId(channelId).body(body)
            .image(imageUrl).parentCommentId(parentCommentId?.takeIf { it.isNotEmpty() && it != "null" && it != "0" }).build()
        run(client.mutate(mutation), { handler(it) }) { handler(null) }
    }

    @JvmStatic
    fun deleteChannelComment(context: Context, commentId: String, handler: (AlvotraError?) -> Unit) {
        run(client.mutate(DeleteChannelCommentMutation.builder().commentId(commentId).build()), { handler(it) }) { handler(null) }
    }

    @JvmStatic
    fun createCommunityChannelCommentLike(context: Context, commentId: String, handler: (AlvotraError?) -> Unit) {
        run(client.mutate(CreateCommunityChannelCommentLikeMutation.builder().commentId(commentId).build()), { handler(it) }) { handler(null) }
    }

    @JvmStatic
    fun deleteCommunityChannelCommentLike(context: Context, commentId: String, handler: (AlvotraError?) -> Unit) {
        run(client.mutate(DeleteCommunityChannelCommentLikeMutation.builder().commentId(commentId).build()), { handler(it) }) { handler(null) }
    }

    /** Records a share (rewards may depend on it); the answer is not needed. */
    @JvmStatic
    fun completeSharedComment(context: Context) {
        // Failures are only logged with their code, and success does nothing.
        run(client.mutate(CompleteSharedCommentMutation()), { Timber.d("completeSharedComment: ${it.code}") }) {}
    }

    // ---------------------------------------------------------------- gift box, notices, supporter

    @JvmStatic
    fun getGiftBoxes(context: Context, filter: String, cursor: String?, handler: (GiftBoxesQuery.GiftBoxes?, AlvotraError?) -> Unit) {
        run(client.query(GiftBoxesQuery.builder().filter(filter).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.giftBoxes(), null) }
    }

    @JvmStatic
    fun receiveGiftBox(context: Context, giftBoxId: String, handler: (AlvotraError?) -> Unit) {
        run(client.mutate(ReceiveGiftBoxMutation.builder().giftBoxId(giftBoxId).build()), { handler(it) }) { handler(null) }
    }

    @JvmStatic
    fun receiveAllGiftBox(context: Context, handler: (AlvotraError?) -> Unit) {
        // Takes no arguments: every receivable item is claimed in one mutation.
        run(client.mutate(ReceiveAllGiftBoxMutation()), { handler(it) }) { handler(null) }
    }

    /** Announcements; [popup] = only those to show as a popup. */
    @JvmStatic
    fun getInfos(context: Context, cursor: String?, first: Int?, popup: Boolean, handler: (InfosQuery.Infos?, AlvotraError?) -> Unit) {
        // popup filters on the server side; a null first falls back to PAGE_SIZE.
        run(client.query(InfosQuery.builder().after(cursor).first(first ?: PAGE_SIZE).popup(popup).build()), { handler(null, it) }) { handler(it?.infos(), null) }
    }

    @JvmStatic
    fun getSupporterProfileCommunityList(context: Context, slug: String, cursor: String?, handler: (SupporterProfileCommunityListQuery.User?, AlvotraError?) -> Unit) {
        run(client.query(SupporterProfileCommunityListQuery.builder().slug(slug).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.user(), null) }
    }

    @JvmStatic
    fun getSupporterProfileActivityMissionList(context: Context, slug: String, cursor: String?, handler: (SupporterProfileActivityMissionListQuery.User?, AlvotraError?) -> Unit) {
        run(client.query(SupporterProfileActivityMissionListQuery.builder().slug(slug).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.user(), null) }
    }

    @JvmStatic
    fun getSupporterProfileActivityRewardList(context: Context, slug: String, cursor: String?, handler: (SupporterProfileActivityRewardListQuery.User?, AlvotraError?) -> Unit) {
        // Same paging as the other supporter lists: PAGE_SIZE items after the cursor, found by
        // slug.
        run(client.query(SupporterProfileActivityRewardListQuery.builder().slug(slug).after(cursor).first(PAGE_SIZE).build()), { handler(null, it) }) { handler(it?.user(), null) }
    }

    // ---------------------------------------------------------------- images

    /** Uploads an image for a talk post; answers (success, image URL). */
    @JvmStatic
    fun postTalkImage(uri: Uri, handler: (Boolean, String?) -> Unit) {
        // Runs on the main dispatcher. Any exception becomes a Failure, so the handler is called
        // once either way. Success needs a Success result with a non-null imageUrl; for example,
        // Success with null data answers (false, null).
        GlobalScope.launch(Dispatchers.Main) {
            val result = try {
                ImageRepository(IchibaApplication.appContext).postPreviewImageToApi(uri)
            } catch (e: Exception) {
                RequestResult.Failure(e.message)
            }
            val url = (result as? RequestResult.Success)?.data?.imageUrl
            handler(url != null, url)
        }
    }

    /** Uploads the user's icon (REST `api/users/image`); answers success. */
    @JvmStatic
    fun postImage(uri: Uri, handler: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            val ok = try {
                val resolver = IchibaApplication.appContext.contentResolver
                // An unknown content type falls back to image/jpeg, and its subtype becomes the
                // file extension; for example, image/png gives image_<millis>.png.
                val type = resolver.getType(uri) ?: "image/jpeg"
                // Reads the whole file into memory; a Uri the resolver can't open gives null
                // bytes.
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                val jwt = LoginInfoPreferenceHelper.getJwt()
                // With no bytes or no JWT, the answer is false and no request is made.
                if (bytes == null || jwt == null) false
                else {
                    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("image", "image_${System.currentTimeMillis()}.${type.substringAfter('/')}", bytesBody(bytes))
                        .build()
                    // Success is the HTTP status alone; the parsed body is not used.
                    ApiService.call<Any>(jwt, "api/users/image", "POST", body, Map::class.java).isSuccessful
                }
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
            handler(ok)
        }
    }

    /** A request body of raw bytes (the part's file name carries its type). */
    private fun bytesBody(bytes: ByteArray) = object : RequestBody() {
        // The part carries no content type of its own, and its length is known in advance from the
        // byte array.
        override fun contentType(): MediaType? = null
        override fun contentLength(): Long = bytes.size.toLong()
        override fun writeTo(sink: BufferedSink) {
            sink.write(bytes)
        }
    }

    // ---------------------------------------------------------------- Firebase

    /** Signs in to Firebase with the custom token from the user's data; answers success. */
    @JvmStatic
    fun signInFirestore(customToken: String, handler: (Boolean) -> Unit) {
        // currentFirebaseUser is replaced on every completion: by the signed-in user on success,
        // or by null on failure.
        Firebase.auth.signInWithCustomToken(customToken).addOnCompleteListener { task ->
            currentFirebaseUser = if (task.isSuccessful) Firebase.auth.currentUser else null
            handler(task.isSuccessful)
        }
    }

    /**
     * Reads when the user last visited each channel (Firestore `users`, field
     * lastVisitedAtCommunityChannelKeys: "communityChannel_<id>" -> Timestamp) into [channels] and
     * hands it back.
     */
    @JvmStatic
    fun getLastVisitedAtCommunityChannelKeys(
        userId: String,
        channels: HashMap<String, Timestamp?>,
        handler: (HashMap<String, Timestamp?>) -> Unit
    ) {
        // The Firestore query matches id as a number, so a non-numeric user id answers the map
        // unchanged and sends no query.
        val id = userId.toIntOrNull()
        if (id == null) {
            post { handler(channels) }
            return
        }
        Firebase.firestore.collection("users").whereEqualTo("id", id).limit(1).get()
            .addOnCompleteListener { task ->
                val keys = if (task.isSuccessful) task.result?.documents?.firstOrNull()?.get("lastVisitedAtCommunityChannelKeys") as? Map<*, *> else null
                // Entries are added to, or overwrite entries in, the caller's map. Non-Timestamp
                // values are stored as null and non-String keys are skipped. The same map instance
                // is handed back.
                keys?.forEach { (key, value) -> if (key is String) channels[key] = value as? Timestamp }
                handler(channels)
            }
    }
}
