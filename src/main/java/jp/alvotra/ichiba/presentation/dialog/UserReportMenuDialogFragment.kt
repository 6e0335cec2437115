/*
 * Builds a bottom-anchored menu dialog with show-or-hide, report, share and cancel rows about a
 * user or owner. newInstance stores two boolean arguments that pick the row labels. One chooses
 * owner or user wording, and the other chooses reshow or hide text. The host assigns the three
 * callback properties. Each row invokes its callback, if set, then dismisses the dialog, and
 * cancel only dismisses.
 */
package jp.alvotra.ichiba.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

class UserReportMenuDialogFragment : DialogFragment() {

    var onClickReportUser: (() -> Unit)? = null
    var onClickShareUser: (() -> Unit)? = null
    var onClickShowOrHideUser: (() -> Unit)? = null

    /**
     * Read lazily from the arguments on first use. It throws IllegalStateException if the fragment
     * has no arguments, and a missing key reads as false.
     */
    private val isFilteredUser: Boolean by lazy {
        checkNotNull(arguments) { "isFilteredUser must not be null." }.getBoolean(KEY_IS_FILTERED_USER)
    }

    private val isFromOwnerProfile: Boolean by lazy {
        checkNotNull(arguments) { "isFromOwnerProfile must not be null." }.getBoolean(KEY_IS_FROM_OWNER_PROFILE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val customLayout = View.inflate(requireContext(), R.layout.fragment_user_report_menu_dialog, null)
        // Resolved once and substituted into both the show-or-hide and report labels.
        val ownerOrUser: String = IchibaApplication.appContext.getString(
            if (isFromOwnerProfile) R.string.owner else R.string.user
        )
        customLayout.findViewById<TextView>(R.id.show_or_hide_user).text = if (isFilteredUser) {
            IchibaApplication.appContext.getString(R.string.reshow_user, ownerOrUser)
        } else {
            IchibaApplication.appContext.getString(R.string.hide_user, ownerOrUser)
        }
        // The callback runs before dismiss, and a null callback still closes the dialog.
        customLayout.findViewById<TextView>(R.id.show_or_hide_user).setOnClickListener {
            onClickShowOrHideUser?.invoke()
            dismiss()
        }
        customLayout.findViewById<TextView>(R.id.report_user).text = IchibaApplication.appContext.getString(
            R.string.report_user,
            ownerOrUser
        )
        customLayout.findViewById<TextView>(R.id.report_user).setOnClickListener {
            onClickReportUser?.invoke()
            dismiss()
        }
        customLayout.findViewById<TextView>(R.id.share_user).text = IchibaApplication.appContext.getString(
            R.string.share
        )
        customLayout.findViewById<TextView>(R.id.share_user).setOnClickListener {
            onClickShareUser?.invoke()
            dismiss()
        }
        customLayout.findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomWideDialog)
            .setView(customLayout).create()
        // The window may be null; when present, gravity BOTTOM pins the dialog to the lower edge
        // of the screen.
        dialog.window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
        }
        return dialog
    }

    companion object {
        private const val KEY_IS_FILTERED_USER = "is_filtered_user"
        private const val KEY_IS_FROM_OWNER_PROFILE = "is_from_owner_profile"

        /**
         * Only the two booleans go into the arguments, so callbacks must be set on the returned
         * instance.
         */
        fun newInstance(isFilteredUser: Boolean, isFromOwnerProfile: Boolean, slug: String? = null): UserReportMenuDialogFragment {
            val fragment = UserReportMenuDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_FILTERED_USER, isFilteredUser)
            bundle.putBoolean(KEY_IS_FROM_OWNER_PROFILE, isFromOwnerProfile)
            fragment.arguments = bundle
            return fragment
        }
    }
}
