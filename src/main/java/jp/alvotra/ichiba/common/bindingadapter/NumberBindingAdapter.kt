/*
 * Formats an Int with Japanese-locale thousands separators; with animated true it counts the
 * TextView from the number it currently displays to the target, then writes the exact target when
 * the animation ends.
 */
package jp.alvotra.ichiba.common.bindingadapter

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * 数字を 3 桁区切りで表示する
 */
@BindingAdapter("number", "animated", requireAll = false)
fun TextView.showNumberWithThousandsSeparator(targetNumber: Int?, animated: Boolean = false) {
    targetNumber ?: return
    // Example: 1234567 is shown as 1,234,567.
    val formatter = NumberFormat.getInstance(Locale.JAPAN)
    formatter.maximumFractionDigits = 0
    formatter.roundingMode = RoundingMode.DOWN
    if (!animated) {
        text = formatter.format(targetNumber)
        return
    }
    // The start value is parsed back from the displayed text with commas removed; empty or
    // non-numeric text gives null, and the target is written without animating.
    val currentNumber = try {
        text.toString().replace(",", "").toInt()
    } catch (e: Exception) {
        null
    }
    if (currentNumber == null) {
        text = formatter.format(targetNumber)
        return
    }
    // Cancels a running count so two animations do not write the text at once; the start value
    // above is then whatever intermediate number was on screen.
    clearAnimation()
    val diff = targetNumber - currentNumber

    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Example: from 1,000 to 1,500, diff is 500, so at interpolatedTime 0.5 the text shows
            // 1,250.
            val animatedValue = currentNumber + diff * interpolatedTime
            this@showNumberWithThousandsSeparator.text = formatter.format(animatedValue.toInt())
        }
    }.apply {
        // アニメーションの duration(ms) は diff の絶対値
        duration = abs(diff).toLong()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Float arithmetic and toInt truncation can leave the last frame short of the target,
            // so the end writes it exactly.
            override fun onAnimationEnd(animation: Animation?) {
                this@showNumberWithThousandsSeparator.text = formatter.format(targetNumber)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    startAnimation(animation)
}
