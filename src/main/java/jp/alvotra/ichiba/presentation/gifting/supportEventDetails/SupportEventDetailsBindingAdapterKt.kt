/*
 * Data-binding adapters for the support event details screen. One loads the owner's image as a
 * circle with a default user icon. The other turns a timestamp string into relative Japanese text.
 * It checks elapsed seconds, then minutes, hours and days, and returns at the first range that
 * fits; otherwise it shows an absolute date.
 */
@file:JvmName("SupportEventDetailsBindingAdapterKt")

package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.GlideHelper

/** 制作者の画像のバインディングアダプター */
@BindingAdapter(
    value = [
        "loadOwnerItemImage",
        "invalidateTransparency",
    ],
    requireAll = false,
)
fun ImageView.loadOwnerItemImage(url: String?, invalidateTransparency: Boolean = false) {
    GlideHelper.setCircleImage(this, url ?: "", R.mipmap.ic_default_user_circle, invalidateTransparency)
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = [
        "loadCreatedAt",
    ],
    requireAll = false,
)
fun TextView.loadCreatedAt(createdAt: String?) {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.JAPAN)
    // A null or non-matching string makes parse throw, which becomes null here, so the raw text
    // (or empty text for null) is shown instead.
    val then = runCatching {
        sdf.parse(createdAt)
    }.getOrNull()
    if (then == null) {
        text = createdAt ?: ""
        return
    }
    val now = Calendar.getInstance()
    val seconds = TimeUnit.MILLISECONDS.toSeconds(now.timeInMillis - then.time).toInt()
    // For example, 90 seconds misses this range but gives 1 minute below, so the text is "1分前"; a
    // future timestamp is negative and misses every range.
    if (seconds in 0..59) {
        text = "${seconds}秒前"
        return
    }
    val minutes = TimeUnit.MILLISECONDS.toMinutes(now.timeInMillis - then.time).toInt()
    if (minutes in 1..59) {
        text = "${minutes}分前"
        return
    }
    val hours = TimeUnit.MILLISECONDS.toHours(now.timeInMillis - then.time).toInt()
    if (hours in 1..23) {
        text = "${hours}時間前"
        return
    }
    val days = TimeUnit.MILLISECONDS.toDays(now.timeInMillis - then.time).toInt()
    if (days in 1..6) {
        text = "${days}日前"
        return
    }

    // Seven days or more, or any future time, reaches here; the year is omitted only when it
    // matches the current year.
    val thenCal = Calendar.getInstance().apply {
        timeInMillis = then.time
    }
    text = if (thenCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
        SimpleDateFormat("MM月dd日 HH:mm", Locale.JAPAN).format(then)
    } else {
        SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPAN).format(then)
    }
}
