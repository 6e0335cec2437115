/*
 * Shows one community's list of activity reports and turns each tap on a report into navigation, a
 * dialog or a view-model call. ActivityReportViewModel loads the channel header and pages of
 * reports. The activity observes its LiveData streams to update the toolbar label, the list
 * visibility and the adapter, and to open profiles, sharing, replies, posting, token gifts,
 * comment menus and enlarged images. The channel data that arrives through the view model is also
 * kept in a field, because reporting a comment and the room-info menu read it later. Results from
 * the post, edit and channel-info screens come back through onActivityResult and can trigger a
 * reload or a share dialog.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DownloadHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog
import jp.alvotra.ichiba.databinding.ActivityOwnerNotificationBinding
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoActivity
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.channel.post.PostShareDialog
import jp.alvotra.ichiba.presentation.channel.post.PostViewModel
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportListAdapter
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModelFactory
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.RequestState
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity
import kotlinx.coroutines.launch

/**
 * Also acts as the save listener for EnlargedImageDialogFragment, so a save tapped on an enlarged
 * image lands in onSave here.
 */
class OwnerNotificationActivity : BaseWithHeaderActivity(), EnlargedImageDialogFragment.OnClickSaveListener {

    private lateinit var binding: ActivityOwnerNotificationBinding
    private lateinit var viewModel: ActivityReportViewModel
    private lateinit var activityReportListAdapter: ActivityReportListAdapter
    /**
     * Built when the field is initialised with this activity; onSave goes through it for the
     * stored path, the permission check and the download.
     */
    private val downloadHelper = DownloadHelper(this)
    /**
     * Read for the first time in onCreate while the view-model factory is built, so launching
     * without createIntent fails there with IllegalArgumentException.
     */
    internal val communityId: String by lazy {
        intent.getStringExtra(KEY_COMMUNITY_ID) ?: throw IllegalArgumentException("no data")
    }

    /**
     * Stays null until the channelData observer fires; reportComment and the room-info menu item
     * read it and must cope with the null.
     */
    internal var channelData: FeedTalkRoomData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_owner_notification)
        val viewModelFactory = ActivityReportViewModelFactory(application, communityId)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivityReportViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // The pull spinner is cleared straight away rather than when the load finishes; the null
        // second argument asks for the first page, the same as the initial load.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadReports(communityId, null)
            binding.swipeRefresh.isRefreshing = false
        }

        val linearLayoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive through setAllItems when resultState reports Success.
        activityReportListAdapter =
            ActivityReportListAdapter(
                emptyList(),
                viewModel,
                this
            )

        binding.reportRecycler.run {
            layoutManager = linearLayoutManager
            // The listener captures the same layout manager that is set on the list, so its child
            // and item counts describe this list.
            addOnScrollListener(paginationListener(linearLayoutManager))
            setHasFixedSize(true)
            adapter = activityReportListAdapter
        }

        setToolbar(false)
        setToolbarLabelArea(true)

        // Besides updating the toolbar label, this stores the data for later use and makes the
        // label open channel info with the current channel.
        viewModel.channelData.observe(this, {
            channelData = it
            setLabelName(it!!.channelName)
            setLabelSubName(it.ownerName)
            setLabelOnClick({
                startActivityForResult(ChannelInfoActivity.createIntent(this, it), REQUEST_CODE_FEED_TALK_ROOM_INFO)
            }, true)
        })

        viewModel.onProgress.observe(this, { state ->
            if (state) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // Success, Error and Empty each leave exactly one of the error container, the empty view
        // or the list visible; any other state leaves the views as they are.
        viewModel.resultState.observe(this, { state ->
            if (state is RequestState.Success) {
                binding.errorContainer.gone()
                binding.empty.gone()
                binding.reportRecycler.show()
                activityReportListAdapter.setAllItems(state.data)
            } else if (state is RequestState.Error) {
                binding.errorContainer.show()
                binding.empty.gone()
                binding.reportRecycler.gone()
            } else if (state is RequestState.Empty) {
                binding.errorContainer.gone()
                binding.empty.show()
                binding.reportRecycler.gone()
            }
        })

        // The filter and like streams both carry a row position, so the adapter can refresh that
        // single row instead of the whole list.
        viewModel.filterState.observe(this, { position ->
            activityReportListAdapter.onFilterStateChanged(position)
        })

        viewModel.likeIncrementStatus.observe(this, { position ->
            activityReportListAdapter.onLikeStatusChanged(position)
        })

        // Owners go to the owner profile home, with a missing id or name replaced by an empty
        // string; every other role goes to the supporter profile.
        viewModel.toProfile.observe(this, { data ->
            when (UserRole.getUserRole(data!!.roleId)) {
                UserRole.OWNER -> TransitionHelper.goOwnerProfileActivityHome(
                    this,
                    communityId,
                    data.userId ?: "",
                    data.userName ?: "",
                    data.ownerSlug
                )
                else -> TransitionHelper.goSupporterProfile(this, data.userId, data.userSlug)
            }
        })

        viewModel.toShare.observe(this, { data ->
            CommonHelper.showShareButton(
                this, data!!.body, data.ownerName, data.communityId,
                data.channelId, data.commentId, data.referralVisible, data.ownerId
            )
        })

        viewModel.toReplyList.observe(this, {
            // Navigation happens only when both ids are present; otherwise the event is ignored.
            if (it!!.channelId != null && it.commentId != null) {
                TransitionHelper.goReplyList(this, channelId = it.channelId, commentId = it.commentId)
            }
        })

        viewModel.toPost.observe(this, {
            val intent = PostActivity.createIntent(this, it!!)
            startActivityForResult(intent, REQUEST_CODE_CREATE_POST)
        })

        // Opens the gift menu; the gift action and the token-list action are set on the fragment
        // before it is shown.
        viewModel.toTokenGift.observe(this, { data ->
            TokenGiftMenuDialogFragment.newInstance(
                data!!.totalGiftedToken,
                data.tokenGiftVisibility,
                data.tokenListVisibility
            ).apply {
                // If the terms were already accepted, the gift dialog opens directly. Otherwise
                // the terms dialog comes first, and agreement is saved only when the user taps
                // send there.
                onClickGiftToken = {
                    if (CommonHelper.hasTokenGiftAgreed()) {
                        showTokenGift(supportFragmentManager, data)
                    } else {
                        TokenGiftTermsDialogFragment.newInstance()
                            .apply {
                                onClickSend = {
                                    showTokenGift(supportFragmentManager, data)
                                    CommonHelper.saveTokenGiftAgreed()
                                }
                            }
                            .show(supportFragmentManager, "TokenGiftTermsDialogFragment")
                    }
                }
                onClickShowList = {
                    val intent = TokenListActivity.createIntent(requireContext(), communityId, data.commentId)
                    requireContext().startActivity(intent)
                }
            }.show(supportFragmentManager, "TokenGiftMenuDialogFragment")
        })

        viewModel.showCommentActionMenuDialog.observe(this, { data ->
            val isFiltered = FilterHelper.isFilteredComment(data.commentId)
            CommentActionMenuDialog.show(
                context = this,
                isReportable = data.isReportable,
                deletable = data.deletable,
                editable = data.editable,
                isCommentFiltered = isFiltered,
                onClickFilterOrUnfilter = {
                    if (FilterHelper.isFilteredComment(data.commentId)) {
                        // showConfirmationDialog shows the loading indicator before this callback
                        // runs, so every branch here must call dismissLoading.
                        showConfirmationDialog(R.string.unfilter_comment_dialog_message, R.string.unfilter_dialog_positive) {
                            // The result is captured before the completion dialog. The view model
                            // updates the row only after OK is tapped and only if the blacklist
                            // change succeeded, but the completion dialog is shown either way.
                            val isSuccess = FilterHelper.removeCommentFromBlackList(data.commentId)
                            dismissLoading()
                            showCompletionDialog(R.string.unfilter_completion_dialog_message) {
                                if (isSuccess) {
                                    viewModel.onChangeFilterState(data.position)
                                }
                            }
                        }
                    } else {
                        showConfirmationDialog(R.string.filter_comment_dialog_message, R.string.filter_dialog_positive) {
                            val isSuccess = FilterHelper.addCommentToBlackList(data.commentId)
                            dismissLoading()
                            showCompletionDialog(R.string.filter_completion_dialog_message) {
                                if (isSuccess) {
                                    viewModel.onChangeFilterState(data.position)
                                }
                            }
                        }
                    }
                },
                onClickReport = {
                    showConfirmationDialog(R.string.report_comment_dialog_message, R.string.report_dialog_positive) {
                        reportComment(
                            data.commentId,
                            data.commenterUserId,
                            onError = { message ->
                                dismissLoading()
                                showMessage(message)
                            },
                            onSuccess = {
                                dismissLoading()
                                showCompletionDialog(R.string.report_completion_dialog_message)
                            },
                            onFailure = {
                                dismissLoading()
                                showCompletionDialog(R.string.network_error)
                            }
                        )
                    }
                },
                onClickEdit = {
                    toEdit(data)
                },
                onClickDelete = {
                    viewModel.onDeleteItem(data)
                }
            )
        })

        viewModel.showEnlargedDialogFragment.observe(this, { link ->
            EnlargedImageDialogFragment.newInstance(link, saveEnabled = true)
                .show(supportFragmentManager, "EnlargedImageDialogFragment")
        })

        viewModel.loadCommunity(communityId)
        viewModel.loadReports(communityId, null)
    }

    /**
     * Shared by the filter, unfilter and report flows. It cannot be cancelled by tapping outside,
     * so the user must choose one of the two buttons.
     */
    internal fun showConfirmationDialog(
        @StringRes messageIdRes: Int,
        @StringRes positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit
    ) {
        AlertDialog.Builder(this).setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) { dialog, _ ->
                showLoading()
                // Loading is shown just before the callback runs and is never dismissed here, so
                // the callback or its asynchronous continuation owns dismissing it.
                onClickPositive.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The optional callback runs before the dialog is dismissed, and only when OK is tapped.
     */
    internal fun showCompletionDialog(@StringRes messageIdRes: Int, onClickPositive: (() -> Unit)? = null) {
        AlertDialog.Builder(this).setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                onClickPositive?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * A missing user name or icon path is passed as an empty string.
     */
    internal fun showTokenGift(supportFragmentManager: FragmentManager, data: ActivityReportViewModel.TokenData) {
        TokenGiftDialogFragment.newInstance(
            communityId, data.commentId, data.userName ?: "", data.userIconFullPath ?: "", data.roleId
        ).show(
            supportFragmentManager, "TokenGiftDialogFragment"
        )
    }

    /**
     * The check runs when the scroll state changes, not on every scroll offset, so a page is
     * requested at most once per gesture that settles.
     */
    private fun paginationListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Example: 5 visible rows, first visible index 15 and 20 items in total gives 20
                // >= 20, so the next page is requested once scrolling is idle. pastVisibleItem > 0
                // skips a list still showing its first row, and also the -1 returned when nothing
                // is laid out.
                if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.loadMoreReportsIfNeeded(communityId)
                }
            }
        }
    }

    /**
     * The edit screen replies through onActivityResult under REQUEST_CODE_TO_EDIT, which then
     * reloads the reports.
     */
    internal fun toEdit(data: CommentActionMenuData) {
        startActivityForResult(CommentEditActivity.createIntent(this, data), REQUEST_CODE_TO_EDIT)
    }

    /**
     * setResult only stores the reply; the launching activity receives KEY_FEED_LIST_CHANGED =
     * true once this activity finishes.
     */
    private fun addResultFromFeedTab() {
        val data = Intent().putExtra(KEY_FEED_LIST_CHANGED, true)
        setResult(RESULT_OK, data)
    }

    /**
     * Exactly one of the three callbacks runs per call, and each caller dismisses loading inside
     * each one.
     */
    internal fun reportComment(
        commentId: String,
        commenterUserId: String,
        onError: (message: String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        lifecycleScope.launch {
            // The report is not sent when channelData has not loaded yet.
            val channelId = channelData?.channelId?.toString() ?: run {
                onFailure.invoke()
                return@launch
            }
            val response = ReportHelper.reportComment(commentId, commenterUserId, communityId, channelId)
            // Server errors are turned into a message through AlvotraError and reported through
            // onError; the success check is then skipped.
            if (response?.hasErrors() == true) {
                val message = AlvotraError.get(response.errors).message
                onError.invoke(message)
                return@launch
            }
            // A null response, a missing createReport payload or a false result all go to
            // onFailure.
            if (response?.data?.createReport()?.result() == true) {
                onSuccess.invoke()
            } else {
                onFailure.invoke()
            }
        }
    }

    /**
     * Every branch either acts on RESULT_OK or returns; any other result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CREATE_POST -> {
                when(resultCode) {
                    RESULT_OK -> {
                        // A missing or wrongly typed extra leaves shareData null, so the owner
                        // name and body fall back to empty strings in the share dialog.
                        val shareData = data?.getSerializableExtra("share_post_data") as? PostViewModel.PostShareData
                        val ownerName = shareData?.ownerName ?: ""
                        val body = shareData?.body ?: ""
                        val urlSnippet =  "https://market.example/communities/${communityId}/${shareData?.urlSnippet}"
                        PostShareDialog().create(this, ownerName, body, urlSnippet).show()
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
            REQUEST_CODE_TO_EDIT -> {
                when(resultCode) {
                    RESULT_OK -> {
                        // The parsed position is used only as a gate: a missing or non-numeric
                        // editItemPosition returns without reloading, while any valid integer
                        // reloads the whole list.
                        runCatching {
                            data?.getStringExtra("editItemPosition")?.toInt()
                        }.getOrNull() ?: return
                        viewModel.loadReports(communityId, null)
                    }
                    else -> {
                        return
                    }
                }
            }
            REQUEST_CODE_FEED_TALK_ROOM_INFO -> {
                when(resultCode) {
                    RESULT_OK -> {
                        // Only a FeedTalkRoomData under key_updated counts as a change. It marks
                        // this activity's result for the launching screen and reloads both the
                        // header and the reports.
                        when(data?.getSerializableExtra("key_updated")) {
                            is FeedTalkRoomData -> {
                                addResultFromFeedTab()
                                viewModel.loadCommunity(communityId)
                                viewModel.loadReports(communityId, null)
                            }
                            else -> return
                        }
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> return
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_channel_info, menu)
        return true
    }

    /**
     * The click listener is put on the item's action view, not handled through
     * onOptionsItemSelected. If the item or its action view is absent, false is returned.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val menuItem = menu?.findItem(R.id.room_info) ?: return false
        menuItem.actionView?.let {
            it.setOnClickListener {
                // channelData may still be null here if the header has not loaded yet.
                startActivityForResult(ChannelInfoActivity.createIntent(this, channelData), REQUEST_CODE_FEED_TALK_ROOM_INFO)
            }
            return true
        }
        return false
    }

    /**
     * Called from the enlarged-image dialog with the URL to save.
     */
    override fun onSave(imageUrl: String) {
        // download() takes no URL, so the path must be stored before the permission check calls
        // it.
        downloadHelper.saveDownloadFilePath(imageUrl)
        // From API level 23 the storage permission is checked at runtime; a denial opens the
        // photo-permission explanation dialog. Below that level the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            downloadHelper.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                onGranted = {
                    downloadHelper.download()
                },
                onDenied = {
                    GrantingPermissionDialog.show(
                        this,
                        GrantingPermissionDialog.PermissionType.Photo
                    )
                },
                REQUEST_CODE_SAVE_PHOTO
            )
            return
        }
        downloadHelper.download()
    }

    companion object {

        /**
         * Used only by createIntent and the communityId delegate, so createIntent is the way to
         * supply the community id.
         */
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_FEED_LIST_CHANGED = "key_feed_list_changed"

        /**
         * These codes tell onActivityResult which child screen replied; REQUEST_CODE_SAVE_PHOTO
         * goes to the permission check in onSave.
         */
        private const val REQUEST_CODE_CREATE_POST = 0
        private const val REQUEST_CODE_TO_EDIT = 1
        private const val REQUEST_CODE_FEED_TALK_ROOM_INFO = 300
        private const val REQUEST_CODE_SAVE_PHOTO = 300

        /**
         * Starts this screen for one community; the id is required by the communityId delegate.
         */
        fun createIntent(context: Context, communityId: String): Intent {
            return Intent(context, OwnerNotificationActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
            }
        }
    }
}
