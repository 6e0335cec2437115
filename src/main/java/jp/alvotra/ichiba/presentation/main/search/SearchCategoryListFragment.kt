/*
 * Shows a paged list of search categories under a search bar, asking SearchPresenter for pages and
 * receiving each page in reload. onCreateView must call initSearchBar before
 * setSearchCategoryList, because the list setup uses the adapter and layout manager created there.
 * endCursor holds the paging state: reload sets it when another page exists, and the scroll
 * listener uses it once and then clears it. While a request runs, a spinner is shown and by
 * default touches on the whole window are blocked. visibleNoDataArea keeps the empty-state
 * visibility so a recreated view can restore it.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CategoriesQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSearchCategoryListBinding
import jp.alvotra.ichiba.presentation.main.MainActivity

class SearchCategoryListFragment : BaseFragment(), SearchContracts.View {
    override var isBackToolbar: Boolean = false
    private var mActivity: MainActivity? = null
    private var presenter: SearchContracts.Presenter? = null
    var searchCategoryListAdapter: SearchCategoryListAdapter? = null
    var searchView: SearchView? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Runs on the main looper; reload posts its list changes here so the list and its adapter are
     * only updated on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * The same instance is given to the adapter and to the presenter's click listener, so it is
     * changed in place and never reassigned.
     */
    var searchDataList: ArrayList<SearchData> = ArrayList()
    /**
     * Set in onCreate and cleared after the first request, so a view rebuilt for the same fragment
     * shows the kept list without fetching again.
     */
    private var isFirstStart = true

    /**
     * Null means there is no next page, or the request for it has already been sent.
     */
    var endCursor: String? = null
    /**
     * Also written before the view exists; setSearchCategoryList copies it onto noDataArea.
     */
    private var visibleNoDataArea = View.GONE
    private lateinit var binding: FragmentSearchCategoryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstStart = true
        mActivity = activity as? MainActivity
        presenter = SearchPresenter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentSearchCategoryListBinding.inflate(LayoutInflater.from(requireContext()))
        // Order matters: initSearchBar creates linearLayoutManager and the adapter, and
        // setSearchCategoryList needs both.
        setToolBar()
        initSearchBar()
        setSearchCategoryList()
        return binding.root
    }

    private fun setSearchCategoryList() {
        binding.searchList.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = searchCategoryListAdapter
        }
        binding.searchList.addItemDecoration(
            DividerItemDecoration(
                binding.searchList.context,
                linearLayoutManager.orientation
            )
        )

        binding.searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (endCursor != null) {
                    // Loads ahead near the bottom. For example, with 50 items, 10 attached
                    // children and first visible position 39: 50 - 10 = 40 < 41, so the next page
                    // is requested.
                    if (linearLayoutManager.itemCount - recyclerView.childCount < linearLayoutManager.findFirstVisibleItemPosition() + 2) {
                        // Shows the spinner without blocking touches, so scrolling can continue
                        // while the page loads.
                        showLoading(false)
                        presenter?.reloadCategory(endCursor)
                        // Clearing the cursor stops later scroll events from sending the same
                        // request again; reload sets it again when the page reports a further one.
                        endCursor = null
                    }
                }
            }
        })

        presenter?.setCategoryOnItemClickListener(
            searchCategoryListAdapter, searchDataList
        )

        // Retry button: empties the list and asks again with the current endCursor, blocking
        // touches until reload dismisses the spinner.
        binding.noDataButton.setOnClickListener {
            searchDataList.clear()
            showLoading()
            presenter?.reloadCategory(endCursor)
        }

        binding.noDataArea.visibility = visibleNoDataArea

        // Only the first view creation after onCreate starts a load. Later rebuilds keep the list
        // and paging state.
        if (isFirstStart) {
            isFirstStart = false
            showLoading()
            presenter?.reloadCategory(endCursor)
        }

    }

    private fun initSearchBar() {
        searchCategoryListAdapter = SearchCategoryListAdapter(searchDataList)
        linearLayoutManager = LinearLayoutManager(requireActivity())

        searchView = binding.searchView
        searchView?.isSubmitButtonEnabled = false
        // Makes the search field's built-in plate background transparent.
        searchView?.findViewById<LinearLayout>(R.id.search_plate)?.setBackgroundColor(
            IchibaApplication.appContext.getColor(
                android.R.color.transparent
            )
        )
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query is sent as an empty string. Returning false leaves the default
                // SearchView handling in place.
                presenter?.goSearchResult(query ?: "")
                binding.searchView.clearFocus()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The submit button is only offered while some text is typed.
                binding.searchView.isSubmitButtonEnabled = !newText.isNullOrEmpty()
                return false
            }
        })
        binding.searchView.clearFocus()
    }

    private fun setToolBar() {
        // Hides the activity's general toolbar and shows the search toolbar in its place.
        mActivity?.findViewById<View>(R.id.toolbar)?.hide()
        mActivity?.findViewById<View>(R.id.search_category_toolbar_layout)?.show()
        val toolbar: Toolbar? = mActivity?.findViewById(R.id.search_category_toolbar)
        if (toolbar != null) {
            mActivity?.setSupportActionBar(toolbar)
            mActivity?.supportActionBar?.apply {
                title =
                    IchibaApplication.appContext.getString(R.string.bottom_tab_title_search)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // An item with R.id.home is consumed without any action. All other items go to the
            // default handling.
            R.id.home -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The gift box and notification menu items are hidden on this screen.
        menu.findItem(R.id.menu_giftbox)?.isVisible = false
        menu.findItem(R.id.menu_notification)?.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Sets this screen's toolbar as the action bar again each time the fragment resumes.
        val toolbar = mActivity?.findViewById<Toolbar>(R.id.search_category_toolbar)
        if (toolbar != null) {
            mActivity?.setSupportActionBar(toolbar)
        }
    }

    override fun reload(data: Any?, error: AlvotraError?, isFirstPage: Boolean) {
        // Results that arrive after the fragment has lost its context are dropped, and the spinner
        // stays as it is.
        context ?: return
        dismissLoading()

        handler.post {
            // A first page replaces the list. Later pages are appended.
            if (isFirstPage) {
                searchDataList.clear()
            }
            // On an error the list is emptied and the no-data area is shown. endCursor is left
            // unchanged.
            if (error != null) {
                searchDataList.clear()
                searchCategoryListAdapter?.notifyDataSetChanged()
                setVisibleNoDataArea(View.VISIBLE)
                return@post
            }

            // A result of any other type, or null, is handled like an error.
            val data = data as? CategoriesQuery.Categories
            if (data == null) {
                searchDataList.clear()
                searchCategoryListAdapter?.notifyDataSetChanged()
                setVisibleNoDataArea(View.VISIBLE)
                return@post
            }

            setVisibleNoDataArea(View.GONE)

            // The cursor is only kept when the page reports hasNextPage, which stops the scroll
            // listener after the last page.
            endCursor =
                if (data.pageInfo().fragments().pageInfoFragment().hasNextPage()) {
                    data.pageInfo().fragments().pageInfoFragment().endCursor()
                } else {
                    null
                }

            // Each edge becomes one SearchData made from the node's id, name and community count,
            // in that order.
            data.edges()?.forEach {
                searchDataList.add(
                    SearchData(
                        it.node()?.id().toString(),
                        it.node()?.name().toString(),
                        it.node()?.categoryCommunityCount().toString()
                    )
                )
            }

            // If nothing was added, paging stops and the no-data area shows the failure text
            // instead of an empty list.
            if (searchDataList.isEmpty()) {
                endCursor = null
                setVisibleNoDataArea(View.VISIBLE)
                // データ取得失敗の場合、テキスト表示
                binding.noDataTitle.setText(R.string.get_data_failure)
            } else {
                searchCategoryListAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun loadAvailableRouteSelectionResult(
        result: SearchRouteSelectionResult?,
        error: AlvotraError?
    ) {
    }

    /**
     * With the default true, the window ignores all touches until dismissLoading clears the flag.
     */
    private fun showLoading(untouchable: Boolean = true) {
        activity?.let { activity ->
            activity.runOnUiThread {
                if (untouchable) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
                binding.loading.visibility = View.VISIBLE
            }
        }

    }

    private fun dismissLoading() {
        //スレッド内にいる場合、UIスレッドで実行し直す
        activity?.let { activity ->
            activity.runOnUiThread {
                // Clears the flag even when showLoading(false) never set it; clearing an unset
                // flag has no effect.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loading.visibility = View.GONE
            }
        }

    }

    private fun setVisibleNoDataArea(visible: Int) {
        visibleNoDataArea = visible
        // The value is stored first, so a call before onCreateView is still applied once the view
        // is built.
        if (::binding.isInitialized) {
            binding.noDataArea.visibility = visible
        }
    }

    companion object {
        fun newInstance(): SearchCategoryListFragment {
            return SearchCategoryListFragment()
        }
    }
}
