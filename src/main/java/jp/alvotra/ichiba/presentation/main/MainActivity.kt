/*
 * Hosts the app's five bottom-navigation tabs and routes incoming intents and deep-link URLs to
 * screens. Other screens start it through startMainActivity, which packs tab, URL, referral and
 * follow-result extras into the intent. onCreate builds the tab bar, picks the first tab, wires
 * view-model observers and local broadcast receivers, then passes its own intent to onNewIntent,
 * so the first launch and later intents share one routing path. The pending url field is shared by
 * onNewIntent, loginFunc, the NFT observer and resetDeeplinkUrl, and is cleared once a link is
 * acted on. Broadcast receivers set badge state and reload flags, which changeBottomNavigation
 * uses when the talk or feed tab is selected.
 */
package jp.alvotra.ichiba.presentation.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.BroadcastManager
import jp.alvotra.ichiba.common.DynamicLinks
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.InAppMessagingHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.GlobalDialogManager
import jp.alvotra.ichiba.databinding.ViewReferralCompBinding
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.main.account.AccountFragment
import jp.alvotra.ichiba.presentation.main.account.accountinfo.AccountInfoFragment
import jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListFragment
import jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListViewModel
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListFragment
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListViewModel
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsFragment
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel
import jp.alvotra.ichiba.presentation.main.search.SearchFragment
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsFragment
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsViewModel
import jp.alvotra.ichiba.presentation.nft.NftListFragment
import timber.log.Timber

/**
 * Main Activity.
 */
class MainActivity : BaseWithHeaderActivity() {
    /**
     * Intent extra keys: startMainActivity writes them, and onCreate, onNewIntent and
     * transitionAfterFollowResult read them. KEY_EMAIL_AUTHORIZE_COMPLETE and
     * TO_EMAIL_SEND_REQUEST_CODE are public so another screen can return the email result that
     * onActivityResult checks.
     */
    companion object {
        private const val KEY_SELECTED = "KEY_SELECTED"
        const val KEY_EMAIL_AUTHORIZE_COMPLETE = "email_authorize_complete"
        const val TO_EMAIL_SEND_REQUEST_CODE = 300

        /**
         * The follow-result keys are written only when isFollowResult is true, so the presence of
         * KEY_IS_FOLLOW_RESULT alone marks a follow-result intent in onCreate and onNewIntent.
         */
        private const val KEY_IS_FOLLOW_RESULT = "KEY_IS_FOLLOW_RESULT"
        private const val KEY_SHOULD_OPEN_MARKET = "KEY_SHOULD_OPEN_MARKET"
        private const val KEY_COMMUNITY_ID = "KEY_COMMUNITY_ID"
        private const val KEY_OWNER_ID = "KEY_OWNER_ID"
        private const val KEY_OWNER_NAME = "KEY_OWNER_NAME"
        private const val KEY_SLUG = "KEY_SLUG"
        private const val KEY_SHOW_FOLLOW_COMPLETE_DIALOG = "KEY_SHOW_FOLLOW_COMPLETE_DIALOG"

        /**
         * Read in onCreate to decide whether the referral-completion dialog opens, and by
         * transitionAfterFollowResult, which passes the result on unchanged.
         */
        private const val KEY_REFERRAL_CODE = "KEY_REFERRAL_CODE"
        private const val KEY_REFERRAL_RESULT = "KEY_REFERRAL_RESULT"

        /**
         * Written on every start, even as false, and read on every onNewIntent to call setDoOpen.
         */
        private const val KEY_IS_OPEN_SIDE_MENU = "KEY_IS_OPEN_SIDE_MENU"

        /**
         * Intent Action
         *
         * Start MainActivity
         *
         * @param activity Activity
         * @param tag It was selection
         */
        fun startMainActivity(
                activity: Activity,
                tag: Int? = null,
                url: String? = null,
                isOpenSideMenu: Boolean = false,
                referralCode: String? = null,
                referralResult: String? = null,
                isFollowResult: Boolean = false,
                shouldOpenMarket: Boolean? = null,
                communityId: String? = null,
                ownerId: String? = null,
                ownerName: String? = null,
                slug: String? = null,
                showFollowCompleteDialog: Boolean? = null
        ) {
            // Every parameter is optional; a null value leaves its extra out, so the reader's
            // default applies.
            Timber.d("START")

            // tag is a bottom-navigation menu resource id, read back with getIntExtra. Without it,
            // onCreate and onNewIntent fall back to the last saved tab, then to search.
            val intent = Intent(activity, MainActivity::class.java).apply {
                tag?.let {
                    putExtra(KEY_SELECTED, it)
                }
                // key_url is a literal shared with onNewIntent, which reads it back into the url
                // field.
                url?.let { putExtra("key_url", it) }
                // ExtraSideMenu
                putExtra(KEY_IS_OPEN_SIDE_MENU, isOpenSideMenu)
                referralCode?.let { putExtra(KEY_REFERRAL_CODE, it) }
                referralResult?.let { putExtra(KEY_REFERRAL_RESULT, it) }
                if (isFollowResult) {
                    putExtra(KEY_IS_FOLLOW_RESULT, isFollowResult)
                    // These follow-result values are read in transitionAfterFollowResult with
                    // empty-string or false defaults for anything missing.
                    putExtra(KEY_SHOULD_OPEN_MARKET, shouldOpenMarket)
                    putExtra(KEY_COMMUNITY_ID, communityId)
                    putExtra(KEY_OWNER_ID, ownerId)
                    putExtra(KEY_OWNER_NAME, ownerName)
                    putExtra(KEY_SLUG, slug)
                    putExtra(KEY_SHOW_FOLLOW_COMPLETE_DIALOG, showFollowCompleteDialog)
                }
            }

            // The start is posted to the main looper instead of running inline, so it runs after
            // the caller's current main-thread work completes, even with a zero delay.
            Handler(Looper.getMainLooper()).postDelayed({ activity.startActivity(intent) }, 0)
        }

        /**
         * Held in the companion so setBottomNavigationItem works without an activity reference.
         * Each onCreate reassigns it, so it refers to the bar of the most recently created
         * MainActivity.
         */
        private lateinit var bottomNavView: BottomNavigationView

        /**
         * Set the selected item of the bottom navigation.
         *
         * @param tag BottomNavigationTag: talk, feed, chart, search, account
         */
        fun setBottomNavigationItem(tag: BottomNavigationTag?) {
            Timber.d("START#tag:${tag}")
            // MainActivity may not have been created yet
            if (::bottomNavView.isInitialized){
                // A null tag falls into else and returns without changing the selection. Setting
                // selectedItemId fires the listener set in onCreate, even for the tab already
                // selected, because no reselect listener is set, so this ends in
                // changeBottomNavigation.
                val menuItemId = when (tag) {
                    BottomNavigationTag.TALK -> R.id.navigation_talk
                    BottomNavigationTag.CHART -> R.id.navigation_chart
                    BottomNavigationTag.SEARCH -> R.id.navigation_search
                    BottomNavigationTag.FEED -> R.id.navigation_feed
                    BottomNavigationTag.ACCOUNT -> R.id.navigation_account
                    else -> return
                }
                bottomNavView.selectedItemId = menuItemId
            }
        }
    }

    /**
     * Set by notificationReceiver and cleared when the matching view model emits.
     * changeBottomNavigation reloads talk or feed only while its flag is true.
     */
    private var isNeedAutoReloadTalkChannels = false
    private var isNeedAutoReloadFeedChannels = false
    /**
     * Created lazily on first access through viewModels and kept across configuration changes by
     * the activity's ViewModelStore.
     */
    private val talkChannelsViewModel by viewModels<FollowingCommunityChannelsViewModel>()
    private val feedChannelsViewModel by viewModels<FollowingFeedChannelsViewModel>()
    private val rankingChartListViewModel by viewModels<RankingChartListViewModel>()
    private val portfolioListViewModel by viewModels<PortfolioListViewModel>()
    /**
     * Assigned in onCreate before onCreate calls onNewIntent, because transitionWithUrl reads it
     * on that path.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * The deep-link URL from the latest intent's key_url extra. It stays pending until loginFunc,
     * the nftPromptInfo observer or resetDeeplinkUrl sets it back to null; transitionWithUrl reads
     * it but leaves it set.
     */
    private var url: String? = null

    /**
     * False during onCreate's own call to onNewIntent, so the tab is not selected a second time;
     * true for every later intent.
     */
    private var isCreated = false
    /**
     * The NFT sheet most recently opened by the nftPromptInfo observer.
     */
    private var modalBottomSheet: NftListFragment? = null
    /**
     * Community ids with unseen feed comments. notificationReceiver keeps the list free of
     * duplicates, and the feed badge is hidden when an unfollow empties it or when the feed tab
     * opens with no reload pending.
     */
    private var feedNotifyList: MutableList<String> = mutableListOf()

    /** The guest sheet shown on this screen while nobody is logged in. */
    private var tempRegisterView: LoginView? = null

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START:this.hash:${hashCode()}")

        super.onCreate(savedInstanceState)
        // The toolbar is set up here with the search button hidden; handleToolbar sets it again
        // for each tab.
        setContentView(R.layout.activity_main)
        // ツールバーはガワだけ用意する
        setToolbar(searchButtonVisible = false)

        // Both receivers are registered on the local broadcast manager here and unregistered in
        // onDestroy, so they fire only while this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver,
            IntentFilter("INTENT_ACTION_FILTER_MESSAGING_NOTIFICATION")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            followReceiver,
            IntentFilter("INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED")
        )

        // ボトムナビゲーション
        bottomNavView = findViewById(R.id.bottom_nav_view)
        // Both helpers walk the bar's current menu and views, so they run after the bar is found
        // and before a tab is selected.
        fixAllIconSize()
        disableTooltipText()
        bottomNavView.setOnNavigationItemSelectedListener { item ->
            onNavigationItemSelected(item)
        }
        val lastTab = CommonHelper.lastTab
        // The intent's tab id wins, then the last saved tab's resource id, then search. For
        // example, with no extra and no saved tab, the id is R.id.navigation_search.
        val id = intent.getIntExtra(KEY_SELECTED, lastTab?.resourceId ?: R.id.navigation_search)
        // Setting selectedItemId fires onNavigationItemSelected, which adds the first tab's
        // fragment.
        if (!bottomNavView.isSelected) bottomNavView.selectedItemId = id
        // The referral dialog opens only for an intent that is not a follow result, carries a code
        // and has a result accepted by isReferralSuccess. For example, a code with result "failed"
        // shows nothing.
        val referralCode = intent.getStringExtra(KEY_REFERRAL_CODE)
        val referralResult = intent.getStringExtra(KEY_REFERRAL_RESULT)

        // FollowResultの時は特殊処理が必要なため、referralの完了画面は遷移をあきらめる
        if (intent.extras?.containsKey(KEY_IS_FOLLOW_RESULT) != true &&
            referralCode != null &&
            isReferralSuccess(referralResult)
            ) {
            showReferralComp()
        }

        // The factory's create is called directly rather than through a ViewModelProvider.
        val factory = MainViewModelFactory(application).create(MainViewModel::class.java)
        mainViewModel = factory
        mainViewModel.showConnectionPromotionDialog.observe(this) { isShow ->
            Timber.d("START#showConnectionPromotionDialog:$isShow")
        }
        // true shows the shared circle progress and false dismisses it. Any exception from the
        // dismiss is only logged, so a false value never crashes the observer.
        mainViewModel.onProgress.observe(this) { onProgress ->
            Timber.d("START")
            if (onProgress) {
                GlobalDialogManager.instance.showCircleProgress(supportFragmentManager)
            } else {
                try {
                    GlobalDialogManager.instance.dismissCircleProgress()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        // Opens the NFT sheet only while a deep-link URL is pending, passing it the parsed URI,
        // the prompt info, the view model's oauthAuthorizePreInfo and the login state. url is then
        // cleared so a later emission does not reopen the sheet; with url null, the emission is
        // ignored.
        mainViewModel.nftPromptInfo.observe(this) { nftPromptInfo ->
            Timber.d("START#nftPromptInfo:$nftPromptInfo")
            val currentUrl = url
            if (currentUrl != null) {
                val uri = Uri.parse(currentUrl)
                uri?.let {
                    val pre = mainViewModel.oauthAuthorizePreInfo
                    modalBottomSheet = NftListFragment(it, nftPromptInfo, pre, isLogin())
                    modalBottomSheet?.show(supportFragmentManager, "NftListFragment")
                    url = null
                }
            }
        }
        // Each emitted URI opens in an ACTION_VIEW intent; the isError observer below does the
        // same but skips null.
        mainViewModel.isApproved.observe(this) {it ->
            Timber.d("START#uri:$it")
            val intent = Intent(Intent.ACTION_VIEW, it)
            startActivity(intent)
        }
        mainViewModel.isError.observe(this) {it ->
            Timber.d("START#uri:$it")
            if (it != null) {
                val intent = Intent(Intent.ACTION_VIEW, it)
                startActivity(intent)
            }
        }

        // Tab badges follow the view models. A resultState or items emission clears the matching
        // auto-reload flag, so one load satisfies a pending reload.
        talkChannelsViewModel.badgeVisible.observe(this) { visible ->
            setBottomTalkTabBadgeVisible(visible)
        }
        talkChannelsViewModel.resultState.observe(this) {
            isNeedAutoReloadTalkChannels = false
        }
        feedChannelsViewModel.badgeVisible.observe(this) { visible ->
            setBottomFeedTabBadgeVisible(visible)
        }
        feedChannelsViewModel.items.observe(this) {
            isNeedAutoReloadFeedChannels = false
        }

        InAppMessagingHelper.enableFIAM()
        InAppMessagingHelper.triggerViewHomeScreenEvent()

        handler.postDelayed({ Timber.d("START#postDelayed") }, 2 * 1000L)

        // Sends the launch intent through the same routing as later intents. isCreated is still
        // false here, so onNewIntent skips its tab selection, which was already done above.
        onNewIntent(intent)
        isCreated = true
    }

    /**
     * A relative URL starting with / keeps everything before the first ?, and an absolute one uses
     * its encoded path. The path must be exactly /communities/<x>/token_votes/<y>, each segment
     * slash-free and possibly empty. For example, "/communities/abc/token_votes/7?ref=1" gives
     * "/communities/abc/token_votes/7", a match, and "/communities/abc/token_votes/7/more" does
     * not match.
     */
    private fun isTokenVotesDyanamicLink(url: String): Boolean {
        Timber.d("START:url:$url")
        val path = if (url.startsWith("/")) {
            url.split("?").firstOrNull()
        } else {
            val uri = Uri.parse(url)
            uri.encodedPath ?: ""
        }
        val re = Regex("""^/communities/([^/]*)/token_votes/([^/]*)$""")
        return path?.let { it -> re.find(it) } != null
    }

    /**
     * Uses the same path extraction as isTokenVotesDyanamicLink, matched against
     * /communities/<x>/rewards/<y>. A trailing slash, as in "/communities/abc/rewards/5/", fails
     * the match.
     */
    private fun isRewardsDynamicLink(url: String): Boolean {
        val path = if (url.startsWith("/")) {
            url.split("?").firstOrNull()
        } else {
            val uri = Uri.parse(url)
            uri.encodedPath ?: ""
        }
        val re = Regex("""^/communities/([^/]*)/rewards/([^/]*)$""")
        return path?.let { it -> re.find(it) } != null
    }

    /**
     * A plain substring test on the whole URL, query included, against the NFT authorization path
     * from DynamicLinks, so the path may appear anywhere in the string.
     */
    private fun isNftDyanamicLink(url: String): Boolean {
        Timber.d("START:url:$url")
        val ret = url.contains(DynamicLinks.DynamicLinksPath.NFT_HOME_AUTHORIZATION.path)
        return ret
    }

    /**
     * 保有資産画面へ飛ぶDeepLinkか否かをチェックする
     *
     * @param url: String
     * @return Boolean
     */
    private fun isAssetsLink(url: String): Boolean {
        Timber.d("START:url:$url")
        // Matches only /mypages/assets, with at most one trailing slash. An absolute URL whose
        // path is /mypages/assets/ and has a query still matches, because only the encoded path is
        // tested.
        val path = if (url.startsWith("/")) {
            url.split("?").firstOrNull()
        } else {
            val uri = Uri.parse(url)
            uri.encodedPath ?: ""
        }
        val re = Regex("""^/mypages/assets/?$""")
        return path?.let { it -> re.find(it) } != null
    }

    /** Back on this screen after a login made on another one (an owner's link): the guest sheet closes and the tabs load for the user. */
    override fun onRestart() {
        super.onRestart()
        // Acts only when the guest sheet was shown and the user is now logged in. loginFunc with
        // null referral arguments reloads the tab view models, and its runnable clears
        // tempRegisterView so the sheet is not closed a second time.
        if (isLogin()) tempRegisterView?.let {
            it.closeSheet()
            loginFunc(null, null)
        }
    }

    /**
     * Unregisters both receivers registered in onCreate before the base class tears down.
     */
    override fun onDestroy() {
        Timber.d("START")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(followReceiver)
        super.onDestroy()
    }

    /**
     * Change bottom navigation page
     *
     * @param tag Next BottomNavigationTag
     */
    private fun changeBottomNavigation(
            manager: FragmentManager,
            tag: BottomNavigationTag
    ) {
        Timber.d("START#tag:${tag}")
        // The tab is saved before the fragment switch, so onCreate and onNewIntent default to it
        // next time.
        CommonHelper.saveLastTab(tag)
        when (tag) {
            BottomNavigationTag.TALK,
            BottomNavigationTag.FEED,
            BottomNavigationTag.CHART,
            BottomNavigationTag.SEARCH,
            BottomNavigationTag.ACCOUNT -> {
                // Tab fragments are found by tag.value. A first visit adds a new fragment; later
                // visits reuse the one found.
                val fragment = manager.findFragmentByTag(tag.value)
                if (fragment == null) {
                    when (tag) {
                        BottomNavigationTag.TALK ->
                            TransitionHelper.addFragment(manager, FollowingCommunityChannelsFragment.getInstance(), tag.value)
                        BottomNavigationTag.FEED ->
                            TransitionHelper.addFragment(manager, FollowingFeedChannelsFragment.getInstance(), tag.value)
                        BottomNavigationTag.CHART -> {
                            // ChartRepository decides at each selection whether chart opens the
                            // ranking list or the portfolio list.
                            if (ChartRepository.getInstance().isRankingChartDefaultPage()) {
                                TransitionHelper.addFragment(manager, RankingChartListFragment.getInstance(), tag.value)
                            } else {
                                TransitionHelper.addFragment(manager, PortfolioListFragment.getInstance(), tag.value)
                            }
                        }
                        BottomNavigationTag.SEARCH ->
                            TransitionHelper.addFragment(manager, SearchFragment.getInstance(), tag.value)
                        BottomNavigationTag.ACCOUNT ->
                            TransitionHelper.addFragment(manager, AccountFragment.getInstance(), tag.value)
                    }
                } else {
                    // 選択されたタグがバックスタックの先頭と異なる場合は差し替える
                    val needReplace = (tag.value != getHeadOfBackStackName())
                    // Chart always passes a fresh instance to addFragment, even when one exists,
                    // so reselecting it reloads. The other tabs reattach the fragment found, and
                    // needReplace is false when that tab already heads the back stack.
                    when (tag) {
                        BottomNavigationTag.CHART -> {
                            // chartは選択リロードなので実装が他と異なる
                            if (ChartRepository.getInstance().isRankingChartDefaultPage()) {
                                TransitionHelper.addFragment(
                                        manager,
                                        RankingChartListFragment.getInstance(),
                                        tag.value,
                                        needReplace
                                )
                            } else {
                                TransitionHelper.addFragment(
                                        manager,
                                        PortfolioListFragment.getInstance(),
                                        tag.value,
                                        needReplace
                                )
                            }
                        }
                        else ->
                            TransitionHelper.attachFragment(
                                    manager,
                                    fragment,
                                    tag.value,
                                    needReplace
                            )
                    }
                }
            }
        }
        // Talk reloads only when a broadcast flagged it. Feed either reloads, or, with no reload
        // pending, empties feedNotifyList and hides the feed badge.
        when (tag) {
            BottomNavigationTag.TALK -> {
                // リロード自動検知時にReloadする
                if (isNeedAutoReloadTalkChannels) {
                    talkChannelsViewModel.reload()
                }
            }
            BottomNavigationTag.FEED -> {
                // リロード自動検知時にReloadする
                if (isNeedAutoReloadFeedChannels) {
                    feedChannelsViewModel.reload()
                } else {
                    feedNotifyList.clear()
                    setBottomFeedTabBadgeVisible(false)
                }
            }
            else -> {
                // Other Tab.
            }
        }
        // Runs after every tab change, including a reselect.
        handleToolbar(tag)
    }

    private fun handleToolbar(tag: BottomNavigationTag) {
        // If the search category bar is showing, it is hidden and the normal toolbar restored
        // before setToolbar runs.
        if (findViewById<View>(R.id.search_category_toolbar_layout).visibility == View.VISIBLE) {
            findViewById<View>(R.id.search_category_toolbar_layout).gone()
            findViewById<Toolbar>(R.id.toolbar).show()
        }

        // This when has no else, so a new BottomNavigationTag value will not compile until it gets
        // a branch here. Only search shows the search button.
        val searchButtonVisible = when (tag) {
            BottomNavigationTag.TALK -> false
            BottomNavigationTag.FEED -> false
            BottomNavigationTag.CHART -> false
            BottomNavigationTag.SEARCH -> true
            BottomNavigationTag.ACCOUNT -> false
        }

        setToolbar(
            searchButtonVisible = searchButtonVisible
        )
    }

    /**
     * Returns the name of the top back-stack entry, or null when the stack is empty.
     * changeBottomNavigation compares it with tag.value, and popSubFragments compares it with
     * "AccountInfoFragment".
     */
    private fun getHeadOfBackStackName(): String? {
        var headOfName: String? = null
        val manager = supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            val headEntry = manager.getBackStackEntryAt(manager.backStackEntryCount - 1)
            headOfName = headEntry.name
        }
        return headOfName
    }

    /**
     * toggle red dot for talk tab
     */
    private fun setBottomTalkTabBadgeVisible(isVisible: Boolean) {
        Timber.d("START#isVisible:$isVisible")
        // toggle red dot for talk
        val badge = bottomNavView.getOrCreateBadge(R.id.navigation_talk)
        badge?.isVisible = isVisible
    }

    /**
     * toggle red dot for feed tab
     */
    private fun setBottomFeedTabBadgeVisible(isVisible: Boolean) {
        Timber.d("START#isVisible:$isVisible")
        // toggle red dot for feed
        val badge = bottomNavView.getOrCreateBadge(R.id.navigation_feed)
        badge?.isVisible = isVisible
    }

    /**
     * disableTooltipText
     *
     * TooltipText disabled
     */
    private fun disableTooltipText() {
        Timber.d("START")
        // Replaces each item's long-press handler with one that consumes the event, so
        // long-pressing shows no tooltip. An item whose view is not found by its item id is
        // skipped.
        val menu = bottomNavView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val view = bottomNavView.findViewById<View>(item.itemId)
            view?.setOnLongClickListener { true }
        }
    }

    /**
     * fix_all_icon_size
     *
     * Sets the bottom navigation icons to 20dp square,
     * and the third item to 28dp x 18dp.
     */
    private fun fixAllIconSize() {
        Timber.d("START")
        // Reaches the icon views through the bar's first child. If the cast to
        // BottomNavigationMenuView fails, the loop runs zero times and nothing changes.
        val v = bottomNavView.getChildAt(0) as? BottomNavigationMenuView
        for (i in 0 until (v?.childCount ?: 0)) {
            val icon: ImageView? = v?.getChildAt(i)?.findViewById(com.google.android.material.R.id.icon)
            val dm = resources.displayMetrics

            val layoutParams = icon?.layoutParams

            // Index 2 is the third item. Sizes in dp are converted with the display density and
            // truncated; at density 3.0, 20dp becomes 60px and 28x18dp becomes 84x54px.
            if (i != 2) {
                layoutParams?.width =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, dm).toInt()
                layoutParams?.height =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, dm).toInt()
            } else {
                layoutParams?.width =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28F, dm).toInt()
                layoutParams?.height =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18F, dm).toInt()
            }
            // Assigning layoutParams again makes the icon lay out with the new size.
            icon?.layoutParams = layoutParams
        }
    }

    /**
     * Override onBackPressed
     */
    override fun onBackPressed() {
        Timber.d("START")
        // An open drawer is closed first and consumes the press. Otherwise the first visible
        // fragment decides. With a non-empty child back stack, that fragment is removed and its
        // parent's stack popped before the default back handling. With a last tag from
        // TransitionHelper, the parent's stack pops at once and the bar reselects that tab. With
        // neither, the app exits. With no visible fragment, nothing happens.
        if (!checkAndCloseDrawer()) {
            val manager = supportFragmentManager
            val fragments = manager.fragments
            for (f in fragments) {
                if (f.isVisible) {
                    val baseFragment: BaseFragment? = f as? BaseFragment
                    val childManager =
                        baseFragment?.childFragmentManager

                    if (childManager != null && childManager.backStackEntryCount > 0) {
                        val transaction = baseFragment.parentFragmentManager.beginTransaction()
                        // NOTE: フラグメントを解放
                        transaction.remove(baseFragment)
                        transaction.commitAllowingStateLoss()
                        baseFragment.parentFragmentManager.popBackStack()
                        super.onBackPressed()
                        return
                    }
                    val resumedTag = TransitionHelper.getLastTag()
                    if (resumedTag != null) {
                        val parentManager = baseFragment?.parentFragmentManager
                        parentManager.let{it ->
                            it?.popBackStackImmediate() }
                        // A last tag that BottomNavigationTag.getTag does not recognize ends the
                        // handling after the pop.
                        val tag = BottomNavigationTag.getTag(resumedTag) ?: return
                        when (tag) {
                            BottomNavigationTag.TALK,
                            BottomNavigationTag.FEED,
                            BottomNavigationTag.CHART,
                            BottomNavigationTag.SEARCH,
                            BottomNavigationTag.ACCOUNT -> {
                                // Selecting the item fires the bar's listener, which runs
                                // changeBottomNavigation for that tab.
                                setBottomNavigationItem(BottomNavigationTag.getTag(resumedTag))
                            }
                        }
                        return
                    }
                    exitApp()
                    return
                }
            }
        }
    }

    private fun exitApp() {
        // finishAndRemoveTask closes the activity and removes its task from recents; the posted
        // runnable only logs.
        super.finishAndRemoveTask()
        Handler(Looper.getMainLooper()).postDelayed({ Timber.d("END") }, 300)
    }

    /**
     * override onNewIntent
     */
    override fun onNewIntent(intent: Intent?) {
        Timber.d("START")
        super.onNewIntent(intent)
        // The side-menu flag defaults to false for a null intent or one without the extra.
        val isOpenSideMenu: Boolean = intent?.getBooleanExtra(KEY_IS_OPEN_SIDE_MENU, false) == true
        setDoOpen(isOpenSideMenu)
        this.url = intent?.getStringExtra("key_url")
        // An intent with a URL first closes AccountInfoFragment and the subs layout, so the link
        // opens from the main screen.
        url?.let { popSubFragments() }
        if (this.isCreated) {
            // A null intent gives a null id and an unknown id matches no branch; in both cases the
            // selection stays.
            val id = intent?.getIntExtra(KEY_SELECTED, CommonHelper.lastTab?.resourceId ?: R.id.navigation_search)
            when (id) {
                R.id.navigation_talk -> setBottomNavigationItem(BottomNavigationTag.TALK)
                R.id.navigation_feed -> setBottomNavigationItem(BottomNavigationTag.FEED)
                R.id.navigation_chart -> setBottomNavigationItem(BottomNavigationTag.CHART)
                R.id.navigation_search -> setBottomNavigationItem(BottomNavigationTag.SEARCH)
                R.id.navigation_account -> setBottomNavigationItem(BottomNavigationTag.ACCOUNT)
            }
        }

        // An intent with a URL returns here, so any follow-result extras it also carries are not
        // handled.
        url?.let { url ->
            transitionWithUrl(url)
            return
        }
        // Follow-result handling needs only the key to be present; the values are read in
        // transitionAfterFollowResult.
        if (intent != null && intent.extras?.containsKey(KEY_IS_FOLLOW_RESULT) == true) {
            transitionAfterFollowResult(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("START")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 104 refreshes the account tab's info when that fragment exists.
            104 -> {
                val tag = BottomNavigationTag.ACCOUNT.value
                (supportFragmentManager.findFragmentByTag(tag) as? AccountFragment)?.updateInfo()
            }
            TO_EMAIL_SEND_REQUEST_CODE -> {
                // メール認証完了ができたかならば
                if (resultCode == RESULT_OK && data != null && data.getBooleanExtra(KEY_EMAIL_AUTHORIZE_COMPLETE, false)) {
                    val tag = BottomNavigationTag.ACCOUNT.value
                    // マイページのリロード
                    (supportFragmentManager.findFragmentByTag(tag) as? AccountFragment)?.reload()
                    // 隠し画面のマイページのリロード
                    AccountInfoFragment.reloadHopefully(this)
                }
            }
        }
    }

    override fun loginFunc(referralCode: String?, referralResult: String?) {
        Timber.d("START#referralCode:$referralCode, referralResult:$referralResult")
        super.loginFunc(referralCode, referralResult)
        // Starts loading all four tab view models before the main-thread work below, whatever the
        // login state.
        talkChannelsViewModel.initLoad()
        feedChannelsViewModel.initLoad()
        rankingChartListViewModel.init()
        portfolioListViewModel.init()
        this@MainActivity.runOnUiThread(object : Runnable {
            override fun run() {
                // Logged in: drops the guest sheet reference, checks important notifications, then
                // handles either the referral dialog (no pending URL) or the pending URL. Logged
                // out: shows the guest sheet.
                if (isLogin()) {
                    tempRegisterView = null
                    checkImportantNotifications()
                    val u = url
                    // For example, with url null, a code and result "success" open the referral
                    // dialog, and a null result shows nothing.
                    if (u == null) {
                        if (referralCode != null && isReferralSuccess(referralResult)) {
                            showReferralComp()
                        }
                    } else {
                        // Token-vote and rewards links carrying a referral code are not opened
                        // here. url is cleared in every branch but the NFT one (its sheet clears
                        // it), so a pending link is acted on at most once.
                        if (isTokenVotesDyanamicLink(u) && referralCode != null) {
                            // 紹介コード付きの投票リンクは遷移しない
                        } else if (isRewardsDynamicLink(u) && referralCode != null) {
                            // 紹介コード付きの特典リンクは遷移しない
                        } else if (isNftDyanamicLink(u)) {
                            // NFT系のDeepLinkは別で処理する
                            return
                        } else {
                            TransitionHelper.goNextFromUrl(this@MainActivity, u)
                        }
                        url = null
                    }
                } else {
                    showTempRegister()
                }
            }
        })
    }

    override fun logoutFunc() {
        Timber.d("START")
        super.logoutFunc()
        // Empties the talk and feed lists, and reloads the account tab only if it has been added;
        // showTempRegister then clears the stored login data.
        talkChannelsViewModel.setTalkItems(emptyList())
        feedChannelsViewModel.setFeedItems(emptyList())
        (supportFragmentManager.findFragmentByTag(BottomNavigationTag.ACCOUNT.value) as? AccountFragment)?.reload()
        showTempRegister()
    }

    private fun showTempRegister() {
        Timber.d("START")

        // Clears the stored token, SNS info, cached user info and API user before creating the
        // guest sheet. The sheet is kept in tempRegisterView so onRestart can close it after a
        // login made elsewhere.
        LoginInfoPreferenceHelper.deleteJwt()
        CommonHelper.deleteSnsInfo()
        CommonHelper.userInfo = null
        ApiHelper.setFirebaseUser(null)
        tempRegisterView = LoginView(this).also { it.showTempRegister() }
    }

    /**
     * BottomNavigation Item Selected
     *
     * @param item MenuItem
     * @return Boolean
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // getUserInfo runs on every selection, including a reselect of the current tab. Each known
        // item logs an analytics event with its content type (chart reports RANKING) and switches
        // tabs, returning true so the bar marks it selected. Unknown ids return false and leave
        // the selection unchanged.
        getUserInfo()
        return when (item.itemId) {
            R.id.navigation_talk -> {
                // とりあえずログインチェックなし
                AnalyticsHelper.sendHeaderFooterEventLog(
                    AnalyticsHelper.HeaderFooter.Event.SELECT_CONTENT,
                    hashMapOf(
                        AnalyticsHelper.HeaderFooter.ParamKey.CONTENT_TYPE
                                to AnalyticsHelper.HeaderFooter.ParamValue.TALK.paramValue
                    )
                )
                changeBottomNavigation(supportFragmentManager, BottomNavigationTag.TALK)
                true
            }
            R.id.navigation_feed -> {
                // とりあえずログインチェックなし
                AnalyticsHelper.sendHeaderFooterEventLog(
                    AnalyticsHelper.HeaderFooter.Event.SELECT_CONTENT,
                    hashMapOf(
                        AnalyticsHelper.HeaderFooter.ParamKey.CONTENT_TYPE
                                to AnalyticsHelper.HeaderFooter.ParamValue.FEED.paramValue
                    )
                )
                changeBottomNavigation(supportFragmentManager, BottomNavigationTag.FEED)
                true
            }
            R.id.navigation_chart -> {
                // とりあえずログインチェックなし
                AnalyticsHelper.sendHeaderFooterEventLog(
                    AnalyticsHelper.HeaderFooter.Event.SELECT_CONTENT,
                    hashMapOf(
                        AnalyticsHelper.HeaderFooter.ParamKey.CONTENT_TYPE
                                to AnalyticsHelper.HeaderFooter.ParamValue.RANKING.paramValue
                    )
                )
                changeBottomNavigation(supportFragmentManager, BottomNavigationTag.CHART)
                true
            }
            R.id.navigation_search -> {
                // とりあえずログインチェックなし
                AnalyticsHelper.sendHeaderFooterEventLog(
                    AnalyticsHelper.HeaderFooter.Event.SELECT_CONTENT,
                    hashMapOf(
                        AnalyticsHelper.HeaderFooter.ParamKey.CONTENT_TYPE
                                to AnalyticsHelper.HeaderFooter.ParamValue.SEARCH.paramValue
                    )
                )
                changeBottomNavigation(supportFragmentManager, BottomNavigationTag.SEARCH)
                true
            }
            R.id.navigation_account -> {
                // とりあえずログインチェックなし
                AnalyticsHelper.sendHeaderFooterEventLog(
                    AnalyticsHelper.HeaderFooter.Event.SELECT_CONTENT,
                    hashMapOf(
                        AnalyticsHelper.HeaderFooter.ParamKey.CONTENT_TYPE
                                to AnalyticsHelper.HeaderFooter.ParamValue.ACCOUNT.paramValue
                    )
                )
                changeBottomNavigation(supportFragmentManager, BottomNavigationTag.ACCOUNT)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun showReferralComp() {
        Timber.d("START")
        // Hides any loading indicator, then shows a dialog that cannot be cancelled, so only its
        // two buttons close it. The gift box button opens the gift box and then dismisses the
        // dialog.
        dismissLoading()
        val referralCompBinding = ViewReferralCompBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this, R.style.CustomWideDialog)
                .setView(referralCompBinding.root)
                .setCancelable(false)
                .create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        referralCompBinding.giftboxButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                TransitionHelper.goGiftbox(this@MainActivity)
                dialog.dismiss()
            }
        })
        referralCompBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun isReferralSuccess(referralResult: String?): Boolean {
        // Only "success" and "referred_user_only" count; null or any other value gives false.
        return (referralResult == "success" || referralResult == "referred_user_only")
    }

    private fun transitionWithUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            // The parsed URI goes to the view model first. An empty URL stops after that step.
            uri?.let { it -> mainViewModel.setExternalUri(uri) }
            if (url.isNotEmpty()) {
                // Checks run in order: token votes (requires login, else the guest sheet), NFT,
                // assets, then everything else through goNextFromUrl. A rewards link has no branch
                // of its own and goes to goNextFromUrl. Any exception is swallowed.
                if (isTokenVotesDyanamicLink(url)) {
                    if (isLogin()) {
                        TransitionHelper.goNextFromUrl(this, url)
                    } else {
                        showTempRegister()
                    }
                } else if (isNftDyanamicLink(url)) {
                    // Starts the view model's NFT flow. The sheet itself opens from the
                    // nftPromptInfo observer while url is still set.
                    mainViewModel.startNftApproach()
                } else if (isAssetsLink(url)) {
                    val fragment =
                        PortfolioListFragment()
                    // Adds a new PortfolioListFragment tagged with its class name rather than a
                    // tab tag, so changeBottomNavigation's lookup by tag.value does not find it.
                    TransitionHelper.addFragment(supportFragmentManager, fragment, PortfolioListFragment::class.java.simpleName)
                } else {
                    TransitionHelper.goNextFromUrl(this, url)
                }
            }
        } catch (e: Exception) {
            // 遷移に失敗した場合は何もしない
        }
    }

    private fun transitionAfterFollowResult(intent: Intent) {
        // Missing ids, names and slug become empty strings, and missing flags become false. The
        // market flag chooses between the owner's market page, built from the slug with
        // AlvotraUrl.MARKET, and the activity report; the referral result passes through
        // unchanged.
        val shouldTransitionMarket = intent.getBooleanExtra(KEY_SHOULD_OPEN_MARKET, false)
        val communityId = intent.getStringExtra(KEY_COMMUNITY_ID) ?: ""
        val ownerId = intent.getStringExtra(KEY_OWNER_ID) ?: ""
        val ownerName = intent.getStringExtra(KEY_OWNER_NAME) ?: ""
        val communitySlug = intent.getStringExtra(KEY_SLUG) ?: ""
        val showFollowCompleteDialog = intent.getBooleanExtra(KEY_SHOW_FOLLOW_COMPLETE_DIALOG, false)
        val referralResult = intent.getStringExtra(KEY_REFERRAL_RESULT)
        if (shouldTransitionMarket) {
            TransitionHelper.goOwnerProfileMarket(
                this, communityId, ownerId, ownerName, AlvotraUrl.MARKET(communitySlug), referralResult, showFollowCompleteDialog
            )
        } else {
            TransitionHelper.goActivityReport(
                this, communityId, ownerId, ownerName, communitySlug, referralResult, showFollowCompleteDialog
            )
        }
    }

    private var followReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Timber.d("START")
                val communityId = intent.getStringExtra("BROADCAST_COMMUNITY_ID")
                // A linear scan finds the community's position. index equals the list size when
                // the id is absent, including a null id. For example, with list [a, b], an
                // unfollow of b gives index 1 and leaves [a], so the badge stays.
                var index = 0
                for (element in feedNotifyList) {
                    if (element == communityId) {
                        break
                    }
                    index++
                }
                // 解除の場合
                if (!intent.getBooleanExtra("BROADCAST_FILTER_FOLLOW_STATE", false)) {
                    // 配列に存在していれば削除
                    if (index == feedNotifyList.size) { } else {
                        // On an unfollow (state extra false or missing), only an entry that was
                        // found is removed.
                        feedNotifyList.removeAt(index)
                    }
                    // 解除の後に残りが1個もなければバッジも消える
                    if (feedNotifyList.isEmpty()) {
                        setBottomFeedTabBadgeVisible(false)
                    }
                }
                // Every broadcast, follow or unfollow, forces a reload of the talk, feed and
                // ranking lists.
                talkChannelsViewModel.reload(true)
                feedChannelsViewModel.reload(true)
                rankingChartListViewModel.reload()
            }
        }

    /**
     * BroadcastReceiver
     *
     * メッセージ受信通知
     * 通知エリア用
     *
     */
    private var notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Timber.d("START")
            when (intent.getStringExtra("BROADCAST_TYPE")) {
                // Talk comments show the talk badge and flag talk for reload. Feed comments add
                // the community id once, show the feed badge and flag feed. The two read types
                // only flag a reload, and the force-refresh type flags both. Unknown or missing
                // types do nothing.
                BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT.type -> {
                    Timber.d("START#BROADCAST_TYPE_POSTED_TALK_COMMENT")
                    // talk- red
                    setBottomTalkTabBadgeVisible(true)
                    isNeedAutoReloadTalkChannels = true
                }
                BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT.type -> {
                    Timber.d("START#BROADCAST_TYPE_POSTED_FEED_COMMENT")
                    val communityId = intent.getStringExtra("BROADCAST_COMMUNITY_ID")
                    communityId?.let { id ->
                        var commuId: String? = null
                        // Checks for the id so feedNotifyList never holds the same community
                        // twice; a null community id skips this step, but the badge and flag below
                        // still change.
                        feedNotifyList.forEach{
                            if (it == id){
                                commuId  = it;
                            }
                        }
                        if (commuId == null) {
                            feedNotifyList.add(id)
                        }
                    }
                    // feed- red
                    setBottomFeedTabBadgeVisible(true)
                    isNeedAutoReloadFeedChannels = true
                }
                BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT_READED.type -> {
                    Timber.d("START#BROADCAST_TYPE_POSTED_TALK_COMMENT_READED")
                    isNeedAutoReloadTalkChannels = true
                }
                BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT_READED.type -> {
                    Timber.d("START#BROADCAST_TYPE_POSTED_FEED_COMMENT_READED")
                    isNeedAutoReloadFeedChannels = true
                }
                BroadcastManager.BroadcastType.BROADCAST_TYPE_FOLLOW_WITH_FORCE_REFRESH_MAIN_TABS.type -> {
                    // 1回目でリロードに成功するとfalseに戻す実装になっているため、trueのまま放置
                    isNeedAutoReloadTalkChannels = true
                    isNeedAutoReloadFeedChannels = true
                }
            }
        }
    }

    private fun popSubFragments() {
        if (getHeadOfBackStackName() == "AccountInfoFragment"
        ) {
            // Pops AccountInfoFragment and every entry above it, only when it heads the back
            // stack.
            supportFragmentManager.popBackStackImmediate("AccountInfoFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val viewGroup = findViewById<ViewGroup>(R.id.subs_layout)
        // Hides the subs layout and shows the drawer layout, but only when the subs layout is
        // visible and the drawer layout exists.
        if (viewGroup != null && viewGroup.visibility == View.VISIBLE) {
            val drawerLayout = findViewById<ViewGroup>(R.id.drawer_layout)
            if (drawerLayout != null) {
                viewGroup.gone()
                drawerLayout.show()
            }
        }
    }

    /**
     * Public so code outside the activity can drop a pending deep link, after which loginFunc and
     * the NFT observer no longer act on it.
     */
    fun resetDeeplinkUrl() {
        this.url = null
    }
}
