/*
 * TabLayout with its own touch handling switched off.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.tabs.TabLayout

/**
 * スクロール無効化版
 */
class ScrollDisabledTabLayout : TabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    /**
     * Every event that reaches the layout itself is consumed without calling TabLayout, so the
     * layout's drag scrolling never runs.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
