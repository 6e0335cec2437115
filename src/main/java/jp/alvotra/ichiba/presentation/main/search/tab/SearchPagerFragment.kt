/*
 * A single owner-list page inside the search pager, configured only by the filter string its
 * factory stores in the arguments. It passes no query and an empty category to the base, and sets
 * no toolbar of its own.
 */
package jp.alvotra.ichiba.presentation.main.search.tab

import android.os.Bundle

import jp.alvotra.ichiba.presentation.main.search.base.SearchOwnerListBaseFragment

class SearchPagerFragment : SearchOwnerListBaseFragment() {

    companion object {

        private const val KEY_SEARCH_FILTER = "search_filter"

        fun newInstance(searchFilter: String): SearchPagerFragment {
            val fragment = SearchPagerFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SEARCH_FILTER, searchFilter)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to an empty string when the fragment was created without newInstance or the key
     * is absent.
     */
    private val searchFilter: String
        get() = arguments?.getString(KEY_SEARCH_FILTER) ?: ""

    override val filter: String?
        get() = searchFilter

    override val categoryId: String = ""
    override val query: String?
        get() = null

    /**
     * Unlike the search-result and category screens, a pager page asks for neither a back toolbar
     * nor its own toolbar.
     */
    override var isBackToolbar: Boolean = false
    override val isSetToolBar:Boolean = false
}
