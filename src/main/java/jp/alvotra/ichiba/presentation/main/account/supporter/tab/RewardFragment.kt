/*
 * Shows one user's rewards as a list that loads page by page as the user scrolls. The list is
 * built when the view is created. The first load, swipe-refresh, the retry button and the scroll
 * listener all go through reloadView, which passes userId and the current endCursor to the
 * presenter. Results arrive in reload, the view callback, which does its work through handler. On
 * error it shows the no-data view with a network error title. Otherwise it turns each edge into a
 * SupporterActivityData row, appends it to the shared list, keeps the next cursor only when
 * another page exists, and notifies the adapter.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.text.NumberFormat

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.SupporterProfileActivityRewardListQuery
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.adapter.SupporterActivityData
import jp.alvotra.ichiba.common.adapter.SupporterActivityListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterContracts
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterPresenter

class RewardFragment : BaseFragment(), SupporterContracts.View {
    override var isBackToolbar: Boolean = false

    var presenter: SupporterContracts.Presenter? = null
    private var userId: String? = null
    var handler: Handler = Handler()
    var list: MutableList<SupporterActivityData> = mutableListOf()
    var adapter: SupporterActivityListAdapter? = null
    var listView: ListView? = null
    /**
     * Cursor sent with the next request. It is set in reload only when the response reports
     * another page, and it is cleared when a request starts or the list is reset. So a non-null
     * value is the only thing that lets scrolling fetch more.
     */
    var endCursor: String? = null
    var mainView: RelativeLayout? = null
    /**
     * True when the userId argument equals CommonHelper.userInfo's slug at creation. onResume then
     * copies that slug into userId again, so later loads use the current value.
     */
    private var isSelfSlug = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString(KEY_USER_ID)
        // Stays false when userInfo or its slug is null.
        CommonHelper.userInfo?.slug?.let { isSelfSlug = userId == it }
        // The presenter is only created when baseActivity is non-null. Without it reloadView does
        // nothing.
        baseActivity?.let { presenter = SupporterPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = inflater.inflate(R.layout.fragment_reward_list, container, false) as RelativeLayout

        listView = mainView?.findViewById(R.id.list_view)

        // Fields outlive the view, so a recreated view is reset to start again from the first
        // page.
        list.clear()
        endCursor = null

        adapter = SupporterActivityListAdapter(requireContext(), list)
        listView?.adapter = adapter

        // スワイプでリロード
        mainView?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.let { swipe ->
            swipe.setOnRefreshListener {
                // The swipe spinner is hidden at once, and the activity's loading indicator shows
                // instead while the list is refetched from the start.
                swipe.isRefreshing = false
                baseActivity?.showLoading()
                list.clear()
                adapter?.notifyDataSetChanged()
                endCursor = null
                reloadView()
            }
        }

        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Loads the next page once the last visible row is within ten rows of the end
                // of the list. For example, with 30 rows it fires when first plus visible reaches
                // 20. reloadView must run before endCursor is cleared, because it sends the
                // current cursor. Clearing it stops later scroll events from requesting again
                // until a response sets a new cursor.
                if (endCursor != null && firstVisibleItem + visibleItemCount >= list.size - 10) {
                    reloadView()
                    endCursor = null
                }
            }

            // Intentionally empty; paging is driven only by onScroll.
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }
        })

        // 再読み込みを押した場合
        mainView?.findViewById<Button>(R.id.refresh_button)?.let { button ->
            button.setOnClickListener {
                list.clear()
                adapter?.notifyDataSetChanged()
                endCursor = null
                reloadView()
            }
        }

        // Initial load of the first page, with endCursor just cleared.
        reloadView()

        return mainView
    }

    override fun onResume() {
        super.onResume()
        if (isSelfSlug) {
            CommonHelper.userInfo?.slug?.let { userId = it }
        }
    }

    override fun reloadView() {
        // Does nothing unless both presenter and userId are set. userId is passed as the slug
        // together with the current cursor.
        presenter?.let { p -> userId?.let { slug ->
            baseActivity?.showLoading()
            p.reloadActivityReward(slug, endCursor)
        }}
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // A fragment without a context is detached, so the response is dropped before any view is
        // touched.
        context ?: return
        // Data of any other type is treated like a response with no rewards.
        val user = data as? SupporterProfileActivityRewardListQuery.User
        val rewardsQuery = user?.publicRewards()
        val noDataView = mainView?.findViewById<LinearLayout>(R.id.no_data_view)
        // Handler() took the looper of the thread that built the fragment, so the view updates run
        // on that thread.
        handler.post {
            val noDataTitle = mainView?.findViewById<TextView>(R.id.no_data_title)
            val noDataMessage = mainView?.findViewById<TextView>(R.id.no_data_message)

            // エラーの場合
            if (error != null) {
                // On error the list and endCursor are left unchanged. Scrolling cannot retry
                // because the cursor was cleared, but the refresh button restarts from the first
                // page.
                noDataView?.show()
                noDataMessage?.gone()
                noDataTitle?.text = IchibaApplication.appContext.getString(R.string.network_error)
                adapter?.notifyDataSetChanged()
                baseActivity?.dismissLoading()
                return@post
            }

            noDataView?.gone()
            noDataMessage?.show()
            noDataTitle?.text = IchibaApplication.appContext.getString(R.string.no_event)
            noDataMessage?.text = IchibaApplication.appContext.getString(R.string.no_event_message)

            // Cleared first, so a response without another page leaves scrolling unable to request
            // more.
            endCursor = null

            val edges = rewardsQuery?.edges()
            if (rewardsQuery == null || edges.isNullOrEmpty()) {
                noDataView?.show()
            } else {
                // Example: hasNextPage true with endCursor "abc" stores "abc" for the next scroll
                // request; false stores null.
                endCursor = if (rewardsQuery.pageInfo().fragments().pageInfoFragment().hasNextPage()) { rewardsQuery.pageInfo().fragments().pageInfoFragment().endCursor() } else { null }
                edges.forEach { edge ->
                    val node = edge.node()
                    // Missing fields become empty strings so that every edge still yields a row.
                    val id = node?.id() ?: ""
                    val communityId = node?.communityActivity()?.communityId() ?: ""
                    val eventId = node?.communityActivityId() ?: ""
                    val currentStock = node?.currentStock() ?: ""
                    val remainingTime = node?.remaingTime() ?: ""
                    val ownerName = node?.communityActivity()?.community()?.owner()?.name() ?: ""
                    val description = node?.communityActivity()?.description() ?: ""
                    val imagePath = node?.mainImagePath() ?: ""
                    // The "pt" suffix is stripped and the rest is parsed with the default locale.
                    // For example, "1,200pt" gives 1200 where comma is the grouping separator.
                    // Null, empty or unparseable values give 0.
                    val point = node?.requiredPoint()?.let {
                        if (it.isNotEmpty()) {
                            try {
                                NumberFormat.getInstance().parse(it.removeSuffix("pt"))?.toInt()
                            } catch (e: Throwable) {
                                0
                            }
                        } else {
                            0
                        }
                    } ?: 0
                    // Rows built here are never pinned.
                    val isPinned = false
                    list.add(
                        SupporterActivityData(
                            id,
                            communityId,
                            eventId,
                            currentStock,
                            remainingTime,
                            ownerName,
                            description,
                            imagePath,
                            point,
                            isPinned
                        )
                    )
                }

                // Checks the accumulated list, which also holds rows from earlier pages.
                if (list.isNotEmpty()) {
                    noDataView?.gone()
                } else {
                    noDataView?.show()
                }
            }
            adapter?.notifyDataSetChanged()
            baseActivity?.apply {
                dismissLoading()
                // Reinstalled after every successful response. A tap looks up the row by position,
                // ignores positions beyond the list, and opens the reward screen for that row's
                // community and event IDs.
                listView?.setOnItemClickListener { _, _, position, _ ->
                    val data = list.getOrNull(position) ?: return@setOnItemClickListener
                    TransitionHelper.goSubActivity(this, AlvotraUrl.REWARD(data.communityId, data.eventId))
                }
            }
        }
    }

    companion object {
        private const val KEY_USER_ID = "userId"
        /**
         * Stores userId in the arguments under KEY_USER_ID, where onCreate reads it back.
         */
        fun newInstance(userId: String) = RewardFragment().also { rewardFragment ->
            rewardFragment.arguments = Bundle().also { it.putString(KEY_USER_ID, userId) }
        }
    }
}
