/*
 * Holds one chart point's time and max, min, average and close prices, giving each price as a
 * Float truncated to four decimals.
 */
package jp.alvotra.ichiba.common.entity

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import jp.alvotra.ichiba.common.helper.CommonHelper

data class ChartDataLabel(
    private val datetime_f: Date,
    private val max_price: BigDecimal,
    private val min_price: BigDecimal,
    private val avg_price: BigDecimal,
    private val close_price: BigDecimal
) : Serializable {

    val dataTime: Date get() = datetime_f

    /**
     * Truncates toward zero instead of rounding, so 12.34567 gives 12.3456 and -1.23459 gives
     * -1.2345, before the Float conversion.
     */
    val maxPrice: Float get() = max_price.setScale(4, RoundingMode.DOWN).toFloat()
    val minPrice: Float get() = min_price.setScale(4, RoundingMode.DOWN).toFloat()
    val avgPrice: Float get() = avg_price.setScale(4, RoundingMode.DOWN).toFloat()
    val closePrice: Float get() = close_price.setScale(4, RoundingMode.DOWN).toFloat()

    fun formatDataTime(pattern: String =  "yyyy/MM/dd HH:mm"): String {
        return CommonHelper.timestampToDateStr(dataTime.time, pattern) ?: ""
    }
}
