/*
 * Shows a bottom-anchored menu whose title carries a gifted token total and which offers gift and
 * list actions, each optional, plus cancel. newInstance packs the total and both visibility flags
 * into the arguments. Callers then set the two click callbacks, and onCreateDialog wires each
 * visible action to its callback followed by dismiss.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

class TokenGiftMenuDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TOTAL_GIFTED_TOKEN = "total_gifted_token"
        private const val KEY_TOKEN_GIFT_VISIBILITY = "token_gift_visibility"
        private const val KEY_TOKEN_LIST_VISIBILITY = "token_list_visibility"

        /**
         * Use this instead of the constructor. The three values go into the arguments Bundle,
         * which the lazy properties below read back, so they survive the framework recreating the
         * fragment.
         */
        fun newInstance(totalGiftedToken: String, tokenGiftVisibility: Boolean, tokenListVisibility: Boolean): TokenGiftMenuDialogFragment =
                TokenGiftMenuDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(KEY_TOTAL_GIFTED_TOKEN, totalGiftedToken)
                        putBoolean(KEY_TOKEN_GIFT_VISIBILITY, tokenGiftVisibility)
                        putBoolean(KEY_TOKEN_LIST_VISIBILITY, tokenListVisibility)
                    }
                }
    }

    private val totalGiftedToken: String by lazy {
        // Throws when there are no arguments or the key is absent, since getString then yields
        // null.
        arguments?.getString(KEY_TOTAL_GIFTED_TOKEN) ?: throw IllegalArgumentException("no data.")
    }

    private val tokenGiftVisibility: Boolean by lazy {
        // getBoolean returns false for a missing key, so the throw only fires when the fragment
        // has no arguments at all; tokenListVisibility behaves the same way.
        arguments?.getBoolean(KEY_TOKEN_GIFT_VISIBILITY) ?: throw java.lang.IllegalArgumentException("no data.")
    }

    private val tokenListVisibility: Boolean by lazy {
        arguments?.getBoolean(KEY_TOKEN_LIST_VISIBILITY) ?: throw IllegalArgumentException("no data.")
    }

    /**
     * Not kept in the arguments, so an instance the framework recreates starts with both callbacks
     * null, and its action rows then only dismiss the dialog.
     */
    var onClickGiftToken: (() -> Unit)? = null

    var onClickShowList: (() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(requireContext(), R.layout.fragment_token_gift_menu_dialog, null)

        // title
        view.findViewById<TextView>(R.id.title).apply {
            text = IchibaApplication.appContext.getString(R.string.token_gift_menu_title, totalGiftedToken)
        }

        // token gift
        if (tokenGiftVisibility) {
            view.findViewById<View>(R.id.line_separator1).show()
            view.findViewById<TextView>(R.id.gift_token).show()
            // The callback is invoked first and dismiss follows, so the menu closes after whatever
            // the callback starts.
            view.findViewById<TextView>(R.id.gift_token).setOnClickListener {
                onClickGiftToken?.invoke()
                dismiss()
            }
        } else {
            view.findViewById<View>(R.id.line_separator1).gone()
            view.findViewById<TextView>(R.id.gift_token).gone()
        }

        // show list
        if (tokenListVisibility) {
            view.findViewById<View>(R.id.line_separator2).show()
            view.findViewById<TextView>(R.id.show_list).show()
            view.findViewById<TextView>(R.id.show_list).setOnClickListener {
                onClickShowList?.invoke()
                dismiss()
            }
        } else {
            view.findViewById<View>(R.id.line_separator2).gone()
            view.findViewById<TextView>(R.id.show_list).gone()
        }

        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomWideDialog)
                .setView(view)
                .create()

        // window can be null here; the bottom gravity is then skipped and the dialog keeps its
        // default position.
        dialog.window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
        }

        return dialog
    }
}
