/*
 * Builds the same dot row as LoopedIndicator, with the same sizing, spacing and listener
 * registration, but hides the first and last dots. It fits an adapter that pads the real pages
 * with one copy at each end, such as LoopedInfiniteViewPagerAdapter, when pagesCount is set to
 * that adapter's count.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager

import jp.alvotra.ichiba.common.extension.hide

class LoopedInfiniteIndicator(
    context: Context,
    containerView: LinearLayout,
    viewPager: ViewPager,
    @DrawableRes drawableRes: Int
) : LoopedIndicator(context, containerView, viewPager, drawableRes) {
    /**
     * 各インデックスのビューを生成する。
     * ページ数が1以下の場合はindicatorを削除する。
     */
    override fun initIndicators() {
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
            val horizontalMargin = if (i == 0) 0 else indexSpacing
            layoutParams.setMargins(horizontalMargin, 0, 0, 0)
            indexView.layoutParams = layoutParams
            indexView.setBackgroundResource(drawableRes)
            // Dot 0 starts selected here but is hidden. show() then reselects the dot for
            // initialPage, so a visible dot is highlighted only if initialPage lies between 1 and
            // pagesCount - 2.
            indexView.isSelected = i == 0
            containerView.addView(indexView)

            // ループ用の最初・最後のインデックスは非表示にする
            if (i == 0 || i == pagesCount - 1) indexView.hide()
        }
    }
}
