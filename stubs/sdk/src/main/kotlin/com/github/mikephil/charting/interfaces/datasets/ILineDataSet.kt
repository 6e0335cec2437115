// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets),
// written from the app's calls: the element type of LineData; carries what LineChart draws.
package com.github.mikephil.charting.interfaces.datasets

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

interface ILineDataSet {
    val entries: List<Entry>
    val lineWidth: Float
    val mode: LineDataSet.Mode
    val color: Int
    val fillDrawable: Drawable?
    val isVisible: Boolean
    val isDrawFilledEnabled: Boolean
}
