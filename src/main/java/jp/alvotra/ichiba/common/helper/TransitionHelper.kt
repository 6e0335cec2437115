/*
 * Turns navigation requests into fragment transactions or activity starts. MainActivity's tabs use
 * addFragment and attachFragment, pages stacked on the current activity use pushFragment, and
 * activities go through start, which adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. goNextFromUrl routes links: foreign hosts go to the browser, then dynamic-link actions
 * are handled, then the path is matched against anchored regexes. Some of those matches ask the
 * server first (community channels, user slugs) and continue on the main thread. The only state
 * kept is a weak reference to the tab fragment manager, which getLastTag reads.
 */
package jp.alvotra.ichiba.common.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.CommonConstants
import jp.alvotra.ichiba.common.DynamicLinks
import jp.alvotra.ichiba.common.NotViewableAlertDialog
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import jp.alvotra.ichiba.presentation.channel.feed.OwnerNotificationActivity
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.gifting.SupportGiftingActivity
import jp.alvotra.ichiba.presentation.gifting.likesList.GiftingLikesFragment
import jp.alvotra.ichiba.presentation.gifting.planning.GiftingPlanningFragment
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoFragment
import jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSendActivity
import jp.alvotra.ichiba.presentation.main.account.mailaddress.EmailSettingsActivity
import jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsActivity
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import jp.alvotra.ichiba.presentation.main.search.SearchSearchResultFragment
import jp.alvotra.ichiba.presentation.main.search.tab.SearchCategoryFragment
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember.CommunityMemberListActivity
import jp.alvotra.ichiba.presentation.sub.SubActivity
import java.lang.ref.WeakReference

/**
 * Screen transitions: the tab fragments of MainActivity and every "go to screen X" of the app,
 * including the routing of a URL (link, banner, notification, deep link) to its screen.
 */
object TransitionHelper {

    /** The fragment manager of MainActivity's tabs (the last one a tab fragment was shown in). */
    private var tabManager: WeakReference<FragmentManager>? = null

    /** Tag of the back-stack entry that shows once Back pops the top one; null when only one is left. */
    fun getLastTag(): String? {
        // A reference that is cleared or was never set gives null, the same as having no earlier
        // entry.
        val manager = tabManager?.get() ?: return null
        val count = manager.backStackEntryCount
        // Entry count-1 is the top and count-2 is the one Back reveals; for entries [feed, search,
        // detail] this returns "search".
        return if (count > 1) manager.getBackStackEntryAt(count - 2).name else null
    }

    /**
     * Used both as the base for relative paths and to recognise the app's own host in
     * goNextFromUrl.
     */
    private val serverUrl: String
        get() = IchibaApplication.appContext.getString(R.string.server_url)

    // ---------------------------------------------------------------- fragments

    /** Shows [fragment] in main_frame under [tag]; on the back stack, replacing the current one when [needReplace]. */
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String, needReplace: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
        // A new instance under a known tag replaces the old one (attaching an instance never added shows nothing).
        if (needReplace || fragmentManager.findFragmentByTag(tag) !== fragment) {
            // replace removes whatever sits in main_frame and adds this instance under tag.
            transaction.replace(R.id.main_frame, fragment, tag)
        } else {
            // Reached only when this exact instance is already registered under tag, so it is
            // re-attached with its state kept.
            transaction.attach(fragment)
        }
        // Both branches push an entry named by tag, which getLastTag reads back.
        transaction.addToBackStack(tag)
        // A state-loss commit does not throw after onSaveInstanceState; the change may be lost if
        // the activity is later restored.
        transaction.commitAllowingStateLoss()
        // Only tags that BottomNavigationTag recognises as tabs record this manager for
        // getLastTag.
        if (BottomNavigationTag.getTag(tag) != null) tabManager = WeakReference(fragmentManager)
    }

    /** Shows an already created tab fragment again. */
    fun attachFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String, needReplace: Boolean = false) {
        val transaction = fragmentManager.beginTransaction()
        if (needReplace) {
            // Replacing records a back-stack entry, as addFragment does.
            transaction.replace(R.id.main_frame, fragment, tag)
            transaction.addToBackStack(tag)
        } else {
            // Without replace, every other fragment in main_frame is detached so only this one is
            // shown. Detached fragments stay in the manager for a later attach. This path adds no
            // back-stack entry, so Back does not return to the previous tab.
            fragmentManager.fragments.filter { it.id == R.id.main_frame && it !== fragment }.forEach { transaction.detach(it) }
            transaction.attach(fragment)
        }
        transaction.commitAllowingStateLoss()
        if (BottomNavigationTag.getTag(tag) != null) tabManager = WeakReference(fragmentManager)
    }

    private fun pushFragment(context: Context?, fragment: Fragment, tag: String, container: Int = R.id.main_frame) {
        // Only a FragmentActivity has a support fragment manager; any other context, or null, does
        // nothing.
        val activity = context as? FragmentActivity ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(container, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    private fun start(context: Context?, intent: Intent) {
        context ?: return
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // ---------------------------------------------------------------- owners and supporters

    private fun goOwnerProfile(
        context: Context?, communityId: String?, ownerId: String?, ownerName: String?, url: String?,
        tab: OwnerProfileFragmentViewPagerAdapter.Tab
    ) {
        context ?: return
        // Missing ids and the name are passed on as empty strings; url stays nullable.
        start(context, OwnerProfileActivity.createIntent(context, communityId ?: "", ownerId ?: "", ownerName ?: "", url, tab))
    }

    /**
     * The slug travels in the url argument of goOwnerProfile.
     */
    fun goOwnerProfileHome(context: Context?, communityId: String?, ownerId: String?, ownerName: String?, slug: String?) =
        goOwnerProfile(context, communityId, ownerId, ownerName, slug, OwnerProfileFragmentViewPagerAdapter.Tab.HOME)

    /**
     * Same screen as goOwnerProfileHome.
     */
    fun goOwnerProfileActivityHome(context: Context?, communityId: String?, ownerId: String?, ownerName: String?, slug: String?) =
        goOwnerProfileHome(context, communityId, ownerId, ownerName, slug)

    /** The owner's MARKET tab showing [url]. The follow-result extras are only for MainActivity's flow. */
    fun goOwnerProfileMarket(
        context: Context?, communityId: String?, ownerId: String?, ownerName: String?, url: String?,
        referralResult: String? = null, showFollowCompleteDialog: Boolean = false
    ) = goOwnerProfile(context, communityId, ownerId, ownerName, url, OwnerProfileFragmentViewPagerAdapter.Tab.MARKET)

    /**
     * Same screen as goOwnerProfileMarket.
     */
    fun goOwnerProfileActivityMarket(context: Context?, communityId: String?, ownerId: String?, ownerName: String?, url: String?) =
        goOwnerProfileMarket(context, communityId, ownerId, ownerName, url)

    fun goProfileEvent(context: Context?, communityId: String?, ownerId: String?, ownerName: String?, slug: String?) =
        goOwnerProfile(context, communityId, ownerId, ownerName, slug, OwnerProfileFragmentViewPagerAdapter.Tab.EVENT)

    fun goOwnerProfileVote(context: Context?, communityId: String?, ownerId: String?, ownerName: String?, slug: String?) =
        goOwnerProfile(context, communityId, ownerId, ownerName, slug, OwnerProfileFragmentViewPagerAdapter.Tab.VOTE)

    /**
     * Opens the ACTIVITY_REPORT tab, with slug in the url argument.
     */
    fun goActivityReport(
        context: Context?, communityId: String?, ownerId: String?, ownerName: String?, slug: String?,
        referralResult: String? = null, showFollowCompleteDialog: Boolean = false
    ) = goOwnerProfile(context, communityId, ownerId, ownerName, slug, OwnerProfileFragmentViewPagerAdapter.Tab.ACTIVITY_REPORT)

    fun goSupporterProfile(activity: Context?, id: String?, slug: String?) {
        activity ?: return
        start(activity, SupporterActivity.createIntent(activity, id ?: "", slug ?: ""))
    }

    fun goCommunityMembersList(context: Context?, communityId: String?) {
        context ?: return
        start(context, CommunityMemberListActivity.createIntent(context, communityId ?: ""))
    }

    /** The community's TALK tab of the main screen. */
    fun goOwnerTalk(activity: Activity, communityId: String?) {
        MainActivity.startMainActivity(activity, R.id.navigation_talk)
    }

    // ---------------------------------------------------------------- channels

    /**
     * Opens a channel of the community on the screen of its type, as the FEED tab does: owner
     * announcements (1) and feeds (2) on theirs, a talk channel in the talk room; a talk channel the
     * user may not view shows the "not viewable" dialog instead, as the TALK tab does.
     */
    fun goTalkRoom(context: Context?, communityId: String?, channelId: String?, name: String?) {
        context ?: return
        // With no community there is nothing to look up, so the channel opens directly in the talk
        // room.
        if (communityId.isNullOrEmpty()) return start(context, TalkListActivity.createIntent(context, channelId, name))
        // A channel's type is only known from the community's feed and talk lists, so the
        // community is fetched first. An error leaves both lookups null, and the channel then
        // opens in the talk room.
        ApiHelper.getCommunity(context, communityId) { community, _ ->
            val info = community?.fragments()?.communityListItemFragment()
            val feed = info?.feeds()?.map { it.fragments().communityChannelFragment() }?.firstOrNull { it.id() == channelId }
            val talk = info?.talks()?.map { it.fragments().communityChannelFragment() }?.firstOrNull { it.id() == channelId }
            // The screen change is posted to the main looper, where activities are started and
            // dialogs shown.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                when {
                    // Channel type 1 is owner announcements and 2 is a feed; for example, a type-2
                    // feed with id "c9" opens FeedListActivity(communityId, "c9").
                    feed?.channelTypeBeforeTypeCast() == 1 -> start(context, OwnerNotificationActivity.createIntent(context, communityId))
                    feed?.channelTypeBeforeTypeCast() == 2 -> start(context, FeedListActivity.createIntent(context, communityId, channelId ?: ""))
                    // Only isViewable == false shows the dialog; true, or a channel not found in
                    // talks, opens the room.
                    talk?.isViewable() == false -> {
                        val owner = info.owner()?.fragments()?.ownerUserForCommunityListFragment()
                        // The market counts as open when the owner's sale is running or the owner
                        // is tradable. This flag, whether any supply circulates, and the
                        // permission scope (0 when missing) are passed to the dialog.
                        val isMarketOpen = owner?.saleStatus()?.fragments()?.saleStatusFragment()?.isOnSale() == true || owner?.inTradable() == true
                        NotViewableAlertDialog.show(context, talk.permissionScope() ?: 0, (info.circulatingSupply() ?: 0) > 0, isMarketOpen) {
                            // The dialog's action leads to the owner's MARKET tab.
                            goOwnerProfileMarket(context, communityId, owner?.id(), owner?.name(), AlvotraUrl.MARKET(owner?.slug()))
                        }
                    }
                    else -> start(context, TalkListActivity.createIntent(context, channelId, name))
                }
            }
        }
    }

    fun goReplyList(context: Context?, communityId: String? = null, channelId: String?, commentId: String?) {
        context ?: return
        start(context, ReplyListActivity.createIntent(context, channelId, commentId))
    }

    /** Tells [handler] whether the user may open the channel (null when it could not be checked). */
    fun checkChannelViewable(context: Context, communityId: String?, channelId: String?, handler: (Boolean?) -> Unit) {
        // If either id is missing, the handler gets null at once and no request is made.
        if (communityId.isNullOrEmpty() || channelId.isNullOrEmpty()) {
            handler(null)
            return
        }
        ApiHelper.getCommunity(context, communityId) { community, error ->
            val info = community?.fragments()?.communityListItemFragment()
            // Feeds and talks are searched together, since the id may belong to either list.
            val channels = (info?.feeds()?.map { it.fragments().communityChannelFragment() } ?: emptyList()) +
                (info?.talks()?.map { it.fragments().communityChannelFragment() } ?: emptyList())
            val channel = channels.firstOrNull { it.id() == channelId }
            // null covers both an API error and a channel that was not found; otherwise the
            // server's isViewable is passed on, so a viewable channel that is found gives true.
            handler(if (error != null || channel == null) null else channel.isViewable())
        }
    }

    // ---------------------------------------------------------------- account

    fun goAccountInfo(activity: BaseActivity) {
        // The sub layout is shown and the drawer layout hidden, then the account fragment goes
        // into subs_frame on the back stack.
        activity.findViewById<View>(R.id.subs_layout)?.visibility = View.VISIBLE
        activity.findViewById<View>(R.id.drawer_layout)?.visibility = View.GONE
        pushFragment(activity, AccountInfoFragment.newInstance(), "AccountInfoFragment", R.id.subs_frame)
    }

    fun goEmailSettings(context: Context?) {
        context ?: return
        start(context, EmailSettingsActivity.createIntent(context))
    }

    fun goEmailSend(activity: FragmentActivity) {
        // The result returns to this activity under TO_EMAIL_SEND_REQUEST_CODE.
        activity.startActivityForResult(Intent(activity, EmailSendActivity::class.java), MainActivity.TO_EMAIL_SEND_REQUEST_CODE)
    }

    fun goPushSettings(context: Context?) {
        context ?: return
        start(context, PushSettingsActivity.createIntent(context))
    }

    fun goGiftbox(context: Context?) {
        context ?: return
        start(context, GiftboxListActivity.createIntent(context))
    }

    fun goTempRegister(activity: BaseActivity, className: String?, isFinish: Boolean, isRestart: Boolean) {
        LoginView(activity).showTempRegister()
    }

    // ---------------------------------------------------------------- web pages

    /** The in-app web screen for [url] (relative paths are on the server). */
    fun goSubActivity(context: Context?, url: String?, title: String? = null) {
        context ?: return
        val full = url ?: return
        // A leading slash marks a server path: "/faq" becomes server_url + "faq", the same form
        // the helpers below build directly.
        start(context, SubActivity.createIntent(context, if (full.startsWith("/")) serverUrl + full.removePrefix("/") else full))
    }

    fun goWallet(context: Context?) = goSubActivity(context, "${serverUrl}mypages/wallet")
    fun goHistory(context: Context?) = goSubActivity(context, "${serverUrl}mypages/histories")
    fun goAnnualTransactionReport(context: Context?) = goSubActivity(context, "${serverUrl}mypages/annual_reports")
    fun goTermsOfService(context: Context?) = goSubActivity(context, "${serverUrl}terms")
    fun goTradeLaw(context: Context?) = goSubActivity(context, "${serverUrl}tokushoho")
    fun goFaq(context: Context?) = goSubActivity(context, "${serverUrl}faq")
    fun goContact(context: Context?) = goSubActivity(context, "${serverUrl}contact")

    fun startExternalBrowser(context: Context?, url: String?) {
        // Null or empty does nothing; any scheme goes to whichever app handles ACTION_VIEW.
        if (url.isNullOrEmpty()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // ---------------------------------------------------------------- search and gifting

    fun goHomeCategory(activity: Context?, id: String?, title: String?) =
        pushFragment(activity, SearchCategoryFragment.newInstance(id, title), SearchCategoryFragment::class.java.simpleName)

    /**
     * Stacked in the current activity's main_frame, with its class name as tag.
     */
    fun goSearchResult(activity: Context?, query: String?) =
        pushFragment(activity, SearchSearchResultFragment.newInstance(query), SearchSearchResultFragment::class.java.simpleName)

    fun goToSupportEventList(context: Context?, communityId: String?, ownerName: String?) {
        context ?: return
        start(context, SupportGiftingActivity.createIntent(context, communityId ?: "", ownerName))
    }

    fun goToEventDetails(context: Context?, communityId: String, ownerName: String?, eventId: String) {
        context ?: return
        start(context, SupportGiftingDetailActivity.createIntent(context, communityId, eventId))
    }

    /**
     * Missing names and ids become empty strings for the fragment.
     */
    fun goToPlanningDetails(context: Context?, communityId: String?, ownerName: String?) =
        pushFragment(context, GiftingPlanningFragment.newInstance(ownerName ?: "", communityId ?: ""), GiftingPlanningFragment::class.java.simpleName)

    /** Who liked a gifting report ([resourceType] null) or one of its reply comments ([resourceType] = the reply id). */
    fun goToGiftingLikesList(context: Context?, eventId: String, resourceId: String, resourceType: String?, ownerName: String) =
        pushFragment(
            context,
            GiftingLikesFragment.newInstance(eventId, resourceId, resourceType, ownerName),
            GiftingLikesFragment::class.java.simpleName
        )

    // ---------------------------------------------------------------- URLs

    /**
     * Opens the screen a URL stands for. Paths may be relative ("/users/x") or on the app's own
     * hosts (server_url, CommonConstants.DOMAIN_LIST); other hosts go to the browser. Owner and
     * supporter pages are looked up by slug first; unknown pages of the site open in SubActivity.
     * Dynamic links carry `?action=talk|feed|gifting|reward|token_vote` with their ids.
     */
    fun goNextFromUrl(fromActivity: Context?, url: String?) {
        val context = fromActivity ?: return
        // Null and blank links are ignored.
        if (url.isNullOrBlank()) return
        (context as? MainActivity)?.resetDeeplinkUrl() // the main screen's pending link is opened here, once
        val uri = Uri.parse(url)
        val host = uri.host
        // A host that is neither server_url's nor in DOMAIN_LIST opens in the browser; a relative
        // link has no host and passes on.
        if (host != null && host != Uri.parse(serverUrl).host && !CommonConstants.DOMAIN_LIST.contains(host)) {
            startExternalBrowser(context, url)
            return
        }
        val scheme = uri.scheme
        // A link with no host and a non-web scheme, such as "mailto:x", is dropped; a relative
        // "/x" has no scheme and continues.
        if (host == null && scheme != null && !scheme.equals("http", true) && !scheme.equals("https", true)) return
        // Trailing slashes are removed so that "/home/" matches "^/home$"; an empty path becomes
        // "/".
        val path = (uri.encodedPath ?: "").trimEnd('/').ifEmpty { "/" }

        // A dynamic-link action is checked before the path; an action not listed below falls
        // through to path matching.
        val action = uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_ACTION)
        if (action != null) {
            val communityId = uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_COMMUNITY_ID)
            val channelId = uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_CHANNEL_ID)
            when (action) {
                DynamicLinks.PARAMETER_VALUE_TALK -> return goTalkRoom(context, communityId, channelId, null)
                DynamicLinks.PARAMETER_VALUE_FEED -> {
                    // Both ids are needed; if either is missing, nothing opens.
                    if (communityId != null && channelId != null) start(context, FeedListActivity.createIntent(context, communityId, channelId))
                    return
                }
                DynamicLinks.PARAMETER_VALUE_GIFTING -> {
                    val eventId = uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_GIFTING_ID)
                    if (communityId != null && eventId != null) goToEventDetails(context, communityId, null, eventId)
                    return
                }
                // Rewards and token votes are web pages, opened in SubActivity under their server
                // path.
                DynamicLinks.PARAMETER_VALUE_REWARD ->
                    return goSubActivity(context, "/communities/$communityId/rewards/${uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_REWARD_ID)}")
                DynamicLinks.PARAMETER_VALUE_TOKEN_VOTE ->
                    return goSubActivity(context, "/communities/$communityId/token_votes/${uri.getQueryParameter(DynamicLinks.PARAMETER_KEY_VOTE_ID)}")
            }
        }

        // Returns the groups of a match, where index 0 is the whole path, or null. Each case below
        // returns, so the first pattern that matches in this order wins.
        fun match(pattern: String) = Regex(pattern).find(path)?.groupValues
        // Relative paths and pages of the app's own web domain load from server_url, as the other web pages do.
        val full = if (url.startsWith("/") || host == CommonConstants.DOMAIN_ALVOTRA) serverUrl + url.substringAfter(host ?: "").removePrefix("/") else url

        // /home opens the feed tab for a logged-in user and the search tab otherwise; a context
        // that is not an Activity stops here.
        match("^/home$")?.let {
            MainActivity.startMainActivity(context as? Activity ?: return, if (isLogin()) R.id.navigation_feed else R.id.navigation_search)
            return
        }
        match("^/mypages/assets$")?.let {
            // The path is handed to MainActivity as the key_url extra.
            start(context, Intent(context, MainActivity::class.java).putExtra("key_url", path))
            return
        }
        match("^/notifications$")?.let {
            // The flag keeps the important-notification dialog from covering the list opened here.
            DeepLinkHelper.suppressCheckingImportantNotification = true
            start(context, NotificationActivity.createIntent(context, NotificationFragmentViewPagerAdapter.Tab.NOTIFICATION))
            return
        }
        match("^/announcements$")?.let {
            DeepLinkHelper.suppressCheckingImportantNotification = true
            start(context, NotificationActivity.createIntent(context, NotificationFragmentViewPagerAdapter.Tab.ANNOUNCEMENT))
            return
        }
        // Matches both /giftbox and /giftboxes.
        match("^/giftbox(es)?$")?.let { return goGiftbox(context) }
        match("^/users/email/authorize$")?.let {
            // The mailed link of an e-mail change; MainActivity reloads the account on its result.
            val token = uri.getQueryParameter("token") ?: return
            (context as? Activity)?.startActivityForResult(EmailSendActivity.createIntent(context, token), MainActivity.TO_EMAIL_SEND_REQUEST_CODE)
            return
        }
        // For example, /communities/c1/channels/ch2/comments/m3/threads gives it[1]=c1, it[2]=ch2
        // and it[3]=m3.
        match("^/communities/([^/]+)/channels/([^/]+)/comments/([^/]+)(/threads)?$")?.let {
            return goReplyList(context, it[1], it[2], it[3])
        }
        match("^/communities/([^/]+)/channels/([^/]+)$")?.let { g ->
            val communityId = g[1]
            // A type-1 feed opens owner announcements and any other feed opens its list. A talk
            // channel, or one not found (including after an error), goes through goTalkRoom, which
            // fetches the community again to check viewability.
            val channelId = g[2]
            // A feed and a talk channel share this path: the community's channel lists tell them apart.
            ApiHelper.getCommunity(context, communityId) { community, _ ->
                val info = community?.fragments()?.communityListItemFragment()
                val feed = info?.feeds()?.map { it.fragments().communityChannelFragment() }?.firstOrNull { it.id() == channelId }
                val talk = info?.talks()?.map { it.fragments().communityChannelFragment() }?.firstOrNull { it.id() == channelId }
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    when {
                        feed?.channelTypeBeforeTypeCast() == 1 -> start(context, OwnerNotificationActivity.createIntent(context, communityId))
                        feed != null -> start(context, FeedListActivity.createIntent(context, communityId, channelId))
                        else -> goTalkRoom(context, communityId, channelId, talk?.name())
                    }
                }
            }
            // Returns before the fetch answers; the screen opens later from the callback.
            return
        }
        // Matches both /gifting and /giftings; group 2 is the optional "s", so the event id is
        // it[3].
        match("^/communities/([^/]+)/gifting(s)?/([^/]+)$")?.let { return goToEventDetails(context, it[1], null, it[3]) }
        match("^/communities/([^/]+)/gifting(s)?$")?.let { return goToSupportEventList(context, it[1], null) }
        // The profile opens even when the slug lookup fails, with a null id and the slug.
        match("^/supporters/([^/]+)$")?.let { g ->
            ApiHelper.getUserBySlug(context, g[1]) { user, _ ->
                android.os.Handler(android.os.Looper.getMainLooper()).post { goSupporterProfile(context, user?.id(), g[1]) }
            }
            return
        }
        // Matches /users/{slug} with an optional cards, projects or activities page; g[3] is empty
        // when none is given, so /users/abc gives slug abc and sub "".
        match("^/users/([^/]+)(/(cards|projects|activities))?$")?.let { g ->
            val slug = g[1]
            val sub = g[3]
            ApiHelper.getUserBySlug(context, slug) { user, _ ->
                android.os.Handler(android.os.Looper.getMainLooper()).post {
                    val communityId = user?.community()?.id()
                    when {
                        // A user with no community, or one not found, is treated as a supporter:
                        // the bare path opens their profile, and a sub-page opens as a web page.
                        user == null || communityId == null ->
                            if (sub.isEmpty()) goSupporterProfile(context, user?.id(), slug) else goSubActivity(context, full)
                        // activities opens the EVENT tab, the bare path opens the HOME tab, and
                        // cards or projects open the MARKET tab with the full web URL.
                        sub == "activities" -> goProfileEvent(context, communityId, user.id(), user.name(), slug)
                        sub.isEmpty() -> goOwnerProfileHome(context, communityId, user.id(), user.name(), slug)
                        else -> goOwnerProfileMarket(context, communityId, user.id(), user.name(), full)
                    }
                }
            }
            return
        }
        // Any other page opens in SubActivity, using full, which is rebased on server_url for
        // relative links and the app's web domain.
        goSubActivity(context, full)
    }

    /**
     * Same JWT test as BaseActivity.isLogin, usable without an activity.
     */
    private fun isLogin() = !LoginInfoPreferenceHelper.getJwt().isNullOrEmpty()
}
