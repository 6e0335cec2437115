/*
 * Orders chart entries by ascending x value, casting both arguments to the charting library's
 * Entry.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import com.github.mikephil.charting.data.Entry

/**
 * x軸の値で昇順にソートするコンパレーター。
 */
class ChartEntryXComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as Entry).x, (o1 as Entry).x)
    }
}
