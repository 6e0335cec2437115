/*
 * Shows a full-screen, non-cancelable dialog after a guest registration that came with a gift, set
 * up the same way as the plain completion dialog. The owner's image and name are bound, and two
 * buttons each dismiss it.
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
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.databinding.DialogGuestRegisterWithGiftCompletedBinding

object GuestRegisterWithGiftCompletedDialog {

    fun show(context: Context, ownerInfoData: OwnerInfoData) {

        val binding =
            DialogGuestRegisterWithGiftCompletedBinding.inflate(LayoutInflater.from(context))

        // Because the dialog is not cancelable, only the two button listeners below close it.
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(false)
            .create()
            .apply {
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
            // Unlike the plain completion dialog, the name is set here without any condition.
            name.text = ownerInfoData.name

            closeButton.setOnClickListener {
                dialog.dismiss()
            }

            // Navigates to the gift box using the context passed to show, then dismisses the
            // dialog.
            giftboxButton.setOnClickListener {
                TransitionHelper.goGiftbox(context)
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
