/*
 * Shows a paged list of the signed-in user's followed communities, which a presenter fetches and
 * CommunityListAdapter renders from the shared `list`. Requests go out through
 * presenter.reloadMyOwners with a cursor, and results come back through reload. reload posts to
 * the handler, fills `list`, updates `endCursor` and switches the empty, error and not-logged-in
 * panels. The visible* fields remember each panel's state so that onCreateView can reapply it when
 * the view is rebuilt. A login error goes to reLogin, which either reloads the list or clears the
 * session and shows the login prompt.
 */
package jp.alvotra.ichiba.presentation.main.community

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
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
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.MyHeroesQuery
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityFragment : BaseFragment(), CommunityContracts.View {

    companion object {
        fun getInstance(): CommunityFragment {
            return CommunityFragment()
        }
    }

    // UIスレッドで処理を行う為のハンドラー
    internal var handler = Handler()

    internal var presenter: CommunityContracts.Presenter? = null

    /**
     * The adapter holds this same list instance, so any change must be followed by
     * adapter.notifyDataSetChanged for the ListView to redraw.
     */
    internal var list = ArrayList<FollowData>()

    private var listView: ListView? = null

    /**
     * Holds the cursor for the next page and gates infinite scroll: it is null when there is no
     * next page, and it is also set to null while a page request is in flight.
     */
    internal var endCursor: String? = null

    internal var adapter: CommunityListAdapter? = null

    private var mainView: RelativeLayout? = null

    override var isBackToolbar: Boolean = false

    /**
     * Each cached visibility lets a setter called while mainView is still null take effect later,
     * when onCreateView applies the stored values.
     */
    private var visibleNoFollowView = View.GONE

    private var visibleNotLoginView = View.GONE
    private var visibleNoDataMessage = View.GONE
    private var visibleSearchButton = View.GONE
    private var visibleErrorLayout = View.GONE


    /**
     * Each setVisible* method updates both the live view (if inflated) and its cached field,
     * keeping the two in step.
     */
    internal fun setVisibleNoFollowView(value: Int) {
        mainView?.findViewById<LinearLayout>(R.id.no_follow)?.visibility = value
        visibleNoFollowView = value
    }

    internal fun setVisibleNotLoginView(value: Int) {
        mainView?.findViewById<LinearLayout>(R.id.not_login_view)?.visibility = value
        visibleNotLoginView = value
    }

    private fun setVisibleNoDataMessage(value: Int) {
        mainView?.findViewById<TextView>(R.id.no_data_message)?.visibility = value
        visibleNoDataMessage = value
    }

    private fun setVisibleSearchButton(value: Int) {
        mainView?.findViewById<Button>(R.id.search_owner_button)?.visibility = value
        visibleSearchButton = value
    }

    private fun setVisibleErrorLayout(value: Int) {
        mainView?.findViewById<View>(R.id.errorLayout)?.visibility = value
        visibleErrorLayout = value
    }

    override fun loginFunc() {
        Timber.d("START")

        super.loginFunc()

        // Starts over from the first page: a null cursor asks the presenter for page one, and the
        // cleared list keeps old rows from mixing with new ones.
        list.clear()
        endCursor = null
        presenter?.reloadMyOwners(null)
    }

    override fun logoutFunc() {
        Timber.d("START")

        super.logoutFunc()

        // The list is cleared here and the adapter is notified.
        list.clear()
        adapter?.notifyDataSetChanged()
        endCursor = null

        setVisibleNoFollowView(View.GONE)
        setVisibleNotLoginView(View.VISIBLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")

        super.onCreate(savedInstanceState)

        list.clear()
        endCursor = null
        // The presenter is created in onCreate, so it already exists when onCreateView binds
        // listeners to it.
        presenter = CommunityPresenter(requireContext(), this)

        baseActivity?.let {
            (it as ProgressBarActivity).showLoading()
        }
        // endCursor was just reset, so this loads the first page.
        presenter?.reloadMyOwners(endCursor)

        // analytics
        AnalyticsHelper.sendCurrentScreen("FollowFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("START")

        mainView = inflater.inflate(R.layout.fragment_community_list, container, false) as RelativeLayout

        listView = mainView?.findViewById(R.id.follow_list_view)
        adapter = CommunityListAdapter(requireContext(), list)
        listView?.adapter = adapter

        mainView?.findViewById<Button>(R.id.not_login_view_button)?.setOnClickListener { showLogin() }

        mainView?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.apply {
            setOnRefreshListener {
                // The swipe spinner is hidden at once, and progress is shown by the activity's
                // loading indicator instead.
                isRefreshing = false
                baseActivity?.let {
                    (it as ProgressBarActivity).showLoading()
                }
                endCursor = null
                presenter?.reloadMyOwners(endCursor)
            }
        }

        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Loads the next page once the last visible row is near the end: for example, with
                // 20 items, firstVisibleItem 12 and visibleItemCount 7, 19 > 18 triggers a
                // request.
                if (endCursor != null && firstVisibleItem + visibleItemCount > list!!.size - 2) {
                    baseActivity?.let {
                        (it as ProgressBarActivity).showLoading(false)
                    }
                    presenter?.reloadMyOwners(endCursor)
                    // Clearing the cursor right after the request keeps later scroll events from
                    // firing duplicate requests until reload sets a new cursor.
                    endCursor = null
                }
            }
        })

        mainView?.findViewById<Button>(R.id.reload_button)?.setOnClickListener {
            endCursor = null
            baseActivity?.let {
                (it as ProgressBarActivity).showLoading()
            }
            presenter?.reloadMyOwners(endCursor)
        }

        mainView?.findViewById<Button>(R.id.search_owner_button)?.setOnClickListener {
            MainActivity.startMainActivity(requireActivity(), R.id.navigation_search)
        }

        // The click listener reads from the shared list, so it is re-bound in reload after new
        // rows are added.
        presenter?.setOnItemClickListener(listView, list)

        // Reapplies visibility states that were recorded while no view existed or before the view
        // was recreated.
        mainView?.findViewById<LinearLayout>(R.id.no_follow)?.visibility = visibleNoFollowView
        mainView?.findViewById<LinearLayout>(R.id.not_login_view)?.visibility = visibleNotLoginView
        mainView?.findViewById<TextView>(R.id.no_data_message)?.visibility = visibleNoDataMessage
        mainView?.findViewById<Button>(R.id.search_owner_button)?.visibility = visibleSearchButton
        mainView?.findViewById<View>(R.id.errorLayout)?.visibility = visibleErrorLayout

        endCursor = null
        baseActivity?.let {
            (it as ProgressBarActivity).showLoading()
        }
        presenter?.reloadMyOwners(endCursor)

        return mainView as RelativeLayout
    }

    override fun reload(data: MyHeroesQuery.User?, errorCode: String?, errorMessage: String?, isFirstPage: Boolean) {
        Timber.d("START")

        // A fragment that is detached from its context skips the update entirely.
        if (context == null) return

        handler.post {
            run {
                // ログインエラー
                if (CommonHelper.isLoginError(errorCode)) {
                    reLogin()
                    return@post
                }

                // 共通エラー
                if (null != errorMessage) {
                    setVisibleNotLoginView(View.GONE)
                    setVisibleNoFollowView(View.VISIBLE)
                    setVisibleNoDataMessage(View.GONE)
                    setVisibleSearchButton(View.GONE)
                    setVisibleErrorLayout(View.VISIBLE)
                    list!!.clear()
                    adapter?.notifyDataSetChanged()

                    // ローディングを消す
                    baseActivity?.dismissLoading()

                    return@post

                } else {
                    setVisibleNoFollowView(View.GONE)
                    setVisibleNoDataMessage(View.VISIBLE)
                    setVisibleSearchButton(View.VISIBLE)
                    setVisibleErrorLayout(View.GONE)
                }

                // Edges that are null or empty lead to the no-follow view, and this branch leaves
                // the existing list untouched.
                val edges = data?.followingCommunities()?.edges()
                if (null != edges && edges.isNotEmpty()) {
                    // 通常系


                    if (isFirstPage) {
                        list.clear()
                    }

                    // 次のページが残っているか
                    endCursor =
                        data?.followingCommunities()?.pageInfo()?.fragments()?.pageInfoFragment()?.takeIf { it.hasNextPage() }?.endCursor()

                    data?.followingCommunities()?.edges()?.forEach {
                        // Any missing field in a node becomes an empty string, so every edge adds
                        // exactly one FollowData row.
                        list!!.add(
                            FollowData(
                                it.node()?.community()?.id() ?: "",
                                it.node()?.community()?.owner()?.slug() ?: "",
                                it.node()?.community()?.owner()?.imageFullPath() ?: "",
                                it.node()?.community()?.owner()?.name() ?: "",
                                it.node()?.community()?.owner()?.job() ?: ""
                            )
                        )
                    }

                    if (list!!.isNotEmpty()) {
                        // ヒットした場合
                        setVisibleNoFollowView(View.GONE)
                        setVisibleSearchButton(View.GONE)
                        setVisibleNotLoginView(View.GONE)

                        presenter?.setOnItemClickListener(listView, list)
                    } else {
                        setVisibleNoFollowView(View.VISIBLE)
                        setVisibleSearchButton(View.VISIBLE)
                        setVisibleNotLoginView(View.GONE)
                        endCursor = null
                    }

                    adapter?.notifyDataSetChanged()

                } else {
                    setVisibleNoFollowView(View.VISIBLE)
                    setVisibleNotLoginView(View.GONE)
                }

                // ローディングを消す
                baseActivity?.dismissLoading()

                return@run
            }
        }
    }

    /**
     * Refreshes the token, then updates the UI through the handler, because the callback's thread
     * is not fixed by this code.
     */
    private fun reLogin() {
        Timber.d("START")

        baseActivity?.let {
            (it as ProgressBarActivity).showLoading()
        }

        // トークンをリフレッシュする
        ApiHelper.reLogin(requireContext()) { success ->
            handler.post {
                // ヘッダーのアイコンを更新
                if (activity is BaseWithHeaderActivity) {
                    // Only header-based activities get their options menu invalidated, which
                    // redraws the header icon.
                    activity?.invalidateOptionsMenu()
                }

                // On failure the user is logged out: the stored JWT and SNS info are deleted, the
                // list is emptied and the login prompt is shown.
                if (!success) {
                    // ログインエラーの場合は、ログアウトさせる
                    setVisibleNoFollowView(View.GONE)
                    setVisibleNotLoginView(View.VISIBLE)
                    list!!.clear()
                    adapter?.notifyDataSetChanged()

                    LoginInfoPreferenceHelper.deleteJwt()
                    CommonHelper.deleteSnsInfo()

                    endCursor = null
                    baseActivity?.dismissLoading()

                } else {
                    // 成功した場合は 再読み込みする
                    endCursor = null
                    presenter?.reloadMyOwners(endCursor)
                }
            }
        }

    }

    override fun openDrawer() {
        Timber.d("START")

        // Main.immediate runs the block right away when already on the main thread; the safe cast
        // makes it a no-op for activities without a drawer.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            baseActivity.let {
                (it as? BaseWithHeaderActivity)?.drawerLayout?.openDrawer(Gravity.START)
            }
        }
    }

}
