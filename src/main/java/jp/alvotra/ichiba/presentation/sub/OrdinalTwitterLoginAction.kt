/*
 * Completes a Twitter OAuth sign-in for the activity of an OrdinalWebViewClient, given the
 * callback URL. The verifier from that URL and the activity's request token are exchanged for an
 * access token. That token signs a verify_credentials request, and the returned id, name and email
 * are saved with it. Facebook and Line info are then cleared, and the signup or login step plus
 * finish are posted to the handler. Any exception reports an error to the login presenter and
 * finishes the activity directly.
 */
package jp.alvotra.ichiba.presentation.sub

import android.net.Uri

import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.model.Verb

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.login.SnsLoginProperty

import org.json.JSONObject

class OrdinalTwitterLoginAction (private val owner: OrdinalWebViewClient, private val url: String) : () -> Unit {
    override fun invoke() {
        try {
            val url = Uri.parse(url)
            val oauthVerifier = url.getQueryParameter("oauth_verifier")
            val verifier = oauthVerifier
            // アクセストークン取得
            val accessToken = owner.activity.service?.getAccessToken(owner.activity.requestToken, verifier)
            // 取得したトークンでユーザーデータを取得
            val request = OAuthRequest(Verb.GET,
                    "https://api.twitter.com/1.1/account/verify_credentials.json?include_email=true&include_entities=true")
            owner.activity.service?.signRequest(accessToken, request)
            val response = owner.activity.service?.execute(request)
            // If service is null, then accessToken, response and json are all null, so nothing is
            // saved, but the steps after this let still run.
            val json = response?.body?.let { JSONObject(it) }
            json?.let {
                // getString throws JSONException when a key is absent, for example when no email
                // comes back, and that sends control to the catch block.
                val id_str = json.getString("id_str")
                val name = json.getString("name")
                // TwitterからのEmail取得はこちら
                val email = json.getString("email")
                val token = accessToken?.token ?: ""
                val tokenSecret = accessToken?.tokenSecret ?: ""

                CommonHelper.saveTwitterInfo(token, tokenSecret, id_str, name, email)
            }
            // Facebookの情報を削除します
            LoginInfoPreferenceHelper.deleteFacebookInfo()
            // Lineの情報を削除します
            LoginInfoPreferenceHelper.deleteLineInfo()

            owner.activity.handler.post {
                if (owner.activity.type == 3) {
                    LoginView.loginPresenter?.socialSignup(SnsLoginProperty.Provider.TWITTER)
                } else if (owner.activity.type == 4) {
                    LoginView.loginPresenter?.socialLogin(SnsLoginProperty.Provider.TWITTER)
                }
                // 仮登録チェックをスキップする
                BaseActivity.skipTempRegisterCheck = true
                owner.activity.finish()
            }
        } catch (ex: Exception) {
            // Only type 3, the socialSignup case, failing with IllegalArgumentException gets the
            // register-cancel text formatted with the Twitter name. Every other failure uses the
            // login failure text.
            var errorMessage = IchibaApplication.appContext.getString(R.string.login_failure)
            if (owner.activity.type == 3) {
                if (ex is IllegalArgumentException) {
                    errorMessage = IchibaApplication.appContext.getString(R.string.register_cancel
                                                                  , owner.activity.getString(R.string.twitter))
                }
            }
            // ログインプレゼンターに失敗の連絡をする
            LoginView.loginPresenter?.onSocialLoginError(null, errorMessage)
            owner.activity.finish()
        }
    }
}
