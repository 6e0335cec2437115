/*
 * Shows a bottom sheet with a share button and an optional referral button, and forwards each tap
 * to a callback that the caller sets. Build it with newInstance so that the referral flag is set
 * before onViewCreated reads it. If a callback is still null when its button is tapped, the tap
 * only dismisses the sheet.
 */
package jp.alvotra.ichiba.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

/**
 * BottomSheetDialog for share and referral buttons
 */
class CustomBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var shareButton: TextView

    private lateinit var referralButton: TextView

    // call back for share click
    var onShareClick: (() -> Unit)? = null

    // call back for referral click
    var onReferralClick: (() -> Unit)? = null

    // Is show referral?
    var isShowReferralButton = false

    companion object {
        /**
         * The flag is stored in a plain field, not in fragment arguments, so it falls back to
         * false if the system recreates the fragment through its no-argument constructor.
         */
        fun newInstance(isShowReferralButton: Boolean) = CustomBottomSheetDialog().apply {
            this.isShowReferralButton = isShowReferralButton
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shareButton = view.findViewById(R.id.share_button)
        shareButton.setOnClickListener {
            // The sheet is dismissed before the callback runs, so anything the callback opens
            // starts while the sheet is already closing.
            dismiss()
            onShareClick?.invoke()
        }
        referralButton = view.findViewById(R.id.referral_button)
        referralButton.setOnClickListener {
            dismiss()
            onReferralClick?.invoke()
        }
        // Is show referral?
        if (isShowReferralButton) {
            referralButton.show()
        } else {
            referralButton.gone()
        }
    }
}
