/*
 * Provides the gift box ViewPager with its two tabs. The Tab enum's declaration order sets the
 * page count, each position's title and which list fragment getFragment builds.
 */
package jp.alvotra.ichiba.presentation.giftbox.list

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.BaseFragmentViewPagerAdapter

class GiftboxFragmentViewPagerAdapter(
        var manager: FragmentManager
) : BaseFragmentViewPagerAdapter(manager) {

    override fun getCount() = Tab.values().size

    override fun getTabTitleResId(position: Int) = Tab.values()[position].titleResId

    override fun getFragment(position: Int): Fragment {
        return when (Tab.values()[position]) {
            Tab.ACCEPTABLE -> GiftboxAcceptableListFragment.newInstance()
            Tab.RECEIVED -> GiftboxReceivedListFragment.newInstance()
        }
    }

    /**
     * Entry order is tab position. A new entry also needs a branch in getFragment, because that
     * `when` returns a value and must cover every entry.
     */
    enum class Tab(@StringRes val titleResId: Int) {
        ACCEPTABLE(R.string.acceptable),
        RECEIVED(R.string.received)
    }
}
