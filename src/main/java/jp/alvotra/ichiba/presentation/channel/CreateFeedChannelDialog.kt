/*
 * Shows a full-screen, title-less dialog for naming a new feed channel. When allowed, it also lets
 * the user gate the channel behind a required token count, and it hands the checked input to a
 * caller callback. The singleton keeps the dialog last built by show in a private field, which
 * dismiss closes and clears. The create button, cancel button and close view all end in dismiss.
 * On each create tap the name goes through ValidationHelper and, with the switch on, the token
 * count must parse as an Int from 1 to 1000000. The callback fires only when both checks pass.
 */
package jp.alvotra.ichiba.presentation.channel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ValidationHelper
import jp.alvotra.ichiba.databinding.ViewCreateFeedChannelBinding

object CreateFeedChannelDialog {

    /**
     * Null before the first show and after dismiss; show overwrites it, and dismiss acts only on
     * the dialog referenced here.
     */
    private var dialog: AlertDialog? = null

    /**
     * canCreateTokenLimitedChannel decides whether the token-limit controls are usable at all;
     * onClickCreate receives limitedRequiredToken as null whenever the switch is off.
     */
    fun show(
        context: Context,
        canCreateTokenLimitedChannel: Boolean,
        onClickCreate: (channelName: String, isTokenLimited: Boolean, limitedRequiredToken: Int?) -> Unit
    ) {
        val binding = ViewCreateFeedChannelBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .create().apply {
                // Called after create() but before dialog.show(), because window features must be
                // requested before the dialog installs its content.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The transparent background and MATCH_PARENT size let the inflated layout draw
                // its own frame over the whole window instead of the default dialog box.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        this.dialog = dialog
        // 表示初期制御
        val limitedByTokenDescription = binding.limitedByTokenDescription
        val requiredTokenTitle = binding.requiredTokenTitle
        val requiredToken = binding.requiredToken
        // The listener runs only on later toggles, so until the first toggle the three views keep
        // whatever visibility the layout gives them.
        if (canCreateTokenLimitedChannel) {
            binding.limitedByToken.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    limitedByTokenDescription.hide()
                    requiredTokenTitle.show()
                    requiredToken.show()
                } else {
                    limitedByTokenDescription.show()
                    requiredTokenTitle.hide()
                    requiredToken.hide()
                }
            }
        } else {
            // The create handler still reads limitedByToken.isChecked, so it sees whatever checked
            // state the layout gives this removed switch.
            binding.limitedByTokenTitle.gone()
            binding.limitedByToken.gone()
            binding.limitedByTokenDescription.gone()
        }
        // Each tap re-runs both checks and updates both error labels, so a corrected field clears
        // its own error even while the other still fails.
        binding.createButton.setOnClickListener {
            val channelNameValidationError = binding.channelNameValidationError
            val errorRequiredToken = binding.errorRequiredToken
            var channelNameIsValid = true
            var requiredTokenIsValid = true

            // チャンネル名バリデーション
            val channelName = binding.channelName.text.toString()
            when (val result = ValidationHelper.validateChannelName(channelName, context)) {
                is ValidationHelper.ValidateResult.Valid -> {
                    channelNameIsValid = true
                    channelNameValidationError.gone()
                }
                is ValidationHelper.ValidateResult.Invalid -> {
                    channelNameIsValid = false
                    channelNameValidationError.show()
                    channelNameValidationError.text = result.reason
                }
            }

            // トークン制限バリデーション
            val isTokenLimited = binding.limitedByToken.isChecked
            // Blank, non-numeric or out-of-Int-range text makes toInt throw, and runCatching turns
            // that into null; for example "abc" or "3000000000" both become null and get the
            // not-input message.
            val limitedRequiredToken = if (isTokenLimited) {
                runCatching {
                    binding.requiredToken.text.toString().toInt()
                }.getOrNull()
            } else null
            if (isTokenLimited) {
                when {
                    limitedRequiredToken == null -> {
                        // 入力されてない
                        requiredTokenIsValid = false
                        errorRequiredToken.setText(R.string.create_feed_channel_not_input_required_token)
                        errorRequiredToken.show()
                    }
                    // Zero and negatives share the not-input message, so "0" and an empty field
                    // show the same error.
                    limitedRequiredToken < 1 -> {
                        // 1未満
                        requiredTokenIsValid = false
                        errorRequiredToken.setText(R.string.create_feed_channel_not_input_required_token)
                        errorRequiredToken.show()
                    }
                    // The upper bound is inclusive: 1000000 passes and 1000001 lands here.
                    limitedRequiredToken > 1000000 -> {
                        // 100万超過
                        requiredTokenIsValid = false
                        errorRequiredToken.setText(R.string.create_feed_channel_exceeded_required_token)
                        errorRequiredToken.show()
                    }
                    else -> {
                        // 現状問題なし
                        requiredTokenIsValid = true
                        errorRequiredToken.gone()
                    }
                }
            } else {
                // With the switch off the field is ignored and its error hidden, and
                // limitedRequiredToken stays null for the callback.
                errorRequiredToken.gone()
            }

            // The callback runs before dismiss, so the dialog is still open while it executes; if
            // either check fails, nothing is sent and the dialog stays up showing its errors.
            if (channelNameIsValid && requiredTokenIsValid) {
                channelNameValidationError.gone()
                errorRequiredToken.gone()
                onClickCreate(
                    channelName,
                    isTokenLimited,
                    limitedRequiredToken
                )
                dismiss()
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
     * Does nothing when no dialog is held. Any exception from closing is swallowed by runCatching,
     * and the reference is cleared whether or not the dialog was showing.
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
}
