/*
 * Supplies the owner profile's tab pages to a view pager as one long repeating sequence. The page
 * count is the number of Tab values times LOOPS_COUNT, and each position maps to a tab by taking
 * the position modulo the tab count. Titles and fragments use the same mapping. Each fragment is
 * built from the stored community, owner, url and load flags. The adapter also remembers which
 * fragment the pager last marked as primary.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.BaseFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.presentation.ownerprofile.event.EventFragment
import jp.alvotra.ichiba.presentation.ownerprofile.home.HomeFragment
import jp.alvotra.ichiba.presentation.ownerprofile.market.MarketFragment
import jp.alvotra.ichiba.presentation.ownerprofile.vote.OwnerVoteFragment

class OwnerProfileFragmentViewPagerAdapter(
    val manager: FragmentManager,
    private val communityId: String?,
    private val ownerId: String?,
    private val url: String?,
    private val loadUrlOnStartMarket: Boolean = false,
    private val loadUrlOnStartEvent: Boolean = false
) : BaseFragmentViewPagerAdapter(manager) {

    companion object {
        /**
         * With five tabs this gives 500 positions.
         */
        const val LOOPS_COUNT = 100
    }

    /**
     * Declaration order sets each tab's position: position p maps to values()[p % 5]. So 6 gives
     * MARKET and 503 gives EVENT. Reordering the entries changes which page every position shows.
     */
    enum class Tab(@StringRes val titleResId: Int) {
        HOME(R.string.home),
        MARKET(R.string.market),
        ACTIVITY_REPORT(R.string.activity_report),
        EVENT(R.string.event),
        VOTE(R.string.vote);
    }

    var currentFragment: Fragment? = null
        private set

    /**
     * Objects that aren't Fragments leave the previous currentFragment in place.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        (any as? Fragment)?.let { currentFragment = it }

        super.setPrimaryItem(container, position, any)
    }

    override fun getCount() = Tab.values().size * LOOPS_COUNT

    override fun getTabTitleResId(position: Int): Int {
        return Tab.values()[position % Tab.values().size].titleResId
    }

    /**
     * Returns a new fragment on every call. Only HOME gets ownerId, only MARKET gets url, and only
     * MARKET and EVENT get their load-on-start flags.
     */
    override fun getFragment(position: Int): Fragment {
        return when (Tab.values()[position % Tab.values().size]) {
            Tab.HOME -> HomeFragment.newInstance(communityId, ownerId)
                .apply { isBackToolbar = false }
            Tab.MARKET -> MarketFragment.newInstance(url, loadUrlOnStartMarket, communityId)
                .apply { isBackToolbar = false }
            Tab.ACTIVITY_REPORT -> ActivityReportFragment.newInstance(communityId)
                .apply { isBackToolbar = false }
            Tab.EVENT -> EventFragment.newInstance(communityId, loadUrlOnStartEvent)
                .apply { isBackToolbar = false }
            Tab.VOTE -> OwnerVoteFragment.newInstance(communityId)
                .apply { isBackToolbar = false }
        }
    }
}
