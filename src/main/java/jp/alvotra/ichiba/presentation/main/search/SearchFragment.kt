/*
 * Hosts the search screen as a set of swipeable tabs. It logs tab selections to analytics and
 * brings back the main toolbar when the screen returns. onCreate builds the presenter and records
 * the screen view, and onViewCreated wires the pager, its adapter and the tab strip. The flags
 * isFirstStart and isFromBackEnd work together: onPause clears isFirstStart, so a view rebuilt
 * later sets isFromBackEnd, and the next page selection skips its analytics event and clears the
 * flag. The View callbacks from the search contracts are left empty here.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.search.tab.SearchFragmentViewPagerAdapter

class SearchFragment: BaseFragment(), SearchContracts.View {

    override var isBackToolbar: Boolean = false

    // 再表示時の onPageSelected ではイベントを送信しないためのフラグ
    private var isFromBackEnd = false

    var presenter: SearchContracts.Presenter? = null

    /**
     * Stays true until the first onPause; onViewCreated reads it to tell a first build from a
     * rebuild of the view.
     */
    private var isFirstStart = true

    companion object {

        fun getInstance(): SearchFragment = SearchFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so it outlives view rebuilds; the code here stores it
        // but calls none of its methods.
        presenter = SearchPresenter(requireContext(), this)
        AnalyticsHelper.sendCurrentScreen("SearchFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<CustomViewPager>(R.id.viewpager)
        if (!isFirstStart) {
            isFromBackEnd = true
        }
        viewPager?.apply {
            // Keeps up to four pages on each side of the current one alive, so switching tabs does
            // not rebuild their fragments. Set before the adapter: set after it, it builds the pages
            // at once, before a rebuilt view gets its saved pages back, and the old pages stay beside them.
            offscreenPageLimit = 4
            adapter = SearchFragmentViewPagerAdapter(childFragmentManager)
            setPagingEnabled(true)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The tab name is found by position in
                // SearchFragmentViewPagerAdapter.Tab.values(), so the adapter's pages must follow
                // that enum's order; for example, position 1 sends the title of the second Tab
                // entry.
                override fun onPageSelected(position: Int) {
                    if (!isFromBackEnd) {
                        AnalyticsHelper.sendSearchEventLog(AnalyticsHelper.Search.Event.BUTTON_TAP, hashMapOf(
                                AnalyticsHelper.Search.ParamKey.BUTTON_NAME to IchibaApplication.appContext.getString(SearchFragmentViewPagerAdapter.Tab.values()[position].titleResId),
                                AnalyticsHelper.Search.ParamKey.TAPPED_AT to AnalyticsHelper.Search.ParamValue.FIND_PAGE.paramValue
                        ))
                    }
                    // Cleared after each selection, so only the first selection after a rebuilt
                    // view goes unlogged.
                    isFromBackEnd = false
                    // Runs on every selection, whether or not an event was sent.
                    baseActivity?.getUserInfo()
                }
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // Links the tab strip to the pager, so the tabs take their titles from the adapter and
        // tapping one moves the pager.
        view.findViewById<TabLayout>(R.id.search_tab_layout)?.setupWithViewPager(viewPager)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.apply {
            // Acts only when the category toolbar is showing, so coming back with the main toolbar
            // already visible changes nothing.
            if(findViewById<View>(R.id.search_category_toolbar_layout).visibility ==  View.VISIBLE) {
                // カテゴリ用ツールバーが表示中ならメインのツールバーに戻す
                findViewById<View>(R.id.search_category_toolbar_layout).gone()
                findViewById<Toolbar>(R.id.toolbar).show()
                (this as BaseWithHeaderActivity).setToolbar(false,false, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isFirstStart = false
    }

    override fun reload(data: Any?, error: AlvotraError?, isFirstPage: Boolean) {
        // No-op
    }

    override fun loadAvailableRouteSelectionResult(result: SearchRouteSelectionResult?, error: AlvotraError?) {}
}
