/*
 * Supplies the search pager with one tab per Tab constant. Each position takes both its title and
 * its page fragment from the constant at that index.
 */
package jp.alvotra.ichiba.presentation.main.search.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.BaseFragmentViewPagerAdapter

class SearchFragmentViewPagerAdapter(manager: FragmentManager) : BaseFragmentViewPagerAdapter(manager) {

    /**
     * Declaration order fixes the tab positions: position 0 is ATTENTION and position 4 is NEWEST.
     */
    enum class Tab(val titleResId: Int) {
        ATTENTION(R.string.attention),
        EVENT(R.string.holding_events),
        VOTE(R.string.voting),
        SUPPORT_GIFTING(R.string.accepting_support_giftings),
        NEWEST(R.string.newest)
    }

    override fun getCount(): Int = Tab.values().size

    override fun getTabTitleResId(position: Int): Int = Tab.values()[position].titleResId

    /**
     * The position must be in 0 until getCount(), otherwise indexing values() throws. The when is
     * an exhaustive expression, so a new Tab constant fails to compile until it gets a filter
     * string here. For example, position 4 gives NEWEST and the filter "all".
     */
    override fun getFragment(position: Int): Fragment {
        val tab = Tab.values()[position]
        val searchFilter = when (tab) {
            Tab.ATTENTION -> "featured_heroes_app"
            Tab.EVENT -> "event_in_progress"
            Tab.VOTE -> "voting_in_progress"
            Tab.SUPPORT_GIFTING -> "gifting_in_accepting"
            Tab.NEWEST -> "all"
        }
        return SearchPagerFragment.newInstance(searchFilter)
    }
}
