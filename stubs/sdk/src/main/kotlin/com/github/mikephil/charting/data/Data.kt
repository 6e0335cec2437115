// Stand-in for MPAndroidChart's data classes (com.github.mikephil.charting.data), written from the
// app's calls: Entry(x, y), LineDataSet styling, LineData of data sets.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(var x: Float, var y: Float) {
    override fun toString(): String = "Entry, x: $x y: $y"
}

class LineDataSet(yVals: List<Entry>?, val label: String?) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /**
     * Copied here, so entries added to the caller's list later never show; the library's data set
     * keeps the given list itself.
     */
    override val entries: List<Entry> = yVals?.toList() ?: emptyList()
    override var lineWidth: Float = 2.5f
        set(value) {
            field = value.coerceIn(0.2f, 10f)
        }
    override var mode: Mode = Mode.LINEAR
    override var color: Int = Color.rgb(140, 234, 255)
    override var fillDrawable: Drawable? = null
    override var isVisible: Boolean = true
    override var isDrawFilledEnabled: Boolean = false
        private set
    var isHighlightEnabled: Boolean = true
    private var drawValues = true
    private var drawCircles = true
    private var drawHorizontalHighlight = true
    private var drawVerticalHighlight = true

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }

    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) {
        drawHorizontalHighlight = enabled
    }

    fun setDrawVerticalHighlightIndicator(enabled: Boolean) {
        drawVerticalHighlight = enabled
    }
}

class LineData(dataSets: List<ILineDataSet>) {
    val dataSets: List<ILineDataSet> = dataSets.toList()
}
