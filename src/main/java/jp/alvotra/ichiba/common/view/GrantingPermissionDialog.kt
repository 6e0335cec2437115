/*
 * Builds a two-button AlertDialog whose message comes from the chosen PermissionType. The positive
 * button dismisses the dialog and then opens the system application-details screen for this
 * package through a package-scheme URI, while cancel only dismisses.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R

/**
 * Explains a permission the user turned down and offers the app's system settings page.
 */
object GrantingPermissionDialog {

    enum class PermissionType(val messageResId: Int) {
        Photo(R.string.granting_permission_photo),
        Phone(R.string.granting_permission_phone),
    }

    fun show(context: Context, type: PermissionType) {
        AlertDialog.Builder(context)
            .setMessage(type.messageResId)
            .setPositiveButton(R.string.granting_permission_open_settings) { dialog, _ ->
                dialog.dismiss()
                // FLAG_ACTIVITY_NEW_TASK lets this start succeed when context is not an Activity,
                // such as the application context.
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
