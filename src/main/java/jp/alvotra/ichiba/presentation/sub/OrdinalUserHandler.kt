/*
 * Callback for a user lookup by slug, acting on the activity of an OrdinalWebViewClient. After
 * dismissing loading, it posts to the activity's handler. A user with a community id opens the
 * owner profile home with that community id, user id, name and slug. Otherwise the given url, if
 * any, loads in the WebView with extraHeader.
 */
package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity

class OrdinalUserHandler(private val owner: OrdinalWebViewClient, private val slug: String, private val url: String?)
    : (UserQuery.User?, AlvotraError?) -> Unit {
    override fun invoke(user: UserQuery.User?, error: AlvotraError?) {
        owner.activity.dismissLoading()
        owner.activity.handler.post {
            if (user?.community()?.id() != null) {
                TransitionHelper.goOwnerProfileHome(owner.activity as BaseActivity,
                        user.community()?.id() ?: "",
                        user.id(),
                        user.name(),
                        slug)
            } else {
                url?.let {
                    owner.activity.webview?.loadUrl(url, owner.activity.extraHeader)
                }
            }
        }
    }
}
