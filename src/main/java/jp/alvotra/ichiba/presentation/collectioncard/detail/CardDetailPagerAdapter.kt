/*
 * Supplies the card detail pager with one CardContentFragment per entry in the card's
 * cardVariables, passing the page index as position. Only the page on screen reaches the resumed
 * state.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CardDetailPagerAdapter(manager: FragmentManager, private val item: CardItem?) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return CardContentFragment.newInstance(position, item)
    }

    /**
     * A null item or null variation list gives zero pages.
     */
    override fun getCount(): Int = item?.cardVariables?.size?: 0
}
