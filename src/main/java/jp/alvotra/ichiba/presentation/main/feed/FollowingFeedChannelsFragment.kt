/*
 * Shows the feed of followed channels in a RecyclerView bound to an activity-scoped
 * FollowingFeedChannelsViewModel, and turns that view model's LiveData events into screen
 * transitions and dialogs. onCreateView inflates the binding, attaches the adapter and a
 * bottom-of-list scroll listener, then registers one Observer per event against the view
 * lifecycle. Each observer ignores null, and several hand null back to the view model before
 * acting. Comment filtering and reporting follow a fixed chain: a confirmation dialog that shows
 * loading, the work itself, then a completion dialog, with each caller dismissing loading.
 * Activities started for result come back through onActivityResult, where an edited comment or a
 * flagged feed change triggers reload().
 */
package jp.alvotra.ichiba.presentation.main.feed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.LimitedByTokenAlertDialog
import jp.alvotra.ichiba.common.entity.ShareData
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DownloadHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog
import jp.alvotra.ichiba.databinding.FragmentFollowingFeedChannelsBinding
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import jp.alvotra.ichiba.presentation.channel.feed.OwnerNotificationActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements EnlargedImageDialogFragment.OnClickSaveListener, so an enlarged image opened from
 * this feed can call onSave here to download the picture.
 */
class FollowingFeedChannelsFragment :
    BaseFragment(),
    EnlargedImageDialogFragment.OnClickSaveListener {

    companion object {
        /**
         * Request code for the channel screens started from toChannelObserve. It differs from the
         * literal 1 that toEdit uses, so onActivityResult can tell the two returns apart.
         */
        private const val TO_FEED_REQUEST_CODE = 100
        /**
         * Boolean extra read from a channel screen's result Intent. Only a true value makes
         * onActivityResult reload, and a missing extra counts as false.
         */
        const val KEY_FEED_LIST_CHANGED = "key_feed_list_changed"

        /**
         * Takes no arguments, because the fragment reads all of its state from the activity-scoped
         * view model.
         */
        fun getInstance(): FollowingFeedChannelsFragment =
            FollowingFeedChannelsFragment()
    }

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFollowingFeedChannelsBinding

    override var isBackToolbar: Boolean = false
    /**
     * Scoped to the host activity through activityViewModels, so it outlives this fragment's view
     * and is the same instance for anything else in that activity that requests this type.
     */
    private val followingFeedChannelsViewModel: FollowingFeedChannelsViewModel by activityViewModels()

    /** ダウンロードヘルパー */
    private val downloadHelper by lazy {
        // Created on the first call to onSave. requireActivity throws if the fragment is detached
        // at that moment.
        DownloadHelper(requireActivity() as Activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")

        super.onCreate(savedInstanceState)

        // Reports the class simple name as the current screen, once per fragment creation rather
        // than once per view creation.
        val screenName = javaClass.simpleName
        AnalyticsHelper.sendCurrentScreen(screenName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("START")
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_following_feed_channels,
                container,
                false
            )
        // Lets layout expressions observe the view model's LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = followingFeedChannelsViewModel

        // The adapter gets the shared view model and the view lifecycle owner, not the fragment's
        // own lifecycle.
        binding.list.adapter = FollowingFeedChannelsAdapter(
            followingFeedChannelsViewModel,
            viewLifecycleOwner
        )

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move any further down. The
                // callback can therefore fire several times while the list sits at the bottom, and
                // onScrolledToBottom receives every one of them.
                if (!recyclerView.canScrollVertically(1)) {
                    followingFeedChannelsViewModel.onScrolledToBottom()
                }
            }
        })

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is attached again on the next onCreateView without being doubled.
        followingFeedChannelsViewModel.toProfile.observe(
            viewLifecycleOwner,
            toProfileObserve
        )
        followingFeedChannelsViewModel.toChannel.observe(
            viewLifecycleOwner,
            toChannelObserve
        )
        followingFeedChannelsViewModel.toReply.observe(
            viewLifecycleOwner,
            toReplyObserve
        )
        followingFeedChannelsViewModel.toSearchOnNoFollow.observe(
            viewLifecycleOwner,
            toSearchOnNoFollowObserve
        )
        followingFeedChannelsViewModel.showCommentActionMenuDialog.observe(
            viewLifecycleOwner,
            showCommentActionMenuDialogObserver
        )
        followingFeedChannelsViewModel.showTokenGiftDialog.observe(
            viewLifecycleOwner,
            showTokenGiftDialogObserve
        )
        followingFeedChannelsViewModel.showShareDialog.observe(
            viewLifecycleOwner,
            showShareDialogObserve
        )
        followingFeedChannelsViewModel.showNotViewableDialog.observe(
            viewLifecycleOwner,
            showNotViewableDialogObserve
        )
        followingFeedChannelsViewModel.showEnlargedDialogFragment.observe(
            viewLifecycleOwner,
            showEnlargedDialogFragmentObserve
        )
        followingFeedChannelsViewModel.showLoadingError.observe(
            viewLifecycleOwner,
            showLoadingErrorObserve
        )
        followingFeedChannelsViewModel.showNoComment.observe(
            viewLifecycleOwner,
            showNoCommentObserve
        )

        return binding.root
    }

    override fun onResume() {
        Timber.d("START")
        super.onResume()
    }

    override fun onPause() {
        Timber.d("START")
        super.onPause()
        // Runs after super.onPause on every pause, including when an activity started from here
        // covers this screen.
        followingFeedChannelsViewModel.setObserveNull()
    }

    override fun onDestroy() {
        Timber.d("START")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("START")
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so neither branch below reloads in those cases.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // コメント編集画面からの戻り
                1 -> {
                    // Request code 1 is the one toEdit passes, so an OK return from the comment
                    // editor always reloads.
                    followingFeedChannelsViewModel.reload()
                }
                TO_FEED_REQUEST_CODE -> {
                    // Reloads only when the channel screen reported a change. A null Intent or an
                    // absent extra leaves the list as it is.
                    if (data?.getBooleanExtra(KEY_FEED_LIST_CHANGED, false) == true) {
                        followingFeedChannelsViewModel.reload()
                    }
                }
            }
        }
    }

    /**
     * 確認ダイアログを表示する
     *
     * @param[messageIdRes] メッセージ
     * @param[positiveButtonLabelIdRes] 「はい」ボタンのラベル
     * @param[onClickPositive] 「はい」ボタン押下時の挙動
     * @return なし
     */
    private fun showConfirmationDialog(
        @StringRes messageIdRes: Int,
        @StringRes positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit
    ) {
        Timber.d("START")

        // Not cancelable, so only the two buttons close it. The positive button shows the
        // activity's loading indicator before it runs onClickPositive, and every caller in this
        // class calls dismissLoading itself. The cancel button shows no loading and runs nothing.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) { dialog, _ ->
                baseActivity?.showLoading()

                onClickPositive()

                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * 完了ダイアログを表示する
     *
     * @param[messageIdRes] メッセージ
     * @param[onClickPositive] 「はい」ボタン押下時の挙動
     * @return なし
     */
    private fun showCompletionDialog(
        @StringRes messageIdRes: Int,
        onClickPositive: (() -> Unit)? = null
    ) {
        Timber.d("START")

        // Also not cancelable. The optional callback runs before the dialog is dismissed, and with
        // no callback the OK button only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                onClickPositive?.invoke()

                dialog.dismiss()
            }
            .show()
    }

    /**
     * トークンギフトダイアログを表示する
     *
     * @param[manager] マネージャー
     * @param[data] トークンギフトデータ
     * @return なし
     */
    private fun showTokenGift(
        manager: FragmentManager,
        data: FollowingFeedChannelsViewModel.TokenGiftData
    ) {
        Timber.d("START")

        // A null user name or icon path becomes an empty string. The dialog is tagged with its
        // class simple name.
        TokenGiftDialogFragment.newInstance(
            data.communityId,
            data.commentId,
            data.userName ?: "",
            data.userIconFullPath ?: "",
            data.roleId
        ).show(manager, TokenGiftDialogFragment::class.java.simpleName)
    }

    /**
     * コメント編集画面へ遷移する
     *
     * @param[commentActionMenuData] コメントアクションメニューデータ
     * @return なし
     */
    private fun toEdit(commentActionMenuData: CommentActionMenuData) {
        val context = requireContext()
        val intent = CommentEditActivity.createIntent(context, commentActionMenuData)
        // Uses request code 1, which onActivityResult maps to an unconditional reload.
        startActivityForResult(intent, 1)
    }

    /**
     * コメントを報告する
     *
     * @param[commentActionMenuData] コメントアクションメニューデータ
     * @param[onError] エラーイベント
     * @param[onSuccess] 成功時イベント
     * @param[onFailure] 失敗時イベント
     * @return なし
     */
    private fun reportComment(
        commentActionMenuData: CommentActionMenuData,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        Timber.d("START")

        // Runs in the fragment's lifecycleScope, so the request is cancelled if the fragment is
        // destroyed, and the callbacks then never run.
        lifecycleScope.launch {
            val response = ReportHelper.reportComment(
                commentActionMenuData.commentId,
                commentActionMenuData.commenterUserId,
                commentActionMenuData.communityId,
                commentActionMenuData.channelId
            )

            // Server errors take priority: this branch passes AlvotraError's message to onError
            // and skips the result check.
            if (response?.hasErrors() == true) {
                val errorMessage = AlvotraError.get(response.errors).message
                onError(errorMessage)
                return@launch
            }

            // Any missing link in the chain yields false. For example, with a null response,
            // null?.hasErrors() == true is false, this chain evaluates to null, and the elvis
            // turns it into false, so the code calls onFailure.
            val result = response?.data?.createReport()?.result() ?: false
            if (result) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    /**
     * ダイアログからの保存ボタンタップ時
     *
     * @param[imageUrl] 画像URL
     */
    override fun onSave(imageUrl: String) {
        Timber.d("START")

        // The path is stored first so that download(), which may run later from the permission
        // callback, works on this image.
        downloadHelper.saveDownloadFilePath(imageUrl)

        // From API 23 the storage permission is checked at run time. If it was already granted or
        // is granted now, the download starts. If it is refused, GrantingPermissionDialog is shown
        // for the Photo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            downloadHelper.checkPermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { // 許可済みor許可の場合
                    downloadHelper.download()
                },
                { // 却下の場合
                    GrantingPermissionDialog.show(
                        requireContext(),
                        GrantingPermissionDialog.PermissionType.Photo
                    )
                },
                300
            )
        } else { // 6.0以降でない場合(Install時に許可)
            downloadHelper.download()
        }
    }

    /**
     * Observers are fields created with the fragment, so the same instances are re-registered each
     * time a view is created.
     */
    private val toProfileObserve =
        Observer<FollowingFeedChannelsViewModel.FeedData?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer

            // Nothing happens if the base activity is gone.
            baseActivity?.let { activity ->
                when (UserRole.getUserRole(it.roleId)) {
                    UserRole.OWNER ->
                        TransitionHelper.goOwnerProfileHome(
                            activity,
                            it.communityId ?: "",
                            it.userId ?: "",
                            it.userName ?: "",
                            it.userSlug
                        )

                    else ->
                        TransitionHelper.goSupporterProfile(
                            activity,
                            it.userId,
                            it.userSlug
                        )
                }
            }
        }

    private val toChannelObserve =
        Observer<FollowingFeedChannelsViewModel.FeedData?> {
            Timber.d("START#it:$it")

            // Requires a community id. After this check, communityId is non-null for both intents
            // below.
            if (it?.communityId == null) return@Observer
            // Type 1 opens OwnerNotificationActivity with only the community id. Type 2 opens
            // FeedListActivity with the community and channel ids. Any other value does nothing.
            // Both screens use TO_FEED_REQUEST_CODE, so a reported change reloads the feed.
            when (it.channelType) {
                1 -> {
                    val intent = OwnerNotificationActivity.createIntent(
                        requireContext(), it.communityId
                    )

                    startActivityForResult(intent, TO_FEED_REQUEST_CODE)
                }

                2 -> {
                    val intent = FeedListActivity.createIntent(
                        requireContext(),
                        it.communityId,
                        it.channelId
                    )

                    startActivityForResult(intent, TO_FEED_REQUEST_CODE)
                }
            }
        }

    private val toReplyObserve =
        Observer<FollowingFeedChannelsViewModel.FeedData?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // Opens the reply list for the channel and comment of the emitted item.
            TransitionHelper.goReplyList(
                requireContext(),
                null,
                it.channelId,
                it.commentId
            )
        }

    private val toSearchOnNoFollowObserve =
        Observer<Boolean?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // Only true navigates, and false is ignored just like null. Navigation calls
            // MainActivity.startMainActivity with the search navigation id.
            if (it) {
                MainActivity.startMainActivity(
                    requireActivity(),
                    R.id.navigation_search
                )
            }
        }

    private val showCommentActionMenuDialogObserver =
        Observer<CommentActionMenuData?> {
            Timber.d("START#it:$it")

            // Menu data that is null or has no comment id shows nothing.
            if (it?.commentId == null) return@Observer
            // The view model receives null and 0 through onClickDeleteEditArrow before the menu
            // opens.
            followingFeedChannelsViewModel.onClickDeleteEditArrow(null, 0)

            // Copied into a local val so that the nested callbacks keep using this non-null id.
            val commentId = it.commentId

            CommentActionMenuDialog.show(
                context = requireContext(),
                isReportable = it.isReportable,
                deletable = it.deletable,
                editable = it.editable,
                isCommentFiltered = FilterHelper.isFilteredComment(commentId),
                onClickFilterOrUnfilter = {
                    if (FilterHelper.isFilteredComment(commentId)) {
                        // The filter state is read again at tap time instead of reusing isCommentFiltered.
                        // This way the action follows the current black list even if it changed
                        // after the menu opened.
                        showConfirmationDialog(
                            messageIdRes = R.string.unfilter_comment_dialog_message,
                            positiveButtonLabelIdRes = R.string.unfilter_dialog_positive
                        ) {
                            // The black-list change runs synchronously inside the positive-button
                            // handler, right after loading is shown, so loading can be dismissed
                            // immediately afterwards.
                            val result = FilterHelper.removeCommentFromBlackList(commentId)

                            baseActivity?.dismissLoading()

                            // On failure the dialog shows update_failure and the feed is left
                            // untouched. onChangeFilterState with the item position is called only
                            // after OK is tapped on a success.
                            showCompletionDialog(
                                messageIdRes =
                                if (result) {
                                    R.string.unfilter_completion_dialog_message
                                } else {
                                    R.string.update_failure
                                }
                            ) {
                                if (result) {
                                    followingFeedChannelsViewModel.onChangeFilterState(it.position)
                                }
                            }
                        }
                    } else {
                        showConfirmationDialog(
                            messageIdRes = R.string.filter_comment_dialog_message,
                            positiveButtonLabelIdRes = R.string.filter_dialog_positive
                        ) {
                            // Mirrors the unfilter branch but adds the comment to the black list,
                            // with the same loading, completion and onChangeFilterState steps.
                            val result = FilterHelper.addCommentToBlackList(commentId)

                            baseActivity?.dismissLoading()

                            showCompletionDialog(
                                messageIdRes =
                                if (result) {
                                    R.string.filter_completion_dialog_message
                                } else {
                                    R.string.update_failure
                                }
                            ) {
                                if (result) {
                                    followingFeedChannelsViewModel.onChangeFilterState(it.position)
                                }
                            }
                        }
                    }
                },
                onClickReport = {
                    showConfirmationDialog(
                        messageIdRes = R.string.report_comment_dialog_message,
                        positiveButtonLabelIdRes = R.string.report_dialog_positive
                    ) {
                        // The three callbacks match reportComment's three outcomes. Each one
                        // dismisses loading first, because showConfirmationDialog showed it.
                        reportComment(
                            it,
                            {
                                baseActivity?.dismissLoading()

                                // Here it is the error message string passed to onError, not the
                                // menu data.
                                baseActivity?.showMessage(it)
                            },
                            {
                                baseActivity?.dismissLoading()

                                showCompletionDialog(R.string.report_completion_dialog_message)
                            },
                            {
                                baseActivity?.dismissLoading()

                                // A false or missing report result is shown as a network error.
                                showCompletionDialog(R.string.network_error)
                            }
                        )
                    }
                },
                onClickEdit = {
                    toEdit(it)
                },
                onClickDelete = {
                    followingFeedChannelsViewModel.onClickDelete(it)
                }
            )
        }

    private val showTokenGiftDialogObserve =
        Observer<FollowingFeedChannelsViewModel.TokenGiftData?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // The view model receives null through onClickTokenGift before the menu is built.
            followingFeedChannelsViewModel.onClickTokenGift(null)

            // Without a base activity there is no fragment manager, so nothing is shown.
            val manager = baseActivity?.supportFragmentManager ?: return@Observer

            // The menu shows the total gifted amount converted from wei to tokens, with its unit,
            // plus the two visibility flags.
            TokenGiftMenuDialogFragment.newInstance(
                CommonHelper.convertWeiToToken(
                    it.totalGiftedToken
                ).toStringWithUnit(),
                it.tokenGiftVisibility,
                it.tokenListVisibility
            ).also { tokenGiftMenuDialogFragment ->
                tokenGiftMenuDialogFragment.onClickGiftToken = {
                    if (CommonHelper.hasTokenGiftAgreed()) {
                        // Once the terms have been agreed, the gift dialog opens directly.
                        // Otherwise the terms dialog comes first, and its send action opens the
                        // gift dialog and then saves the agreement, so later taps skip the terms.
                        showTokenGift(manager, it)
                    } else {
                        TokenGiftTermsDialogFragment.newInstance()
                            .also { termsDialogFragment ->
                                termsDialogFragment.onClickSend = {
                                    showTokenGift(manager, it)
                                    CommonHelper.saveTokenGiftAgreed()
                                }
                            }
                            .show(manager, TokenGiftTermsDialogFragment::class.java.simpleName)
                    }
                }

                // Starts TokenListActivity with the menu fragment's own context and without a
                // request code, so returning from that screen never reaches onActivityResult here.
                tokenGiftMenuDialogFragment.onClickShowList = {
                    TokenListActivity.createIntent(
                        tokenGiftMenuDialogFragment.requireContext(),
                        it.communityId,
                        it.commentId
                    ).also {
                        tokenGiftMenuDialogFragment.requireContext().startActivity(it)
                    }
                }
            }.show(manager, TokenGiftMenuDialogFragment::class.java.simpleName)
        }

    private val showShareDialogObserve =
        Observer<ShareData?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // The view model receives null through onClickShare before anything is shared.
            followingFeedChannelsViewModel.onClickShare(null)

            // baseActivity ?: return is evaluated as the first argument. With no activity, the
            // share UI is skipped, but onClickShare(null) has already run.
            CommonHelper.showShareButton(
                baseActivity ?: return@Observer,
                it.body,
                it.ownerName,
                it.communityId,
                it.channelId,
                it.commentId,
                it.referralVisible,
                it.ownerId
            )
        }

    private val showNotViewableDialogObserve =
        Observer<FollowingFeedChannelsViewModel.NotViewableData?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // onClickNotViewable receives null before the dialog is shown.
            followingFeedChannelsViewModel.onClickNotViewable(null)

            // The alert shows the required token text. Its callback opens the owner's market page,
            // with the URL built by AlvotraUrl.MARKET from the slug, but only while a base
            // activity exists.
            LimitedByTokenAlertDialog.show(
                requireContext(),
                it.requiredTokenStr
            ) {
                baseActivity?.let { activity ->
                    TransitionHelper.goOwnerProfileMarket(
                        activity,
                        it.communityId,
                        it.ownerId,
                        it.ownerName,
                        AlvotraUrl.MARKET(it.slug)
                    )
                }
            }
        }

    private val showEnlargedDialogFragmentObserve =
        Observer<String?> {
            Timber.d("START#it:$it")

            if (it == null) return@Observer
            // onClickPhoto receives null first, and then the enlarged image opens with saving
            // enabled.
            followingFeedChannelsViewModel.onClickPhoto(null)
            EnlargedImageDialogFragment.newInstance(imageUrl = it, saveEnabled = true).also {
                // Targeting this fragment lets the dialog's save tap reach onSave here, because
                // this class is its OnClickSaveListener. The dialog is shown on
                // parentFragmentManager, unlike the token dialogs, which use the activity's
                // manager.
                it.setTargetFragment(this, 0)
                it.show(parentFragmentManager, EnlargedImageDialogFragment::class.java.simpleName)
            }
        }

    private val showLoadingErrorObserve =
        Observer<Boolean> {
            // The value is a non-null Boolean. True clears the list by handing the view model an
            // empty list, and false does nothing.
            if (it) {
                followingFeedChannelsViewModel.setFeedItems(listOf())
            }
        }

    private val showNoCommentObserve =
        Observer<Boolean> {
            if (it) {
                // Clears the list the same way as the loading-error case, here when the view model
                // reports that there are no comments.
                followingFeedChannelsViewModel.setFeedItems(listOf())
            }
        }
}
