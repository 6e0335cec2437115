package jp.alvotra.ichiba.common

import android.net.Uri
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

/**
 * Web pages of the service. Every URL is built on the server_url setting, so it ends with "/".
 */
object AlvotraUrl {
    private val base: String
        get() = IchibaApplication.appContext.getString(R.string.server_url)

    private fun enc(value: String?) = Uri.encode(value ?: "")

    /** Logs the web session in with the app's JWT, then goes on to [url]. */
    fun AUTO_LOGIN(url: String?) = "${base}auto_login?redirect_url=${enc(url)}"

    /** The owner's market (cards) page; the path SubActivityWebViewClient routes to the MARKET tab. */
    fun MARKET(slug: String?) = "${base}users/${enc(slug)}/cards"

    fun OWNER_PROFILE(slug: String?) = "${base}users/${enc(slug)}"

    fun SUPPORTER_PROFILE(slug: String?) = "${base}supporters/${enc(slug)}"

    fun REPLY(communityId: String?, channelId: String?, commentId: String?) =
        "${base}communities/${enc(communityId)}/channels/${enc(channelId)}/comments/${enc(commentId)}/threads"

    fun REFERRAL(ownerId: String?) = "${base}users/${enc(ownerId)}/referral"

    fun MISSION(communityId: String?, eventId: String?) = "${base}communities/${enc(communityId)}/missions/${enc(eventId)}"

    fun REWARD(communityId: String?, eventId: String?) = "${base}communities/${enc(communityId)}/rewards/${enc(eventId)}"

    fun COMMUNITY_MEMBER_MANAGEMENT(communityId: String?) = "${base}communities/${enc(communityId)}/members"

    fun DASHBOARD(communityId: String?) = "${base}communities/${enc(communityId)}/dashboard"

    /** LINE's share page for a text message. */
    fun SHARE_LINE(text: String?) = "https://line.me/R/msg/text/?${enc(text)}"

    /** Twitter's share page for a URL. */
    fun SHARE_TWITTER(url: String?) = "https://twitter.com/intent/tweet?url=${enc(url)}"
}
