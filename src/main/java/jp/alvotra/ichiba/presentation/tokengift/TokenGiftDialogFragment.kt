/*
 * Shows a bottom sheet for gifting tokens to a comment's author, configured entirely by the
 * arguments that newInstance packs into a Bundle. onCreateView reads those arguments, builds the
 * view model through TokenGiftViewModelFactory with the community, comment and role ids, and binds
 * the view model, receiver name and icon into the layout. It then subscribes to the view model's
 * LiveData. Those observers turn its output into a toast, a confirmation alert whose OK sends the
 * gift, an error alert, or a success dialog that also closes this sheet.
 */
package jp.alvotra.ichiba.presentation.tokengift

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentTokenGiftDialogBinding

class TokenGiftDialogFragment : BottomSheetDialogFragment() {
    /**
     * Resolved on first access, which happens in onCreateView. A null communityId given to
     * newInstance is stored as null, so the access throws IllegalArgumentException there.
     */
    private val communityId by lazy {
        arguments?.getString(KEY_COMMUNITY_ID) ?: throw IllegalArgumentException("no data.")
    }

    /**
     * Same rule as communityId: a null commentId from newInstance makes onCreateView throw.
     */
    private val commentId by lazy {
        arguments?.getString(KEY_COMMENT_ID) ?: throw IllegalArgumentException("no data.")
    }

    private val receiverName by lazy {
        arguments?.getString(KEY_RECEIVER_NAME) ?: throw IllegalArgumentException("no data.")
    }

    private val receiverIconUrl by lazy {
        arguments?.getString(KEY_RECEIVER_ICON_URL) ?: throw IllegalArgumentException("no data.")
    }

    /**
     * Unlike the string arguments, this never throws. Bundle.getInt returns 0 when the key is
     * absent, so a null roleId from newInstance reaches the factory as 0; the value is null only
     * when arguments itself is null.
     */
    private val receiverRoleId by lazy {
        arguments?.getInt(KEY_RECEIVER_ROLE_ID)
    }

    private lateinit var binding: FragmentTokenGiftDialogBinding
    private lateinit var viewModel: TokenGiftViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stretch the bottom sheet to the full screen height when shown
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.also {
                    it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                    val bottomSheetBehavior = BottomSheetBehavior.from<View>(it)
                    bottomSheetBehavior.peekHeight = screenHeight
                }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The ids only exist in the arguments, so a custom factory passes them in.
        // ViewModelProvider scoped to this fragment reuses an existing view model, so the factory
        // is used only when none exists yet.
        val privateViewModelFactory = TokenGiftViewModelFactory(
            communityId = communityId,
            commentId = commentId,
            receiverRoleId = receiverRoleId,
            requireActivity().application
        )
        viewModel = ViewModelProvider(this, privateViewModelFactory).get(TokenGiftViewModel::class.java)
        binding = FragmentTokenGiftDialogBinding.inflate(LayoutInflater.from(requireContext()))
            .also {
                it.viewmodel = viewModel
                // Lets the layout's LiveData bindings update while the view is alive and stop with
                // it.
                it.lifecycleOwner = viewLifecycleOwner
                it.iconUrl = receiverIconUrl
                it.name = receiverName
                it.close.setOnClickListener {
                    dismiss()
                }
            }
        // Must run after viewModel is assigned, since every observer reads it.
        subscribeErrors()
        return binding.root
    }

    private fun subscribeErrors() {
        val lifecycleOwner = viewLifecycleOwner

        // Only a true emission shows the toast; false is ignored.
        viewModel.shouldShowLoadingErrorMessage.observe(lifecycleOwner) {
            if (it) Toast.makeText(requireContext(), R.string.token_gift_loading_error, Toast.LENGTH_SHORT).show()
        }

        viewModel.confirmationMessageInfo.observe(lifecycleOwner) {
            // The emitted value fills the message after receiverName and is passed back unchanged
            // to sendTokenAfterConfirmation on OK. Cancel closes the alert without sending
            // anything.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_title_confirmation)
                .setMessage(IchibaApplication.appContext.getString(R.string.token_gift_confirmation_message, receiverName, it))
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    viewModel.sendTokenAfterConfirmation(it)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

        viewModel.sendingErrorMessage.observe(lifecycleOwner) { errorMessage ->
            AlertDialog.Builder(requireContext())
                .setTitle(IchibaApplication.appContext.getString(R.string.token_gift_sending_error))
                .setMessage(errorMessage)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // Shown on the activity's fragment manager rather than as a child of this sheet. Its close
        // handler dismisses it first and then this sheet, ending the whole gift flow.
        viewModel.sentMessageInfo.observe(lifecycleOwner) { (isSuccess, tokenCount) ->
            TokenGiftSuccessDialogFragment.newInstance(isSuccess, tokenCount)
                .also { dialog ->
                    dialog.onClickClose = {
                        dialog.dismiss()
                        dismiss()
                    }
                    dialog.show(requireActivity().supportFragmentManager, "TokenGiftSuccessDialogFragment")
                }
        }
    }

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_COMMENT_ID = "comment_id"
        private const val KEY_RECEIVER_NAME = "receiver_name"
        private const val KEY_RECEIVER_ICON_URL = "receiver_icon_url"
        private const val KEY_RECEIVER_ROLE_ID = "receiver_role_id"

        fun newInstance(
            communityId: String?,
            commentId: String?,
            receiverName: String,
            receiverIconUrl: String,
            receiverRoleId: Int?
        ): TokenGiftDialogFragment {
            return TokenGiftDialogFragment()
                .also {
                    it.arguments = Bundle().also { bundle ->
                        bundle.putString(KEY_COMMUNITY_ID, communityId)
                        bundle.putString(KEY_COMMENT_ID, commentId)
                        bundle.putString(KEY_RECEIVER_NAME, receiverName)
                        bundle.putString(KEY_RECEIVER_ICON_URL, receiverIconUrl)
                        // The role key is written only for a non-null id, which is why the getter
                        // above falls back to 0.
                        receiverRoleId?.let { roleId ->
                            bundle.putInt(KEY_RECEIVER_ROLE_ID, roleId)
                        }
                    }
                }
        }
    }
}
