/*
 * Data-binding adapters that render a LoginMethod on the account screen: one picks an icon
 * drawable for an ImageView, the other writes the method's name into a TextView through the
 * login_method_in_use format string. Both map NOT_LOGGED_IN to null and then leave the view as it
 * was.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.login.LoginMethod

@BindingAdapter("setLoginMethodIcon")
fun ImageView.setLoginMethodIcon(loginMethod: LoginMethod) {
    // The when has no else branch, so any new LoginMethod value must be given an icon here before
    // this compiles.
    val iconId = when (loginMethod) {
        LoginMethod.GUEST -> R.drawable.ic_symbol_guest
        LoginMethod.EMAIL -> R.drawable.ic_symbol_alvotra
        LoginMethod.TWITTER -> R.drawable.ic_x_logo_circle
        LoginMethod.FACEBOOK -> R.drawable.ic_symbol_facebook
        LoginMethod.LINE -> R.drawable.ic_symbol_line
        LoginMethod.NOT_LOGGED_IN -> null
    }

    // For NOT_LOGGED_IN nothing is set, so the view keeps whatever image it already showed.
    iconId?.let {
        setImageResource(it)
    }
}

@BindingAdapter("setLoginMethodName")
fun TextView.setLoginMethodName(loginMethod: LoginMethod) {
    val nameId = when (loginMethod) {
        // Names are resolved through the application context rather than the TextView's own
        // context.
        LoginMethod.GUEST -> IchibaApplication.appContext.getString(R.string.guest_member)
        LoginMethod.EMAIL -> IchibaApplication.appContext.getString(R.string.email)
        LoginMethod.TWITTER -> IchibaApplication.appContext.getString(R.string.twitter)
        LoginMethod.FACEBOOK -> IchibaApplication.appContext.getString(R.string.facebook)
        LoginMethod.LINE -> IchibaApplication.appContext.getString(R.string.line)
        LoginMethod.NOT_LOGGED_IN -> null
    }

    nameId?.let {
        // The resolved name fills the placeholder in login_method_in_use; for NOT_LOGGED_IN the
        // existing text is left unchanged.
        text = String.format(IchibaApplication.appContext.getString(R.string.login_method_in_use), it)
    }
}
