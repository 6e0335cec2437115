// Stand-in for PhotoView (com.github.chrisbanes.photoview), written from the app's calls: an
// ImageView (a Glide target) that zooms its image by matrix on pinch or double tap, pans it while
// zoomed, and reports each scale step to the OnScaleChangedListener.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

fun interface OnScaleChangedListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private var scaleListener: OnScaleChangedListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles only between MID_SCALE and fitted, with no animation; PhotoView cycles
            // through fitted, medium and maximum scale and animates each zoom.
            val target = if (scale < MID_SCALE) MID_SCALE else 1f
            zoomBy(target / scale, e.x, e.y)
            return true
        }
    })

    init {
        // setScaleType isn't overridden, so a later call with another type makes ImageView ignore
        // the zoom matrix; PhotoView keeps MATRIX and uses the requested type for the base fit.
        super.setScaleType(ScaleType.MATRIX)
    }

    fun setOnScaleChangeListener(listener: OnScaleChangedListener?) {
        scaleListener = listener
    }

    /** The current zoom: 1 while the image is fitted. */
    val scale: Float get() = FloatArray(9).also { zoomMatrix.getValues(it) }[Matrix.MSCALE_X]

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        val f = (scale * factor).coerceIn(1f, MAX_SCALE) / scale
        zoomMatrix.postScale(f, f, focusX, focusY)
        applyMatrix()
        // Called on every step, even when the zoom was clamped; PhotoView skips the listener when
        // a pinch would go past its maximum scale.
        scaleListener?.onScaleChange(factor, focusX, focusY)
    }

    /** Keeps the zoomed image covering the view (no empty margins while it is larger). */
    private fun applyMatrix() {
        val d = drawable
        if (d != null) {
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            Matrix(baseMatrix).apply { postConcat(zoomMatrix) }.mapRect(rect)
            val dx = when {
                rect.width() <= width -> (width - rect.width()) / 2 - rect.left
                rect.left > 0 -> -rect.left
                rect.right < width -> width - rect.right
                else -> 0f
            }
            val dy = when {
                rect.height() <= height -> (height - rect.height()) / 2 - rect.top
                rect.top > 0 -> -rect.top
                rect.bottom < height -> height - rect.bottom
                else -> 0f
            }
            zoomMatrix.postTranslate(dx, dy)
        }
        imageMatrix = Matrix(baseMatrix).apply { postConcat(zoomMatrix) }
    }

    /** Fits the drawable in the view (fit center) and resets the zoom. */
    private fun resetMatrix() {
        val d = drawable
        baseMatrix.reset()
        zoomMatrix.reset()
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0 && width > 0 && height > 0) {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER,
            )
        }
        imageMatrix = Matrix(baseMatrix)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        if (changed) resetMatrix()
        return changed
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MID_SCALE = 1.75f
        const val MAX_SCALE = 3f
    }
}
