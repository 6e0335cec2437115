/*
 * Shows a paged list of one user's public missions in a tab, fetching pages through a
 * SupporterPresenter and drawing each result in reload. onCreateView resets the shared list and
 * endCursor, wires pull-to-refresh, near-end scrolling and the no-data reload button to
 * reloadView, then starts the first load. reloadView sends userId and the current endCursor to the
 * presenter, and reload appends the returned edges, stores the next cursor and toggles the no-data
 * layout. A non-null endCursor is what lets the scroll listener request another page.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.SupporterProfileActivityMissionListQuery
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

class MissionFragment : BaseFragment(), SupporterContracts.View {

    companion object {
        private const val KEY_USER_ID = "userId"
        /**
         * The user id goes into the arguments Bundle, and onCreate reads it back under the same
         * key.
         */
        fun newInstance(userId: String) = MissionFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_USER_ID, userId)
            }
        }
    }

    override var isBackToolbar: Boolean = false

    var presenter: SupporterContracts.Presenter? = null
    private var userId: String? = null
    /**
     * True only when the viewed id equals the signed-in user's slug; it stays false when no user
     * info or slug is present.
     */
    private var isSelfSlug: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userId = arguments?.getString(KEY_USER_ID)
        CommonHelper.userInfo?.slug?.let {
            isSelfSlug = userId == it
        }
        // If there is no baseActivity yet, presenter stays null and every reloadView call does
        // nothing.
        baseActivity?.let {
            presenter = SupporterPresenter(it, this)
        }
    }

    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    var list = mutableListOf<SupporterActivityData>()
    var adapter: SupporterActivityListAdapter? = null
    var mainView: RelativeLayout? = null
    var listView: ListView? = null
    /**
     * Cursor for the next page from the last response, or null when there are no more pages or a
     * page request is already running.
     */
    var endCursor: String? = null
    /**
     * Created with no explicit looper, so it is tied to the thread that builds the fragment;
     * reload posts its view updates here.
     */
    var handler: Handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mainView = inflater.inflate(
            R.layout.fragment_mission_list,
            container, false
        ) as RelativeLayout

        listView = mainView?.findViewById<ListView>(R.id.list_view)

        // A re-created view starts from an empty list and no cursor, so the first request fetches
        // page one instead of appending to old rows.
        list.clear()
        endCursor = null

        adapter = SupporterActivityListAdapter(
            requireContext(), list
        )
        listView?.adapter = adapter

        mainView?.findViewById<SwipeRefreshLayout>(R.id.fragment_mission_list_SwipeLayout)?.let { swipe ->
            swipe.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // The swipe spinner stops at once; the activity loading indicator shown by
                        // reloadView covers the wait.
                        swipe.isRefreshing = false
                        list.clear()
                        adapter?.notifyDataSetChanged()
                        // Clearing the cursor before reloadView makes the presenter fetch the
                        // first page again.
                        endCursor = null
                        reloadView()
                    }
                }
            )
        }

        // リストの最後付近までスクロールした時の動作
        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            // スクロールしている間に、状態が切り替わったら呼ばれる
            override fun onScrollStateChanged(absListView: AbsListView, i: Int) {
                // 今回は何もしない

            }

            // スクロールしている間に呼ばれる
            override fun onScroll(
                absListView: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // 最後から10件目が見えたときに次のページを読み込む
                val lastItem = firstVisibleItem + visibleItemCount
                // Fires once the last visible row is within ten rows of the end. With 30
                // rows, 15 first visible plus 5 visible gives 20 and loads the next page. A
                // non-null endCursor means another page exists.
                if (endCursor != null && lastItem >= list.count() - 10) {
                    // reloadView reads endCursor before it is nulled, so the request carries the
                    // cursor. Nulling it afterwards blocks repeat scroll events until reload
                    // stores the next cursor.
                    reloadView()
                    endCursor = null
                }
            }
        })

        // Does the same full reset as pull-to-refresh.
        mainView?.findViewById<Button>(R.id.no_data_reload_button)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                list.clear()
                adapter?.notifyDataSetChanged()
                endCursor = null
                reloadView()
            }
        })

        reloadView()

        return mainView
    }

    override fun onResume() {
        super.onResume()

        // On the user's own profile, userId is refreshed from the current slug, and the next
        // reloadView uses it.
        if (isSelfSlug) {
            CommonHelper.userInfo?.slug?.let {
                userId = it
            }
        }

    }

    /**
     * Nothing is requested and no loading is shown when presenter or userId is null.
     */
    override fun reloadView() {
        presenter?.let { screenPresenter ->
            userId?.let { userId ->
                baseActivity?.let {
                    it.showLoading()
                }
                screenPresenter.reloadActivityMission(userId, endCursor)
            }
        }

    }

    /**
     * Returns early once the fragment is detached. A data value of any other type casts to null
     * and is handled as an empty result.
     */
    override fun reload(data: Any?, error: AlvotraError?) {
        context ?: return
        val resultData = data as? SupporterProfileActivityMissionListQuery.User
        val publicMission = resultData?.publicMissions()

        // top no data
        val noDataView = mainView?.findViewById<LinearLayout>(R.id.top_no_data_layout)

        // All view changes are posted to handler instead of running directly on the calling
        // thread.
        handler.post(object : Runnable {
            override fun run() {
                val titleView = mainView?.findViewById<TextView>(R.id.no_data_title)
                val messageView = mainView?.findViewById<TextView>(R.id.no_data_message)
                when {
                    // The list and endCursor are left as they are. If the scroll listener already
                    // nulled the cursor, paging stops until a refresh or reload tap.
                    error != null -> {
                        noDataView?.show()
                        messageView?.gone()
                        titleView?.text = IchibaApplication.appContext.getString(R.string.network_error)
                        adapter?.notifyDataSetChanged()
                        baseActivity?.dismissLoading()
                    } else -> {
                        noDataView?.gone()
                        messageView?.show()
                        titleView?.text = IchibaApplication.appContext.getString(R.string.no_event)
                        messageView?.text = IchibaApplication.appContext.getString(R.string.no_event_message)
                        // Reset first, and set again only when the response has edges and
                        // hasNextPage is true.
                        endCursor = null
                        if (publicMission?.edges() != null && publicMission.edges().isNotEmpty()) {
                            publicMission.pageInfo().fragments().pageInfoFragment().also {
                                endCursor = if (it.hasNextPage()) it.endCursor() else null
                            }
                            publicMission.edges().forEach { edge ->
                                val node = edge.node()
                                // Missing node fields become empty strings, and the last two
                                // arguments are the fixed values 0 and true for every row.
                                val mission = SupporterActivityData(
                                    node?.id() ?: "",
                                    node?.communityActivity()?.communityId() ?: "",
                                    node?.communityActivityId() ?: "",
                                    node?.currentParticipant() ?: "",
                                    node?.remaingTime() ?: "",
                                    node?.communityActivity()?.community()?.owner()?.name() ?: "",
                                    node?.communityActivity()?.description() ?: "",
                                    node?.mainImagePath() ?: "",
                                    0,
                                    true
                                )
                                list.add(mission)
                            }
                            // list also holds earlier pages here, so any loaded rows keep the
                            // no-data layout hidden.
                            if (list.isNotEmpty()) {
                                noDataView?.gone()
                            } else {
                                noDataView?.show()
                            }
                        } else {
                            // With no edges the no-data layout is shown, even when earlier pages
                            // already filled the list.
                            noDataView?.show()
                        }

                        adapter?.notifyDataSetChanged()
                        val baseActivity = baseActivity
                        if (baseActivity != null) {
                            baseActivity.dismissLoading()
                            // リストアイテムタップ動作
                            listView?.onItemClickListener =
                                AdapterView.OnItemClickListener { _, _, position, _ ->
                                    val selectedMission = list.getOrNull(position)
                                    // The listener is set again after each successful response.
                                    // getOrNull skips taps whose position is past the list, and a
                                    // valid tap opens the mission URL built from communityId and
                                    // eventId.
                                    selectedMission?.let {
                                        TransitionHelper.goSubActivity(baseActivity, AlvotraUrl.MISSION(it.communityId, it.eventId))
                                    }
                                }
                        }
                    }
                }
            }
        })
    }
}
