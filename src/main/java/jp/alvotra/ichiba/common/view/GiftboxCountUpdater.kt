/*
 * Runnable that writes a count into the count TextView of a giftbox action view. It hides the
 * badge at zero or below and caps the text shown for large counts.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

class GiftboxCountUpdater(private val giftboxActionView: View?, private val count: Int) : Runnable {
    override fun run() {
        // Exits quietly when the action view is null or has no count child.
        val countText = giftboxActionView?.findViewById<TextView>(R.id.count) ?: return

        when {
            count <= 0 -> {
                countText.text = "0"
                countText.gone()
            }
            count < 100 -> {
                countText.text = count.toString()
                countText.show()
            }
            else -> {
                // Any count of 100 or more, such as 100 or 250, shows 99+.
                countText.text = "99+"
                countText.show()
            }
        }
    }
}
