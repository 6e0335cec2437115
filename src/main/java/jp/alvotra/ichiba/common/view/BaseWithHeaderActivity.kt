package jp.alvotra.ichiba.common.view

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.MyHeroesQuery
import jp.alvotra.ichiba.api.fragment.CommunityListItemFragment
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DeepLinkHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.presentation.channel.CreateFeedChannelDialog
import jp.alvotra.ichiba.presentation.channel.CreateTalkChannelDialog
import jp.alvotra.ichiba.presentation.main.search.SearchCategoryListFragment
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.notification.important.ImportantNotificationDialogFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationDialogFragment
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationRepository
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModel
import jp.alvotra.ichiba.presentation.notification.popup.PopupNotificationViewModelFactory
import jp.alvotra.ichiba.common.ImportantNotificationsViewModel
import jp.alvotra.ichiba.common.ListResultState
import androidx.activity.viewModels
import com.google.android.material.navigation.NavigationView
import timber.log.Timber

/**
 * Base of the screens with the app's header: the toolbar (logo or back button, channel label,
 * search, notification and gift-box badges) and, where the layout has one, the side drawer with
 * the user's communities and the selected community's channels.
 */
abstract class BaseWithHeaderActivity : BaseActivity() {

    var drawerLayout: DrawerLayout? = null
    var headerView: View? = null

    /** Rows of the selected community in the drawer. */
    val navigationDataList: MutableList<NavigationData> = mutableListOf()
    /** "communityChannel_{id}" -> last visit, filled for the channels of the selected community. */
    val channelsUpdatedAtMap: HashMap<String, Timestamp?> = hashMapOf()
    /** The communities the user follows, all pages. */
    val myCommunityList: MutableList<MyHeroesQuery.Community> = mutableListOf()
    var communityEndCursor: String? = null
    var owner: CommunityListItemFragment.Owner? = null
    var adapter: NavigationAdapter? = null
    /** Index in [myCommunityList] of the community shown in the drawer. */
    var selectNo: Int? = null

    var isShowLogin = false
    var isOpen = false
    var isBackToolbar = false
        private set

    private var doOpen = false
    private var isMenuVisible = true
    private var isSearchVisible = false
    private var drawerToggle: ToolbarDrawerToggle? = null

    // ---------------------------------------------------------------- toolbar

    private val toolbar: Toolbar? get() = findViewById(R.id.toolbar)

    /**
     * The header with the logo. [isMenu] shows the drawer button and the notification / gift-box
     * icons; the search icon shows with [isSearch] or [searchButtonVisible].
     */
    fun setToolbar(isSearch: Boolean = false, isMenu: Boolean = true, searchButtonVisible: Boolean = false) {
        val toolbar = toolbar ?: return
        isBackToolbar = false
        isMenuVisible = isMenu
        isSearchVisible = isSearch || searchButtonVisible
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        toolbar.findViewById<View>(R.id.logo)?.show()
        toolbar.findViewById<View>(R.id.close)?.gone()
        toolbar.findViewById<View>(R.id.search)?.apply {
            visibility = if (isSearchVisible) View.VISIBLE else View.GONE
            setOnClickListener { TransitionHelper.addFragment(supportFragmentManager, SearchCategoryListFragment.newInstance(), SearchCategoryListFragment::class.java.simpleName) }
        }
        setUpDrawer(toolbar, isMenu)
        invalidateOptionsMenu()
    }

    /** The header with a back button instead of the logo and the drawer. */
    fun setBackToolbar() {
        val toolbar = toolbar ?: return
        isBackToolbar = true
        // A screen that hid this toolbar for its own (search results) keeps its own as the action bar.
        if (toolbar.visibility == View.VISIBLE) setSupportActionBar(toolbar)
        drawerToggle?.isDrawerIndicatorEnabled = false
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        supportActionBar?.apply {
            // The screen's title shows beside the back button (the screens set it after this call).
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.findViewById<View>(R.id.logo)?.gone()
        toolbar.findViewById<View>(R.id.search)?.gone()
        toolbar.setNavigationOnClickListener { onBackPressed() }
        invalidateOptionsMenu()
    }

    /** Shows the channel label (name, sub name) in place of the logo, or hides it. */
    fun setToolbarLabelArea(isShow: Boolean) {
        val toolbar = toolbar ?: return
        toolbar.findViewById<View>(R.id.label_area)?.visibility = if (isShow) View.VISIBLE else View.GONE
        toolbar.findViewById<View>(R.id.header_name_area)?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) toolbar.findViewById<View>(R.id.logo)?.gone()
    }

    fun setLabelName(name: String?) {
        toolbar?.findViewById<TextView>(R.id.header_name)?.apply {
            text = name
            show()
        }
    }

    fun setLabelSubName(name: String?) {
        toolbar?.findViewById<TextView>(R.id.header_sub_name)?.apply {
            text = name
            visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Makes the label tappable; the icon beside it shows while push is off. */
    fun setLabelOnClick(func: () -> Unit, isPushEnabled: Boolean) {
        handler.post(SetLabelOnClickRunnable(this, func, isPushEnabled))
    }

    /** Back on this screen: the header's counts follow what changed meanwhile (a gift claimed, a notice read). */
    override fun onRestart() {
        super.onRestart()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isBackToolbar || !isMenuVisible) return super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_header, menu)
        menu.findItem(R.id.menu_notification)?.actionView?.setOnClickListener {
            startActivity(NotificationActivity.createIntent(this, NotificationFragmentViewPagerAdapter.Tab.NOTIFICATION))
        }
        menu.findItem(R.id.menu_giftbox)?.actionView?.setOnClickListener { TransitionHelper.goGiftbox(this) }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val notificationView = menu?.findItem(R.id.menu_notification)?.actionView
        val giftboxView = menu?.findItem(R.id.menu_giftbox)?.actionView
        if (notificationView != null || giftboxView != null) updateBadges(notificationView, giftboxView)
        // A channel created from the open drawer invalidates the menu (Create*ChannelResultHandler): its list reloads.
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) selectNo?.let { selectIcon(it) }
        return super.onPrepareOptionsMenu(menu)
    }

    /** Notification count = the user's unread notifications + important notifications; gift-box count from the server. */
    private fun updateBadges(notificationView: View?, giftboxView: View?) {
        val userInfo = CommonHelper.userInfo
        if (!isLogin() || userInfo == null) {
            notificationView?.findViewById<View>(R.id.count)?.gone()
            handler.post(GiftboxCountUpdater(giftboxView, 0))
            return
        }
        val base = userInfo.notificationCount
        jp.alvotra.ichiba.common.ImportantNotificationsRepository().getImportantNotificationsAsync(userInfo.id) { response, _ ->
            val important = response?.data?.user()?.importantNotifications()?.size ?: 0
            NotificationCountCallback(this, notificationView)(base, important)
            // The callback stores the sum; the unread count stays the base of the next update.
            handler.post { CommonHelper.userInfo?.notificationCount = base }
        }
        ApiHelper.getGiftboxCount(this, userInfo.id) { count ->
            CommonHelper.userInfo?.giftCount = count
            handler.post(GiftboxCountUpdater(giftboxView, count))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && isBackToolbar) {
            onBackPressed()
            return true
        }
        // The drawer's toggle takes the home tap only while the drawer layout shows; over it, the
        // screen in subs_layout (account info) takes its up arrow itself.
        if (drawerLayout?.visibility == View.VISIBLE && drawerToggle?.onOptionsItemSelected(item) == true) return true
        return super.onOptionsItemSelected(item)
    }

    override fun loginFunc(referralCode: String?, referralResult: String?) {
        super.loginFunc(referralCode, referralResult)
        isShowLogin = false
        if (doOpen && isLogin()) {
            doOpen = false
            drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    override fun logoutFunc() {
        super.logoutFunc()
        checkAndCloseDrawer(true)
        myCommunityList.clear()
        navigationDataList.clear()
        channelsUpdatedAtMap.clear()
        communityEndCursor = null
        selectNo = null
        owner = null
        adapter?.notifyDataSetChanged()
    }

    // ---------------------------------------------------------------- important / popup notices

    private val importantNotificationsViewModel: ImportantNotificationsViewModel by viewModels { ImportantNotificationsFactoryLambda.invoke() }
    private val popupNotificationViewModel: PopupNotificationViewModel by viewModels {
        PopupNotificationViewModelFactory(application, PopupNotificationRepository(this))
    }
    private var isObservingNotices = false

    /**
     * Shows the logged-in user's important notices, then the popup announcements. A notification
     * link being opened (DeepLinkHelper) skips the check once.
     */
    fun checkImportantNotifications() {
        val userInfo = CommonHelper.userInfo ?: return
        if (!isObservingNotices) {
            isObservingNotices = true
            importantNotificationsViewModel.importantNotifications.observe(this) { notices ->
                when {
                    DeepLinkHelper.suppressCheckingImportantNotification -> DeepLinkHelper.suppressCheckingImportantNotification = false
                    notices.isNullOrEmpty() -> checkPopupNotifications()
                    supportFragmentManager.findFragmentByTag(ImportantNotificationDialogFragment.TAG) == null ->
                        ImportantNotificationDialogFragment().show(supportFragmentManager, ImportantNotificationDialogFragment.TAG)
                }
            }
            popupNotificationViewModel.resultState.observe(this) { state ->
                val announcement = (state as? ListResultState.Success)?.data?.firstOrNull() ?: return@observe
                popupNotificationViewModel.resultStateComplete()
                if (supportFragmentManager.findFragmentByTag(PopupNotificationDialogFragment.TAG) == null) {
                    PopupNotificationDialogFragment.newInstance(announcement).show(supportFragmentManager, PopupNotificationDialogFragment.TAG)
                }
            }
        }
        importantNotificationsViewModel.loadImportantNotifications(userInfo.id, userInfo.name)
    }

    /** Loads the popup announcements and shows the newest; a notification link skips it once. */
    fun checkPopupNotifications() {
        if (DeepLinkHelper.suppressCheckingPopupNotification) {
            DeepLinkHelper.suppressCheckingPopupNotification = false
            return
        }
        popupNotificationViewModel.loadPopupNotifications()
    }

    // ---------------------------------------------------------------- drawer

    private fun setUpDrawer(toolbar: Toolbar, isMenu: Boolean) {
        val layout = findViewById<DrawerLayout>(R.id.drawer_layout) ?: return
        drawerLayout = layout
        // The drawer's content (nav_header_base_with_header) fills the navigation view as its child:
        // a header of its menu list would get no height for the channel list.
        if (headerView == null) headerView = findViewById<NavigationView>(R.id.nav_view)
        if (drawerToggle == null) {
            drawerToggle = ToolbarDrawerToggle(
                this, toolbar, this, layout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
            ).also { layout.addDrawerListener(it) }
        }
        drawerToggle?.isDrawerIndicatorEnabled = isMenu
        drawerToggle?.syncState()
        layout.setDrawerLockMode(if (isMenu) DrawerLayout.LOCK_MODE_UNDEFINED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /** Opens the drawer once the login is known (intent extra of MainActivity). */
    fun setDoOpen(doOpen: Boolean) {
        this.doOpen = doOpen
        if (doOpen && isLogin() && drawerLayout != null) {
            this.doOpen = false
            drawerLayout?.openDrawer(GravityCompat.START)
        }
    }

    /** Closes an open drawer; true when there was one to close (so Back is consumed). */
    fun checkAndCloseDrawer(force: Boolean = false): Boolean {
        val layout = drawerLayout ?: return false
        if (layout.isDrawerOpen(GravityCompat.START) || force) {
            layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)
            layout.closeDrawers()
            return layout.isDrawerOpen(GravityCompat.START) || !force
        }
        return false
    }

    /** Loads the next page of the user's communities (ReloadListCallback calls back until the last page). */
    fun reloadListView() {
        if (communityEndCursor == null) myCommunityList.clear()
        ApiHelper.getMyOwners(this, communityEndCursor ?: "", ReloadListCallback(this))
    }

    /** Shows the followed communities as icons at the top of the drawer and selects one. */
    fun setCommunityList() {
        val ownerList = headerView?.findViewById<LinearLayout>(R.id.owner_list) ?: return
        ownerList.removeAllViews()
        val size = (48 * resources.displayMetrics.density).toInt()
        myCommunityList.forEachIndexed { index, community ->
            ownerList.addView(ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(8, 8, 8, 8) }
                contentDescription = community.owner()?.name()
                alpha = if (index == (selectNo ?: 0)) 1f else 0.5f
                GlideHelper.setImage(this, community.owner()?.imageFullPath() ?: "")
                setOnClickListener { selectIcon(index) }
            })
        }
        val current = selectNo?.takeIf { it < myCommunityList.size } ?: 0
        if (myCommunityList.isNotEmpty()) selectIcon(current)
    }

    /** Loads community [index] of [myCommunityList] into the drawer (SelectedCommunityLoadCallback). */
    fun selectIcon(index: Int) {
        val community = myCommunityList.getOrNull(index) ?: return
        selectNo = index
        val header = headerView
        val loading = header?.findViewById<RelativeLayout>(R.id.loading)
        val mainArea = header?.findViewById<LinearLayout>(R.id.main_area)
        val bannerArea = header?.findViewById<ConstraintLayout>(R.id.banner_area)
        header?.findViewById<LinearLayout>(R.id.owner_list)?.let { list ->
            for (i in 0 until list.childCount) list.getChildAt(i).alpha = if (i == index) 1f else 0.5f
        }
        loading?.show()
        ApiHelper.getCommunity(this, community.id(), SelectedCommunityLoadCallback(this, loading, mainArea, community.id(), bannerArea))
    }

    /** Shows the selected community's rows ([navigationDataList]) in the drawer. */
    fun setCommunity() {
        val header = headerView ?: return
        val communityId = myCommunityList.getOrNull(selectNo ?: return)?.id() ?: return
        val ownerName = owner?.fragments()?.ownerUserForCommunityListFragment()?.name()
            ?: myCommunityList.getOrNull(selectNo ?: 0)?.owner()?.name() ?: ""
        header.findViewById<TextView>(R.id.user_name)?.apply {
            text = ownerName
            setOnClickListener(OwnerNameClickListener(this@BaseWithHeaderActivity, communityId))
        }
        val listView = header.findViewById<ListView>(R.id.community_info_list)
        val navigationAdapter = NavigationAdapter(navigationDataList)
        adapter = navigationAdapter
        listView?.adapter = navigationAdapter
        listView?.onItemClickListener = SetCommunityItemClickListener(this, ownerName)
        header.findViewById<View>(R.id.loading)?.gone()
        header.findViewById<View>(R.id.main_area)?.show()
    }

    /**
     * Counts, per channel of [channels] ("communityChannel_{id}" -> last visit), the comments
     * posted since the last visit and shows them in the drawer. Runs off the main thread.
     */
    fun createUnreadCountFromFirebase(channels: Map<String, *>?) {
        val firestore = FirebaseFirestore.getInstance()
        channels?.forEach { (key, lastVisited) ->
            val since = lastVisited as? Timestamp ?: return@forEach
            val count = try {
                Tasks.await(
                    firestore.collection("communityChannels").document(key)
                        .collection("communityChannelComments")
                        .whereGreaterThan("createdAt", since)
                        .get()
                ).size()
            } catch (e: Exception) {
                Timber.d(e)
                return@forEach
            }
            val channelId = key.removePrefix("communityChannel_")
            handler.post {
                navigationDataList.filterIsInstance<NavigationData.ChannelData>()
                    .filter { it.id == channelId }
                    .forEach { it.unreadCount = count }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun showCreateFeedChannel(communityId: String, canCreateTokenLimitedChannel: Boolean) {
        CreateFeedChannelDialog.show(this, canCreateTokenLimitedChannel) { name, isTokenLimited, requiredToken ->
            showLoading()
            CreateFeedChannelAction(this, communityId)(name, isTokenLimited, requiredToken)
        }
    }

    fun showCreateTalkChannel(communityId: String) {
        CreateTalkChannelDialog.show(this) { name, permissionScope, postPermissionScope, replyPermissionScope ->
            showLoading()
            CreateTalkChannelAction(this, communityId)(name, permissionScope, postPermissionScope, replyPermissionScope)
        }
    }

    /** Rows of the drawer: section headers, gifting, collection cards and channels with unread counts. */
    inner class NavigationAdapter(private val items: List<NavigationData>) : BaseAdapter() {
        override fun getCount() = items.size
        override fun getItem(position: Int): NavigationData = items[position]
        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val density = resources.displayMetrics.density
            val row = LinearLayout(this@BaseWithHeaderActivity).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                val pad = (12 * density).toInt()
                setPadding(pad, pad, pad, pad)
            }
            val title = TextView(this@BaseWithHeaderActivity).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val badge = TextView(this@BaseWithHeaderActivity).apply { setTextColor(Color.RED) }
            when (val data = getItem(position)) {
                is NavigationData.HeaderData -> {
                    row.addView(ImageView(this@BaseWithHeaderActivity).apply { setImageResource(data.iconResId) })
                    title.text = data.title
                    title.setTypeface(null, Typeface.BOLD)
                    row.addView(title)
                    if (data.creatableChannel && data.onClickButton != null) {
                        row.addView(TextView(this@BaseWithHeaderActivity).apply {
                            text = "+"
                            setOnClickListener { data.onClickButton.invoke() }
                        })
                    }
                    return row
                }
                is NavigationData.GiftingData -> {
                    title.text = data.name
                    badge.text = if (data.unreadCount > 0) data.unreadCount.toString() else ""
                }
                is NavigationData.CollectionCardData -> title.text = data.name
                is NavigationData.ChannelData -> {
                    title.text = data.name
                    title.alpha = if (data.isViewable) 1f else 0.5f
                    badge.text = if (data.unreadCount > 0) data.unreadCount.toString() else ""
                }
            }
            row.addView(title)
            row.addView(badge)
            return row
        }
    }
}
