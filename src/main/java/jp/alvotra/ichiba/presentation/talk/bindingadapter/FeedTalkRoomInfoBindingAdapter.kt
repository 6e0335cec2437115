/*
 * Binding adapters that show a talk room's viewable, post and reply roles as icons and texts. Two
 * private helpers turn each role into a UserRole and map it to a resource. For the viewable role
 * only, a positive required token count overrides the role and shows a gift icon and a token
 * amount instead.
 */
package jp.alvotra.ichiba.presentation.talk.bindingadapter

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData

@BindingAdapter("setViewableRoleIcon")
fun ImageView.setViewableRoleIcon(data: FeedTalkRoomData?) {
    // Null data or a null required token count is treated as zero, so the role icon is used; a
    // count of 3 gives the gift icon.
    if ((data?.requiredToken ?: 0 )> 0) {
        setImageResource(R.drawable.ic_token_gift)

    } else {
        setImageResource(getFeedTalkRoomRoleIconDrawable(data?.viewableRole, data?.isTokenOwnerCommunity))
    }
}
@BindingAdapter("setPostRoleIcon")
fun ImageView.setPostRoleIcon(data: FeedTalkRoomData?) {
    setImageResource(getFeedTalkRoomRoleIconDrawable(data?.postRole, data?.isTokenOwnerCommunity))
}
@BindingAdapter("setReplyRoleIcon")
fun ImageView.setReplyRoleIcon(data: FeedTalkRoomData?) {
    setImageResource(getFeedTalkRoomRoleIconDrawable(data?.replyRole, data?.isTokenOwnerCommunity))
}

private fun getFeedTalkRoomRoleIconDrawable(role: Int?, isTokenOwnerCommunity: Boolean?): Int {
    // Only an exact true gives the token supporter icon; false or null gives the light supporter
    // icon.
    val defaultDrawable =
        if (isTokenOwnerCommunity == true) R.drawable.ic_token_supporter else R.drawable.ic_light_supporter
    // The when is returned as a value, so it must cover every UserRole case; a new case needs a
    // branch here and in getFeedTalkRoomRoleText.
    return when (UserRole.getUserRole(role)) {
        UserRole.MANAGER -> R.mipmap.ic_manager
        UserRole.LEADER -> R.mipmap.ic_leader
        UserRole.SUPPORTER -> defaultDrawable
        UserRole.FOLLOWER -> R.drawable.ic_follower
        UserRole.OWNER, UserRole.GUEST -> R.drawable.ic_all_user
    }
}

@BindingAdapter("setViewableRoleText")
fun TextView.setViewableRoleText(data: FeedTalkRoomData?) {
    if ((data?.requiredToken ?: 0) > 0) {
        val format = IchibaApplication.appContext.getString(R.string.feed_talk_room_required_token)
        // The %,d format groups digits using the default locale, so 12345 becomes 12,345 in an
        // English locale before it is inserted.
        text = String.format(format, String.format("%,d", data?.requiredToken))

    } else {
        text = context.getString(getFeedTalkRoomRoleText(data?.viewableRole))
    }
}
@BindingAdapter("setPostRoleText")
fun TextView.setPostRoleText(data: FeedTalkRoomData?) {
    text = context.getString(getFeedTalkRoomRoleText(data?.postRole))
}
@BindingAdapter("setReplyRoleText")
fun TextView.setReplyRoleText(data: FeedTalkRoomData?) {
    text = context.getString(getFeedTalkRoomRoleText(data?.replyRole))
}

private fun getFeedTalkRoomRoleText(role: Int?): Int {
    return when (UserRole.getUserRole(role)) {
        UserRole.MANAGER -> R.string.scope_manager
        UserRole.LEADER -> R.string.scope_leader
        UserRole.SUPPORTER -> R.string.scope_supporter
        UserRole.FOLLOWER -> R.string.scope_follower
        UserRole.OWNER, UserRole.GUEST -> R.string.scope_all
    }
}
