/*
 * Shows one support event by binding SupportEventDetailsViewModel, built for the event id, to a
 * header banner and a report list. onViewCreated wires the adapter and pull-to-refresh, registers
 * every observer in observe(), and then starts the initial load, so that load's results reach
 * observers already in place. Observers map the view model's states to visibility, dialogs and
 * navigation. Report details and the sending page are separate activities. The supporters list
 * replaces this fragment in main_frame and returns on back, which recreates this view and runs
 * observe() and the initial load again.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.view.LoopedInfiniteImageViewPagerAdapter
import jp.alvotra.ichiba.databinding.FragmentSupportEventDetailsBinding
import jp.alvotra.ichiba.presentation.gifting.reportDetails.SupportGiftingReportActivity
import jp.alvotra.ichiba.presentation.gifting.send.GiftingSendActivity
import jp.alvotra.ichiba.presentation.gifting.send.GiftingSupporterFragment
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog

/**
 * 応援イベント詳細: the event's header (owner, images, description, totals) and its reports.
 * A report opens the report details, the gift button the sending page, the supporters their list.
 */
class SupportEventDetailsFragment : Fragment() {
    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_NAME = "owner_name"
        private const val KEY_EVENT_ID = "event_id"
        /**
         * Preference key under which FilterHelper keeps the report ids the user chose to hide.
         */
        private const val FILTER_KEY = "filtered_gifting_report_comments"

        fun newInstance(communityId: String, ownerName: String, eventId: String) =
            SupportEventDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_COMMUNITY_ID, communityId)
                    putString(KEY_OWNER_NAME, ownerName)
                    putString(KEY_EVENT_ID, eventId)
                }
            }
    }

    /**
     * Lazy, and empty when absent; it is read only after newInstance has set the arguments.
     */
    private val communityId by lazy { arguments?.getString(KEY_COMMUNITY_ID).orEmpty() }
    private val eventId by lazy { arguments?.getString(KEY_EVENT_ID).orEmpty() }

    private lateinit var binding: FragmentSupportEventDetailsBinding
    private lateinit var viewModel: SupportEventDetailsViewModel
    private lateinit var adapter: SupportEventDetailsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupportEventDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new repository instance is made on each view creation, but the factory only runs when
        // no view model survives for this fragment.
        viewModel = ViewModelProvider(
            this,
            SupportEventDetailsViewModelFactory(requireActivity().application, SupportEventDetailsRepository(), eventId)
        ).get(SupportEventDetailsViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        // The three callbacks are, in order, item click, like and comment action, each forwarded
        // with its item to the view model.
        adapter = SupportEventDetailsAdapter(
            SupportEventDetailsListener(
                { viewModel.onEventDetailsItemClicked(it) },
                { viewModel.onLikeClicked(it) },
                { viewModel.onCommentActionClicked(it) }
            )
        )
        binding.recycler.adapter = adapter
        binding.eventDetailsBanner.setAdapter(LoopedInfiniteImageViewPagerAdapter())
        binding.refresh.setOnRefreshListener {
            // The swipe spinner is stopped at once; the separate loading view shows progress
            // through loadingState.
            binding.refresh.isRefreshing = false
            viewModel.reload()
        }
        observe()
        // The first load uses the INIT type with a null first argument.
        viewModel.loadData(null, EventType.INIT)
        viewModel.createReadCommunityGifting()
    }

    private fun observe() {
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.Success -> {
                    // Success hides the no-data area and shows the main content; Error only shows
                    // the no-data area and leaves the main area as it was.
                    binding.noDataArea.root.gone()
                    binding.mainArea.show()
                    binding.eventDetailsBanner.setItems(state.data.headerImages)
                    val items = state.data.supportEventDetailsItemData
                    adapter.submitList(items)
                    // An empty report list keeps the header and shows a no-reports message
                    // instead.
                    if (items.isEmpty()) binding.noReportsMessage.show() else binding.noReportsMessage.gone()
                }
                is ResultState.Error -> binding.noDataArea.root.show()
                else -> Unit
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Any of the three start states shows the loading view; every other state, null
                // included, hides it.
                StateType.INIT_LOAD_START, StateType.RELOAD_START, StateType.MORE_LOAD_START -> binding.loading.show()
                else -> binding.loading.gone()
            }
        }
        // Each event steps the banner one page back; the next observer steps it one page forward.
        viewModel.changePrevImage.observe(viewLifecycleOwner) { binding.eventDetailsBanner.currentItem -= 1 }
        viewModel.changeNextImage.observe(viewLifecycleOwner) { binding.eventDetailsBanner.currentItem += 1 }
        // As on the report details screen: a sent report is confirmed, a failure tells its message; a result shown
        // before this view was made (the supporters list came back) is not shown again.
        val shownReport = viewModel.reportResultState.value
        viewModel.reportResultState.observe(viewLifecycleOwner) { state ->
            val message = when {
                state === shownReport -> return@observe
                state is ResultState.Success -> getString(R.string.report_completion_dialog_message)
                // An error without a message falls back to the generic network error.
                state is ResultState.Error -> state.message ?: getString(R.string.network_error)
                else -> return@observe
            }
            AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(R.string.btn_ok, null).show()
        }
        viewModel.showMoreDescription.observe(viewLifecycleOwner) { isShow ->
            if (isShow) {
                binding.descriptionOpen.show(); binding.description.gone()
                binding.seeLess.show(); binding.seeMore.gone()
            } else {
                binding.descriptionOpen.gone(); binding.description.show()
                binding.seeLess.gone(); binding.seeMore.show()
            }
        }
        viewModel.snsShareData.observe(viewLifecycleOwner) { data ->
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // Share text and URL go on two lines of one plain-text send, and the chooser has
                // no title.
                putExtra(Intent.EXTRA_TEXT, "${data.shareText}\n${data.shareUrl}")
            }
            startActivity(Intent.createChooser(intent, null))
        }
        // Whether the report is filtered is read from FilterHelper when the menu opens and again
        // on tap, so the toggle follows the stored state, not the one shown.
        viewModel.showCommentActionMenuDialog.observe(viewLifecycleOwner) { data ->
            CommentActionMenuDialog.show(
                requireContext(),
                isReportable = data.isReportable,
                deletable = data.deletable,
                editable = data.editable,
                isCommentFiltered = FilterHelper.isFilteredComment(data.reportId, FILTER_KEY),
                onClickFilterOrUnfilter = {
                    if (FilterHelper.isFilteredComment(data.reportId, FILTER_KEY)) {
                        // Unhides the report; either branch is then followed by
                        // onChangeFilterState with the same report id.
                        FilterHelper.removeCommentFromBlackList(data.reportId, FILTER_KEY)
                    } else {
                        // Hides this report from now on.
                        FilterHelper.addCommentToBlackList(data.reportId, FILTER_KEY)
                    }
                    viewModel.onChangeFilterState(data.reportId)
                },
                onClickReport = { viewModel.reportComment(data.reporterUserId, data.reportUrl) },
                onClickEdit = {},
                onClickDelete = {}
            )
        }
        // Opens the report details activity for this event and the tapped report.
        viewModel.toReportDetail.observe(viewLifecycleOwner) { item ->
            startActivity(SupportGiftingReportActivity.createIntent(requireContext(), eventId, item.reportId))
        }
        viewModel.toGiftingSent.observe(viewLifecycleOwner) {
            // Nothing opens until the view model has a UI state that carries a share URL.
            val uiState = viewModel.uiState.value ?: return@observe
            // The sending page is the event's own web page.
            val url = uiState.snsShareData?.shareUrl ?: return@observe
            startActivity(GiftingSendActivity.createIntent(requireContext(), uiState.ownerName, communityId, eventId, url))
        }
        viewModel.toGiftingSupporter.observe(viewLifecycleOwner) {
            // Replaces this fragment in main_frame and keeps the transaction on the back stack, so
            // back returns here with a new view.
            parentFragmentManager.beginTransaction()
                .replace(R.id.main_frame, GiftingSupporterFragment.newInstance(eventId))
                .addToBackStack(null)
                .commit()
        }
    }
}
