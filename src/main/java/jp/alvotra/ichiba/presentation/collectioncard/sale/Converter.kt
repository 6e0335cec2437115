/*
 * Converts point amounts to and from display text for two-way data binding, and formats commission
 * rates as short percent strings.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import androidx.databinding.InverseMethod

import kotlin.jvm.JvmStatic

object Converter {
    /**
     * Values above 999999 are shown capped, e.g. 1234567 gives "999,999 pt" and 12345 gives
     * "12,345 pt"; the grouping separator follows the default locale.
     */
    @JvmStatic
    @InverseMethod("inverseToInt")
    fun addNumberSeparatorAndUnitPt(value: Int): String {
        // 上限を超える値は上限値で表示する
        val maxSellingCollectionCardPrice = 999999
        return if (value > maxSellingCollectionCardPrice) {
            val result = maxSellingCollectionCardPrice
            "${String.format("%,d", result)} pt"
        } else {
            "${String.format("%,d", value)} pt"
        }
    }

    /**
     * "12,345 pt" gives 12345; null, blank or non-numeric text gives 0, and values are not capped
     * on the way back.
     */
    @JvmStatic
    fun inverseToInt(value: String?): Int {
        val result = runCatching {
            value?.replace("pt", "")?.replace(",", "")?.trim()?.toInt()
        }.getOrNull()
        return result ?: 0
    }

    /**
     * Multiplies the rate by 100, so 0.105 gives "10.5" and 0.1 gives "10".
     */
    fun stripTrailingZeros(number: Double): String {
        return (number.toBigDecimal() * 100.toBigDecimal()).stripTrailingZeros().toPlainString()
    }

    /**
     * Keeps at most the first five characters, e.g. "12.3456" gives "12.34".
     */
    fun formatCommissionRatePercent(rate: String): String {
        var plainPercent = rate

        if (plainPercent.length > 5) {
            plainPercent = plainPercent.substring(0, 5)
        }

        return plainPercent
    }
}
