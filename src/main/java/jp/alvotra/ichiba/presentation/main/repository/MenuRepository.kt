/*
 * Reads the current user's stored details from CommonHelper and several preference helpers,
 * fetches a user profile over GraphQL, and updates stored login data and WebView cookies. Only
 * getUserProfileAsync is asynchronous; every other method goes straight to those helpers and
 * returns at once.
 */
package jp.alvotra.ichiba.presentation.main.repository

import android.content.Context
import android.webkit.CookieManager

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.UserProfileQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

class MenuRepository(private val context: Context) {

    /**
     * Icon, name and slug all return null when CommonHelper.userInfo is null. The user id comes
     * from UserInfoPreferencesHelper and can be present even then.
     */
    fun getUserIconFullPathFromLocal(): String? {
        return CommonHelper.userInfo?.imageFullPath
    }

    fun getUserNameFromLocal(): String? {
        return CommonHelper.userInfo?.name
    }

    fun getUserIdFromLocal(): String? {
        return UserInfoPreferencesHelper.userId
    }

    fun getUserSlugFromLocal(): String? {
        return CommonHelper.userInfo?.slug
    }

    fun getEmailFromLocal(): String? {
        return LoginInfoPreferenceHelper.email
    }

    /**
     * Counts as logged in whenever any JWT is stored; the token's content is not checked.
     */
    fun getIsLoginFromLocal() = LoginInfoPreferenceHelper.jwt != null

    fun getIsTempRegisterFromLocal(): Boolean {
        return TempRegisterInfoPreferencesHelper.isTempRegister
    }

    /**
     * The handler receives the unwrapped user, not the Response. With no errors but null data,
     * both arguments are null, so a null error does not by itself mean a user came back.
     */
    fun getUserProfileAsync(
        userId: String,
        handler: (response: UserProfileQuery.User?, error: AlvotraError?) -> Unit
    ) {
        val query = UserProfileQuery.builder().userId(userId).build()
        ApolloClientCreator.getApolloClient()
            .query(query)
            .enqueue(object : ApolloCall.Callback<UserProfileQuery.Data>() {
                override fun onResponse(response: Response<UserProfileQuery.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                        handler.invoke(null, AlvotraError.get(response.errors, errorMsg))
                    } else {
                        handler.invoke(response.data?.user(), null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    val errorMsg = IchibaApplication.appContext.getString(R.string.get_data_failure)
                    handler.invoke(null, AlvotraError.get(null, errorMsg))
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }
            })
    }

    /**
     * A null email is ignored, which leaves any previously stored email in place.
     */
    fun saveEmail(email: String?) {
        if (email != null)
            LoginInfoPreferenceHelper.saveEmail(email)
    }

    /**
     * Stores a fixed marker string in place of the token rather than clearing it.
     */
    fun saveJwtInvalidated() {
        LoginInfoPreferenceHelper.saveJwt("invalidated")
    }

    /**
     * Removes all cookies without a completion callback, then flush writes the cookie store to
     * persistent storage.
     */
    fun removeSession() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }
}
