/*
 * Supplies the history pager with one fragment per Tab value, in declaration order. Page titles
 * come from each tab's string resource, and only the current page is resumed.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.alvotra.ichiba.R

class CollectionCardTradeHistoryFragmentViewPagerAdapter(
    manager: FragmentManager,
    private val context: Context
) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Pager positions map to ordinals, so this order sets the page order and the fragment's
     * tabPosition.
     */
    enum class Tab(val titleResId: Int) {
        PURCHASED_CARD(R.string.purchased_card),
        SOLD_CARD(R.string.sold_card)
    }

    override fun getItem(position: Int): Fragment {
        return CollectionCardTradeHistoryFragment.newInstance(Tab.values()[position])
    }

    override fun getCount(): Int {
        return Tab.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(Tab.values()[position].titleResId)
    }
}
