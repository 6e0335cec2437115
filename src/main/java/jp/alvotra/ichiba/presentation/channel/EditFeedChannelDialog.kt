/*
 * Builds a full-screen, non-cancelable dialog for editing a feed channel, prefilled with its
 * current name and token requirement, and reports results through two callback properties. create
 * inflates the layout, sets which sections are visible, and wires every button. Update validates
 * the name and token count, and only when both pass does it dismiss the dialog and call
 * onUpdateButtonClick. Cancel and close use checkEditing to compare the fields with the values
 * passed to create, and ask before discarding changes. Delete asks for confirmation before
 * dismissing and calling onDeleteButtonClick.
 */
package jp.alvotra.ichiba.presentation.channel

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ValidationHelper
import jp.alvotra.ichiba.databinding.ViewEditFeedChannelBinding

class EditFeedChannelDialog {
    /**
     * Read when a button is clicked, so it may be assigned after create. If null, a valid update
     * still closes the dialog but is not reported. requiredToken is parsed from the field even
     * when limitedByToken is false, so it can be non-null in that case.
     */
    var onUpdateButtonClick: ((channelName: String, limitedByToken: Boolean, requiredToken: Int?) -> Unit)? = null
    var onDeleteButtonClick: (() -> Unit)? = null

    fun create(context: Context, channelName: String, channelType: Int?, requiredToken: Int? = null, isTokenOwnerCommunity: Boolean): AlertDialog {
        val layoutInflater = LayoutInflater.from(context)
        val binding = ViewEditFeedChannelBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(context, R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.channelName.setText(channelName)
        // Type 1 hides both the token limit area and delete. Null or any other type shows delete,
        // and shows the token area only for a token-owner community.
        if (channelType == 1) {
            binding.tokenLimitArea.gone()
            binding.deleteButton.gone()
        } else {
            if (isTokenOwnerCommunity) {
                binding.tokenLimitArea.show()
                binding.deleteButton.show()
            } else {
                binding.tokenLimitArea.gone()
                binding.deleteButton.show()
            }
        }

        // A non-null requiredToken is treated as an existing limit. For example, 50 checks the
        // switch, shows the count input and fills it with "50".
        val limitedByToken = requiredToken != null
        binding.limitedByToken.isChecked = limitedByToken
        switchRequiredTokenAreaVisibility(limitedByToken, binding)
        if (requiredToken != null) { binding.requiredToken.setText(requiredToken.toString()) }
        binding.limitedByToken.setOnCheckedChangeListener { _, isChecked ->
            switchRequiredTokenAreaVisibility(isChecked, binding)
        }

        binding.updateButton.setOnClickListener {
            val requiredTokenValidationErrorView = binding.errorRequiredToken
            val channelNameValidationErrorView = binding.channelNameValidationError
            val channelName = binding.channelName.text.toString()
            // For type 1, false is forced even if the prefill left the switch checked, because its
            // token area is hidden.
            val limitedByToken = if (channelType == 1) false else binding.limitedByToken.isChecked
            // Blank or non-numeric text, or a number outside the Int range, becomes null. The
            // check below reports null as not entered.
            val requiredToken = try { binding.requiredToken.text.toString().toInt() } catch (e: Throwable) { null }

            var channelNameValid = true
            var requiredTokenValid = true

            // チャンネル名の入力チェック
            when (val channelNameValidationResult = ValidationHelper.validateChannelName(channelName, context)) {
                is ValidationHelper.ValidateResult.Valid -> {
                    channelNameValidationErrorView.gone()
                    channelNameValid = true
                }
                is ValidationHelper.ValidateResult.Invalid -> {
                    channelNameValidationErrorView.show()
                    channelNameValidationErrorView.text = channelNameValidationResult.reason
                    channelNameValid = false
                }
            }

            // 必要トークン枚数の入力チェック
            if (limitedByToken) {
                if (requiredToken == null) {
                    requiredTokenValidationErrorView.setText(R.string.create_feed_channel_not_input_required_token)
                    requiredTokenValidationErrorView.show()
                    requiredTokenValid = false
                } else {
                    // The accepted range is 1 to 1000000 inclusive. For example, 0 gets the
                    // not-input message and 1000001 gets the exceeded message.
                    if (requiredToken < 1) {
                        requiredTokenValidationErrorView.setText(R.string.create_feed_channel_not_input_required_token)
                        requiredTokenValidationErrorView.show()
                        requiredTokenValid = false
                    } else if (requiredToken > 1000000) {
                        requiredTokenValidationErrorView.setText(R.string.create_feed_channel_exceeded_required_token)
                        requiredTokenValidationErrorView.show()
                        requiredTokenValid = false
                    } else {
                        requiredTokenValidationErrorView.gone()
                    }
                }
            } else {
                requiredTokenValidationErrorView.gone()
            }

            // 全てのバリデーションをクリアした場合、ダイアログを閉じる
            if (channelNameValid && requiredTokenValid) {
                channelNameValidationErrorView.gone()
                requiredTokenValidationErrorView.gone()
                alertDialog.dismiss()
                onUpdateButtonClick?.invoke(channelName, limitedByToken, requiredToken)
            }
        }
        binding.cancelButton.setOnClickListener {
            // Changes are measured against the values passed to create, not against values from
            // earlier updates.
            if (checkEditing(binding, channelName, requiredToken)) {
                showRevocationDialog(context, alertDialog)
            } else {
                alertDialog.dismiss()
            }
        }
        binding.close.setOnClickListener {
            if (checkEditing(binding, channelName, requiredToken)) {
                showRevocationDialog(context, alertDialog)
            } else {
                alertDialog.dismiss()
            }
        }
        binding.deleteButton.setOnClickListener {
            showDeleteConfirmationDialog(context, alertDialog)
        }
        return alertDialog
    }

    /**
     * Returns true when there are unsaved changes. The name is always compared, but the token
     * count only while the switch is checked. For example, with an initial requiredToken of null,
     * turning the switch on and leaving the field blank compares null to null, so it does not
     * count as editing.
     */
    private fun checkEditing(binding: ViewEditFeedChannelBinding, channelName: String, requiredToken: Int?): Boolean {
        val channelNameEditing = binding.channelName.text?.toString()
        val limitedByToken = binding.limitedByToken.isChecked
        val requiredTokenEditing = try { binding.requiredToken.text?.toString()?.toInt() } catch (e: Throwable) { null }
        return if (limitedByToken) {
            channelNameEditing != channelName || requiredTokenEditing != requiredToken
        } else {
            channelNameEditing != channelName
        }
    }

    private fun showRevocationDialog(context: Context, alertDialog: AlertDialog) {
        val alertBuilder = AlertDialog.Builder(context)
            .setMessage(IchibaApplication.appContext.getString(R.string.revocation_conf))
            .setCancelable(false)
            .setNegativeButton(IchibaApplication.appContext.getString(R.string.btn_cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .setPositiveButton(IchibaApplication.appContext.getString(R.string.revocation)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // Closes the confirmation and then the edit dialog, which discards the edits
                // without calling any callback.
                alertDialog.dismiss()
            }
        alertBuilder.show()
    }

    private fun showDeleteConfirmationDialog(context: Context, alertDialog: AlertDialog) {
        val alertBuilder = AlertDialog.Builder(context)
            .setTitle(R.string.delete_channel_conf_title)
            .setMessage(R.string.delete_channel_conf_message)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // OK closes both the confirmation and the edit dialog; Cancel goes back to the
                // edit dialog.
                alertDialog.dismiss()
                onDeleteButtonClick?.invoke()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        alertBuilder.show()
    }

    /**
     * Swaps the explanatory text for the count title and input, and back again. It runs once in
     * create for the prefilled state and again on each switch change.
     */
    private fun switchRequiredTokenAreaVisibility(shouldShow: Boolean, binding: ViewEditFeedChannelBinding) {
        if (shouldShow) {
            binding.limitedByTokenDescription.hide()
            binding.requiredTokenTitle.show()
            binding.requiredToken.show()
        } else {
            binding.limitedByTokenDescription.show()
            binding.requiredTokenTitle.hide()
            binding.requiredToken.hide()
        }
    }
}
