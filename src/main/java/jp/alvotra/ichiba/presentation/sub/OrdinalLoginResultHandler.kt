/*
 * Callback that receives whether the stored login is valid and acts on the activity of an
 * OrdinalWebViewClient. The loading indicator is dismissed at once, and the rest is posted to the
 * activity's handler. A valid result reloads the WebView through the auto-login URL built from
 * currentUrl, sent with extraHeader.
 */
package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.login.LoginView

class OrdinalLoginResultHandler(private val owner: OrdinalWebViewClient) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        owner.activity.dismissLoading()
        owner.activity.handler.post {
            if (valid) {
                val loadUrl = AlvotraUrl.AUTO_LOGIN(owner.activity.currentUrl)
                owner.activity.webview?.loadUrl(loadUrl, owner.activity.extraHeader)
            } else {
                // An invalid result first clears the JWT, SNS info, cached user info and Firebase
                // user, then chooses by activity type where to send the user.
                LoginInfoPreferenceHelper.deleteJwt()
                CommonHelper.deleteSnsInfo()
                CommonHelper.userInfo = null
                ApiHelper.firebaseUser = null

                if (owner.activity.type == 6) {
                    TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
                    LoginView(owner.activity as BaseActivity).showTempRegister()
                } else {
                    owner.activity.showMessage(IchibaApplication.appContext.getString(R.string.not_login)
                    ) { owner.activity.showLogin() }
                }
            }
        }
    }
}
