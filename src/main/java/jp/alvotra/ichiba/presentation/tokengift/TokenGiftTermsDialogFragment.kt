/*
 * Shows a terms dialog whose agree button dismisses it and then runs onClickSend. Closing it any
 * other way, such as back or an outside tap, dismisses it without running the callback.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.R

class TokenGiftTermsDialogFragment : DialogFragment() {

    /**
     * The caller sets this before showing the dialog; if it is null, agreeing only closes the
     * dialog.
     */
    var onClickSend: (() -> Unit)? = null

    companion object {
        fun newInstance() = TokenGiftTermsDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val contentView = View.inflate(requireContext(), R.layout.fragment_token_gift_terms_dialog, null)

        contentView.findViewById<TextView>(R.id.agree_button).setOnClickListener {
            dismiss()
            onClickSend?.invoke()
        }

        return AlertDialog.Builder(requireContext())
            .setView(contentView)
            .create()
    }

}
