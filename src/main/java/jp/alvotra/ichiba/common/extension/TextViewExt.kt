package jp.alvotra.ichiba.common.extension

import android.widget.TextView

/**
 * Whether the laid-out text was cut off (maxLines / ellipsize).
 */
fun TextView.hasEllipsis(): Boolean {
    val layout = layout ?: return false
    val lines = layout.lineCount
    if (lines == 0) return false
    return (0 until lines).any { layout.getEllipsisCount(it) > 0 } ||
        layout.getLineEnd(lines - 1) < (text?.length ?: 0)
}
