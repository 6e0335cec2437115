/*
 * Shows a full-screen, title-less dialog for naming a new talk channel and choosing three
 * permission scopes, then passes the name and the chosen scope codes to a caller callback. It
 * keeps the current AlertDialog in a private singleton field, which dismiss closes and clears. All
 * three spinners are filled from one label-to-code map. On create, each selected label is looked
 * back up in that map to get its code. Only the channel name is validated; scopes are taken as
 * selected.
 */
package jp.alvotra.ichiba.presentation.channel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ValidationHelper
import jp.alvotra.ichiba.databinding.ViewCreateTalkChannelBinding

object CreateTalkChannelDialog {

    private var dialog: AlertDialog? = null

    fun show(
        context: Context,
        onClickCreate: (channelName: String, permissionScope: Int?, postPermissionScope: Int?, replyPermissionScope: Int?) -> Unit
    ) {
        val binding = ViewCreateTalkChannelBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .create().apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        this.dialog = dialog

        // Spinner（表示名 → 権限スコープ値）
        val permissionScopeList = mapOf(
            IchibaApplication.appContext.getString(R.string.scope_manager) to 3,
            IchibaApplication.appContext.getString(R.string.scope_leader) to 4,
            IchibaApplication.appContext.getString(R.string.scope_supporter) to 5,
            IchibaApplication.appContext.getString(R.string.scope_follower) to 7,
            IchibaApplication.appContext.getString(R.string.scope_all) to 6
        )
        // Each spinner gets its own copy of the key array, and no selectPosition is passed, so all
        // three start at index 0.
        context.setSpinner(binding.permissionScope, permissionScopeList.keys.toTypedArray())
        context.setSpinner(binding.postPermissionScope, permissionScopeList.keys.toTypedArray())
        context.setSpinner(binding.replyPermissionScope, permissionScopeList.keys.toTypedArray())
        binding.createButton.setOnClickListener {
            val channelName = binding.channelName.text.toString()
            val channelNameValidationError = binding.channelNameValidationError
            when (val result = ValidationHelper.validateChannelName(channelName, context)) {
                is ValidationHelper.ValidateResult.Valid -> {
                    channelNameValidationError.gone()
                    // The lookup goes by displayed text; the selected item is always one of the
                    // map's keys, so a code is found, but Map.get still types it Int?, which is
                    // why the callback takes nullable scopes.
                    val permissionScope = permissionScopeList[binding.permissionScope.selectedItem.toString()]
                    val postPermissionScope = permissionScopeList[binding.postPermissionScope.selectedItem.toString()]
                    val replyPermissionScope = permissionScopeList[binding.replyPermissionScope.selectedItem.toString()]
                    onClickCreate.invoke(
                        channelName,
                        permissionScope,
                        postPermissionScope,
                        replyPermissionScope
                    )
                    // The callback runs before dismiss; with an invalid name the dialog stays open
                    // and the spinners are never read.
                    dismiss()
                }
                is ValidationHelper.ValidateResult.Invalid -> {
                    channelNameValidationError.show()
                    channelNameValidationError.text = result.reason
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        dialog.show()
    }

    /**
     * Exceptions raised while closing are swallowed by runCatching, and the reference is cleared
     * whether or not the dialog was still showing.
     */
    fun dismiss() {
        dialog?.let {
            runCatching {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            dialog = null
        }
    }

    // Spinnerの設定。アダプターにより表示を設定する
    private fun Context.setSpinner(spinner: Spinner, names: Array<String>, selectPosition: Int = 0) {
        // ArrayAdapterを定義
        val sAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, names)
        // SpinnerにArrayAdapterを設定
        spinner.adapter = sAdapter
        // A spinner with a non-empty adapter already selects position 0, so setSelection is called
        // only for a later index.
        if (selectPosition > 0) {
            spinner.setSelection(selectPosition)
        }
    }
}
