/*
 * Works with LoopedInfiniteViewPagerAdapter to wrap around endlessly. When a scroll settles on one
 * of the adapter's padding copies, the pager jumps without animation to the real page with the
 * same content.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

class LoopedInfiniteViewPager(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet){
    var pagerAdapter: LoopedInfiniteViewPagerAdapter? = null
        private set

    /**
     * Only this overload records the adapter. An adapter set through the base setAdapter leaves
     * pagerAdapter null, so the item count reads as 0 and setItems does nothing.
     */
    fun setAdapter(pagerAdapter: LoopedInfiniteViewPagerAdapter) {
        this.pagerAdapter = pagerAdapter
        super.setAdapter(pagerAdapter)
    }

    init {
        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(pos: Int, offset: Float, offsetPx: Int) = Unit

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val numberOfItems = pagerAdapter?.realItemCount ?: 0
                    // Example with 3 items (positions 0 to 4): settling on 0 jumps to 3, and
                    // settling on 4 jumps to 1.
                    if (currentItem == 0) {
                        setCurrentItem(numberOfItems, false)
                    } else if (currentItem == numberOfItems + 1) {
                        setCurrentItem(1, false)
                    }
                }
            }
        })
    }

    fun setItems(items: List<Any>) {
        pagerAdapter?.setItems(items)
    }
}
