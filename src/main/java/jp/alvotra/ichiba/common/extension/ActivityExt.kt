/*
 * Helpers run on an Activity for picking images, checking their upload size, requesting
 * notification and image read permissions, and hiding the keyboard. checkReadImagePermission
 * chooses between opening the picker, showing GrantingPermissionDialog and requesting the
 * permission, and a picked Uri can then be tested with isSelectedImageSizeOverLimit. Errors appear
 * as non-cancelable dialogs with one OK button.
 */
package jp.alvotra.ichiba.common.extension

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog

/**
 * Compared in bytes: 5 * 1024 * 1024 = 5,242,880, and an image of exactly this size is not over
 * the limit.
 */
const val UPLOAD_IMAGE_MAX_LIMIT_SIZE = 5L * 1024 * 1024 // 5MB

fun Activity.startSelectImageActivityForResult(requestCode: Int) {
    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/jpg", "image/png"))
    }
    try {
        startActivityForResult(intent, requestCode)
    } catch (e: ActivityNotFoundException) {
        showMessage(IchibaApplication.appContext.getString(R.string.open_photo_picker_failure))
    }
}

/**
 * 選択された画像のサイズがアップロードの上限を超えているか
 *
 * @return 上限を超えている場合はtrue、上限以下の場合はfalse
 */
fun Activity.isSelectedImageSizeOverLimit(uri: Uri): Boolean {
    val projection = arrayOf(MediaStore.MediaColumns.SIZE)
    // A null cursor or an empty result counts as size 0, so an unreadable Uri is treated as within
    // the limit.
    val imageSize = contentResolver.query(uri, projection, null, null, null)?.let { cursor ->
        val result = if (cursor.moveToFirst()) {
             cursor.getLong(0)
        } else {
            0L
        }
        cursor.close()
        result
    } ?: 0L
    return imageSize > UPLOAD_IMAGE_MAX_LIMIT_SIZE
}

/**
 * 上限を超えたサイズの画像が選択された際のエラーダイアログを表示
 */
fun Activity.showPostImageSizeOverLimitErrorDialog() {
    AlertDialog.Builder(this)
        .setMessage(R.string.post_image_size_over_limit_error)
        .setCancelable(false)
        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        .show()
}

/**
 * プッシュ通知許可確認ダイアログの表示
 */
fun Activity.checkPushNotificationPermission() {
    // Asks only on Android 13 and later, while not yet granted and while no rationale is due; when
    // a rationale is due, nothing happens.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)
    ) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 400)
    }
}

/**
 * READ_MEDIA_IMAGES権限の条件分岐なので、Android 13(level33, TIRAMISU)未満の場合はREAD_EXTERNAL_STORAGE権限で判断
 */
fun Activity.checkReadImagePermission(permissionRequestCode: Int, inputFileRequestCode: Int) {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    // Granted opens the picker with inputFileRequestCode; otherwise the explanation dialog is
    // shown when a rationale is due, else the system request runs with permissionRequestCode.
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        startSelectImageActivityForResult(inputFileRequestCode)
    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
        GrantingPermissionDialog.show(this, GrantingPermissionDialog.PermissionType.Photo)
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(permission), permissionRequestCode)
    }

}

/**
 * キーボードを隠す
 */
fun Activity.hideKeyboard() {
    currentFocus?.let {
        val imm = IchibaApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, 0)
        // Runs only when some view has focus, and moves focus to the first child of the content
        // view.
        window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).requestFocus()
    }
}

private fun Activity.showMessage(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("OK") { dialogInterface, _ -> dialogInterface.dismiss() }
        .show()
}
