/*
 * Builds and shows a bottom-anchored option dialog from a layout, showing or hiding the filter,
 * report and delete rows according to two flags. Each visible action runs its callback and then
 * dismisses the dialog, while cancel only dismisses. The filter button's label switches between
 * filter and unfilter according to isCommentFiltered.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

object GiftingOptionMenuDialog {

    fun show(
        context: Context,
        isReportable: Boolean,
        deletable: Boolean,
        isCommentFiltered: Boolean,
        onClickFilterOrUnfilter: () -> Unit,
        onClickReport: () -> Unit,
        onClickDelete: () -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        var params: WindowManager.LayoutParams? = null
        val view = inflater.inflate(R.layout.dialog_gifting_option_menu, null)
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(view)
            .setCancelable(true)
            .create()

        view.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }

        // When the comment is reportable, both the filter and report rows are shown. Otherwise,
        // both rows and both separators are hidden.
        if (isReportable) {
            view.findViewById<TextView>(R.id.filter_button).apply {
                show()
                setText(if (isCommentFiltered) R.string.talk_unfilter else R.string.talk_filter)
                setOnClickListener {
                    onClickFilterOrUnfilter()
                    dialog.dismiss()
                }
            }
            view.findViewById<TextView>(R.id.report_button).apply {
                show()
                setOnClickListener {
                    onClickReport()
                    dialog.dismiss()
                }
            }
            view.findViewById<View>(R.id.separator_below_report).let {
                // For example, a row that is reportable but not deletable hides this separator, so
                // no divider trails the report row.
                if (deletable) it.show() else it.gone()
            }
        } else {
            view.findViewById<View>(R.id.separator_below_filter).gone()
            view.findViewById<View>(R.id.separator_below_report).gone()
            view.findViewById<TextView>(R.id.filter_button).gone()
            view.findViewById<TextView>(R.id.report_button).gone()
        }

        // Delete visibility does not depend on isReportable, so a deletable comment that is not
        // reportable shows only delete and cancel.
        if (deletable) {
            view.findViewById<TextView>(R.id.delete_button).apply {
                show()
                view.findViewById<TextView>(R.id.delete_button).setOnClickListener {
                    onClickDelete()
                    dialog.dismiss()
                }
            }
        } else {
            view.findViewById<TextView>(R.id.delete_button).gone()
        }

        // Anchors the dialog to the bottom by editing its window attributes and writing them back
        // before show().
        params = dialog.window?.attributes
        if (params != null) {
            params.gravity = Gravity.BOTTOM
        }
        dialog.window?.attributes = params
        dialog.show()
    }
}
