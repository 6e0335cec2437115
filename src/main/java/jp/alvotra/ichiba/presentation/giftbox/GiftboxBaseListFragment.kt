/*
 * Shows a paged list of gift box items in a RecyclerView, loading each page through a presenter
 * and rendering the results the presenter hands back. Subclasses supply the query filter, the
 * layout, the empty-state title and hooks that run after each load. reloadView saves the cursor it
 * sends, and the presenter answers through reloadList, which either handles an error or appends
 * items to the shared list and updates the adapter. The fields list, endCursor, requestedCursor,
 * adapter and isRefreshReloading are shared by all these paths. A null endCursor means no further
 * page should be fetched, and a null adapter makes the next successful result build a new one.
 */
package jp.alvotra.ichiba.presentation.giftbox

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.GiftBoxesQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListAdapter
import jp.alvotra.ichiba.presentation.main.MainActivity

/**
 * Base for gift box tabs; the host activity must be a GiftboxListActivity, because both the
 * presenter and the adapter cast requireActivity() to it.
 */
abstract class GiftboxBaseListFragment : BaseFragment(), GiftboxContracts.View {

    var presenter: GiftboxPresenter? = null
    var mainView: RelativeLayout? = null
    var listView: RecyclerView? = null
    override var isBackToolbar = true
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set by swipe refresh so the next successful result clears the old items just before
     * appending, instead of emptying the screen while the request runs.
     */
    var isRefreshReloading = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    var adapter: GiftboxListAdapter? = null
    /**
     * The adapter is built over this same list object, so items appended here appear after
     * notifyDataSetChanged.
     */
    var list: MutableList<GiftboxData> = mutableListOf()
    /**
     * Cursor for the next page. It stays non-null only while the server reports another page that
     * has not yet been requested.
     */
    var endCursor: String? = null
    /**
     * Cursor of the last request sent, kept so the reload button can retry that page.
     */
    private var requestedCursor: String? = null

    /**
     * Passed unchanged to the presenter with every request.
     */
    abstract val filter: String

    abstract fun receivedGift(data: GiftboxData)

    /**
     * Called after each successful result is applied, just before the loading indicator is
     * dismissed.
     */
    abstract fun afterReload()

    /**
     * Inflated in onCreateView, and its root must be a RelativeLayout or the cast there throws.
     */
    abstract val layoutResId: Int

    abstract val emptyTitle: String?

    override fun loginFunc() {
        // After login, both placeholder areas are hidden and the list restarts from the first page
        // through initView.
        super.loginFunc()
        if (baseActivity != null) {
            baseActivity?.showLoading()
        }
        val noData = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        val noLogin = mainView?.findViewById<LinearLayout>(R.id.not_login)
        noData?.gone()
        noLogin?.gone()
        initView()
    }

    override fun logoutFunc() {
        super.logoutFunc()
        val noData = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        val noLogin = mainView?.findViewById<LinearLayout>(R.id.not_login)
        // Logout drops all loaded items and the cursor, and clears the adapter so the next result
        // builds a fresh one.
        list.clear()
        endCursor = null
        adapter = null
        noData?.gone()
        noLogin?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list.clear()
        endCursor = null
        adapter = null
        // Throws if the host activity is not a GiftboxListActivity.
        presenter = GiftboxPresenter(requireActivity() as GiftboxListActivity, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mainView = inflater.inflate(layoutResId, container, false) as RelativeLayout
        listView = mainView!!.findViewById(R.id.list_view)

        linearLayoutManager = LinearLayoutManager(requireActivity())
        linearLayoutManager.also {
            listView?.layoutManager = it
            listView?.setHasFixedSize(true)
            listView?.adapter = listView?.adapter
        }

        val itemDecoration = DividerItemDecoration(
            listView?.context,
            linearLayoutManager.orientation
        )
        listView?.addItemDecoration(itemDecoration)
        list.clear()
        endCursor = null
        adapter = null

        val refresh = mainView?.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh?.setOnRefreshListener {
            // The swipe spinner is stopped at once, and the activity's loading indicator is shown
            // in its place.
            refresh.isRefreshing = false
            if (baseActivity != null) {
                baseActivity?.showLoading()
            }
            // The list is kept until the response arrives, where isRefreshReloading clears it,
            // while the null cursor makes the request ask for the first page.
            endCursor = null
            adapter = null
            isRefreshReloading = true
            reloadView()
        }

        listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page when the end of the list comes close
                if (endCursor != null &&
                    linearLayoutManager.itemCount - recyclerView.childCount < linearLayoutManager.findFirstVisibleItemPosition() + 2
                ) {
                    // With itemCount 20 and 8 attached children, 12 < first + 2 holds once the
                    // first visible position reaches 11, near the end of the list.
                    baseActivity?.showLoading(false)
                    reloadView()
                    // reloadView has already saved and sent this cursor, so clearing it stops
                    // further scroll events from sending the same request again before the
                    // response sets a new one.
                    endCursor = null
                }
            }
        })

        // A null title leaves the no-data title empty.
        mainView?.findViewById<TextView>(R.id.no_data_title)?.text = emptyTitle
        val searchButton = mainView?.findViewById<Button>(R.id.to_search)
        searchButton?.show()
        searchButton?.setOnClickListener {
            if (baseActivity != null) {
                baseActivity?.showLoading()
            }
            list.clear()
            endCursor = null
            adapter = null
            // Leaves the gift box screen by opening the main activity on its search tab and
            // finishing the current host.
            baseActivity?.let { it1 -> MainActivity.startMainActivity(it1, R.id.navigation_search) }
            activity?.finish()
        }

        mainView?.findViewById<Button>(R.id.reload_button)?.setOnClickListener {
            baseActivity?.showLoading(false)
            // When the failed request was for the first page, requestedCursor is null and the
            // retry asks for the first page again.
            endCursor = requestedCursor
            reloadView()
            // The cursor of the last request is restored and cleared after the request is sent, so
            // a retry asks again for the page that failed.
            endCursor = null
        }

        val loginButton = mainView?.findViewById<Button>(R.id.login_button)
        loginButton?.setOnClickListener { showLogin() }
        return mainView
    }

    /**
     * Resets all paging state and requests the first page.
     */
    fun initView() {
        list.clear()
        endCursor = null
        adapter = null
        reloadView()
    }

    override fun reloadView() {
        // Saved before the request so a later failure can be retried from the reload button.
        requestedCursor = endCursor
        presenter?.reloadGiftboxList(filter, endCursor)
    }

    override fun reloadList(giftboxes: GiftBoxesQuery.GiftBoxes?, error: AlvotraError?) {
        // A result that arrives after the fragment has detached is ignored, because the code below
        // needs a context.
        if (context == null) {
            return
        }

        val noData = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        val errorContainer = mainView?.findViewById<LinearLayout>(R.id.error_container)

        // Every view and state change below is posted to the main looper.
        handler.post {
            // A deleted account finishes the host activity and shows the deleted-account dialog.
            if (error?.code == ServerDefinedError.ERROR_2000901.code) {
                activity?.finish()
                baseActivity?.deletedAccountLogoutDialog()
            } else if (CommonHelper.isLoginError(error?.code)) {
                // For a login error, re-login is attempted. Success resets paging and reloads from
                // the first page, while failure deletes the stored JWT and SNS info, empties the
                // list and hides both placeholder areas.
                ApiHelper.reLogin(requireContext()) { result ->
                    handler.post {
                        if (activity is BaseWithHeaderActivity) {
                            activity?.invalidateOptionsMenu()
                        }
                        if (result) {
                            if (baseActivity != null) {
                                baseActivity?.showLoading()
                            }
                            list.clear()
                            endCursor = null
                            adapter = null
                            reloadView()
                        } else {
                            noData?.gone()
                            errorContainer?.gone()
                            LoginInfoPreferenceHelper.deleteJwt()
                            CommonHelper.deleteSnsInfo()
                            list.clear()
                            baseActivity?.dismissLoading()
                        }
                    }
                }
            } else if (error?.message != null) {
                // An error with a message shows the error container and leaves the list and
                // cursors unchanged, so the reload button can retry requestedCursor.
                noData?.gone()
                errorContainer?.show()
                baseActivity?.dismissLoading()
            } else {
                noData?.gone()
                errorContainer?.gone()
                // Cleared first so that it becomes non-null again only when the response reports a
                // next page.
                endCursor = null

                if (CommonHelper.isLoginError(error?.code)) {
                    ApiHelper.reLogin(requireContext()) { result ->
                        handler.post {
                            if (activity is BaseWithHeaderActivity) {
                                activity?.invalidateOptionsMenu()
                            }
                            if (result) {
                                if (baseActivity != null) {
                                    baseActivity?.showLoading()
                                }
                                list.clear()
                                endCursor = null
                                adapter = null
                                reloadView()
                            } else {
                                noData?.gone()
                                errorContainer?.gone()
                                LoginInfoPreferenceHelper.deleteJwt()
                                CommonHelper.deleteSnsInfo()
                                list.clear()
                                baseActivity?.dismissLoading()
                            }
                        }
                    }
                } else {
                    if (isRefreshReloading) {
                        // A swipe refresh replaces the old items here, once the new page has
                        // arrived.
                        list.clear()
                        isRefreshReloading = false
                    }
                    if (giftboxes?.edges() != null && giftboxes.edges()!!.isNotEmpty()) {
                        // When hasNextPage is false, endCursor stays null, and the scroll listener
                        // stops requesting pages.
                        endCursor =
                            if (giftboxes.pageInfo().fragments().pageInfoFragment().hasNextPage()) {
                                giftboxes.pageInfo().fragments().pageInfoFragment().endCursor()
                            } else {
                                null
                            }
                        for (edge in giftboxes.edges()!!) {
                            // Any node field that is missing becomes an empty string or 0, and an
                            // edge with no node still adds an item.
                            val giftbox = GiftboxData(
                                edge.node()?.id() ?: "",
                                edge.node()?.userId() ?: "",
                                edge.node()?.giftId() ?: "",
                                edge.node()?.giftType() ?: 0,
                                edge.node()?.giftReceiveType() ?: 0,
                                edge.node()?.receiveStatus() ?: 0,
                                edge.node()?.image() ?: "",
                                edge.node()?.title() ?: "",
                                edge.node()?.condition() ?: "",
                                edge.node()?.description() ?: "",
                                edge.node()?.targetLink() ?: "",
                                edge.node()?.targetLinkText() ?: "",
                                edge.node()?.amount() ?: 0,
                                edge.node()?.availableAt() ?: "",
                            )
                            list.add(giftbox)
                        }

                        // The list can already hold earlier pages, so the no-data area depends on
                        // the whole list and not just on this page.
                        if (list.isNotEmpty()) {
                            noData?.gone()
                            errorContainer?.gone()
                        } else {
                            noData?.show()
                            errorContainer?.gone()
                        }
                    } else {
                        // An absent or empty edges list shows the no-data area.
                        noData?.show()
                        errorContainer?.gone()
                    }
                    // After any reset the adapter is null, so a new adapter is attached over the
                    // shared list. Otherwise the existing adapter is told that the whole data set
                    // changed.
                    if (adapter == null) {
                        adapter =
                            GiftboxListAdapter(requireActivity() as GiftboxListActivity, list)
                        listView?.adapter = adapter
                    } else {
                        adapter?.notifyDataSetChanged()
                    }
                    afterReload()
                    baseActivity?.dismissLoading()
                }
            }
        }
    }
}
