/*
 * Runs the optional positive callback when present, then dismisses the dialog, whatever button
 * index arrives.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.DialogInterface

class CompletionDialogClickListener(
    private val onClickPositive: (() -> Unit)?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onClickPositive?.invoke()
        dialog?.dismiss()
    }
}
