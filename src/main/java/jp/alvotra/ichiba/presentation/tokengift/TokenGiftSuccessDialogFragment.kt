/*
 * Shows a dialog confirming a sent token gift that the user cannot cancel. newInstance stores two
 * arguments in a Bundle, and lazy properties read them back. onCreateDialog builds a message
 * naming either a community or a user recipient with the amount, shows the amount on its own, and
 * wires the close button to dismiss the dialog and then run onClickClose.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

class TokenGiftSuccessDialogFragment : DialogFragment() {

    /**
     * The caller sets this after newInstance. It runs after dismiss when close is tapped and is
     * skipped if null.
     */
    var onClickClose: (() -> Unit)? = null

    /**
     * This throws only when there is no arguments Bundle; a missing key reads as false, or 0 for
     * sentToken.
     */
    private val isFromCommunity: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_FROM_COMMUNITY) ?: throw IllegalArgumentException("no data.")
    }
    private val sentToken: Int by lazy {
        arguments?.getInt(KEY_SENT_TOKEN) ?: throw IllegalArgumentException("no data.")
    }

    companion object {
        private const val KEY_IS_FROM_COMMUNITY = "is_from_community"
        private const val KEY_SENT_TOKEN = "message"

        fun newInstance(isFromCommunity: Boolean, sentToken: Int) = TokenGiftSuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_IS_FROM_COMMUNITY, isFromCommunity)
                putInt(KEY_SENT_TOKEN, sentToken)
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val contentView = View.inflate(requireContext(), R.layout.fragment_token_gift_success_dialog, null)

        val target =
            getString(if (isFromCommunity) R.string.token_gift_community else R.string.token_gift_user)
        contentView.findViewById<TextView>(R.id.message).text =
            IchibaApplication.appContext.getString(R.string.token_gift_success_message, target, sentToken)

        contentView.findViewById<TextView>(R.id.token).text = sentToken.toString()

        contentView.findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
            onClickClose?.invoke()
        }

        // Back presses and outside taps no longer close the dialog, so the close button is the
        // only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(contentView)
            .create()
    }
}
