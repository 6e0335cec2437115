/*
 * Shows a dialog that cannot be cancelled, with a checkbox, and reports which button was pressed
 * along with the checkbox state. In-app messaging is turned off through
 * InAppMessagingHelper.disableFIAM while the dialog is up. Either button dismisses the dialog and
 * turns messaging back on.
 */
package jp.alvotra.ichiba.presentation.main

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.InAppMessagingHelper

/**
 * アプリを操作している利用者に対して、連携を促すためのダイアログ
 */
class ConnectionPromotionDialog(private val context: Context) {

    /**
     * These callbacks are read when a button is clicked, so they can be set at any time before
     * then. If one is null, the click only dismisses the dialog.
     */
    var onClickPositiveButton: ((Boolean) -> Unit)? = null
    var onClickNegativeButton: ((Boolean) -> Unit)? = null

    fun show() {
        // Both listeners capture this same inflated view, so the checkbox state is read at the
        // moment of the click.
        val view = LayoutInflater.from(context).inflate(R.layout.view_connection_promotion, null)
        AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton(
                R.string.connection_promotion_dialog_positive_button,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                        onClickPositiveButton(dialog, checkBox.isChecked)
                    }
                }
            )
            .setNegativeButton(
                R.string.connection_promotion_dialog_negative_button,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
                        onClickNegativeButton(dialog, checkBox.isChecked)
                    }
                }
            )
            .show()

        // This runs right after the dialog appears, so messaging stays off for as long as it is on
        // screen.
        InAppMessagingHelper.disableFIAM()
    }

    private fun onClickPositiveButton(dialog: DialogInterface, isChecked: Boolean) {
        onClickPositiveButton?.invoke(isChecked)
        // The caller's callback runs before the dialog is dismissed and messaging is re-enabled.
        onClickButton(dialog)
    }

    private fun onClickNegativeButton(dialog: DialogInterface, isChecked: Boolean) {
        onClickNegativeButton?.invoke(isChecked)
        onClickButton(dialog)
    }

    private fun onClickButton(dialog: DialogInterface) {
        dialog.dismiss()
        InAppMessagingHelper.enableFIAM()
    }
}
