package jp.alvotra.ichiba.common.adapter

import android.content.DialogInterface

/**
 * Singleton listener that only dismisses the dialog, ignoring which button was pressed.
 */
object ConfirmationDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
