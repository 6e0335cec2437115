/*
 * Works out the current login method from stored credentials by checking them in a fixed order,
 * and the first match wins. With no JWT the result is NOT_LOGGED_IN, and a temporary registration
 * gives GUEST. After that come email with password, then the Facebook, LINE and Twitter tokens. A
 * JWT with none of these also gives NOT_LOGGED_IN.
 */
package jp.alvotra.ichiba.presentation.login

import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper

enum class LoginMethod {
    GUEST,
    EMAIL,
    TWITTER,
    FACEBOOK,
    LINE,
    NOT_LOGGED_IN;

    companion object {
        fun current(): LoginMethod {
            return if (LoginInfoPreferenceHelper.jwt == null) {
                NOT_LOGGED_IN
            } else if (TempRegisterInfoPreferencesHelper.isTempRegister) {
                // GUEST is checked before EMAIL, so a temporarily registered user with a stored
                // email and password still counts as GUEST.
                GUEST
            } else if (
                LoginInfoPreferenceHelper.email?.isNotEmpty() == true &&
                LoginInfoPreferenceHelper.password?.isNotEmpty() == true
            ) {
                EMAIL
            } else if (
                LoginInfoPreferenceHelper.facebookInfo["token"]?.isNotEmpty() == true
            ) {
                FACEBOOK
            } else if (
                LoginInfoPreferenceHelper.lineInfo["token"]?.isNotEmpty() == true
            ) {
                LINE
            } else if (
                CommonHelper.twitterInfo["token"]?.isNotEmpty() == true
            ) {
                TWITTER
            } else {
                NOT_LOGGED_IN
            }
        }
    }
}
