package jp.alvotra.ichiba.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import jp.alvotra.ichiba.common.helper.CommonHelper

class SearchTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Runs after the standard layout so the tab views already exist, then gives each tab a
     * vertical margin from CommonHelper.toPx(context, 6) and a start margin from
     * CommonHelper.toPx(context, 8).
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val verticalMargin: Int = CommonHelper.toPx(context, 6).toInt()
        val horizontalMargin: Int = CommonHelper.toPx(context, 8).toInt()
        (0 until tabCount).forEach { i ->
            val tabView = (getChildAt(0) as ViewGroup).getChildAt(i)
            // The first child is treated as the ViewGroup holding one view per tab.
            val layoutParams =
                tabView.layoutParams as MarginLayoutParams
            layoutParams.topMargin = verticalMargin
            layoutParams.bottomMargin = verticalMargin
            layoutParams.marginStart = horizontalMargin
            // With three tabs, only index 2 gets an end margin, so the gaps between tabs come from
            // start margins alone.
            if (i == tabCount - 1) {
                layoutParams.marginEnd = horizontalMargin
            }
            // Setting layoutParams again applies the edited margins.
            tabView.layoutParams = layoutParams
        }
    }
}
