/*
 * Asks the user whether to follow an owner, showing the name and a round icon. The follow button
 * runs the caller's listener and then closes the dialog, while the other button only closes it.
 * The dialog cannot be closed by back or an outside tap, because both the fragment and the builder
 * set cancelable to false. All values come from constructor properties, so a re-created instance
 * has only the defaults.
 */
package jp.alvotra.ichiba.presentation.splash

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.GlideHelper

class FollowingConfirmDialogFragment(
    val communityId: String = "",
    val name: String = "",
    val imageUrl: String? = null,
    val listener: View.OnClickListener = View.OnClickListener {}
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stops back presses and outside taps from closing the fragment's dialog.
        isCancelable = false
        // Made again after a turn, it has no listener to follow with: it closes, and the screen
        // asks anew.
        if (savedInstanceState != null) {
            // The method goes on after this dismiss and still builds and returns a dialog.
            dismiss()
        }
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val inflater = View.inflate(requireContext(), R.layout.dialog_following_confirm, null)
            inflater.findViewById<TextView>(R.id.owner_name).apply {
                text = name
            }

            inflater.findViewById<ImageView>(R.id.icon).apply {
                GlideHelper.setCircleImage(this, imageUrl, R.mipmap.ic_default_user_circle)
            }

            inflater.findViewById<View>(R.id.follow_button).apply {
                setOnClickListener { v ->
                    listener.onClick(v)
                    dismiss()
                }
            }

            inflater.findViewById<View>(R.id.not_follow).apply {
                setOnClickListener {
                    dismiss()
                }
            }

            val builder = AlertDialog.Builder(it)
            builder.setView(inflater)
                .setCancelable(false)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
