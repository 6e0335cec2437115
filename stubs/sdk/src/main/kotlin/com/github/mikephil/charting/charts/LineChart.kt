// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts), written from the
// app's calls: settings the app makes, data, animateX, and onDraw drawing the data sets' lines
// (linear or cubic) and fills inside the view-port offsets, y range padded by 10% like the
// library's axes.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Draws only the data sets' lines and fills: axes, grid, legend, description, circles and values
 * never appear, and the touch, zoom and grid settings are stored but never read, whereas the
 * library's chart draws those parts and handles drag, pinch and double-tap.
 */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    var data: LineData? = null
    var description: Description? = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    private var noDataText: String? = "No chart data available."
    private var offsets: RectF? = null
    private var phaseX = 1f
    private var touchEnabled = true
    private var pinchZoom = false
    private var scaleEnabled = true
    private var doubleTapToZoom = true
    private var drawGridBackground = false

    private val density = context.resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(247, 189, 51)
        textAlign = Paint.Align.CENTER
        textSize = 12f * density
    }

    fun setNoDataText(text: String?) {
        noDataText = text
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        doubleTapToZoom = enabled
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    /** Offsets in pixels between the view's edges and the drawing area. */
    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets = RectF(left, top, right, bottom)
        invalidate()
    }

    /** Reveals the lines from left to right over the given milliseconds. */
    fun animateX(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseX = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets.orEmpty()
        val all = sets.flatMap { it.entries }
        if (all.isEmpty()) {
            if (!noDataText.isNullOrEmpty()) canvas.drawText(noDataText!!, width / 2f, height / 2f, textPaint)
            return
        }
        // With no offsets set, a fixed 15 dp margin is used on every side; the library works out
        // its offsets from the axis labels and legend instead.
        val o = offsets ?: RectF(15 * density, 15 * density, 15 * density, 15 * density)
        val area = RectF(o.left, o.top, width - o.right, height - o.bottom)
        val minX = all.minOf { it.x }
        val maxX = all.maxOf { it.x }
        var minY = all.minOf { it.y }
        var maxY = all.maxOf { it.y }
        val range = if (maxY - minY == 0f) 1f else maxY - minY
        minY -= range * 0.1f
        maxY += range * 0.1f
        val px = { x: Float -> if (maxX == minX) area.centerX() else area.left + (x - minX) / (maxX - minX) * area.width() }
        val py = { y: Float -> area.bottom - (y - minY) / (maxY - minY) * area.height() }
        for (set in sets) {
            if (set.isVisible && set.entries.isNotEmpty()) drawSet(canvas, set, area, px, py)
        }
    }

    private fun drawSet(canvas: Canvas, set: ILineDataSet, area: RectF, px: (Float) -> Float, py: (Float) -> Float) {
        val entries = set.entries.sortedBy { it.x }
        val shown = entries.take(maxOf(1, Math.ceil(((entries.size - 1) * phaseX).toDouble()).toInt() + 1))
        val pts = shown.map { px(it.x) to py(it.y) }
        val line = Path().apply { moveTo(pts[0].first, pts[0].second) }
        for (i in 1 until pts.size) {
            val (x, y) = pts[i]
            if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                val prev = pts[i - 1]
                val prevPrev = pts[maxOf(i - 2, 0)]
                val next = pts[minOf(i + 1, pts.size - 1)]
                val intensity = 0.2f
                line.cubicTo(
                    prev.first + (x - prevPrev.first) * intensity, prev.second + (y - prevPrev.second) * intensity,
                    x - (next.first - prev.first) * intensity, y - (next.second - prev.second) * intensity,
                    x, y,
                )
            } else {
                // STEPPED and HORIZONTAL_BEZIER sets are drawn as straight segments here, unlike
                // the library, which draws steps and horizontal curves for them.
                line.lineTo(x, y)
            }
        }
        if (set.isDrawFilledEnabled) {
            val fill = Path(line).apply {
                lineTo(pts.last().first, area.bottom)
                lineTo(pts.first().first, area.bottom)
                close()
            }
            val drawable = set.fillDrawable
            if (drawable != null) {
                canvas.save()
                canvas.clipPath(fill)
                drawable.setBounds(area.left.toInt(), area.top.toInt(), area.right.toInt(), area.bottom.toInt())
                drawable.draw(canvas)
                canvas.restore()
            } else {
                fillPaint.color = set.color
                fillPaint.alpha = 85
                canvas.drawPath(fill, fillPaint)
            }
        }
        linePaint.color = set.color
        linePaint.strokeWidth = set.lineWidth * density
        canvas.drawPath(line, linePaint)
    }
}
