package jp.alvotra.ichiba.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.alvotra.ichiba.common.MutableLinkMovementMethod

/**
 * A TextView whose links go to a listener (for in-app routing) instead of the browser.
 */
class LinkHandledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setOnUrlClickListener(listener: MutableLinkMovementMethod.OnUrlClickListener?) {
        movementMethod = MutableLinkMovementMethod().apply { onUrlClickListener = listener }
    }
}
