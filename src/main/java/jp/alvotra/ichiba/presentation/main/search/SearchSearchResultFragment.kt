/*
 * Shows owner search results for a free-text query passed in through the fragment arguments. It
 * reuses the shared owner-list base with no filter and an empty category. The factory stores the
 * query in a Bundle, the query getter reads it back, and onCreate shows the same value as the
 * header title. When the fragment pauses while an owner profile fills the main frame, it returns
 * the main activity's toolbars to their non-search state.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.os.Bundle
import android.view.View

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.search.base.SearchOwnerListBaseFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment

class SearchSearchResultFragment: SearchOwnerListBaseFragment(), SearchContracts.View {

    companion object {
        private const val KEY_SEARCH_QUERY = "search_query"

        /**
         * A null query is stored as is, and the query getter later turns it into an empty string.
         */
        fun newInstance(searchQuery: String?): SearchSearchResultFragment {
            val fragment = SearchSearchResultFragment()
            val bundle = Bundle()
            bundle.putString(KEY_SEARCH_QUERY, searchQuery)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val filter: String?
        get() = null

    /**
     * Read from the arguments on every access. Missing arguments or a missing key give an empty
     * string.
     */
    override val query: String
        get() = arguments?.getString(KEY_SEARCH_QUERY) ?: ""

    override val categoryId: String = ""
    override var isBackToolbar: Boolean = true
    override val isSetToolBar: Boolean
        get() {
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search tab title is used only when arguments are null. After newInstance(null) the
        // arguments exist but hold no query, so the title is an empty string.
        val title = arguments?.let { it.getString(KEY_SEARCH_QUERY) ?: "" }
            ?: IchibaApplication.appContext.getString(R.string.bottom_tab_title_search)
        (requireActivity() as? BaseWithHeaderActivity)?.setTitle(title)
    }

    override fun onPause() {
        super.onPause()
        val fm = requireActivity().supportFragmentManager
        // Only the fragment currently in main_frame is checked. Anything other than an
        // OwnerProfileFragment there leaves the toolbars untouched.
        val ownerProfileFragment = fm.findFragmentById(R.id.main_frame)
        // Restore the main toolbar when an owner profile is shown on top
        if (ownerProfileFragment is OwnerProfileFragment) {
            // The safe cast means a host other than MainActivity skips the reset silently.
            val acm = activity as? MainActivity
            acm?.let {
                it.findViewById<View>(R.id.toolbar).show()
                it.findViewById<View>(R.id.search_category_toolbar_layout).gone()
                it.setToolbar(isSearch = false)
            }
        }
    }

}
