/*
 * Runnable that makes the toolbar's header name area clickable, so that a click runs func through
 * a LabelClickListener. It shows the toolbar icon only when push is disabled.
 */
package jp.alvotra.ichiba.common.view

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

class SetLabelOnClickRunnable(
    private val activity: BaseWithHeaderActivity,
    val func: () -> Unit,
    private val isPushEnabled: Boolean
) : Runnable {
    override fun run() {
        // Requires the activity layout to contain toolbar, header_name_area and icon.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)

        toolbar.findViewById<RelativeLayout>(R.id.header_name_area).apply {
            isClickable = true
            setOnClickListener(LabelClickListener(this@SetLabelOnClickRunnable))
        }

        toolbar.findViewById<ImageView>(R.id.icon).apply {
            if (isPushEnabled) gone()
            else show()
        }
    }
}
