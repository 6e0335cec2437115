/*
 * Draws a row of dot views in a LinearLayout, one per page, and keeps the dot for the ViewPager's
 * current page selected. Callers set the page count and, if needed, the initial page, then call
 * show(). show() builds the dots, registers this object as the pager's page-change listener and
 * selects the initial dot. Later selections arrive through onPageSelected, where the position is
 * reduced modulo the page count.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener

open class LoopedIndicator (
    var context: Context,
    /** 各インデックスを表示するビューの親ViewGroup */
    protected var containerView: LinearLayout,
    /** このインジケータビューに対応させたViewPager */
    protected var viewPager: ViewPager,

    @DrawableRes
    var drawableRes : Int)
    : SimpleOnPageChangeListener() {


    /**
     * The dot that show() selects. It is read only there, so setInitialPage must come before
     * show() to take effect.
     */
    private var initialPage = 0
    /** ページ数 */
    protected var pagesCount = 0
    /** 各インデックスビューの大きさ(size) */
    @DimenRes
    protected var size = 0
    /** 各インデックスビューの大きさ(padding) */
    @DimenRes
    protected var spacing = 0

    // 汎用アダプタなど、ViewPagerに関しての情報を取得できない場合にデフォルトの大きさ値
    // 各インデックスの大きさ
    protected val defaultSizeInDp = 8
    // 各インデックスのスペース
    protected val defaultSpacingInDp = 8

    /**
     * Set page count of ViewPager
     */
    fun setPageCount(count: Int) {
        pagesCount = count
    }

    /**
     * インジケータを初期化して表示する。
     */
    fun show() {
        initIndicators()
        setIndicatorAsSelected(initialPage)
    }

    fun setInitialPage(page: Int){
        initialPage = page
    }

    /**
     * 各インデックスのビューを生成する。
     * ページ数が1以下の場合はindicatorを削除する。
     */
    protected open fun initIndicators() {
        if (pagesCount <= 1) {
            containerView.removeAllViews()
            return
        }

        viewPager.addOnPageChangeListener(this)

        val resources = context.resources

        // Remove all previously added views (sth may went wrong previously, so there may be
        // some views already)
        containerView.removeAllViews()

        for (i in 0 until pagesCount) {

            val indexView = View(context)

            // size and spacing hold dimension resource IDs, with 0 meaning unset. The fallback
            // truncates density to an integer first, so at density 2.75 a dot is 2 × 8 = 16 px.
            val w = if (size != 0) {
                resources.getDimensionPixelSize(size)
            } else {
                resources.displayMetrics.density.toInt() * defaultSizeInDp
            }
            val h = w
            val indexSpacing = if (spacing != 0) {
                resources.getDimensionPixelSize(spacing)
            } else {
                resources.displayMetrics.density.toInt() * defaultSpacingInDp
            }
            val layoutParams = LinearLayout.LayoutParams(w, h)
            // Only dots after the first get a left margin, so spacing falls only between dots.
            // Three 16 px dots with 16 px spacing span 80 px.
            val horizontalMargin = if (i == 0) 0 else indexSpacing
            layoutParams.setMargins(horizontalMargin, 0, 0, 0)
            indexView.layoutParams = layoutParams
            indexView.setBackgroundResource(drawableRes)
            indexView.isSelected = i == 0
            containerView.addView(indexView)
        }
    }

    private fun setIndicatorAsSelected(index: Int) {
        val indexesCount = containerView.childCount
        for (i in 0 until indexesCount) {
            val itemView = containerView.getChildAt(i)
            itemView.isSelected = i == index
        }
    }

    override fun onPageSelected(position: Int) {
        // Example: with 3 pages, position 4 selects dot 1.
        setIndicatorAsSelected(position % pagesCount)
    }
}
