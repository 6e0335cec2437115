/*
 * Click listener that closes the share dialog it was created with.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class HomeShareDismissClick(private val shareDialog: AlertDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        shareDialog.dismiss()
    }
}
