/*
 * Shows a bottom-anchored menu dialog whose owner-cards row, user-cards row and separator are
 * shown or hidden according to a MenuData. newInstance stores that MenuData in the fragment
 * arguments, and onCreateDialog reads it through the lazy menuData property. Callers assign the
 * two callback properties; a click on a visible row runs its callback and then dismisses, while
 * cancel only dismisses.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.presentation.collectioncard.community.model.MenuData

class CommunityCollectionCardMenuDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MENU_DATA = "menu_data"
        /**
         * Putting the data in the arguments Bundle lets the system restore it when it recreates
         * the fragment.
         */
        fun newInstance(menuData: MenuData) = CommunityCollectionCardMenuDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MENU_DATA, menuData)
            }
        }
    }

    /**
     * Throws IllegalArgumentException on first access if the arguments are missing or hold no
     * MenuData, for example when the fragment was created without newInstance.
     */
    private val menuData by lazy {
        arguments?.getSerializable(KEY_MENU_DATA) as? MenuData
            ?: throw IllegalArgumentException("no data.")
    }
    /**
     * These callbacks are not kept in the arguments, so after recreation they stay null until
     * reassigned, and a row click then only dismisses.
     */
    var onClickShowOwnerCards: (() -> Unit)? = null
    var onClickShowUserCards: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(
            requireContext(),
            R.layout.fragment_community_collection_card_menu_dialog,
            null
        )
        if (menuData.ownerCardsVisibility) {
            view.findViewById<TextView>(R.id.show_owner_cards).show()
            view.findViewById<TextView>(R.id.show_owner_cards).setOnClickListener {
                onClickShowOwnerCards?.invoke()
                dismiss()
            }
        } else {
            view.findViewById<TextView>(R.id.show_owner_cards).gone()
        }
        if (menuData.userCardsVisibility) {
            view.findViewById<TextView>(R.id.show_user_cards).show()
            view.findViewById<TextView>(R.id.show_user_cards).setOnClickListener {
                onClickShowUserCards?.invoke()
                dismiss()
            }
        } else {
            view.findViewById<TextView>(R.id.show_user_cards).gone()
        }

        // The separator shows only when both rows are visible; owner true and user false hides it.
        if (menuData.ownerCardsVisibility && menuData.userCardsVisibility) {
            view.findViewById<View>(R.id.line_separator).show()
        } else {
            view.findViewById<View>(R.id.line_separator).gone()
        }
        view.findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        return AlertDialog.Builder(requireContext(), R.style.CustomWideDialog)
            .setView(view)
            .create()
            .apply {
                // Setting gravity on the created dialog's window pins it to the bottom of the
                // screen.
                window?.attributes?.gravity = Gravity.BOTTOM
            }
    }
}
