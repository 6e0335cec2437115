/*
 * Lets the first child be dragged vertically, then either flings it off screen or slides it back
 * to where it was laid out. onLayout records the child's resting position. While dragging, the
 * drag callback turns distance from that position into a 0–1 ratio for onPositionChanged. On
 * release, the vertical fling speed decides between dismissing and restoring, and computeScroll
 * drives either slide frame by frame. All touch input goes to the ViewDragHelper through
 * onInterceptTouchEvent and onTouchEvent. No drag progress is reported before the first layout.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * 詳細画面用のスワイプで閉じられるようにするレイアウト
 *
 * ViewDragHelperを用いて検知, 状態のリストアをしている
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class SwipeToDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var dragHelper: ViewDragHelper? = null

    // 子要素の位置を記録
    private var childX: Int? = null
    private var childY: Int? = null
    /**
     * Latest drag progress, from 0 to 1; cleared to null as soon as the child is released.
     */
    private var movedYRatio: Float? = null

    var onDismiss: (() -> Unit)? = null
    /**
     * Arguments arrive as (top, left, ratio), with the vertical position first.
     */
    var onPositionChanged: ((Int, Int, Float) -> Unit)? = null
    /**
     * Read only in tryCaptureView, so it controls whether a new drag can begin.
     */
    var isDragEnabled: Boolean = true

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        dragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

            /**
             * viewがタッチされたときに呼ばれる
             */
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Invisible children are never captured, so they cannot be dragged.
                return isDragEnabled && child.visibility == VISIBLE
            }

            /**
             * viewが移動したときに呼ばれる
             *
             * @param changedView 移動したview
             * @param left 変更後のx
             * @param top 変更後のy
             * @param dx x軸の移動量
             * @param dy y軸の移動量
             */
            override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
                super.onViewPositionChanged(changedView, left, top, dx, dy)
                // Without a recorded layout position there is no reference point, so no ratio is
                // reported.
                val targetY = childY ?: return
                val half = this@SwipeToDismissLayout.measuredHeight / 2
                // Distance is measured against half the layout height. With a 2000 px layout, half
                // is 1000: a 300 px move gives 0.3, and a 1500 px move gives 1.5, which is capped
                // to 1 below.
                val movedYRatio = abs(top - targetY).toFloat() / half

                movedYRatio.coerceAtMost(1f).let {
                    this@SwipeToDismissLayout.movedYRatio = it
                    onPositionChanged?.invoke(top, left, it)
                }
            }

            /**
             * viewを離したときに呼ばれる
             *
             */
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                onScrollDismissIfNeeded(releasedChild, yvel)
            }

            /**
             * 移動時に呼ばれる
             * @return 移動後のy
             */
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = top

            // A nonzero range lets ViewDragHelper count vertical movement past touch slop as a
            // drag, so the gesture can be intercepted from children.
            override fun getViewVerticalDragRange(child: View) = 1
        })
    }

    /**
     * 閉じるか判定して、必要であれば閉じる
     *
     * @param releasedChild
     * @param yvel
     */
    private fun onScrollDismissIfNeeded(releasedChild: View, yvel: Float) {
        // Cleared before the early returns, so it is reset even when no position was recorded.
        movedYRatio = null
        val fixedChildX = childX ?: return
        val fixedChildY = childY ?: return
        // The threshold is a speed in pixels per second, not a distance. A slow release at 800
        // px/s snaps back however far the child was dragged, while a -2000 px/s flick dismisses
        // upward.
        if (abs(yvel) < THRESHOLD_SWIPED_Y) {
            restore(fixedChildX, fixedChildY)
            return
        }
        // A downward fling targets the layout's bottom edge; an upward one targets minus the
        // child's height, so the child ends fully above the top.
        val y = if (yvel > 0) measuredHeight else -releasedChild.measuredHeight
        dragHelper?.smoothSlideViewTo(releasedChild, fixedChildX, y).also {
            invalidate()
        }
        // Called right away, while the slide-out animation is still running.
        onDismiss?.invoke()
    }

    private fun restore(x: Int, y: Int) {
        // Starts an animated return; the invalidate below leads to computeScroll, which advances
        // it.
        dragHelper?.settleCapturedViewAt(x, y)
        invalidate()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let { dragHelper?.shouldInterceptTouchEvent(it) } ?: false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { dragHelper?.processTouchEvent(it) }
        // Returning true keeps the rest of the gesture coming here, even where no child handled
        // it.
        return true
    }

    /**
     * 子要素の初期位置を記録する
     *
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount == 0) return
        // Only the first child's position is recorded, matching the single draggable child.
        childX = getChildAt(0)?.left
        childY = getChildAt(0).top
    }

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while a slide is still moving, so another frame is
        // requested until it finishes.
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this@SwipeToDismissLayout)
        }
    }

    companion object {
        /**
         * Minimum vertical release speed, in pixels per second, for a swipe to count as a dismiss.
         */
        private const val THRESHOLD_SWIPED_Y = 1500
    }
}
