/*
 * Binding adapters for user-icon ImageViews: two load a URL as a circular image with the default
 * user-circle mipmap, and two map a role id through UserRole.getUserRole to a drawable, calling
 * show() and setting it when one applies and gone() otherwise.
 */
package jp.alvotra.ichiba.common.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.domain.user.UserRole

/**
 * ユーザーアイコンを glide で表示するために設定する adapter
 */
@BindingAdapter("loadIconWithGlide")
fun ImageView.loadIconWithGlide(url: String?) {
    // Placeholder and error share the default icon, so a failed load still ends on the default
    // circle.
    GlideApp.with(context.applicationContext)
        .load(url)
        .circleCrop()
        .placeholder(R.mipmap.ic_default_user_circle)
        .error(R.mipmap.ic_default_user_circle)
        .into(this)
}

@BindingAdapter("user_icon_url")
fun ImageView.loadCircleImage(url: String?) {
    GlideHelper.setCircleImage(this, url, R.mipmap.ic_default_user_circle)
}

/**
 * @see UserRole
 */
@BindingAdapter("owner_gradation")
fun ImageView.addOwnerGradation(roleId: Int?) {
    val roleType = UserRole.getUserRole(roleId)
    // Only OWNER gets the layer drawable; every other role, including whatever getUserRole returns
    // for a null id, leads to gone().
    val res: Int? = when(roleType) {
        UserRole.OWNER -> R.drawable.background_icon_layer
        else -> null
    }
    if(res != null) {
        show()
        setImageResource(res)
    } else {
        gone()
    }
}

/**
 * @see UserRole
 */
@BindingAdapter("role_icon")
fun ImageView.addRoleIcon(roleId: Int?) {
    val roleType = UserRole.getUserRole(roleId)
    // This when has no else branch, so it must list every UserRole value; a newly added role will
    // not compile until it is mapped here.
    val res: Int? = when (roleType) {
        UserRole.OWNER, UserRole.FOLLOWER, UserRole.GUEST -> null
        UserRole.MANAGER -> R.mipmap.ic_manager
        UserRole.LEADER -> R.mipmap.ic_leader
        UserRole.SUPPORTER -> R.drawable.ic_token_supporter
    }
    if(res != null) {
        show()
        setImageResource(res)
    } else {
        gone()
    }
}
