/*
 * Click listener that opens the registration view through LoginView on the activity of the given
 * OrdinalWebViewClient, then hides that activity's register view.
 */
package jp.alvotra.ichiba.presentation.sub

import android.view.View

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.login.LoginView

/**
  * 新規会員登録
*/
class OrdinalRegisterClickListener(private val owner: OrdinalWebViewClient) : View.OnClickListener {
    override fun onClick(v: View?) {
        val loginView = LoginView(owner.activity as BaseActivity)
        loginView.showRegisterView()
        owner.activity.findViewById<View>(R.id.register).gone()
    }
}
