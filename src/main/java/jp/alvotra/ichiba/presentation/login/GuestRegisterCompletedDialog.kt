/*
 * Shows a full-screen, non-cancelable dialog after guest registration, filled from an
 * OwnerInfoData. show inflates the binding and builds the dialog. It then binds the owner image
 * and the close action, picks one of two logo and text sets, and finally displays the dialog.
 */
package jp.alvotra.ichiba.presentation.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.OwnerInfoData
import jp.alvotra.ichiba.databinding.DialogGuestRegisterCompletedBinding

object GuestRegisterCompletedDialog {

    fun show(context: Context, ownerInfoData: OwnerInfoData) {

        val binding = DialogGuestRegisterCompletedBinding.inflate(LayoutInflater.from(context))

        // setCancelable(false) stops back presses and outside taps from closing it, so the close
        // button listener below is what dismisses it.
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(false)
            .create()
            .apply {
                // This runs before show(), because requestWindowFeature must come before the
                // content is installed. The transparent background and MATCH_PARENT layout let the
                // inflated layout draw across the whole screen.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }

        binding.run {
            GlideHelper.setCircleImage(
                icon,
                ownerInfoData.image,
                R.mipmap.ic_default_user_circle
            )
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            // When shouldOpenMarket is true, the market variant shows the owner's name, and its
            // description depends on whether the community is a token owner. Otherwise a fixed
            // follow-done logo and text set is used.
            if (ownerInfoData.shouldOpenMarket) {
                logo.setImageResource(R.drawable.ic_follow_done_logo)
                subtitle.text = ownerInfoData.name
                desc.setText(
                    if (ownerInfoData.isTokenOwnerCommunity) {
                        R.string.check_market_desc
                    } else {
                        R.string.check_market_desc_not_token
                    }
                )
                tempRegisterButtonText.setText(R.string.check_market)
            } else {
                logo.setImageResource(R.drawable.ic_use_alvotra_logo)
                subtitle.setText(R.string.follow_done)
                desc.setText(R.string.check_activity_report_desc)
                tempRegisterButtonText.setText(R.string.check_activity_report)
            }
        }


        dialog.show()
    }
}
