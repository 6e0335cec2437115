/*
 * Shows the comment feed of one channel inside a community, with the community and channel ids
 * taken from the launching intent. The view model is built from those ids and bound to the layout,
 * and a RecyclerView with pull-to-refresh and scroll pagination shows its comments. onCreate
 * subscribes to the view model's LiveData events, each of which opens a dialog or another screen.
 * Results from the post, edit and channel info screens come back through onActivityResult, which
 * reloads the feed or finishes. Images saved from the enlarged-image dialog go through
 * DownloadHelper, with a storage permission check on API 23 and above.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DownloadHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog
import jp.alvotra.ichiba.databinding.ActivityFeedListBinding
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoActivity
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity
import kotlinx.coroutines.launch

class FeedListActivity : BaseWithHeaderActivity(), EnlargedImageDialogFragment.OnClickSaveListener {

    companion object {
        const val KEY_COMMUNITY_ID = "community_id"
        const val KEY_CHANNEL_ID = "channel_id"
        /**
         * Request codes matched in onActivityResult. Code 300 is used both for opening
         * ChannelInfoActivity and as the permission request code passed to DownloadHelper.
         */
        private const val REQUEST_CODE_POST = 0
        private const val REQUEST_CODE_EDIT = 1
        private const val REQUEST_EXTERNAL_STORAGE_PERMISSION = 300

        /**
         * Builds the launch intent. Both extras are required, because the lazy id properties below
         * throw when either one is absent.
         */
        fun createIntent(context: Context, communityId: String, channelId: String): Intent {
            val intent = Intent(context, FeedListActivity::class.java)
            intent.putExtra(KEY_COMMUNITY_ID, communityId)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            return intent
        }
    }

    private val binding by lazy { ActivityFeedListBinding.inflate(layoutInflater) }

    /**
     * Read lazily from the intent. The first read happens when the view model factory runs during
     * onCreate, so a missing extra throws IllegalArgumentException there.
     */
    internal val communityId by lazy {
        intent.getStringExtra(KEY_COMMUNITY_ID) ?: throw IllegalArgumentException("no data.")
    }
    private val channelId by lazy { intent.getStringExtra(KEY_CHANNEL_ID) ?: throw IllegalArgumentException("no data.") }

    /**
     * The factory receives both ids, so this first access also reads communityId and channelId.
     */
    internal val feedListViewModel: FeedListViewModel by viewModels { FeedListViewModelFactory(application, communityId, channelId) }

    /**
     * Null until the view model's channelData first emits. Until then, ChannelInfoActivity is
     * started with null and the push flag defaults to false.
     */
    var channelData: FeedTalkRoomData? = null

    private lateinit var feedListAdapter: FeedListAdapter
    private val downloadHelper = DownloadHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the soft keyboard hidden when the feed opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.apply {
            lifecycleOwner = this@FeedListActivity
            viewmodel = feedListViewModel
            // The swipe spinner is cleared at once rather than when reload finishes. Loading
            // feedback comes from the onProgress observer instead.
            swipeRefresh.setOnRefreshListener {
                feedListViewModel.reload()
                swipeRefresh.isRefreshing = false
            }

            val linearLayoutManager = LinearLayoutManager(this@FeedListActivity)
            feedListAdapter = FeedListAdapter(feedListViewModel, this@FeedListActivity)

            list.apply {
                layoutManager = linearLayoutManager
                // The scroll listener needs the same layout manager to read the visible positions.
                addOnScrollListener(paginationListener(linearLayoutManager))
                setHasFixedSize(true)
                adapter = feedListAdapter
            }
        }

        setToolbar(false)
        setToolbarLabelArea(true)

        feedListViewModel.apply {
            onProgress.observe(this@FeedListActivity) {
                if (it) showLoading() else dismissLoading()
            }
            updateResult.observe(this@FeedListActivity) {
                when (it) {
                    is RequestResult.Success -> showUpdateCompleteDialog(it.data)
                    is RequestResult.Failure -> showUpdateFailureDialog(it.message)
                }
            }
            deleteResult.observe(this@FeedListActivity) {
                when (it) {
                    is RequestResult.Success -> showDeleteCompleteDialog()
                    is RequestResult.Failure -> showUpdateFailureDialog(it.message)
                }
            }
            // Maps the view-model channel model into FeedTalkRoomData, the form
            // ChannelInfoActivity takes. A null channelId becomes an empty string, and the
            // community id comes from this activity rather than from the emitted data.
            channelData.observe(this@FeedListActivity) { channelData ->
                this@FeedListActivity.channelData = channelData.run {
                    FeedTalkRoomData(
                        channelId?.toString().orEmpty(), channelName, requiredToken, permissionScope, postPermissionScope,
                        replyPermissionScope, isPushEnabled, ownerIconFullPath, ownerId, ownerName, ownerSlug, editable,
                        channelType, referralVisible, this@FeedListActivity.communityId, isTokenOwnerCommunity
                    )
                }
                setLabelName(channelData.channelName)
                setLabelSubName(channelData.ownerName)
                // Tapping the toolbar label opens channel info under code 300. The second argument
                // reads the push flag from the data just stored.
                setLabelOnClick(
                    {
                        startActivityForResult(
                            ChannelInfoActivity.createIntent(this@FeedListActivity, this@FeedListActivity.channelData),
                            REQUEST_EXTERNAL_STORAGE_PERMISSION
                        )
                    },
                    this@FeedListActivity.channelData?.isPushEnabled ?: false
                )
            }
            toProfile.observe(this@FeedListActivity) {
                // Only the OWNER role goes to the owner profile, which also needs the community id
                // and slug. Every other role, including an unrecognised or null roleId, opens the
                // supporter profile.
                when (UserRole.getUserRole(it.user?.roleId)) {
                    UserRole.OWNER -> TransitionHelper.goOwnerProfileActivityHome(
                        this@FeedListActivity,
                        this@FeedListActivity.communityId,
                        it.user?.userId?.toString().orEmpty(),
                        it.user?.name.orEmpty(),
                        it.slug
                    )
                    else -> TransitionHelper.goSupporterProfile(
                        this@FeedListActivity,
                        it.user?.userId?.toString(),
                        it.user?.slug
                    )
                }
            }
            toReplyList.observe(this@FeedListActivity) {
                TransitionHelper.goReplyList(
                    this@FeedListActivity,
                    null,
                    it.first,
                    it.second.toString()
                )
            }
            toPost.observe(this@FeedListActivity) {
                val intent = PostActivity.createIntent(this@FeedListActivity, it)
                // Request code 0 equals REQUEST_CODE_POST, so a RESULT_OK from the post screen
                // reloads the feed.
                startActivityForResult(intent, 0)
            }
            toTokenGift.observe(this@FeedListActivity) {
                val fragmentManager = supportFragmentManager
                // The gifted total is converted from wei to token units and formatted with its
                // unit before it is shown in the menu.
                val tokenGiftMenuDialogFragment = TokenGiftMenuDialogFragment.newInstance(
                    CommonHelper.convertWeiToToken(it.totalGiftedToken).toStringWithUnit(),
                    it.tokenGiftVisibility,
                    it.tokenListVisibility
                )
                // The terms dialog appears only until the user agrees once. After sending from it,
                // the agreement is saved, so later gift taps go straight to the gift dialog.
                tokenGiftMenuDialogFragment.onClickGiftToken = {
                    if (CommonHelper.hasTokenGiftAgreed()) {
                        showTokenGift(fragmentManager, it)
                    } else {
                        val dialogFragment = TokenGiftTermsDialogFragment.newInstance()
                        dialogFragment.onClickSend = {
                            showTokenGift(fragmentManager, it)
                            CommonHelper.saveTokenGiftAgreed()
                        }
                        dialogFragment.show(fragmentManager, "TokenGiftTermsDialogFragment")
                    }
                }
                // The token list is started from the dialog's own context, using the community id
                // and the comment's id.
                tokenGiftMenuDialogFragment.onClickShowList = {
                    val intent = TokenListActivity.createIntent(
                        tokenGiftMenuDialogFragment.requireContext(),
                        this@FeedListActivity.communityId,
                        it.commentId
                    )
                    tokenGiftMenuDialogFragment.requireContext().startActivity(intent)
                }
                tokenGiftMenuDialogFragment.show(fragmentManager, "TokenGiftMenuDialogFragment")
            }
            // The four lambdas passed to CommentActionMenuDialog are, in order, filter toggle,
            // report, edit and delete. The filter state is read once to label the menu and again
            // at tap time to choose the direction.
            showCommentActionMenuDialog.observe(this@FeedListActivity) {
                val commentId = it.commentId
                CommentActionMenuDialog.show(
                    this@FeedListActivity,
                    it.isReportable,
                    it.deletable,
                    it.editable,
                    FilterHelper.isFilteredComment(commentId),
                    {
                        if (FilterHelper.isFilteredComment(commentId)) {
                            showConfirmationDialog(
                                R.string.unfilter_comment_dialog_message,
                                R.string.unfilter_dialog_positive
                            ) {
                                // showConfirmationDialog shows loading before this block runs, so
                                // the block must dismiss it itself. The list item is refreshed
                                // only when the blacklist call returns exactly true; false or null
                                // leave it unchanged.
                                val result = FilterHelper.removeCommentFromBlackList(commentId)
                                dismissLoading()
                                showCompletionDialog(
                                    R.string.unfilter_completion_dialog_message
                                ) { if (result == true) feedListViewModel.onChangeFilterState(it.position) }
                            }
                        } else {
                            showConfirmationDialog(
                                R.string.filter_comment_dialog_message,
                                R.string.filter_dialog_positive
                            ) {
                                // Mirrors the unfilter branch. After the user confirms the
                                // completion dialog, the row at it.position is told its filter
                                // state changed.
                                val result = FilterHelper.addCommentToBlackList(commentId)
                                dismissLoading()
                                showCompletionDialog(
                                    R.string.filter_completion_dialog_message
                                ) { if (result == true) feedListViewModel.onChangeFilterState(it.position) }
                            }
                        }
                    },
                    {
                        showConfirmationDialog(
                            R.string.report_comment_dialog_message,
                            R.string.report_dialog_positive
                        ) {
                            // Reporting runs in a coroutine, so loading stays visible until one of
                            // the three callbacks below dismisses it.
                            val commenterUserId = it.commenterUserId
                            reportComment(
                                commentId,
                                commenterUserId,
                                {
                                    // Error branch: shows the server-side error message.
                                    dismissLoading()
                                    showMessage(it)
                                },
                                {
                                    dismissLoading()
                                    showCompletionDialog(R.string.report_completion_dialog_message)
                                },
                                {
                                    // Failure without a server error, such as a null response or a
                                    // false result, is reported as a network error.
                                    dismissLoading()
                                    showCompletionDialog(R.string.network_error)
                                }
                            )
                        }
                    },
                    {
                        toEdit(it)
                    },
                    {
                        feedListViewModel.onDeleteItem(it)
                    }
                )
            }
            // The dialog cannot be cancelled, and OK closes the whole screen, since the feed
            // cannot be shown without its comments. A false value shows nothing.
            showFetchCommentErrorDialog.observe(this@FeedListActivity) {
                if (it) {
                    AlertDialog.Builder(this@FeedListActivity)
                        .setTitle(R.string.fetch_comment_error_title)
                        .setMessage(R.string.fetch_comment_error_content)
                        .setCancelable(false)
                        .setPositiveButton(R.string.btn_ok) { dialogInterface: DialogInterface, _ ->
                            dialogInterface.dismiss()
                            finish()
                        }
                        .show()
                }
            }
            // The true flag is passed to the dialog along with the image. Its save callback
            // arrives in onSave below.
            showEnlargedDialogFragment.observe(this@FeedListActivity) {
                EnlargedImageDialogFragment.newInstance(it, true)
                    .show(supportFragmentManager, "EnlargedImageDialogFragment")
            }
        }
    }

    /**
     * Non-cancelable confirm dialog. The positive button turns loading on before calling
     * onClickPositive, so every callback path must call dismissLoading. Cancel only dismisses the
     * dialog.
     */
    internal fun showConfirmationDialog(@StringRes messageIdRes: Int, @StringRes positiveButtonLabelIdRes: Int, onClickPositive: () -> Unit) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) {
                dialogInterface: DialogInterface, _ ->
                showLoading()
                onClickPositive()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) {
                dialogInterface: DialogInterface, _ -> dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Single-button dialog. The optional callback runs before the dialog dismisses.
     */
    internal fun showCompletionDialog(@StringRes messageIdRes: Int, onClickPositive: (() -> Unit)? = null) {
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) {
                dialogInterface: DialogInterface, _ ->
                onClickPositive?.invoke()
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Opens the gift dialog for one comment. A null user name or icon path is replaced by an empty
     * string.
     */
    internal fun showTokenGift(
        fragmentManager: FragmentManager,
        it: FeedListViewModel.TokenData
    ) {
        val name = it.userName.orEmpty()
        val icon = it.userIconFullPath.orEmpty()
        TokenGiftDialogFragment.newInstance(
            communityId, it.commentId, name, icon, it.roleId
        )
            .show(fragmentManager, "TokenGiftDialogFragment")
    }

    /**
     * Loads the next page when scrolling comes to rest with the last item in view. For example,
     * with 5 visible, first visible 15 and 20 total, 5 + 15 >= 20 triggers loading. The
     * firstVisibleItemPosition > 0 check stops it firing when the list sits at the top or is
     * empty; an empty list yields -1.
     */
    private fun paginationListener(layoutManager: LinearLayoutManager) = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition > 0 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                feedListViewModel.loadChannelComments(true)
            }
        }
    }

    /**
     * Opens the comment editor under REQUEST_CODE_EDIT, and a RESULT_OK reloads the feed.
     */
    internal fun toEdit(data: CommentActionMenuData) {
        val intent = CommentEditActivity.createIntent(this, data)
        startActivityForResult(intent, REQUEST_CODE_EDIT)
    }

    /**
     * Marks this screen's result as RESULT_OK with the key_feed_list_changed flag, so the caller
     * can tell the feed changed.
     */
    private fun addResultFromFeedTab() {
        Intent().apply {
            putExtra("key_feed_list_changed", true)
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_POST -> {
                if (resultCode == Activity.RESULT_OK) feedListViewModel.reload()
            }
            REQUEST_CODE_EDIT -> {
                if (resultCode == Activity.RESULT_OK) feedListViewModel.reload()
            }
            // Results from ChannelInfoActivity arrive here under code 300.
            REQUEST_EXTERNAL_STORAGE_PERMISSION -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A deleted channel shows the returned message. When the message callback
                    // runs, the changed-feed result is set and the screen finishes.
                    val deleted = data?.getStringExtra("key_deleted")
                    if (deleted != null) {
                        showMessage(deleted) {
                            addResultFromFeedTab()
                            finish()
                        }
                    }
                    // An updated channel sets the changed-feed result but keeps the screen open
                    // and reloads it.
                    val updated = data?.getSerializableExtra("key_updated")
                    if (updated is FeedTalkRoomData) {
                        addResultFromFeedTab()
                        feedListViewModel.reload()
                    }
                }
            }
        }
    }

    /**
     * The toolbar label changes to the new channel name only after the user presses OK.
     */
    private fun showUpdateCompleteDialog(channelName: String) {
        AlertDialog.Builder(this)
            .setMessage(IchibaApplication.appContext.getString(R.string.update_comp))
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) {
                dialogInterface: DialogInterface, _ ->
                dialogInterface.dismiss()
                setLabelName(channelName)
            }
            .show()
    }

    /**
     * Shown after a successful delete. OK finishes the screen.
     */
    private fun showDeleteCompleteDialog() {
        AlertDialog.Builder(this)
            .setMessage(IchibaApplication.appContext.getString(R.string.delete_comp))
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) {
                dialogInterface: DialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            }
            .show()
    }

    /**
     * Shared by update and delete failures. A null message leaves the dialog with no text.
     */
    private fun showUpdateFailureDialog(message: String?) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { dialogInterface: DialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. A response
     * with errors calls onError with the mapped message; createReport returning true calls
     * onSuccess; anything else, including a null response or null data, calls onFailure.
     */
    internal fun reportComment(
        commentId: String,
        commenterUserId: String,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        lifecycleScope.launch {
            val response = ReportHelper.reportComment(commentId, commenterUserId, communityId, channelId)
            when {
                response != null && response.hasErrors() -> AlvotraError.get(response.errors).apply { onError(message) }
                response?.data?.createReport()?.result() == true -> onSuccess()
                else -> onFailure()
            }
        }
    }

    /**
     * Inflates the channel-info menu. Its item's click behaviour is set in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_channel_info, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returns false, so no menu is shown, when the menu, the room_info item or its action view
        // is missing.
        val actionView = menu?.findItem(R.id.room_info)?.actionView ?: return false
        // The action view's own click listener is used, so tapping it opens channel info under
        // code 300, like the toolbar label does.
        actionView.setOnClickListener {
            startActivityForResult(
                ChannelInfoActivity.createIntent(
                    this@FeedListActivity,
                    this@FeedListActivity.channelData
                ),
                REQUEST_EXTERNAL_STORAGE_PERMISSION
            )
        }
        return true
    }

    /**
     * Stores the URL before any permission check, so download() can use it whether it runs at once
     * or after the grant.
     */
    override fun onSave(imageUrl: String) {
        downloadHelper.saveDownloadFilePath(imageUrl)
        // Runtime permissions exist only from API 23. A refusal opens the photo permission
        // explanation dialog instead of downloading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            downloadHelper.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { downloadHelper.download() },
                { GrantingPermissionDialog.show(this@FeedListActivity, GrantingPermissionDialog.PermissionType.Photo) },
                REQUEST_EXTERNAL_STORAGE_PERMISSION
            )
        } else {
            // Below API 23, the write permission is granted at install time, so the download
            // starts directly.
            downloadHelper.download()
        }
    }
}
