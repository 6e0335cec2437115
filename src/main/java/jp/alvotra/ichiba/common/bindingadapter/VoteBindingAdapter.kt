/*
 * Text adapters for votes: one prints the voter count, the other builds the status line, coloring
 * the status with the error text color when it equals one fixed literal.
 */
package jp.alvotra.ichiba.common.bindingadapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

/**
 * 投票数を表示するためのbindingAdapter
 */
@BindingAdapter("votedUserCount")
fun TextView.votedUserCount(
    votedUserCount: Int?
) {
    // Null becomes an empty string, which clears the text; 12 becomes "12".
    text = (votedUserCount ?: "").toString()
}

/**
 * 投票のステータスを表示するアダプター
 */
@BindingAdapter(value = ["voteStatusText", "remainingTime"])
fun TextView.voteStatusText(
    voteStatus: String?,
    remainingTime: String?
) {
    val voteStatusStringBuilder = SpannableStringBuilder()
    val res = if (voteStatus == "開催中:") {
        // The joined string starts with voteStatus, so the split yields an empty first part and
        // then the remaining time with its leading space, e.g. "" and " 2h".
        val (voteStatusText, remainingTime) = "$voteStatus ${remainingTime.orEmpty()}".split(voteStatus)
        voteStatusStringBuilder.append(voteStatusText)
        // Because the first part is empty, the span covers 0 to voteStatus.length, exactly the
        // status literal, and the appended remaining time stays uncolored.
        val startIndex = voteStatusStringBuilder.length
        val endIndex = startIndex + voteStatus.length
        voteStatusStringBuilder.append(voteStatus)
        voteStatusStringBuilder.append(remainingTime)
        voteStatusStringBuilder.setSpan(
            ForegroundColorSpan(IchibaApplication.appContext.getColor(R.color.common_text_error)),
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        voteStatusStringBuilder
    } else {
        voteStatus.orEmpty()
    }
    text = res
}
