/*
 * Shows the communities a user follows as a paged list with pull-to-refresh, scroll-triggered
 * paging and an empty/error panel. newInstance stores the user id and slug in arguments, onCreate
 * reads them and builds the presenter, and onCreateView wires the list and starts the first
 * request through reloadView. reload turns each result page into rows appended to the shared list
 * and sets endCursor from the page info. endCursor is both the start point of the next request and
 * the flag that lets scrolling ask for more: null stops further scroll-triggered loads.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.SupporterProfileCommunityListQuery
import jp.alvotra.ichiba.common.adapter.SupporterCommunityData
import jp.alvotra.ichiba.common.adapter.SupporterCommunityListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterContracts
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterPresenter
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.status.SupporterRankStatusFragment

class CommunityFragment : BaseFragment(), SupporterContracts.View {

    var presenter: SupporterContracts.Presenter? = null
    var listView: RecyclerView? = null
    var mainView: RelativeLayout? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    var communityListAdapter: SupporterCommunityListAdapter? = null
    /**
     * Cursor for the next page request; null asks for the first page in reloadView and also blocks
     * the scroll listener from requesting.
     */
    var endCursor: String? = null
    private var userSlug: String? = null
    private var userId: String? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * reload posts all its view work through it.
     */
    var handler: Handler = Handler()
    /**
     * The adapter receives this same list instance, so rows added or cleared here show up after
     * notifyDataSetChanged.
     */
    var list: MutableList<SupporterCommunityData> = mutableListOf()
    private var isSelfSlug: Boolean = false
    override var isBackToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString(KEY_USER_ID)
        userSlug = arguments?.getString(KEY_USER_SLUG)
        // isSelfSlug becomes true only when logged-in user info with a slug exists and matches the
        // argument slug; otherwise it stays false.
        CommonHelper.userInfo?.slug?.let { slug ->
            isSelfSlug = userSlug == slug
        }
        // The presenter is created only if baseActivity exists at this point; without it
        // reloadView does nothing.
        baseActivity?.let {
            presenter = SupporterPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout root must be a RelativeLayout, or this cast throws.
        mainView = inflater.inflate(R.layout.fragment_supporter_list, container, false) as RelativeLayout
        listView = mainView?.findViewById(R.id.list_view)
        val context: Context = requireActivity()
        linearLayoutManager = LinearLayoutManager(context)
        communityListAdapter = SupporterCommunityListAdapter(list)
        listView?.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = communityListAdapter
        }
        val dividerItemDecoration = DividerItemDecoration(listView?.context, linearLayoutManager.orientation)
        listView?.addItemDecoration(dividerItemDecoration)
        mainView?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            setOnRefreshListener {
                // The swipe spinner is stopped at once; progress is shown through baseActivity's
                // loading indicator instead.
                isRefreshing = false
                // Clearing rows and resetting the cursor before reloading makes the request start
                // again from the first page instead of appending.
                list.clear()
                communityListAdapter?.notifyDataSetChanged()
                endCursor = null
                reloadView()
            }
        }
        listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val itemCount = linearLayoutManager.itemCount

                if (endCursor == null) {
                    return
                }
                // Loads when few items remain below the visible ones; e.g. itemCount 20,
                // childCount 8, first visible 11 gives 12 < 13, so the next page is requested.
                if (itemCount - recyclerView.childCount < linearLayoutManager.findFirstVisibleItemPosition() + 2) {
                    baseActivity?.showLoading(false)
                    reloadView()
                    // reloadView has already read endCursor, so clearing it afterwards keeps later
                    // scroll events from sending the same request again until reload sets a new
                    // cursor.
                    endCursor = null
                }
            }
        })
        // The button in the no-data panel retries from the first page, the same way as
        // pull-to-refresh.
        mainView?.findViewById<Button>(R.id.no_data_button)?.setOnClickListener {
            list.clear()
            communityListAdapter?.notifyDataSetChanged()
            endCursor = null
            reloadView()
        }
        reloadView()

        return mainView
    }

    override fun onResume() {
        super.onResume()
        if (isSelfSlug) {
            // For the signed-in user's own list the slug is refreshed from current user info; if
            // that slug is null the old value stays. No reload is triggered here.
            userSlug = CommonHelper.userInfo?.slug ?: return
        }
    }

    /**
     * Shows loading and requests the page after endCursor; if the presenter or slug is null it
     * does nothing and shows no loading.
     */
    override fun reloadView() {
        presenter?.let { presenter ->
            userSlug?.let { userSlug ->
                baseActivity?.showLoading()
                presenter.reloadCommunity(userSlug, endCursor)
            }
        }
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // A null context means the fragment is detached, so the result is dropped.
        if (context == null) return

        // Data of any other type is treated like a result with no communities.
        val user = data as? SupporterProfileCommunityListQuery.User
        val tempCommunity = user?.followingCommunities()

        val noMessageLayout = mainView?.findViewById<LinearLayout>(R.id.no_data_layout)

        // All view changes run inside the posted block, through the handler.
        handler.post {
            val noTitleText = mainView?.findViewById<TextView>(R.id.no_data_title)
            val noMessageText = mainView?.findViewById<TextView>(R.id.no_data_message)

            // On error the panel shows the network error title with the message hidden; the
            // existing rows and cursor are left as they are, and the method returns before the
            // click listener is set.
            if (error != null) {
                noMessageLayout?.show()
                noMessageText?.gone()
                noTitleText?.text =
                    IchibaApplication.appContext.getString(R.string.network_error)
                communityListAdapter?.notifyDataSetChanged()
                baseActivity?.dismissLoading()

                return@post
            } else {
                noMessageLayout?.gone()
                noMessageText?.show()
            }

            noTitleText?.text =
                IchibaApplication.appContext.getString(R.string.no_community)
            noMessageText?.text =
                IchibaApplication.appContext.getString(R.string.no_community_message)

            // The cursor stays null unless this page reports a next page, which ends scroll paging
            // after the last page.
            endCursor = null
            val tempEdges = tempCommunity?.edges()
            if (tempCommunity != null && tempEdges != null && tempEdges.isNotEmpty()) {
                val pageInfo = tempCommunity.pageInfo().fragments().pageInfoFragment()
                endCursor = if (pageInfo.hasNextPage()) pageInfo.endCursor() else null

                // リストに表示するデータを作成
                tempEdges.forEach {
                    // supporterRank stays null when the node or its rank is missing, so the row
                    // has no rank data.
                    var supporterRank: SupporterCommunityData.SupporterRankData? = null
                    val userSupporterRank = it.node()?.userSupporterRank();
                    if (it.node() != null && userSupporterRank != null) {
                        supporterRank = SupporterCommunityData.SupporterRankData(
                            userSupporterRank.supporterRank().name(),
                            userSupporterRank.supporterRank().nameColor(),
                            userSupporterRank.supporterRank().nameBackgroundColor(),
                            userSupporterRank.supporterRank().iconPath(),
                            userSupporterRank.supporterRank().defaultIcon(),
                        )
                    }

                    // Each optional text field below becomes an empty string when the node,
                    // community or value is missing.
                    val communityId = if (it.node()?.community()?.id() != null) {
                        it.node()?.community()?.id().orEmpty()
                    } else {
                        ""
                    }
                    val slug = if (it.node()?.community()?.owner()?.slug() != null) {
                        it.node()?.community()?.owner()?.slug().orEmpty()
                    } else {
                        ""
                    }
                    val imageFullPath =
                        if (it.node()?.community()?.owner()?.imageFullPath() != null) {
                            it.node()?.community()?.owner()?.imageFullPath().orEmpty()
                        } else {
                            ""
                        }
                    val id = if (it.node()?.community()?.owner()?.id() != null) {
                        it.node()?.community()?.owner()?.id().orEmpty()
                    } else {
                        ""
                    }
                    val name = if (it.node()?.community()?.owner()?.name() != null) {
                        it.node()?.community()?.owner()?.name().orEmpty()
                    } else {
                        ""
                    }
                    val job = if (it.node()?.community()?.owner()?.job() != null) {
                        it.node()?.community()?.owner()?.job().orEmpty()
                    } else {
                        ""
                    }
                    val roleName = if (it.node()?.roleName() != null) {
                        it.node()?.roleName().orEmpty()
                    } else {
                        ""
                    }
                    // A missing node counts as not an initial supporter, with activeScore 0.
                    val initialSupporter = it.node()?.isInitialSupporter ?: false
                    val activeScore = it.node()?.activeScore() ?: 0
                    // 流通量が0より大きい場合はIPO開始済みとする
                    var isIpoStarted = false
                    // A missing supply counts as 0, so e.g. supply 0 gives isIpoStarted false and
                    // supply 5 gives true.
                    val circulatingSupply = it.node()?.community()?.circulatingSupply() ?: 0
                    if (circulatingSupply > 0) {
                        isIpoStarted = true
                    }

                    // Rows are appended, so pages accumulate; only refresh and retry clear the
                    // list.
                    list.add(
                        SupporterCommunityData(
                            communityId,
                            slug,
                            imageFullPath,
                            id,
                            name,
                            job,
                            roleName,
                            initialSupporter,
                            activeScore,
                            isIpoStarted,
                            supporterRank,
                        )
                    )
                }

                // The panel is hidden whenever the list holds rows, counting rows from earlier
                // pages.
                if (list.isNotEmpty()) {
                    noMessageLayout?.gone()
                } else {
                    noMessageLayout?.show()
                }
            } else {
                // The panel is shown when this result carries no edges or no community data.
                noMessageLayout?.show()
            }

            communityListAdapter?.notifyDataSetChanged()
            baseActivity?.dismissLoading()

            // リスナ登録
            communityListAdapter?.setOnItemClickListener(object :
                SupporterCommunityListAdapter.OnItemClickListener {
                // The listener is set again after every successful result; the row is looked up by
                // position, and an out-of-range position does nothing.
                override fun onProfileAreaClick(position: Int, clickedText: SupporterCommunityData) {
                    baseActivity?.let { context ->
                        list.getOrNull(position)?.let {
                            TransitionHelper.goOwnerProfileActivityHome(
                                context, it.communityId, it.ownerId, it.name, it.slug
                            )
                        }
                    }
                }

                // Opens the rank status screen for the fragment's userId and the tapped community
                // on top of main_frame, added with a back stack entry so Back returns here.
                override fun onStatusAreaClick(communityId: String) {
                    var id: String?

                    activity?.let { activity ->
                        id = userId
                        // Nothing opens when the arguments carried no user id.
                        id?.let {
                            activity
                                .supportFragmentManager
                                .beginTransaction()
                                .setCustomAnimations(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left,
                                    android.R.anim.slide_in_left,
                                    android.R.anim.slide_out_right
                                )
                                .add(
                                    R.id.main_frame,
                                    SupporterRankStatusFragment.newInstance(
                                        it,
                                        communityId
                                    ),
                                    "SupporterRankStatusFragment"
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                }
            })
        }
    }

    companion object {
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_SLUG = "userSlug"

        /**
         * Both values go into the arguments bundle that onCreate reads back with the same keys.
         */
        fun newInstance(userId: String, userSlug: String): CommunityFragment {
            val args = Bundle()
            val fragment = CommunityFragment()
            args.putString(KEY_USER_ID, userId)
            args.putString(KEY_USER_SLUG, userSlug)
            fragment.arguments = args
            return fragment
        }
    }
}
