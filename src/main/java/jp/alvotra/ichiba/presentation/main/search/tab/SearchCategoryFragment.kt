/*
 * Lists owners in one category, identified by an id and titled by a display name that both arrive
 * through the fragment arguments. It plugs into the shared owner-list base by reporting the fixed
 * filter "category", the stored id as categoryId and no free-text query. onCreate sets the header
 * title from the stored name. onPause resets the main activity's toolbars when an owner profile
 * has taken over the main frame.
 */
package jp.alvotra.ichiba.presentation.main.search.tab

import android.os.Bundle
import android.view.View

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.databinding.FragmentSearchOwnerListBinding
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.search.SearchContracts
import jp.alvotra.ichiba.presentation.main.search.base.SearchOwnerListBaseFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment

class SearchCategoryFragment : SearchOwnerListBaseFragment(), SearchContracts.View {

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_TITLE = "title"

        /**
         * Both values go into the Bundle even when null. The categoryId getter turns a missing id
         * into an empty string.
         */
        fun newInstance(id: String?, title: String?): SearchCategoryFragment {
            val fragment = SearchCategoryFragment()
            val bundle = Bundle()
            bundle.putString(KEY_COMMUNITY_ID, id)
            bundle.putString(KEY_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentSearchOwnerListBinding? = null

    /**
     * Always "category". The category it refers to comes from categoryId.
     */
    override val filter: String?
        get() = "category"

    /**
     * The id is stored under the community_id key. Absent arguments or an absent key yield an
     * empty string.
     */
    override val categoryId: String
        get() = arguments?.getString(KEY_COMMUNITY_ID) ?: ""

    override val query: String?
        get() = null

    override var isBackToolbar: Boolean = true
    override val isSetToolBar: Boolean
        get() {
            return true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search tab title is used only when arguments are null. newInstance always sets
        // arguments, so a null title passed to the factory produces an empty header title instead.
        val title = arguments?.let { it.getString(KEY_TITLE) ?: "" }
            ?: IchibaApplication.appContext.getString(R.string.bottom_tab_title_search)
        (requireActivity() as? BaseWithHeaderActivity)?.setTitle(title)
    }

    override fun onPause() {
        super.onPause()
        val fm = requireActivity().supportFragmentManager
        // Only an OwnerProfileFragment in main_frame triggers the reset, and only when the host is
        // MainActivity.
        val ownerProfileFragment = fm.findFragmentById(R.id.main_frame)
        // Restore the main toolbar when an owner profile is shown on top
        if (ownerProfileFragment is OwnerProfileFragment) {
            val acm = activity as? MainActivity
            acm?.let {
                it.findViewById<View>(R.id.toolbar).show()
                it.findViewById<View>(R.id.search_category_toolbar_layout).gone()
                it.setToolbar(isSearch = false)
            }
        }
    }

}
