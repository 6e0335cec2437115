/*
 * Supplies the two notification screen tabs, deriving each tab's title and page fragment from the
 * Tab enum by position.
 */
package jp.alvotra.ichiba.presentation.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.BaseFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.notification.list.AnnouncementListFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationListFragment

class NotificationFragmentViewPagerAdapter(val manager: FragmentManager) : BaseFragmentViewPagerAdapter(manager) {

    /**
     * The declaration order of the constants sets the tab order. Adding a constant adds a tab and
     * forces a new branch in getFragment, because that when is exhaustive.
     */
    enum class Tab(val titleResId: Int) {
        NOTIFICATION(R.string.notification),
        ANNOUNCEMENT(R.string.announcement)
    }

    override fun getCount(): Int {
        return Tab.values().size
    }

    override fun getTabTitleResId(position: Int): Int {
        // A position at or past getCount throws an index error.
        return Tab.values()[position].titleResId
    }

    /**
     * Each call builds a new list fragment.
     */
    override fun getFragment(position: Int): Fragment {
        return when (Tab.values()[position]) {
            Tab.NOTIFICATION -> NotificationListFragment.newInstance()
            Tab.ANNOUNCEMENT -> AnnouncementListFragment.newInstance()
        }
    }

}
