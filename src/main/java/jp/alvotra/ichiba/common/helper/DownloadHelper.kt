/*
 * Queues one image with the system DownloadManager, which saves it under the public Pictures
 * directory and posts a notification when it completes. The path is stored first with
 * saveDownloadFilePath and read later by download, so a permission check through checkPermission
 * can come between the two.
 */
package jp.alvotra.ichiba.common.helper

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import jp.alvotra.ichiba.R

/**
 * Saves an image of a post to the device's Pictures folder with the system download manager.
 */
class DownloadHelper(private val activity: Activity) {
    /**
     * Set by saveDownloadFilePath and read by download; while it is null, download returns without
     * doing anything.
     */
    private var downloadFilePath: String? = null

    fun saveDownloadFilePath(path: String?) {
        downloadFilePath = path
    }

    /** Runs [onGranted] when [permission] is held, [onDenied] when it was refused before, else asks for it. */
    fun checkPermission(permission: String, onGranted: () -> Unit, onDenied: () -> Unit, requestCode: Int) {
        // Order matters: a held permission runs onGranted. An earlier refusal (rationale true)
        // goes to onDenied without asking again. Only the remaining case shows the system request,
        // and its answer arrives at the activity under requestCode.
        when {
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> onGranted()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> onDenied()
            else -> ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    fun download() {
        val path = downloadFilePath ?: return
        val uri = Uri.parse(path)
        val name = uri.lastPathSegment ?: "image_${System.currentTimeMillis()}"
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(request)
        // Shown as soon as the request has been handed on; completion is reported by the download
        // manager's own notification.
        Toast.makeText(activity, R.string.download_started, Toast.LENGTH_SHORT).show()
    }
}
