/*
 * Shows one community's activity reports. A fragment-scoped ActivityReportViewModel feeds a
 * RecyclerView adapter through LiveData, and the fragment turns the view model's events into
 * navigation, sharing, image and menu dialogs. Loading starts at the end of onViewCreated, after
 * every observer is attached, and the first load may use cached community and report data.
 * Scrolling near the end asks for more reports. Pull-to-refresh and a successful edit reload
 * without the cache flag. Comment actions and token gifting go through dialogs whose callbacks
 * report back to the view model or to helpers.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentActivityReportBinding
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity
import kotlinx.coroutines.launch

/**
 * ACTIVITY_REPORT tab of the owner profile: the owner's reports, paged, with pull-to-refresh.
 */
class ActivityReportFragment : BaseFragment() {
    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        /**
         * Matched in onActivityResult to tell a finished edit from other results.
         */
        private const val REQUEST_CODE_TO_EDIT = 1

        /**
         * A null id is stored as is and read back as an empty string.
         */
        fun newInstance(communityId: String?) = ActivityReportFragment().apply {
            arguments = Bundle().apply { putString(KEY_COMMUNITY_ID, communityId) }
        }

        /** Forgets the loaded reports, so the next visit loads them again. */
        fun clearCache() {
            // The cache is reached through the ActivityReportViewModel class rather than an
            // instance, so this needs no fragment.
            ActivityReportViewModel.clearCache()
        }
    }

    override var isBackToolbar: Boolean = false

    /**
     * Lazy, so the arguments are read on first use; a missing id gives "" to every load and
     * transition.
     */
    private val communityId by lazy { arguments?.getString(KEY_COMMUNITY_ID).orEmpty() }
    private lateinit var binding: FragmentActivityReportBinding
    private lateinit var viewModel: ActivityReportViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment: a new view of the same fragment reuses the view model, while a
        // new fragment gets a fresh one.
        viewModel = ViewModelProvider(this, ActivityReportViewModelFactory(requireActivity().application, communityId))
            .get(ActivityReportViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        // Starts empty and is filled only through resultState.
        val adapter = ActivityReportListAdapter(emptyList(), viewModel, viewLifecycleOwner)
        binding.reportRecycler.adapter = adapter
        binding.reportRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a LinearLayoutManager is handled; any other manager skips paging.
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // With 20 items, a last visible index of 18 meets 18 >= 18. This holds on every
                // scroll callback near the end, so repeated calls reach the view model.
                if (lm.findLastVisibleItemPosition() >= lm.itemCount - 2) viewModel.loadMoreReportsIfNeeded(communityId)
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is hidden at once; onProgress drives the loading view instead.
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadReports(communityId, null)
        }
        binding.reloadButton.setOnClickListener { viewModel.retry() }
        viewModel.onProgress.observe(viewLifecycleOwner) { if (it == true) binding.loading.show() else binding.loading.gone() }
        // Success and Empty replace all items and clear the error view. Error only shows the error
        // container and keeps the current list. Other states change nothing.
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestState.Success -> {
                    binding.errorContainer.gone(); binding.empty.gone()
                    adapter.setAllItems(state.data)
                }
                is RequestState.Empty -> {
                    binding.errorContainer.gone(); binding.empty.show()
                    adapter.setAllItems(emptyList())
                }
                is RequestState.Error -> binding.errorContainer.show()
                else -> Unit
            }
        }
        viewModel.filterState.observe(viewLifecycleOwner) { adapter.onFilterStateChanged(it) }
        viewModel.likeIncrementStatus.observe(viewLifecycleOwner) { adapter.onLikeStatusChanged(it) }
        // A row's taps lead where the owner's announcement channel (OwnerNotificationActivity) leads them.
        viewModel.toProfile.observe(viewLifecycleOwner) { data ->
            if (UserRole.getUserRole(data!!.roleId) == UserRole.OWNER) {
                // An owner goes to the owner profile home of this community with null names as "",
                // anyone else to the supporter profile; a null event throws through the non-null
                // assertion.
                TransitionHelper.goOwnerProfileActivityHome(context, communityId, data.userId ?: "", data.userName ?: "", data.ownerSlug)
            } else {
                TransitionHelper.goSupporterProfile(context, data.userId, data.userSlug)
            }
        }
        viewModel.toShare.observe(viewLifecycleOwner) { data ->
            CommonHelper.showShareButton(requireActivity(), data!!.body, data.ownerName, data.communityId, data.channelId, data.commentId, data.referralVisible, data.ownerId)
        }
        viewModel.toReplyList.observe(viewLifecycleOwner) {
            // Reply list opens only when both channel and comment ids are present.
            if (it!!.channelId != null && it.commentId != null) TransitionHelper.goReplyList(context, channelId = it.channelId, commentId = it.commentId)
        }
        viewModel.toTokenGift.observe(viewLifecycleOwner) { data -> showTokenGiftMenu(data!!) }
        viewModel.showEnlargedDialogFragment.observe(viewLifecycleOwner) { link ->
            EnlargedImageDialogFragment.newInstance(link, saveEnabled = true).show(childFragmentManager, "EnlargedImageDialogFragment")
        }
        viewModel.showCommentActionMenuDialog.observe(viewLifecycleOwner) { data -> showCommentActionMenu(data) }
        // Both loads come last, so the observers above catch their first results.
        viewModel.loadCommunity(communityId, useCache = true)
        viewModel.loadReports(communityId, null, useCache = true)
    }

    /**
     * Whether the comment is filtered is read once for the menu label and again when the item is
     * tapped.
     */
    private fun showCommentActionMenu(data: CommentActionMenuData) {
        val activity = requireActivity()
        CommentActionMenuDialog.show(
            context = activity,
            isReportable = data.isReportable,
            deletable = data.deletable,
            editable = data.editable,
            isCommentFiltered = FilterHelper.isFilteredComment(data.commentId),
            onClickFilterOrUnfilter = {
                val filtered = FilterHelper.isFilteredComment(data.commentId)
                OwnerProfileFragment.showConfirmationDialog(activity,
                    if (filtered) R.string.unfilter_comment_dialog_message else R.string.filter_comment_dialog_message,
                    if (filtered) R.string.unfilter_dialog_positive else R.string.filter_dialog_positive) {
                    // The action is the opposite of the filter state read at tap time. The view
                    // model is told of the change only inside the completion dialog's callback,
                    // and only if the helper reported success.
                    val isSuccess = if (filtered) FilterHelper.removeCommentFromBlackList(data.commentId) else FilterHelper.addCommentToBlackList(data.commentId)
                    OwnerProfileFragment.showCompletionDialog(activity,
                        if (filtered) R.string.unfilter_completion_dialog_message else R.string.filter_completion_dialog_message) {
                        if (isSuccess) viewModel.onChangeFilterState(data.position)
                    }
                }
            },
            onClickReport = {
                OwnerProfileFragment.showConfirmationDialog(activity, R.string.report_comment_dialog_message, R.string.report_dialog_positive) {
                    // Runs in the fragment's lifecycleScope, so the request is cancelled if the
                    // fragment is destroyed.
                    lifecycleScope.launch {
                        // The report is not sent when the channel has not loaded yet.
                        val channelId = viewModel.channelData.value?.channelId ?: run {
                            OwnerProfileFragment.showCompletionDialog(activity, R.string.network_error)
                            return@launch
                        }
                        val response = ReportHelper.reportComment(data.commentId, data.commenterUserId, communityId, channelId)
                        // Server errors show their mapped message, and a true createReport result
                        // shows completion. A null response or any other outcome shows the network
                        // error.
                        when {
                            response?.hasErrors() == true -> baseActivity?.showMessage(AlvotraError.get(response.errors).message)
                            response?.data?.createReport()?.result() == true -> OwnerProfileFragment.showCompletionDialog(activity, R.string.report_completion_dialog_message)
                            else -> OwnerProfileFragment.showCompletionDialog(activity, R.string.network_error)
                        }
                    }
                }
            },
            onClickEdit = { startActivityForResult(CommentEditActivity.createIntent(activity, data), REQUEST_CODE_TO_EDIT) },
            onClickDelete = { viewModel.onDeleteItem(data) }
        )
    }

    private fun showTokenGiftMenu(data: ActivityReportViewModel.TokenData) {
        // Both paths below open the gift dialog through this one lambda.
        val showTokenGift = {
            TokenGiftDialogFragment.newInstance(communityId, data.commentId, data.userName ?: "", data.userIconFullPath ?: "", data.roleId)
                .show(childFragmentManager, "TokenGiftDialogFragment")
        }
        TokenGiftMenuDialogFragment.newInstance(data.totalGiftedToken, data.tokenGiftVisibility, data.tokenListVisibility).apply {
            onClickGiftToken = {
                if (CommonHelper.hasTokenGiftAgreed()) {
                    showTokenGift()
                } else {
                    // Shown on the fragment's childFragmentManager through the qualified this,
                    // because plain this inside apply is the menu dialog. Agreement is saved only
                    // after the user sends from the terms dialog.
                    TokenGiftTermsDialogFragment.newInstance().apply {
                        onClickSend = {
                            showTokenGift()
                            CommonHelper.saveTokenGiftAgreed()
                        }
                    }.show(this@ActivityReportFragment.childFragmentManager, "TokenGiftTermsDialogFragment")
                }
            }
            // Opens the token list for this report's comment.
            onClickShowList = { startActivity(TokenListActivity.createIntent(requireContext(), communityId, data.commentId)) }
        }.show(childFragmentManager, "TokenGiftMenuDialogFragment")
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other results and cancelled edits leave the list as it is.
        super.onActivityResult(requestCode, resultCode, data)
        // An edited report shows once the list is loaded again.
        if (requestCode == REQUEST_CODE_TO_EDIT && resultCode == Activity.RESULT_OK) viewModel.loadReports(communityId, null)
    }
}
