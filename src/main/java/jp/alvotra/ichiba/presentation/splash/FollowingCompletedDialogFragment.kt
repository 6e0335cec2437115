/*
 * Shows a dialog confirming that a follow is done, with the owner's name, a round icon and a
 * button that only closes it. The description and the button label both depend on the type
 * argument. Every value is read from the arguments bundle each time it is used, so nothing is
 * cached in fields.
 */
package jp.alvotra.ichiba.presentation.splash

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.GlideHelper

class FollowingCompletedDialogFragment() : DialogFragment() {

    // The values travel in arguments, so a dialog made again after a turn shows them too.
    constructor(name: String, imageUrl: String?, type: Int) : this() {
        arguments = bundleOf("name" to name, "imageUrl" to imageUrl, "type" to type)
    }

    /**
     * requireArguments throws if the no-argument constructor was used and no arguments were set; a
     * missing name becomes an empty string.
     */
    val name: String get() = requireArguments().getString("name").orEmpty()
    val imageUrl: String? get() = requireArguments().getString("imageUrl")
    /**
     * getInt gives 0 when the key is absent, so a dialog without a type takes the vote texts.
     */
    val type: Int get() = requireArguments().getInt("type")

    /**
     * Throws IllegalStateException when the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        activity?.let {
            // Use the Builder class for convenient dialog construction
            val inflater = View.inflate(requireContext(), R.layout.dialog_following_completed, null)
            inflater.findViewById<TextView>(R.id.owner_name).apply {
                text = name
            }

            inflater.findViewById<ImageView>(R.id.icon).apply {
                // A null imageUrl is passed through to GlideHelper together with the default user
                // icon.
                GlideHelper.setCircleImage(this, imageUrl, R.mipmap.ic_default_user_circle)
            }

            // The same R.id.button view gets this close listener here and its label below, where
            // it is read as a TextView.
            inflater.findViewById<View>(R.id.button).apply {
                setOnClickListener {
                    dismiss()
                }
            }

            // 種別7はリワード、それ以外は投票へ案内する
            inflater.findViewById<TextView>(R.id.desc)?.apply {
                if (type == 7) {
                    // appContext is forced with !!, so these lookups throw if the application
                    // context is not set yet.
                    text =
                        IchibaApplication.appContext!!.getString(R.string.dialog_following_completed_move_to_reward)
                } else {
                    text =
                        IchibaApplication.appContext!!.getString(R.string.dialog_following_completed_move_to_vote)
                }
            }


            inflater.findViewById<TextView>(R.id.button)?.apply {
                if (type == 7) {
                    text =
                        IchibaApplication.appContext!!.getString(R.string.dialog_following_completed_button_text_reward)
                } else {
                    text =
                        IchibaApplication.appContext!!.getString(R.string.dialog_following_completed_button_text_vote)
                }
            }

            // The dialog is built on the host activity, and the inflated layout is its whole
            // content.
            val builder = AlertDialog.Builder(it)
            builder.setView(inflater)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
}
