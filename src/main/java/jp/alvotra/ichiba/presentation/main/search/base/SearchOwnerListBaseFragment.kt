/*
 * Shows a paged list of owner cards for either a fixed filter or a free-text query, both supplied
 * by subclasses, and fills it through a search presenter. onCreate creates the presenter and a
 * follow receiver, and onCreateView wires the list and requests the first page once. The presenter
 * answers through reload(), which posts to the main thread and falls back to cached home lists on
 * a first-page error. It then hands the data to one of three parsers, which append cards and store
 * the next-page cursor that the scroll listener uses for paging. Follow broadcasts update the
 * matching card's follow flag, and while resumed they also ask the presenter for route options.
 * The answer opens a dialog whose buttons log analytics and navigate. The card list, endCursor and
 * isLoading are shared by the scroll listener, the presenter callbacks and the receivers.
 */
package jp.alvotra.ichiba.presentation.main.search.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CategoryQuery
import jp.alvotra.ichiba.api.CommunitiesQuery
import jp.alvotra.ichiba.api.UsersQuery
import jp.alvotra.ichiba.api.fragment.CommunityListItemFragment
import jp.alvotra.ichiba.api.fragment.SaleStatusFragment
import jp.alvotra.ichiba.common.adapter.OwnerCardData
import jp.alvotra.ichiba.common.adapter.OwnerCardListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.HomePreferencesHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSearchOwnerListBinding
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionDialogFragment
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionListener
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.search.SearchContracts
import jp.alvotra.ichiba.presentation.main.search.SearchFragment
import jp.alvotra.ichiba.presentation.main.search.SearchPresenter
import jp.alvotra.ichiba.presentation.main.search.SearchRouteSelectionResult
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

import timber.log.Timber

/**
 * Subclasses supply isSetToolBar, filter, query and categoryId. Wherever both are present, a
 * non-null filter is used in preference to query, both when requesting pages and when choosing how
 * to parse the answer.
 */
abstract class SearchOwnerListBaseFragment : BaseFragment(), SearchContracts.View {
    /**
     * Assigned in onCreateView. The no-data property setters check isInitialized because they can
     * run when no view exists.
     */
    private lateinit var binding: FragmentSearchOwnerListBinding

    /**
     * Null when the host is not a MainActivity. In that case the toolbar, search-icon and
     * back-stack steps do nothing.
     */
    private var mActivity: MainActivity? = null
    /**
     * Bound to the main looper. reload and the three parsers post their work here, so the card
     * list and the views are changed on the main thread even when a callback arrives on another
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var presenter: SearchContracts.Presenter? = null

    /**
     * Built over the same list instance, so the list is only cleared and appended in place, never
     * reassigned, and notifyDataSetChanged redraws it.
     */
    private var adapter: OwnerCardListAdapter? = null

    /**
     * Shared by the adapter, the presenter's item click listener and both receivers.
     */
    private var list: MutableList<OwnerCardData> = mutableListOf()

    /**
     * Cursor for the next page. It is null when there is no next page, and the scroll listener
     * also sets it to null as soon as it hands the cursor to the presenter.
     */
    private var endCursor: String? = null
    /**
     * True from showLoading until dismissLoading. The scroll listener will not send another page
     * request while it is set.
     */
    private var isLoading = false

    abstract val isSetToolBar: Boolean
    abstract val filter: String?
    abstract val query: String?
    abstract val categoryId: String?

    private var isFirstStart = true

    /**
     * Runs once per fragment instance, before any view exists. It resets the paging state so the
     * first onCreateView starts from page one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        super.onCreate(savedInstanceState)
        // Lets onCreateView load the first page only once. A later recreation of the view, such as
        // returning from the back stack, reuses the cards already in list.
        isFirstStart = true
        mActivity = activity as? MainActivity?
        list.clear()
        endCursor = null
        presenter = SearchPresenter(requireContext(), this)
        // Stays registered until onDestroy, so follow changes made elsewhere still update cards
        // while this fragment sits in the back stack.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            followReceiver,
            IntentFilter("INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = FragmentSearchOwnerListBinding.inflate(LayoutInflater.from(requireContext()))
        binding.refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The swipe spinner is stopped at once, and progress is shown by the separate
                // loading view that reloadData turns on.
                binding.refresh.isRefreshing = false
                reloadData()
            }
        })

        // Toolbarを表示しない参照元で適用していたMarginを除去する
        binding.topMarginView.gone()

        // Only subclasses that ask for it take over the activity's toolbar.
        if (isSetToolBar) setToolBar()

        binding.list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // This fires once the visible rows reach or pass the one just before the list's end
                // (list.size - 1). For example, with 20 cards, first visible 15 and 4 visible
                // gives 19 >= 19, so the next page loads. A null endCursor means there is no next
                // page. onScroll fires on every scroll step, so the cursor is cleared once handed on
                // (the answer sets the next one), which stops duplicate requests for the same cursor.
                if (endCursor != null && firstVisibleItem + visibleItemCount >= list.size - 1) {
                    filter?.let {
                        if (!isLoading) {
                            showLoading()
                            // endCursor must be read before it is cleared on the next line.
                            // Clearing it first would send null and fetch the first page again.
                            presenter?.reloadOwnerCard(it, categoryId, endCursor)
                            endCursor = null
                        }
                    } ?: query?.let {
                        if (!isLoading) {
                            showLoading()
                            presenter?.searchOwnerCard(it, endCursor)
                            endCursor = null
                        }
                    }
                }
            }
        })
        binding.noDataButton.setOnClickListener {
            reloadData()
        }
        // On a recreated view this adapter starts over the cards already in list.
        adapter = OwnerCardListAdapter(requireContext(), list)
        binding.list.adapter = adapter
        // The cast works because mutableListOf returns a java.util.ArrayList on the JVM.
        presenter?.setOnOwnerItemClickListener(
            binding.list,
            list as ArrayList<OwnerCardData>,
            filter
        )

        // Applies the no-data state stored in the backing fields, which the setters may have
        // updated while no binding existed.
        binding.noDataMessage.visibility = visibleNoDataMessage
        binding.noDataArea.visibility = visibleNoDataArea
        binding.noDataTitle.text = textNoDataTitle
        binding.noDataTitle.visibility = visibleNoDataTitle
        binding.noDataButton.visibility = visibleNoDataButton

        // endCursor is still null from onCreate here, so this asks for the first page.
        if (isFirstStart) {
            isFirstStart = false
            filter?.let {
                showLoading()
                presenter?.reloadOwnerCard(it, categoryId, endCursor)
            } ?: query?.let {
                showLoading()
                presenter?.searchOwnerCard(it, endCursor)
            }
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enables onPrepareOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * The R.id.home item is consumed without navigating. Every other item pops the back stack
     * through onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                return true
            }
        }
        return onBackPressed()
    }

    /**
     * Hides the main toolbar, shows the search-category toolbar, and installs it as the support
     * action bar with the search tab title and an up arrow. If that toolbar is not found, only the
     * visibility changes happen.
     */
    private fun setToolBar() {
        mActivity?.let { activity ->
            activity.findViewById<Toolbar>(R.id.toolbar).hide()
            activity.findViewById<View>(R.id.search_category_toolbar_layout).show()
            val toolbar = activity.findViewById<Toolbar>(R.id.search_category_toolbar)
            if (toolbar != null) {
                activity.setSupportActionBar(toolbar)
                val actionBar = activity.supportActionBar
                actionBar?.title = IchibaApplication.appContext.getString(R.string.bottom_tab_title_search)
                actionBar?.setDisplayHomeAsUpEnabled(true)
                actionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the registration made in onResume, so route selection is offered only while this
        // fragment is in the foreground.
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiverOnForegroundLifetime)
        mActivity?.findViewById<View>(R.id.search)?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Listens for the same action as followReceiver. While resumed, one follow broadcast
        // therefore both updates the card and asks for route selection.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            broadcastReceiverOnForegroundLifetime,
            IntentFilter("INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED")
        )

        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.main_frame)
        if (mActivity != null) {
            mActivity?.findViewById<ImageView>(R.id.search)?.let {
                if (it.visibility != View.VISIBLE) it.show()
            }
        }
        // When the activity's main frame holds SearchFragment, this list is shown inside it and
        // needs no top margin. Otherwise the margin is shown.
        if (fragment is SearchFragment) {
            binding.topMarginView.gone()
        } else {
            binding.topMarginView.show()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_giftbox)?.run {
            // The gift box and notification items are hidden whenever this fragment shows its own
            // toolbar.
            isVisible = !isSetToolBar
        }

        menu.findItem(R.id.menu_notification)?.run {
            isVisible = !isSetToolBar
        }
    }

    private fun onBackPressed(): Boolean {
        // Always returns true, even when mActivity is null and nothing is popped.
        mActivity?.supportFragmentManager?.popBackStack()
        return true
    }

    private fun reloadData() {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        // Clearing the cursor makes the request ask for the first page, which ends any paging in
        // progress.
        endCursor = null
        filter?.let {
            showLoading()
            presenter?.reloadOwnerCard(it, categoryId, endCursor)
        } ?: query?.let {
            showLoading()
            presenter?.searchOwnerCard(it, endCursor)
        }
    }

    /**
     * Each of these no-data properties writes through to its view when a binding exists and always
     * keeps the value in its field. onCreateView reapplies the stored value.
     */
    private var visibleNoDataMessage = View.GONE
        set(value) {
            if (this::binding.isInitialized) binding.noDataMessage.visibility = value
            field = value
        }

    private var visibleNoDataArea = View.GONE
        set(value) {
            if (this::binding.isInitialized) binding.noDataArea.visibility = value
            field = value
        }

    /**
     * Starts with the no-result title until a reload chooses another text.
     */
    private var textNoDataTitle: String = IchibaApplication.appContext.getString(R.string.no_result_title)
        set(value) {
            if (this::binding.isInitialized) binding.noDataTitle.text = value
            field = value
        }

    private var visibleNoDataTitle = View.GONE
        set(value) {
            if (this::binding.isInitialized) binding.noDataTitle.visibility = value
            field = value
        }

    private var visibleNoDataButton = View.GONE
        set(value) {
            if (this::binding.isInitialized) binding.noDataButton.visibility = value
            field = value
        }

    override fun onDestroy() {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        // Matches the registration in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(followReceiver)
        super.onDestroy()
    }

    /**
     * Called by the presenter with either data or an error. isFirstPage tells it whether to
     * replace the list or append to it. Nothing happens once the fragment has no context.
     */
    override fun reload(data: Any?, error: AlvotraError?, isFirstPage: Boolean) {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        context ?: return
        handler.post(object : Runnable {
            override fun run() {
                var dataEx: Any? = data
                dismissLoading()

                if (error != null) {
                    // 取得に失敗したとき
                    if (!isFirstPage) return
                    // 既存データがある場合は取得データとして流す
                    dataEx = when (filter) {
                        "featured_heroes_app" -> HomePreferencesHelper.getAttentionCommunities()
                        "all" -> HomePreferencesHelper.getNewestCommunities()
                        "event_in_progress" -> HomePreferencesHelper.getEventCommunities()
                        "gifting_in_accepting" -> HomePreferencesHelper.getSupportGiftingCommunities()
                        "voting_in_progress" -> HomePreferencesHelper.getVoteCommunities()
                        "recommended_heroes_app" -> HomePreferencesHelper.getRecommendCommunities()
                        else -> null
                    }
                    // キャッシュがない場合は初回取得失敗時のメッセージを表示して終了
                    if (dataEx == null) {
                        // Without a cache, the network error title and retry button are shown and
                        // the list is emptied.
                        visibleNoDataArea = View.VISIBLE
                        visibleNoDataTitle = View.VISIBLE
                        textNoDataTitle = getString(R.string.network_error)
                        visibleNoDataMessage = View.GONE
                        visibleNoDataButton = View.VISIBLE
                        list.clear()
                        adapter?.notifyDataSetChanged()
                        return
                    }
                } else {
                    // 取得に成功したとき
                    visibleNoDataArea = View.GONE
                }

                // A first page replaces the list. Later pages are appended to it.
                if (isFirstPage) {
                    list.clear()
                }

                // Each home filter saves its first page to its cache before parsing. A page
                // restored from the cache on an error is therefore saved again.
                when (filter) {
                    "all" -> {
                        // 世界一の英雄の場合保存
                        if (isFirstPage) HomePreferencesHelper.saveNewestCommunities(dataEx as? CommunitiesQuery.Communities)
                        // filter is non-null in this branch; the elvis only satisfies the
                        // parameter type.
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "event_in_progress" -> {
                        // イベント中の保存
                        if (isFirstPage) HomePreferencesHelper.saveEventCommunities(dataEx as? CommunitiesQuery.Communities)
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "gifting_in_accepting" -> {
                        // ギフティング受付中の保存
                        if (isFirstPage) HomePreferencesHelper.saveSupportGiftingCommunities(dataEx as? CommunitiesQuery.Communities)
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "voting_in_progress" -> {
                        // 投票受付中の保存
                        if (isFirstPage) HomePreferencesHelper.saveVoteCommunities(dataEx as? CommunitiesQuery.Communities)
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "recommended_heroes_app" -> {
                        // おすすめの英雄の場合保存
                        if (isFirstPage) HomePreferencesHelper.saveRecommendCommunities(dataEx as? CommunitiesQuery.Communities)
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "featured_heroes_app" -> {
                        // 注目の英雄の場合保存
                        if (isFirstPage) HomePreferencesHelper.saveAttentionCommunities(dataEx as? CommunitiesQuery.Communities)
                        reloadCommunities(dataEx as? CommunitiesQuery.Communities, filter ?: "")
                    }
                    "category" -> reloadCategory(dataEx as? CategoryQuery.Category)
                    else -> query?.let { reloadUsers(dataEx as? UsersQuery.Users) }
                }
            }
        })
    }

    /**
     * Receives route options after a follow. On an error or a null result it returns without
     * showing anything.
     */
    override fun loadAvailableRouteSelectionResult(
        result: SearchRouteSelectionResult?,
        error: AlvotraError?
    ) {
        Timber.d("START: 【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        if (error != null) return
        result ?: return

        (context as? AppCompatActivity)?.let {
            // The dialog is shown only when the fragment's context is an AppCompatActivity.
            RouteSelectionDialogFragment.show(
                it.supportFragmentManager,
                result.communityId,
                result.ownerName,
                result.actionType,
                result.buttonVisible,
                object : RouteSelectionListener {
                    // Each button logs its label first. Market, event and vote then open the owner
                    // profile on that tab, and talk goes through goTalk.
                    override fun toMarketObserved() {
                        sendRouteSelectionButtonTappedEventLog(
                            result.communityId,
                            R.string.check_market
                        )
                        presenter?.goOwnerProfile(
                            OwnerProfileFragmentViewPagerAdapter.Tab.MARKET,
                            result.communityId,
                            result.ownerId,
                            result.ownerName,
                            result.ownerSlug
                        )
                    }

                    override fun toTalkObserved() {
                        sendRouteSelectionButtonTappedEventLog(result.communityId, R.string.check_talk)
                        presenter?.goTalk()
                    }

                    override fun toEventObserved() {
                        sendRouteSelectionButtonTappedEventLog(result.communityId, R.string.check_event)
                        presenter?.goOwnerProfile(
                            OwnerProfileFragmentViewPagerAdapter.Tab.EVENT,
                            result.communityId,
                            result.ownerId,
                            result.ownerName,
                            result.ownerSlug
                        )
                    }

                    override fun toVoteObserved() {
                        sendRouteSelectionButtonTappedEventLog(result.communityId, R.string.check_vote)
                        presenter?.goOwnerProfile(
                            OwnerProfileFragmentViewPagerAdapter.Tab.VOTE,
                            result.communityId,
                            result.ownerId,
                            result.ownerName,
                            result.ownerSlug
                        )
                    }

                    // Feed and gifting only send the analytics event; they do not navigate.
                    override fun toFeedObserved() {
                        sendRouteSelectionButtonTappedEventLog(result.communityId, R.string.check_feed)
                    }

                    override fun toGiftingObserved() {
                        sendRouteSelectionButtonTappedEventLog(result.communityId, R.string.check_available_gifting)
                    }
                })
        }
    }

    /**
     * Posted again, so it runs after the current reload runnable finishes. For example, a first
     * page with 20 edges and hasNextPage true appends 20 cards and stores that page's endCursor.
     * An empty or missing page leaves endCursor as it was.
     */
    private fun reloadCommunities(communities: CommunitiesQuery.Communities?, filter: String) {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        handler.post(object : Runnable {
            override fun run() {
                communities?.let { localCommunities ->
                    localCommunities.edges()?.let { edges ->
                        if (edges.isNotEmpty()) {
                            endCursor = if (localCommunities.pageInfo().fragments()
                                    .pageInfoFragment().hasNextPage()
                            ) localCommunities.pageInfo().fragments().pageInfoFragment().endCursor()
                            else null
                            // An edge without a node still adds a card, built from empty strings
                            // and a score of 0.
                            edges.forEach { edge ->
                                val data =
                                    createOwnerDataFromFragment(
                                        edge.node()?.fragments()
                                            ?.communityListItemFragment()
                                    )
                                list.add(data)
                            }
                        }
                    }
                }
                // Checks the whole list, so an empty later page does not hide cards that are
                // already loaded. The no-data title is chosen per filter, and other filters fall
                // back to the data-failure text.
                if (list.isEmpty()) {
                    list.clear()
                    endCursor = null
                    visibleNoDataArea = View.VISIBLE
                    visibleNoDataTitle = View.VISIBLE
                    textNoDataTitle = getString(
                        when (filter) {
                            "event_in_progress" -> R.string.event_in_progress_community_not_found
                            "gifting_in_accepting" -> R.string.gifting_in_accepting_community_not_found
                            "voting_in_progress" -> R.string.voting_in_progress_community_not_found
                            else -> R.string.get_data_failure
                        }
                    )
                    visibleNoDataMessage = View.GONE
                    visibleNoDataButton = View.VISIBLE
                } else {
                    adapter?.notifyDataSetChanged()
                    // Registered again with the same list and filter after each page.
                    presenter?.setOnOwnerItemClickListener(
                        binding.list,
                        list as ArrayList<OwnerCardData>,
                        this@SearchOwnerListBaseFragment.filter
                    )
                }
            }
        })
    }

    /**
     * Same steps as reloadCommunities, but the edges are under communityCategories and each node
     * wraps a community. When no cards result, the retry button's visibility is left unchanged.
     */
    private fun reloadCategory(category: CategoryQuery.Category?) {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        handler.post(object : Runnable {
            override fun run() {
                category?.let { localCategory ->
                    localCategory.communityCategories()?.let { categories ->
                        categories.edges()?.let { edges ->
                            if (edges.isNotEmpty()) {
                                endCursor = if (categories.pageInfo().fragments()
                                        .pageInfoFragment().hasNextPage()
                                ) categories.pageInfo().fragments().pageInfoFragment().endCursor()
                                else null
                                edges.forEach { edge ->
                                    val data =
                                        createOwnerDataFromFragment(
                                            edge.node()?.community()?.fragments()
                                                ?.communityListItemFragment()
                                        )
                                    list.add(data)
                                }
                            }
                        }
                    }
                }
                if (list.isEmpty()) {
                    list.clear()
                    endCursor = null
                    visibleNoDataArea = View.VISIBLE
                    visibleNoDataTitle = View.VISIBLE
                    textNoDataTitle = getString(R.string.get_data_failure)
                    visibleNoDataMessage = View.GONE
                } else {
                    adapter?.notifyDataSetChanged()
                    presenter?.setOnOwnerItemClickListener(
                        binding.list,
                        list as ArrayList<OwnerCardData>,
                        filter
                    )
                }
            }
        })
    }

    /**
     * Same steps again for query results, with each user node wrapping a community.
     */
    private fun reloadUsers(users: UsersQuery.Users?) {
        Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
        handler.post(object : Runnable {
            override fun run() {
                users?.let { localUsers ->
                    localUsers.edges()?.let { edges ->
                        if (edges.isNotEmpty()) {
                            endCursor = if (localUsers.pageInfo().fragments()
                                    .pageInfoFragment().hasNextPage()
                            ) localUsers.pageInfo().fragments().pageInfoFragment().endCursor()
                            else null
                            edges.forEach { edge ->
                                val data =
                                    createOwnerDataFromFragment(
                                        edge.node()?.community()?.fragments()
                                            ?.communityListItemFragment()
                                    )
                                list.add(data)
                            }
                        }
                    }
                }
                if (list.isEmpty()) {
                    list.clear()
                    endCursor = null
                    visibleNoDataArea = View.VISIBLE
                    visibleNoDataTitle = View.VISIBLE
                    textNoDataTitle = getString(R.string.no_result_title)
                    // An empty search shows the no-result title, the message and the retry button.
                    visibleNoDataMessage = View.VISIBLE
                    visibleNoDataButton = View.VISIBLE
                } else {
                    // Hidden here explicitly, as well as in reload's success branch.
                    visibleNoDataArea = View.GONE
                    adapter?.notifyDataSetChanged()
                    presenter?.setOnOwnerItemClickListener(
                        binding.list,
                        list as ArrayList<OwnerCardData>,
                        filter
                    )
                }
            }
        })
    }

    /**
     * Every field tolerates a null fragment or owner: strings fall back to empty and the score to
     * 0. The score is formatted through card_score_label, so a score of 0 still produces a label.
     */
    private fun createOwnerDataFromFragment(
        fragment: CommunityListItemFragment?
    ): OwnerCardData {
        val ownerFragment = fragment?.owner()?.fragments()?.ownerUserForCommunityListFragment()
        val communityId = fragment?.id() ?: ""
        val ownerId = ownerFragment?.id() ?: ""
        val ownerSlug = ownerFragment?.slug() ?: ""
        val avatarUrl = ownerFragment?.imageFullPath() ?: ""
        val ownerName = ownerFragment?.name() ?: ""
        val ownerJob = ownerFragment?.job() ?: ""
        val point = fragment?.score() ?: 0
        val pointLabel =
            IchibaApplication.appContext.getString(R.string.card_score_label, point)
        val saleDescription = getSaleDescription(ownerFragment?.saleStatus()?.fragments() ?.saleStatusFragment())
        val catchphrase = fragment?.catchphrase() ?: ""
        val isFollow = fragment?.isFollowing ?: false

        return OwnerCardData(
            communityId,
            ownerId,
            ownerSlug,
            avatarUrl,
            ownerName,
            ownerJob,
            pointLabel,
            saleDescription,
            catchphrase,
            isFollow
        )
    }

    /**
     * Returns an empty string unless a sale is running or scheduled. For a running sale, round 1
     * (or a missing round) uses on_sale_first, and round 3 gives on_sale_round formatted with 3.
     */
    private fun getSaleDescription(fragment: SaleStatusFragment?): String {
        var description = ""
        if (fragment != null) {
            if (fragment.isOnSale) {
                // 販売中
                val round =
                    fragment.latestSale()?.round()
                        ?: 1
                description =
                    if (round == 1) IchibaApplication.appContext.getString(R.string.on_sale_first)
                    else IchibaApplication.appContext.getString(R.string.on_sale_round, round)
            } else {
                // 予約済み
                val startDateStr = fragment.latestSale()?.startDatetime()
                // A scheduled sale shows its start as "MM/dd HH:mm ~". If there is no start
                // string, or it does not parse, the result stays empty.
                if (fragment.isScheduled && !startDateStr.isNullOrEmpty()) {
                    val startDate = CommonHelper.strToDate(startDateStr)
                    if (startDate != null) {
                        val localDateStr = CommonHelper.dateToStr(startDate, "MM/dd HH:mm ~")
                        description = localDateStr ?: ""
                    }
                }
            }
        }
        return description
    }

    /**
     * This pair is the only place isLoading changes. Every page request goes through showLoading,
     * and every reload goes through dismissLoading.
     */
    private fun showLoading() {
        isLoading = true
        binding.loading.show()
    }

    private fun dismissLoading() {
        isLoading = false
        binding.loading.gone()
    }


    /**
     * Updates only the first card with the broadcast community id and redraws. If no card matches,
     * nothing changes.
     */
    private val followReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            Timber.d("START:【CHILD_CLASS_NAME】:" + javaClass.simpleName)
            val communityId = intent.getStringExtra("BROADCAST_COMMUNITY_ID")
            val isFollow = intent.getBooleanExtra("BROADCAST_FILTER_FOLLOW_STATE", false)

            list.firstOrNull { it.communityId == communityId }?.let {
                it.isFollow = isFollow
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // onResumeからonPauseの間だけ登録されるレシーバー
    private val broadcastReceiverOnForegroundLifetime: BroadcastReceiver = object : BroadcastReceiver() {
        // Only follow-status broadcasts are handled, and only a change to followed with a
        // community id asks the presenter for route options.
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED" -> {
                    // オーナー購読状態の変更時に遷移先を判定
                    val communityId = intent.getStringExtra("BROADCAST_COMMUNITY_ID")
                    val isFollow =
                        intent.getBooleanExtra("BROADCAST_FILTER_FOLLOW_STATE", false)

                    // Follow状態に変わったときのみダイアログを表示
                    if (communityId != null && isFollow) {
                        presenter?.loadAvailableRouteSelection(communityId)
                    }
                }
            }
        }
    }

    /**
     * Logs which route button was tapped, with follow as the previous action and the find page as
     * where it was tapped. A null community id is sent as an empty string.
     */
    private fun sendRouteSelectionButtonTappedEventLog(communityId: String?, buttonNameRes : Int) {
        val event = AnalyticsHelper.Search.Event.SELECT_INSTRACTIONAL_MENU
        val params = hashMapOf(
            AnalyticsHelper.Search.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(buttonNameRes),
            AnalyticsHelper.Search.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Search.ParamValue.FOLLOW.paramValue,
            AnalyticsHelper.Search.ParamKey.ITEM_ID to communityId.orEmpty(),
            AnalyticsHelper.Search.ParamKey.TAPPED_AT to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
        )

        AnalyticsHelper.sendSearchEventLog(event, params)
    }
}
