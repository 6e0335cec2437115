/*
 * Shows one gifting activity report and its reply comments, using the event id, report id and
 * owner name passed in its arguments. onCreate reads the arguments, and onViewCreated builds the
 * view model and adapter. observeLiveData then connects each LiveData stream to the views or to a
 * dialog, so the view model drives loading, list contents, posting, reporting, filtering and
 * navigation. The toolbar becomes the support action bar on resume and is released on pause.
 * Comment actions open a menu dialog, and most choices pass through confirmation and completion
 * dialogs before they reach the view model.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hideKeyboard
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentReportDetailsBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.GiftingReportCommentActionMenuData

/**
 * Create it through newInstance so the arguments hold the ids that view setup needs.
 */
class ReportDetailsFragment : BaseFragment() {

    /**
     * ViewModel
     */
    private val repository = ReportDetailsRepository()
    /**
     * Set in onViewCreated only when both ids are present, so members that read viewModel or
     * adapter must run after that point.
     */
    lateinit var viewModel: ReportDetailsViewModel
    lateinit var adapter: ReportDetailsAdapter
    /**
     * Assigned in onCreateView, before onViewCreated and every observer use it.
     */
    lateinit var binding: FragmentReportDetailsBinding

    /**
     * 実績報告ID
     */
    private var reportId: String? = null

    /**
     * イベントID
     */
    private var eventId: String? = null
    /**
     * Toolbar subtitle; if the argument is null or empty, the first successful load fills it in,
     * and the likes list cannot open until it is set.
     */
    private var ownerName: String? = null

    /**
     * Handler
     */
    private val handler = Handler(Looper.getMainLooper())
    override var isBackToolbar: Boolean = false
    /**
     * Non-null while a showMessage dialog is up; OK, cancel or a failure while building clears it,
     * so at most one message dialog shows at a time.
     */
    var messageDialog: AlertDialog.Builder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Written by newInstance; any of the three may be null if the fragment was created another
        // way, and later code checks each one.
        reportId = arguments?.getString(REPORT_ID)
        eventId = arguments?.getString(EVENT_ID)
        ownerName = arguments?.getString(OWNER_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without both ids the rest of setup is skipped, leaving the view model, adapter and
        // observers unset.
        val eventId = eventId ?: return
        val reportId = reportId ?: return
        // Scoped to this fragment, the provider returns the same view model across configuration
        // changes; the factory passes the application, the shared repository and both ids.
        viewModel = ViewModelProvider(
            this,
            ReportDetailsViewModelFactory(
                requireActivity().application,
                repository,
                eventId,
                reportId,
            )
        ).get(ReportDetailsViewModel::class.java)

        // Row callbacks send like taps, like-count taps and action-menu taps on reply comments to
        // the view model, which answers through the LiveData observed below.
        adapter = ReportDetailsAdapter(
            ReportDetailsListener(
                onLikeClickListener = { data ->
                    viewModel.onReplyCommentLikeClicked(data)
                },
                onLikeCountClickListener = {
                    viewModel.onReplyLikeCountClicked(it)
                },
                onCommentActionClickListener = {
                    viewModel.onReplyCommentActionClicked(it)
                },
            )
        )

        binding.apply {
            // The data-binding layout gets the view model and the view lifecycle owner so its
            // expressions follow LiveData updates.
            this.viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
            recycler.adapter = adapter

            // The spinner is stopped only when loadingState later reports RELOAD_END.
            refresh.setOnRefreshListener {
                viewModel.reload()
            }
            // Retry from the error area hides that area and starts an initial load again, passing
            // null as the first argument.
            noDataArea.noDataButton.setOnClickListener {
                noDataArea.root.gone()
                viewModel.loadData(null, EventType.INIT)
            }
        }

        observeLiveData()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is claimed on every resume because onPause hands the action bar back by
        // setting it to null.
        setToolbar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            // Makes the host activity's appBarLayout visible again, if the activity is still
            // attached and has a view with that id.
            activity?.findViewById<View>(R.id.appBarLayout)?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the startActivityForResult call made from the edit menu item,
        // which opens CommentEditActivity with the shared repository; a successful edit reloads
        // from the start.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.loadData(null, EventType.INIT)
        }
    }

    /**
     * Finishes the host when it is a SupportGiftingReportActivity; under any other activity it
     * pops the fragment back stack.
     */
    private fun onBackPressed() {
        val parentActivity = activity
        if (parentActivity is SupportGiftingReportActivity) {
            parentActivity.finish()
        } else {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * The navigation arrow runs the same onBackPressed as the system back button, so both exits
     * behave alike; the subtitle may be null until the first load supplies an owner name.
     */
    private fun setToolbar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                this@ReportDetailsFragment.onBackPressed()
            }
            binding.toolbar.setTitle(IchibaApplication.appContext.getString(R.string.navigation_cheering_gift))
            binding.toolbar.subtitle = ownerName
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops with the view and is not added twice
     * when the view is recreated.
     */
    private fun observeLiveData() {
        viewModel.resultState.observe(viewLifecycleOwner) { resultState ->
            bindView(resultState)
        }
        viewModel.createCommentResultState.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    // The input is cleared only after a successful post, so text from a failed
                    // post stays for a retry; an error with no message shows nothing.
                    binding.inputMessage.text.clear()
                }
                is ResultState.Error -> {
                    val errorMessage = it.message
                    if (errorMessage != null) {
                        showMessage(errorMessage)
                    }
                }
                else -> {}
            }
        }
        // Reporting always ends in a dialog: success text, or the error's own message if there is
        // one, otherwise a network error dialog.
        viewModel.reportResultState.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    showCompletionDialog(R.string.report_completion_dialog_message)
                }
                is ResultState.Error -> {
                    val errorMessage = it.message
                    if (errorMessage != null) {
                        showMessage(errorMessage)
                    } else {
                        showCompletionDialog(R.string.network_error)
                    }
                }
                else -> {}
            }
        }
        // Only the initial-load spinner and the pull-to-refresh indicator are driven here; other
        // StateType values are ignored.
        viewModel.loadingState.observe(viewLifecycleOwner) { eventType ->
            when (eventType) {
                StateType.INIT_LOAD_START -> {
                    binding.loading.show()
                }
                StateType.INIT_LOAD_END -> {
                    binding.loading.gone()
                }
                StateType.RELOAD_END -> {
                    binding.refresh.isRefreshing = false
                }
                else -> {}
            }
        }
        // Runs when the view model asks to post, and an empty input does nothing. For example,
        // 14,001 characters exceed MAX_DESCRIPTION_LENGTH of 14000, so a message with both counts
        // formatted by CommonHelper.delimitNumber appears and nothing is sent, while exactly 14000
        // characters are sent.
        viewModel.postComment.observe(viewLifecycleOwner) {
            val context = activity ?: return@observe
            binding.apply {
                if (inputMessage.text.isNotEmpty()) {
                    // 現在の文字数が制限数を超えているかチェック
                    if (inputMessage.text.length > MAX_DESCRIPTION_LENGTH) {
                        val errorText = IchibaApplication.appContext.getString(
                            R.string.validation_comment_text_length,
                            CommonHelper.delimitNumber(MAX_DESCRIPTION_LENGTH),
                            CommonHelper.delimitNumber(inputMessage.text.length)
                        )
                        showMessage(errorText)
                        return@observe
                    } else {
                        viewModel.createComment(inputMessage.text.toString())
                        // The keyboard hides right after the request is made, before the result
                        // arrives.
                        context.hideKeyboard()
                    }
                }
            }
        }
        viewModel.showCommentActionMenuDialog.observe(viewLifecycleOwner) {
            // The pair holds the menu data and the filter key that names which FilterHelper list
            // the comment belongs to.
            val (dialogData, filterKeyName) = it
            showCommentActionMenuDialog(dialogData, filterKeyName)
        }

        viewModel.toGiftingLikesList.observe(viewLifecycleOwner) {
            val (resourceId, resourceType) = it
            val context = activity ?: return@observe
            // Nothing opens if the fragment is detached or if the event id or owner name is null.
            TransitionHelper.goToGiftingLikesList(
                context,
                eventId ?: return@observe,
                resourceId,
                resourceType,
                ownerName ?: return@observe,
            )
        }
    }

    /**
     * Main area, list and error area are hidden first so each state shows only its own views; any
     * state other than success or error leaves all three hidden.
     */
    private fun bindView(resultState: ResultState<ReportDetailsUiState>) {
        binding.mainArea.gone()
        binding.recycler.gone()
        binding.noDataArea.root.gone()

        when (resultState) {
            is ResultState.Success -> {
                val data = resultState.data
                // prev is the item count from the last committed list. After the new list commits,
                // the count is saved, and if it grew, for example from 5 to 6 after a new reply,
                // the scroll view moves to the bottom of its first child on the next layout pass.
                val prev = viewModel.savedItemCount
                adapter.setItems(
                    items = data.reportDetailsCommentData,
                    commitCallback = {
                        viewModel.savedItemCount = adapter.itemCount
                        if (prev < viewModel.savedItemCount) {
                            // 項目が増えた場合は末尾までスクロール
                            binding.mainScroll.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val child = binding.mainScroll.getChildAt(0)
                                    binding.mainScroll.scrollTo(0, child.bottom)
                                    // The listener removes itself after one call, so later layouts
                                    // do not keep jumping to the end.
                                    binding.mainScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })
                        }
                    }
                )
                // A non-empty owner name from the arguments wins; the loaded name is used only
                // otherwise and is stored for the likes-list transition.
                if (ownerName.isNullOrEmpty()) {
                    binding.toolbar.subtitle = data.ownerName
                    ownerName = data.ownerName
                }

                binding.recycler.show()
                binding.mainArea.show()
            }
            is ResultState.Error -> {
                // Any error shows only the retry area.
                binding.noDataArea.root.show()
            }
            else -> Unit
        }
    }

    /**
     * Filter state is read from FilterHelper by comment id and filter key both when the menu opens
     * and again on tap, so the tap acts on the current state. Only the two known keys refresh the
     * view model afterwards; any other key changes the stored list but updates nothing on screen.
     */
    private fun showCommentActionMenuDialog(
        data: GiftingReportCommentActionMenuData,
        filterKeyName: String,
    ) {
        activity?.let {
            CommentActionMenuDialog.show(
                context = it,
                isReportable = data.isReportable,
                deletable = data.deletable,
                editable = data.editable,
                isCommentFiltered = FilterHelper.isFilteredComment(data.reportId, filterKeyName),
                onClickFilterOrUnfilter = {
                    if (FilterHelper.isFilteredComment(data.reportId, filterKeyName)) {
                        // コメントのフィルターを解除
                        showConfirmationDialog(
                            messageIdRes = R.string.unfilter_comment_dialog_message,
                            positiveButtonLabelIdRes = R.string.unfilter_dialog_positive,
                            onClickPositive = {
                                val result =
                                    FilterHelper.removeCommentFromBlackList(data.reportId, filterKeyName)
                                showCompletionDialog(R.string.unfilter_completion_dialog_message) {
                                    // The screen refreshes only when FilterHelper reports success,
                                    // and only after the user taps OK. The reply key refreshes
                                    // that one comment by id, and the report key calls
                                    // onChangeFilterState with no argument.
                                    if (result) {
                                        when (filterKeyName) {
                                            "filtered_gifting_report_reply_comments" -> {
                                                viewModel.onChangeReplyCommentFilterState(data.reportId)
                                            }
                                            "filtered_gifting_report_comments" -> {
                                                viewModel.onChangeFilterState()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        // コメントをフィルター
                        showConfirmationDialog(
                            messageIdRes = R.string.filter_comment_dialog_message,
                            positiveButtonLabelIdRes = R.string.filter_dialog_positive,
                            onClickPositive = {
                                val result =
                                    FilterHelper.addCommentToBlackList(data.reportId, filterKeyName)
                                showCompletionDialog(R.string.filter_completion_dialog_message) {
                                    // The same rule as removal applies: refresh only on success,
                                    // after the completion dialog is closed.
                                    if (result) {
                                        when (filterKeyName) {
                                            "filtered_gifting_report_reply_comments" -> {
                                                viewModel.onChangeReplyCommentFilterState(data.reportId)
                                            }
                                            "filtered_gifting_report_comments" -> {
                                                viewModel.onChangeFilterState()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                },
                onClickReport = {
                    showConfirmationDialog(
                        messageIdRes = R.string.report_comment_dialog_message,
                        positiveButtonLabelIdRes = R.string.report_dialog_positive,
                        onClickPositive = {
                            viewModel.reportComment(data.reporterUserId, data.reportUrl)
                        }
                    )
                },
                onClickEdit = {
                    val mappedData = CommentActionMenuData(
                        data.reportId,
                        data.reporterUserId,
                        "",
                        "",
                        data.body,
                        0,
                        data.isReportable,
                        data.deletable,
                        data.editable,
                    )
                    startActivityForResult(
                        CommentEditActivity.createIntent(
                            it,
                            mappedData,
                            repository,
                        ),
                        1
                    )
                },
                onClickDelete = {
                    viewModel.deleteComment(data.reportId)
                }
            )
        }
    }

    /**
     * Non-cancelable dialog where only the positive button runs onClickPositive, before dismissal;
     * cancel just closes it, and a detached fragment shows nothing.
     */
    fun showConfirmationDialog(
        @StringRes messageIdRes: Int,
        @StringRes positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit,
    ) {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) { dialog, _ ->
                onClickPositive.invoke()
                // The action has already run by this point, so a dialog it opens appears after
                // this one closes.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The single OK button runs the optional callback before dismissal, which is how filter
     * refreshes wait for the user to acknowledge.
     */
    fun showCompletionDialog(
        @StringRes messageIdRes: Int,
        onClickPositive: (() -> Unit)? = null,
    ) {
        val activity = activity ?: return
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                onClickPositive?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Posting to the main-thread handler defers the dialog to a later loop turn. The messageDialog
     * check inside the post drops any message that arrives while another is showing, so messages
     * are never queued. Any exception while building or showing resets the guard so later messages
     * can still appear.
     */
    private fun showMessage(message: String) {
        val activity = activity ?: return
        handler.post {
            try {
                if (messageDialog != null) {
                    return@post
                }
                messageDialog = AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(
                    IchibaApplication.appContext.getString(R.string.btn_ok),
                    (DialogInterface.OnClickListener { _, _ ->
                        messageDialog = null
                    }))
                // Cancel clears the guard just like OK, so closing the dialog either way allows
                // the next message.
                messageDialog?.setOnCancelListener {
                    messageDialog = null
                }
                messageDialog?.show()
            } catch (e: Exception) {
                messageDialog = null
            }
        }
    }

    /**
     * コンパニオンオブジェクト
     */
    companion object {

        /**
         * 実績報告ID
         */
        private const val REPORT_ID = "report_id"

        /**
         * イベントID
         */
        private const val EVENT_ID = "eventId"
        /**
         * The argument keys are private, so code outside this class can set them only through
         * newInstance.
         */
        private const val OWNER_NAME = "owner_name"

        /**
         * 最大文字数
         */
        private const val MAX_DESCRIPTION_LENGTH = 14000

        /**
         * Fills all three argument keys that onCreate reads back; this is the usual way to create
         * the fragment.
         */
        fun newInstance(eventId: String, reportId: String, ownerName: String): ReportDetailsFragment {
            return ReportDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(EVENT_ID, eventId)
                    putString(REPORT_ID, reportId)
                    putString(OWNER_NAME, ownerName)
                }
            }
        }
    }
}
