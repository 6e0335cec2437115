/*
 * Passes a tapped link's Uri to a listener instead of letting the default handling open it. When
 * the finger lifts, the touch point is turned into a character offset and checked for a URLSpan;
 * on a hit the selection is cleared and the listener is told. With no listener, on any other
 * action, or when no span is hit, LinkMovementMethod handles the event.
 */
package jp.alvotra.ichiba.common

import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A LinkMovementMethod that hands a tapped URL to a listener instead of opening it.
 */
class MutableLinkMovementMethod : LinkMovementMethod() {

    interface OnUrlClickListener {
        fun onUrlClick(view: TextView?, uri: Uri)
    }

    var onUrlClickListener: OnUrlClickListener? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val listener = onUrlClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            // View coordinates become layout coordinates by removing padding and adding scroll;
            // for example, x 120 with left padding 16 and scrollX 0 gives 104.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null) {
                    Selection.removeSelection(buffer)
                    listener.onUrlClick(widget, Uri.parse(span.url))
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
