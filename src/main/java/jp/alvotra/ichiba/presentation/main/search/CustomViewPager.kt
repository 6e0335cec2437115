/*
 * A ViewPager whose paging can be switched off. While disabled, both touch handlers return false
 * without calling ViewPager, so drags neither turn pages nor are taken from child views.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager (context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {
    private var isEnable = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) super.onTouchEvent(ev) else false
    }
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnable) super.onInterceptTouchEvent(ev) else false
    }
    fun setPagingEnabled(isEnable: Boolean){
        this.isEnable = isEnable
    }
}
