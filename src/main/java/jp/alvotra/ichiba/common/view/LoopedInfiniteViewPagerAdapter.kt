/*
 * Pager adapter that, whenever there are at least two items, adds a copy of the last item before
 * the first and a copy of the first after the last. Subclasses only build the view for a real
 * index.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

abstract class LoopedInfiniteViewPagerAdapter : PagerAdapter() {

    protected var pageItems: List<Any> = emptyList()
        private set

    val realItemCount: Int
        get() = pageItems.size

    override fun getCount() = if (realItemCount <= 1) realItemCount else realItemCount + 2

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var targetPosition = position
        if (realItemCount > 1) {
            // Example with 3 items: the count is 5, and positions 0 to 4 map to items 2, 0, 1, 2,
            // 0.
            targetPosition = when {
                position == 0 -> realItemCount - 1
                position == count - 1 -> 0
                else -> position - 1
            }
        }
        val view = getViewPage(container, targetPosition)
        container.addView(view)
        return view
    }

    abstract fun getViewPage(container: ViewGroup, realPosition: Int): View

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes the pager rebuild every page after setItems calls notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    fun setItems(items: List<Any>) {
        pageItems = items
        notifyDataSetChanged()
    }
}
