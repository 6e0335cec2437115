/*
 * Shows a bottom-aligned action sheet for a comment, inflated from dialog_comment_action_menu,
 * where the flags decide which of the filter, report, edit and delete buttons appear. Filter and
 * report appear together, and only when isReportable is true. Each action button runs its callback
 * first and then dismisses the dialog, while cancel only dismisses. Nothing is kept between calls,
 * because each call inflates a fresh view and builds a new dialog.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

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

object CommentActionMenuDialog {

  /**
   * コメントのアクションメニューダイアログを表示する
   */
  fun show(
    context: Context,
    isReportable: Boolean,
    deletable: Boolean,
    editable: Boolean,
    isCommentFiltered: Boolean, // 現在コメントがフィルターされているか（新規フィルタリング or フィルタリング解除）
    onClickFilterOrUnfilter: () -> Unit,
    onClickReport: () -> Unit,
    onClickEdit: () -> Unit,
    onClickDelete: () -> Unit
  ) {
    val inflater = LayoutInflater.from(context)
    // Inflated without a parent because AlertDialog supplies the container through setView.
    val dialogView = inflater.inflate(R.layout.dialog_comment_action_menu, null)
    val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
      .setView(dialogView)
      .setCancelable(true)
      .create()

    // キャンセルボタン
    dialogView.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
      // Cancel is wired for every combination of flags, and setCancelable(true) also lets the back
      // press close the dialog.
      dialog.dismiss()
    }

    // フィルタボタン
    if (isReportable) {
      // フィルタートグルボタン
      dialogView.findViewById<TextView>(R.id.filter_button).apply {
        show()
        // The label depends on isCommentFiltered, but the same onClickFilterOrUnfilter callback
        // runs in both cases, so the callback must decide which way to toggle.
        setText(if (isCommentFiltered) R.string.talk_unfilter else R.string.talk_filter)
        setOnClickListener {
          onClickFilterOrUnfilter()
          dialog.dismiss()
        }
      }
      // レポートボタン
      dialogView.findViewById<TextView>(R.id.report_button).apply {
        show()
        setOnClickListener {
          onClickReport()
          dialog.dismiss()
        }
      }
      // フィルター/レポートボタン下のセパレーター線
      if (editable || deletable) {
        // Example: isReportable true, editable false and deletable false leave report as the last
        // button, so this separator is hidden.
        dialogView.findViewById<View>(R.id.separator_below_report).show()
      } else {
        dialogView.findViewById<View>(R.id.separator_below_report).gone()
      }
    } else {
      // フィルター/レポートボタン下のセパレーター線
      dialogView.findViewById<View>(R.id.separator_below_filter).gone()
      // separator_below_filter is only changed here, so when isReportable is true it keeps
      // whatever visibility the layout gives it.
      dialogView.findViewById<View>(R.id.separator_below_report).gone()
      // フィルターボタン
      dialogView.findViewById<TextView>(R.id.filter_button).gone()
      // レポートボタン
      dialogView.findViewById<TextView>(R.id.report_button).gone()
    }

    // 編集ボタン
    if (editable) {
      dialogView.findViewById<TextView>(R.id.edit_button).apply {
        show()
        dialogView.findViewById<TextView>(R.id.edit_button).setOnClickListener {
          onClickEdit()
          dialog.dismiss()
        }
      }

      // 編集ボタン下のセパレーター線
      dialogView.findViewById<View>(R.id.separator_below_edit).apply {
        // Shown only when editable and deletable are both true, because delete is the only button
        // that can follow edit.
        if (deletable) {
          show()
        } else {
          gone()
        }
      }
    } else {
      // 編集ボタン下のセパレーター線
      dialogView.findViewById<View>(R.id.separator_below_edit).gone()
      // 編集ボタン
      dialogView.findViewById<TextView>(R.id.edit_button).gone()
    }

    // 削除ボタン
    if (deletable) {
      dialogView.findViewById<TextView>(R.id.delete_button).apply {
        show()
        dialogView.findViewById<TextView>(R.id.delete_button).setOnClickListener {
          onClickDelete()
          dialog.dismiss()
        }
      }
      // 削除ボタン下のセパレーター線は必要なし
    } else {
      // 削除ボタン
      dialogView.findViewById<TextView>(R.id.delete_button).gone()
    }

    // ダイアログ表示の設定
    val dialogWindow: WindowManager.LayoutParams? = dialog.window?.attributes
    // The attributes are written back through the window before show(). When there is no window,
    // the dialog keeps its default placement.
    dialogWindow?.gravity = Gravity.BOTTOM
    dialog.window?.attributes = dialogWindow
    dialog.show()
  }
}
