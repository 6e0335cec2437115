/*
 * Formats a Double with Japanese units, truncating to one decimal and grouping digits in the
 * Locale.JAPAN style.
 */
package jp.alvotra.ichiba.common.extension

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

private const val ONE_HUNDRED_MILLION = 100000000
private const val TEN_THOUSAND = 10000

/**
 * 単位表記による数値の文字列化
 * 1億より大きい値は「〇.〇億」表記
 * 1万以上1億以下は「〇.〇万」表記
 *
 * 小数点第2位以下は切り捨て表示 ex) 2.56 -> 2.5
 * 「〇.〇」で表記
 */
fun Double.toStringWithUnit() = NumberFormat.getInstance(Locale.JAPAN).apply {
    maximumFractionDigits = 1
    roundingMode = RoundingMode.DOWN
}.run {
    when {
        this@toStringWithUnit > ONE_HUNDRED_MILLION -> "${format(this@toStringWithUnit / ONE_HUNDRED_MILLION)}億"
        // Exactly 100,000,000 lands here, and 100000000 / 10000 = 10000 is shown as 10,000万;
        // 256,000 gives 25.6万.
        this@toStringWithUnit in TEN_THOUSAND.toDouble()..ONE_HUNDRED_MILLION.toDouble() -> "${format(this@toStringWithUnit / TEN_THOUSAND)}万"
        else -> format(this@toStringWithUnit)
    }
}
