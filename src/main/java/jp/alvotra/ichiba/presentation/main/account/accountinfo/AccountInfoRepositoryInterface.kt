/*
 * Contract for account data used by the account screen. It has one asynchronous profile fetch
 * whose handler receives either a response or an error. It also has synchronous reads and an email
 * save.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import com.apollographql.apollo.api.Response
import jp.alvotra.ichiba.api.UserProfileQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.login.LoginMethod

interface AccountInfoRepositoryInterface {
    fun getUserProfile(
        userId: String,
        handler: (Response<UserProfileQuery.Data>?, AlvotraError?) -> Unit
    )

    val userId: String?
    fun getEmail(): String?
    fun isTempRegister(): Boolean
    fun getLoginMethod(): LoginMethod?

    fun saveEmail(email: String?)
}
