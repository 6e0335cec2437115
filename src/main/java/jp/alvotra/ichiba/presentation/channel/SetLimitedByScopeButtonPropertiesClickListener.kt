/*
 * Runs the optional callback on a tap only when clickable is true; messageRes is held but not read
 * here.
 */
package jp.alvotra.ichiba.presentation.channel

import android.view.View

class SetLimitedByScopeButtonPropertiesClickListener(
    private val messageRes: Int,
    private val clickable: Boolean,
    private val onClick: (() -> Unit)?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickable) {
            onClick?.invoke()
        }
    }
}
