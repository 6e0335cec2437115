/*
 * Gets fragments and tab titles from subclass hooks and records each page that becomes primary.
 * popLastPosition uses that record to step back through visited pages, skipping the current one.
 */
package jp.alvotra.ichiba.common.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.Stack
import jp.alvotra.ichiba.IchibaApplication

abstract class BaseFragmentViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val stack = Stack<Int>()
    private var lastPosition = -1

    override fun getItemPosition(any: Any): Int {
        // POSITION_NONE makes every notifyDataSetChanged recreate all pages instead of keeping
        // existing fragments.
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * タブのタイトルを返す
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return IchibaApplication.appContext.getString(getTabTitleResId(position))
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        // setPrimaryItem is called repeatedly for the same page, so only a change of page is
        // pushed.
        if (lastPosition != position) {
            stack.push(position)
            lastPosition = position
        }
        super.setPrimaryItem(container, position, any)
    }

    /**
     * Example: visiting pages 0, 2, 1 leaves the stack as [0, 2, 1] with lastPosition 1. Popping
     * discards 1 and returns 2. It returns -1 once the stack is empty.
     */
    fun popLastPosition() : Int {
        while (stack.isNotEmpty()) {
            val pos = stack.pop()
            if (pos != lastPosition) {
                return pos
            }
        }
        return -1
    }

    abstract fun getTabTitleResId(position: Int): Int

    abstract fun getFragment(position: Int): Fragment
}
