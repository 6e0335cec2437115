/*
 * Drives account deletion from DeleteAccountViewModel events. The delete text is enabled only
 * while the checkbox is ticked, and a dialog showing the sub-description must be confirmed before
 * deleteUser runs. On success the fragment is popped, the user is logged out and MainActivity
 * restarts on the search tab. Errors are shown as a message and then reported back to the view
 * model.
 */
package jp.alvotra.ichiba.presentation.main.account.deleteaccount

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.databinding.FragmentDeleteAccountBinding
import jp.alvotra.ichiba.presentation.main.MainActivity

/**
 * 退会: the user ticks the checkbox, confirms, and the account is deleted; the app then logs out
 * and returns to the main screen. Shown by AccountFragment in MainActivity's subs_frame.
 */
class DeleteAccountFragment : Fragment() {
    companion object {
        fun getInstance() = DeleteAccountFragment()
    }

    private val viewModel: DeleteAccountViewModel by viewModels()
    private lateinit var binding: FragmentDeleteAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the starting state; the listener below keeps the delete text enabled only while the
        // box is ticked.
        binding.deleteText.isEnabled = binding.checkbox.isChecked
        binding.checkbox.setOnCheckedChangeListener { _, checked -> binding.deleteText.isEnabled = checked }
        val baseActivity = activity as? BaseActivity

        viewModel.onDeleteClicked.observe(viewLifecycleOwner) { clicked ->
            if (clicked != true || !binding.checkbox.isChecked) return@observe
            AlertDialog.Builder(requireContext())
                .setMessage(binding.subDescText.text)
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteUser() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        viewModel.onProgress.observe(viewLifecycleOwner) { progress ->
            if (progress == true) baseActivity?.showLoading() else baseActivity?.dismissLoading()
        }
        viewModel.onDeleteUserSuccess.observe(viewLifecycleOwner) { success ->
            if (success != true) return@observe
            // popBackStack is asynchronous, so the fragment is still attached and requireActivity
            // below still works; onDestroyView later swaps the layouts back.
            close()
            baseActivity?.logout()
            MainActivity.startMainActivity(requireActivity(), R.id.navigation_search)
        }
        viewModel.onDeleteUserError.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            baseActivity?.showMessage(error.message)
            // Called after the message is shown, so the view model can clear the error it holds.
            viewModel.onDeleteUserErrorComplete()
        }
        viewModel.onCancel.observe(viewLifecycleOwner) { cancel ->
            if (cancel == true) close()
        }
    }

    private fun close() {
        // Pops from the manager that added this fragment, which runs onDestroyView.
        parentFragmentManager.popBackStack()
    }

    /** Leaving the screen (cancel, Back or deletion): back to the drawer layout AccountFragment hid. */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.findViewById<View>(R.id.drawer_layout)?.show()
        activity?.findViewById<View>(R.id.subs_layout)?.gone()
    }
}
