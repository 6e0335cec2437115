/*
 * Pages through a fixed list of important notification details, making one
 * NotificationDetailFragment per position. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
 * visible page, and neighbouring pages stay at most started.
 */
package jp.alvotra.ichiba.presentation.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailData
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailFragment

class ImportantNotificationFragmentPagerAdapter(
    manager: FragmentManager,
    private val details: List<NotificationDetailData>
) : FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // getCount is the list size, so in-range positions always find data.
        val notificationDetailData = this.details.getOrNull(position)
        if (notificationDetailData != null) {
            return NotificationDetailFragment.newInstance(notificationDetailData, false)
        } else {
            // A position outside the list throws with the index in the message instead of building
            // an empty page.
            throw NullPointerException("NotificationDetailData is null, index: $position")
        }
    }

    override fun getCount(): Int = details.size

}
