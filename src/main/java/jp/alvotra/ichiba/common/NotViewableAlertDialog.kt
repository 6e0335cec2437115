/*
 * Builds and shows one non-cancelable alert whose image, description and join button depend on the
 * user's role and, for supporters, on token ownership and market state. show inflates a new layout
 * and stores the dialog in the shared field. It then lets one role helper adjust the views, wires
 * the close and join buttons, and shows the dialog. dismiss closes the dialog held in that same
 * field and clears it.
 */
package jp.alvotra.ichiba.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.databinding.DialogNotViewableAlertBinding
import jp.alvotra.ichiba.domain.user.UserRole

object NotViewableAlertDialog {
    /**
     * Holds only the most recently built dialog, so dismiss acts on that one.
     */
    private var dialog: AlertDialog? = null

    fun show(
        context: Context,
        roleId: Int,
        isTokenOwnerCommunity: Boolean,
        isMarketOpen: Boolean,
        onClickJoin: () -> Unit,
    ) {
        val binding = DialogNotViewableAlertBinding.inflate(LayoutInflater.from(context))
        dialog =
            AlertDialog.Builder(context)
                .setView(binding.root)
                .setCancelable(false)
                .create()

        binding.close.setOnClickListener { dismiss() }

        // Any role other than these three keeps the layout's default image, text and button.
        when (UserRole.getUserRole(roleId)) {
            UserRole.MANAGER,
            -> {
                doIfManager(binding)
            }

            UserRole.LEADER -> {
                doIfLeader(binding)
            }

            UserRole.SUPPORTER -> {
                doIfSupporter(binding, isTokenOwnerCommunity, isMarketOpen)
            }

            else -> Unit
        }

        // The dialog is dismissed before the callback runs, so it is already gone when the
        // callback starts.
        binding.joinButton.setOnClickListener {
            dismiss()
            onClickJoin()
        }

        dialog?.show()
    }

    private fun doIfManager(binding: DialogNotViewableAlertBinding) {
        with(binding) {
            thumbnail.setImageResource(R.drawable.thumbnail_limited_manager)
            description.setText(R.string.talk_limited_manager)
            // The value is written directly as pixels into the layout params, so 40 here means 40
            // px rather than dp.
            changeMarginBottom(description, 40)
            joinButton.gone()
        }
    }

    private fun doIfLeader(binding: DialogNotViewableAlertBinding) {
        with(binding) {
            thumbnail.setImageResource(R.drawable.thumbnail_limited_leader)
            description.setText(R.string.talk_limited_leader)
            changeMarginBottom(description, 40)
            joinButton.gone()
        }
    }

    private fun doIfSupporter(
        binding: DialogNotViewableAlertBinding,
        isTokenOwnerCommunity: Boolean,
        isMarketOpen: Boolean,
    ) {
        with(binding) {
            // Token-owner communities get the buy-token button. Otherwise an open market shows the
            // support button, and a closed market hides the button.
            changeMarginBottom(description, 30)
            if (isTokenOwnerCommunity) {
                thumbnail.setImageResource(R.drawable.thumbnail_limited_supporter)
                description.setText(R.string.talk_limited_token)
                joinButton.show()
                joinButton.setText(R.string.buy_token_and_join)
            } else {
                thumbnail.setImageResource(R.drawable.thumbnail_limited_not_token_supporter)
                if (isMarketOpen) {
                    description.setText(R.string.talk_limited_not_token_open_market)
                    joinButton.show()
                    joinButton.setText(R.string.support_project_and_join)
                } else {
                    description.setText(R.string.talk_limited_not_token_closed_market)
                    joinButton.gone()
                }
            }
        }
    }

    private fun changeMarginBottom(
        textView: TextView,
        marginValue: Int,
    ) {
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.bottomMargin = marginValue
            // Reassigning the params requests a relayout so the new margin takes effect.
            textView.setLayoutParams(params)
        }
    }

    fun dismiss() {
        dialog?.let {
            // Any exception thrown while dismissing is ignored, and the field is still cleared
            // afterwards.
            try {
                if (it.isShowing) {
                    it.dismiss()
                }
            } catch (e: Exception) {
            }
            // After this, further dismiss calls do nothing until show builds a new dialog.
            dialog = null
        }
    }
}
