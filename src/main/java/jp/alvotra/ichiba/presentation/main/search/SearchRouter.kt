/*
 * Turns the search presenter's navigation requests into screen transitions through
 * TransitionHelper, using an activity that may be null. Most transitions are skipped while the
 * activity is null, but goTalk only switches MainActivity's bottom navigation tab, so it runs
 * either way. For owner profiles, the requested tab decides which profile screen opens.
 */
package jp.alvotra.ichiba.presentation.main.search

import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

class SearchRouter(
    var activity: BaseActivity?
) : SearchContracts.Router {

    /**
     * The id and title go straight to TransitionHelper, and nothing opens when no activity is
     * held.
     */
    override fun goHomeCategory(id: String, title: String) {
        activity?.let {
            TransitionHelper.goHomeCategory(it, id, title)
        }
    }

    /**
     * Like goHomeCategory, this only navigates while an activity is held.
     */
    override fun goSearchResult(query: String) {
        activity?.let {
            TransitionHelper.goSearchResult(it, query)
        }
    }

    override fun goTalk() {
        // Called statically on MainActivity, so it needs no activity reference and still runs when
        // the activity is null.
        MainActivity.setBottomNavigationItem(BottomNavigationTag.TALK)
    }

    override fun goOwnerProfile(
        tab: OwnerProfileFragmentViewPagerAdapter.Tab,
        communityId: String,
        ownerId: String,
        ownerName: String,
        slug: String
    ) {
        // Each tab picks a different TransitionHelper call with the same ids and name, and nothing
        // happens without an activity.
        activity?.let {
            when (tab) {
                OwnerProfileFragmentViewPagerAdapter.Tab.HOME -> {
                    TransitionHelper.goOwnerProfileHome(it, communityId, ownerId, ownerName, slug)
                }
                OwnerProfileFragmentViewPagerAdapter.Tab.MARKET -> {
                    // MARKET is the only branch that passes a URL built from the slug by
                    // AlvotraUrl.MARKET instead of the raw slug.
                    TransitionHelper.goOwnerProfileMarket(it, communityId, ownerId, ownerName, AlvotraUrl.MARKET(slug))
                }
                OwnerProfileFragmentViewPagerAdapter.Tab.EVENT -> {
                    TransitionHelper.goProfileEvent(it, communityId, ownerId, ownerName, slug)
                }
                OwnerProfileFragmentViewPagerAdapter.Tab.VOTE -> {
                    TransitionHelper.goOwnerProfileVote(it, communityId, ownerId, ownerName, slug)
                }
                else -> {
                }
            }
        }
    }

}
