package jp.alvotra.ichiba.presentation.channel

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.listener.HapticTouchListener
import jp.alvotra.ichiba.domain.community.PermissionScope
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem

/**
 * Binding adapters of the channel lists and the post screens.
 */

/** Vibrates on touch when [applied]. */
@BindingAdapter("hapticTouchListener")
fun setHapticTouchListener(view: View, applied: Boolean) {
    view.isHapticFeedbackEnabled = applied
    view.setOnTouchListener(if (applied) HapticTouchListener() else null)
}

/** The lock shows on a channel the user may not view. */
@BindingAdapter("lockSrcOnScopeScore")
fun lockSrcOnScopeScore(view: ImageView, item: ChannelItem?) {
    view.visibility = if (item != null && !item.viewable) View.VISIBLE else View.GONE
}

/** The mute icon shows on a channel whose push notification is off. */
@BindingAdapter("muteVisibility")
fun muteVisibility(view: View, item: ChannelItem?) {
    view.visibility = if (item != null && !item.isPushEnabled) View.VISIBLE else View.GONE
}

@BindingAdapter("postButtonEnabledTint")
fun setPostButtonEnabledTint(view: ImageView, enabled: Boolean) {
    val color = ContextCompat.getColor(view.context, if (enabled) R.color.alvotra_blue else R.color.post_button_disabled)
    view.imageTintList = ColorStateList.valueOf(color)
    view.isEnabled = enabled
}

/** Unread comments of the channel; "99+" above 99, hidden at zero. */
@BindingAdapter("unreadCount")
fun setUnreadCount(view: TextView, item: ChannelItem?) {
    val count = item?.unreadCount ?: 0
    view.text = if (count > 99) "99+" else count.toString()
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
}

/** The role a channel is limited to, as an icon (none for channels open to followers). */
@BindingAdapter("srcOnScopeScore")
fun srcOnScopeScore(view: ImageView, item: ChannelItem?) {
    val icon = when (PermissionScope.getPermissionScope(item?.viewableRole)) {
        PermissionScope.MANAGER -> R.mipmap.ic_manager
        PermissionScope.LEADER -> R.mipmap.ic_leader
        PermissionScope.SUPPORTER -> R.drawable.ic_token_supporter
        else -> null
    }
    if (icon == null) {
        view.visibility = View.GONE
    } else {
        view.setImageResource(icon)
        view.visibility = View.VISIBLE
    }
}

/** The latest comment, or the "not viewable" note for a channel the user may not read. */
@BindingAdapter("textOnScopeScore")
fun textOnScopeScore(view: TextView, item: ChannelItem?) {
    view.text = if (item == null || item.viewable) item?.recentComment.orEmpty()
    else view.context.getString(R.string.read_permission_error)
}
