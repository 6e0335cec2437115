/*
 * Binds GiftingSupporterViewModel, keyed by an event id from the arguments, to a list whose
 * adapter calls back into the same view model. Observers turn the view model's load state into the
 * progress overlay and the refresh indicator, and turn its results into OK dialogs. A tap on a
 * row's options opens GiftingOptionMenuDialog, whose actions go back to the view model by row
 * position.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentGiftingSupporterBinding

/**
 * 支援者一覧: who sent tokens to one event, with their messages. A row's option menu
 * (GiftingOptionMenuDialog) hides or shows, reports or deletes its message.
 */
class GiftingSupporterFragment : Fragment() {
    companion object {
        private const val KEY_EVENT_ID = "event_id"

        /**
         * The event id travels in the arguments, so it survives recreation of the fragment.
         */
        fun newInstance(eventId: String) = GiftingSupporterFragment().apply { arguments = bundleOf(KEY_EVENT_ID to eventId) }
    }

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var viewModel: GiftingSupporterViewModel
    private lateinit var binding: FragmentGiftingSupporterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftingSupporterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id rather than a failure.
        val eventId = arguments?.getString(KEY_EVENT_ID).orEmpty()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GiftingSupporterViewModel(eventId) as T
        })[GiftingSupporterViewModel::class.java]
        binding.listView.adapter = GiftingSupporterTokensAdapter(viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.title = getString(R.string.navigation_cheering_gift)
        // Pops the back stack, returning to the screen that added this fragment.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // The overlay shows whenever toEnd() maps the state to a value, and hides for a null
        // state.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding.progressContainer.visibility = if (state?.toEnd() != null) View.VISIBLE else View.GONE
            // Only a finished reload stops the pull-to-refresh spinner.
            if (state == GiftStateType.RELOAD_END) binding.refreshLayout.isRefreshing = false
        }
        viewModel.requestResultFailure.observe(viewLifecycleOwner) { failure ->
            failure.message?.let { showMessage(it) }
        }
        viewModel.reportPostMessage.observe(viewLifecycleOwner) { done ->
            showMessage(getString(if (done) R.string.report_completion_dialog_message else R.string.network_error))
        }
        // Success is silent; only a failure gets a dialog.
        viewModel.deleteSelfMessage.observe(viewLifecycleOwner) { done ->
            if (!done) showMessage(getString(R.string.network_error))
        }
        viewModel.optionMenuClicked.observe(viewLifecycleOwner) { position ->
            val item = viewModel.sendTokenList.value?.getOrNull(position) ?: return@observe
            GiftingOptionMenuDialog.show(
                requireContext(),
                isReportable = item.isReportable,
                deletable = item.isDeletable,
                isCommentFiltered = item.isFiltered,
                onClickFilterOrUnfilter = { viewModel.hiddenSendTokenMessage(position, !item.isFiltered) },
                onClickReport = { viewModel.reportPostMessage(position) },
                onClickDelete = { viewModel.deleteCommunityGiftingComment(position) }
            )
        }
    }

    private fun showMessage(message: String) {
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(R.string.btn_ok, null).show()
    }
}
