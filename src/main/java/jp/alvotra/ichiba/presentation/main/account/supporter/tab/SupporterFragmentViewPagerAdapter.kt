/*
 * Supplies the four supporter tabs to a view pager. The declaration order of Tab fixes each
 * position, its title resource and the fragment created for it. Count, titles and fragments all
 * index Tab.values(), so adding or reordering an entry changes all three together.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.BaseFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteFragment

class SupporterFragmentViewPagerAdapter(
    manager: FragmentManager,
    private val userId: String,
    private val userSlug: String
) : BaseFragmentViewPagerAdapter(manager) {

    enum class Tab(@StringRes val titleResId: Int) {
        COMMUNITY(R.string.community),
        MISSION(R.string.mission),
        REWARD(R.string.reward),
        VOTE(R.string.vote)
    }

    override fun getCount() = Tab.values().size

    override fun getTabTitleResId(position: Int) = Tab.values()[position].titleResId

    /**
     * The reward and mission tabs receive the slug rather than the id, and the vote tab receives
     * no user at all.
     */
    override fun getFragment(position: Int): Fragment = when (Tab.values()[position]) {
        Tab.COMMUNITY -> CommunityFragment.newInstance(userId, userSlug)
        Tab.MISSION -> MissionFragment.newInstance(userSlug)
        Tab.REWARD -> RewardFragment.newInstance(userSlug)
        Tab.VOTE -> UserVoteFragment.newInstance()
    }
}
