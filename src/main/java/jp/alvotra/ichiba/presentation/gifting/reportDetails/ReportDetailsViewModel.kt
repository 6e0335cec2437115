/*
 * Drives the screen for one gifting report and its reply comments, identified by the eventId and
 * reportId given at construction. Construction starts a load through the repository, and the
 * response becomes a single ReportDetailsUiState inside _resultState. uiState, the like handlers
 * and the filter toggles all read or replace that one value. Each request posts a start loading
 * state before the repository call and an end state when its callback returns, unless a follow-up
 * reload posts the end state instead. One-shot requests for the action menu, likes-list navigation
 * and posting go out through SingleLiveEvent.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.GiftingReportCommentActionMenuData
import timber.log.Timber

/**
 * eventId and reportId stay fixed for the life of the instance, so every load and every new
 * comment targets the same report; app supplies the context used for re-login.
 */
class ReportDetailsViewModel(
    private val app: Application,
    private val repository: ReportDetailsRepository,
    private val eventId: String,
    private val reportId: String
) : BaseViewModel() {

    /**
     * Holds the whole screen state: Success carries the mapped report, and Error carries a message
     * or null. Every edit below builds a copy from the current Success instead of changing it in
     * place.
     */
    private val _resultState = MutableLiveData<ResultState<ReportDetailsUiState>>()
    val resultState: LiveData<ResultState<ReportDetailsUiState>> get() = _resultState

    private val _createCommentResultState = MutableLiveData<ResultState<Unit>>()
    val createCommentResultState: LiveData<ResultState<Unit>> get() = _createCommentResultState

    private val _reportResultState = MutableLiveData<ResultState<Unit>>()
    val reportResultState: LiveData<ResultState<Unit>> get() = _reportResultState

    /**
     * Any value other than Success maps to an empty ReportDetailsUiState, so an Error clears the
     * displayed report instead of keeping the old one. As a mapped LiveData, it follows
     * resultState only while it has an active observer.
     */
    val uiState: LiveData<ReportDetailsUiState> = Transformations.map(resultState) { resultState ->
        if (resultState is ResultState.Success) {
            resultState.data
        } else {
            ReportDetailsUiState()
        }
    }

    /**
     * Receives a start StateType when a request begins and the matching toEnd() value when it
     * finishes.
     */
    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> get() = _loadingState
    /**
     * Each menu payload is paired with the same filter key string that was used when isFiltered
     * was computed for that report or reply.
     */
    private val _showCommentActionMenuDialog =
        SingleLiveEvent<Pair<GiftingReportCommentActionMenuData, String>>()
    val showCommentActionMenuDialog: LiveData<Pair<GiftingReportCommentActionMenuData, String>> =
        _showCommentActionMenuDialog
    /**
     * The first value is the report id; the second is a reply comment id, or null when the
     * report's own likes are wanted.
     */
    private val _toGiftingLikesList =
        SingleLiveEvent<Pair<String, String?>>()
    val toGiftingLikesList: LiveData<Pair<String, String?>> = _toGiftingLikesList

    var savedItemCount: Int = 0
    /**
     * Stays null until onInputTextChanged runs.
     */
    private val _postButtonEnabled = MutableLiveData<Boolean>()
    val postButtonEnabled: LiveData<Boolean>
        get() = _postButtonEnabled
    private val _postComment = SingleLiveEvent<Boolean>()
    val postComment: LiveData<Boolean>
        get() = _postComment

    /**
     * Runs after every property above has been initialized, so the first load can post into
     * _loadingState and _resultState. Placing this block above those declarations would run the
     * load against uninitialized fields.
     */
    init {
        init()
    }

    override fun init() {
        loadData(cursor = null, eventType = EventType.INIT)
    }

    /**
     * cursor is not used. Only INIT and RELOAD start a load; any other EventType does nothing.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        when (eventType) {
            EventType.INIT -> {
                loadReportDetails(StateType.INIT_LOAD_START)
            }
            EventType.RELOAD -> {
                loadReportDetails(StateType.RELOAD_START)
            }
            else -> {
            }
        }
    }

    override fun loadMore() {}

    override fun reload() {
        loadData(null, EventType.RELOAD)
    }

    /**
     * Fetches the report and replaces _resultState with Success or Error. The end state is derived
     * first, and if startLoadingState has no end counterpart the method returns before posting
     * anything. Each callback branch posts that end state once, except when re-login succeeds:
     * that branch calls this method again with the same start state, and the retry posts the end
     * state.
     */
    internal fun loadReportDetails(startLoadingState: StateType) {
        val endLoadingState = startLoadingState.toEnd() ?: return
        _loadingState.postValue(startLoadingState)

        repository.loadReportDetails(eventId, reportId) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Query】loadReportDetails#response:$response")
                // Only the first entry of reports() is shown. An empty list or a missing
                // communityGifting gives Error(null).
                val reportDetails = response.data?.communityGifting()
                val reportDetail = reportDetails?.reports()?.getOrNull(0)

                if (reportDetails != null && reportDetail != null) {
                    // An unparsable createdAt yields null, and orEmpty() turns it into an empty
                    // display string instead of failing.
                    val date = CommonHelper.strToDate(reportDetail.createdAt())
                    val postedDate = date?.let { CommonHelper.dateToStr(it, isLongDay = true) }.orEmpty()

                    // userId and commentUserId both hold the report author's id; onActionClicked
                    // reads the first, and onLikeClicked compares the second with the local user.
                    // hapticFeedbackApplied is true when the author differs from the local id,
                    // which includes a report with no user while a local id is set.
                    val uiState = ReportDetailsUiState(
                        reportId = reportDetail.id(),
                        userId = reportDetail.user()?.id(),
                        commentUserId = reportDetail.user()?.id(),
                        ownerImage = reportDetails.owner().image(),
                        ownerName = reportDetails.owner().name(),
                        ownerJob = reportDetails.owner().job(),
                        formattedCreatedAt = postedDate,
                        reportBody = reportDetail.body(),
                        reportBodyHtml = reportDetail.bodyHtml(),
                        reportImage = reportDetail.image(),
                        replyCount = reportDetail.replyCount(),
                        likeCount = reportDetail.likeCount(),
                        isAlreadyLiked = reportDetail.isAlreadyLiked(),
                        isFiltered = FilterHelper.isFilteredComment(
                            reportDetail.id(),
                            "filtered_gifting_report_comments"
                        ),
                        isFilteredUser = false,
                        reportingUrl = reportDetail.reportingUrl(),
                        hapticFeedbackApplied = reportDetail.user()?.id() != repository.userIdFromLocal,
                        reportDetailsCommentData = reportDetail.replyComments()?.map { reportComment ->
                            val replyCommentDate = CommonHelper.strToDate(reportComment.createdAt())
                            val replyCommentPostedDate = replyCommentDate?.let { CommonHelper.dateToStr(it, isLongDay = true) }.orEmpty()

                            // isMyComment and hapticFeedbackApplied are opposite tests against the
                            // same local id, so exactly one of them is true for each reply. A null
                            // replyComments() gives an empty list.
                            ReportDetailsCommentData(
                                replyCommentId = reportComment.id(),
                                replyCommentUserId = reportComment.user()?.id(),
                                userImage = reportComment.user()?.imageUserIconFullPath(),
                                userName = reportComment.user()?.name(),
                                formattedCreatedAt = replyCommentPostedDate,
                                body = reportComment.body(),
                                likeCount = reportComment.likeCount(),
                                isAlreadyLiked = reportComment.isAlreadyLiked(),
                                isMyComment = reportComment.user()?.id() == repository.userIdFromLocal,
                                isFiltered = FilterHelper.isFilteredComment(
                                    reportComment.id(),
                                    "filtered_gifting_report_reply_comments"
                                ),
                                isFilteredUser = false,
                                reportingUrl = reportComment.reportingUrl(),
                                hapticFeedbackApplied = reportComment.user()?.id() != repository.userIdFromLocal
                            )
                        } ?: emptyList(),
                    )

                    _resultState.postValue(ResultState.Success(uiState))
                    _loadingState.postValue(endLoadingState)
                } else {
                    _resultState.postValue(ResultState.Error(null))
                    _loadingState.postValue(endLoadingState)
                }
            } else {
                Timber.d("【Apollo API Query】loadReportDetails#error:$error")
                if (error != null) {
                    // A login error triggers a re-login. If it succeeds, the whole load is
                    // repeated from the start; if it fails, the original error message is
                    // reported.
                    if (CommonHelper.isLoginError(error.code)) {
                        repository.reLogin(app.applicationContext) { reLoginSuccess ->
                            if (reLoginSuccess) {
                                loadReportDetails(startLoadingState)
                            } else {
                                _resultState.postValue(ResultState.Error(error.message))
                                _loadingState.postValue(endLoadingState)
                            }
                        }
                    } else {
                        _resultState.postValue(ResultState.Error(error.message))
                        _loadingState.postValue(endLoadingState)
                    }
                } else {
                    _resultState.postValue(ResultState.Error(null))
                    _loadingState.postValue(endLoadingState)
                }
            }
        }
    }

    /**
     * Posts INIT_LOAD_START and later its end state, whatever the outcome. successHandler runs
     * only when the server returns result() == true, and it receives the server's new count. It is
     * called from inside the repository callback, so callers switch to the main looper before
     * touching _resultState.
     */
    private fun createLike(replyCommentId: String, successHandler: ((likeCount: Int?) -> Unit)) {
        val loadingState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadingState)
        repository.createLike(replyCommentId) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingLikeMutation#response:$response")
                response.data?.createCommunityGiftingCommentLike()?.let { c ->
                    if (c.result() == true) {
                        successHandler.invoke(c.likeCount())
                    }
                }
            } else {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingLikeMutation#error:$error")
            }
            _loadingState.postValue(loadingState.toEnd())
        }
    }

    /**
     * Counterpart of createLike for removing a like, with the same loading and handler rules.
     */
    private fun deleteLike(replyCommentId: String, successHandler: ((likeCount: Int?) -> Unit)) {
        val loadingState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadingState)
        repository.deleteLike(replyCommentId) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingLikeMutation#response:$response")
                response.data?.deleteCommunityGiftingCommentLike()?.let { dl ->
                    if (dl.result() == true) {
                        successHandler.invoke(dl.likeCount())
                    }
                }
            } else {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingLikeMutation#error:$error")
            }
            _loadingState.postValue(loadingState.toEnd())
        }
    }

    /**
     * On success, the follow-up INIT load posts its own start state and later the end state, so no
     * end state is posted here. On failure, a null message is replaced by
     * AlvotraError.ERROR_UNKNOWN's message.
     */
    fun createComment(commentBody: String) {
        val loadingState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadingState)
        repository.createComment(reportId, commentBody) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingCommentMutation#response:$response")
                _createCommentResultState.postValue(ResultState.Success(Unit))
                loadData(cursor = null, eventType = EventType.INIT)
            } else {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingCommentMutation#error:$error")
                val errorMsg = if (error?.message != null) error.message else AlvotraError.ERROR_UNKNOWN.message
                _createCommentResultState.postValue(ResultState.Error(errorMsg))
                _loadingState.postValue(loadingState.toEnd())
            }
        }
    }

    /**
     * Unlike createComment, this posts no result LiveData; the only visible outcome is the reload
     * or the end loading state.
     */
    fun deleteComment(replyCommentId: String) {
        val loadingState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadingState)
        repository.deleteComment(replyCommentId) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingCommentMutation#response:$response")
                val result = response.data?.deleteCommunityGiftingComment()?.result()
                if (result == true) {
                    // The reload posts the end state. If the server answers but the result is not
                    // true, the end state is posted here.
                    loadData(cursor = null, eventType = EventType.INIT)
                } else {
                    _loadingState.postValue(loadingState.toEnd())
                }
            } else {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingCommentMutation#error:$error")
                _loadingState.postValue(loadingState.toEnd())
            }
        }
    }

    /**
     * The result goes to _reportResultState, which gets Success only when createReport().result()
     * is true. A false or missing result, or an error without a message, gives Error(null). The
     * end loading state is posted in every case.
     */
    fun reportComment(reporterUserId: String, reportUrl: String) {
        val loadingState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadingState)
        repository.reportComment(reporterUserId, reportUrl) { response, error ->
            if (response != null && error == null) {
                Timber.d("【Apollo API Query】CreateReportMutation#response:$response")
                val result = response.data?.createReport()?.result()
                if (result == true) {
                    _reportResultState.postValue(ResultState.Success(Unit))
                } else {
                    _reportResultState.postValue(ResultState.Error(null))
                }
            } else {
                Timber.d("【Apollo API Mutate】CreateReportMutation#error:$error")
                if (error != null) {
                    _reportResultState.postValue(ResultState.Error(error.message))
                } else {
                    _reportResultState.postValue(ResultState.Error(null))
                }
            }
            _loadingState.postValue(loadingState.toEnd())
        }
    }

    /**
     * Toggles the like on the report itself, with the report id passed as the id the like helpers
     * use. Nothing happens on the user's own report or when isAlreadyLiked is null. For example,
     * liked = true calls deleteLike, and on success isAlreadyLiked becomes false and likeCount
     * takes the server's count.
     */
    fun onLikeClicked(uiState: ReportDetailsUiState) {
        if (uiState.commentUserId == repository.userIdFromLocal) return

        uiState.isAlreadyLiked?.let { liked ->
            val successHandler: (likeCount: Int?) -> Unit = { likeCount ->
                Handler(Looper.getMainLooper()).post {
                    val result = _resultState.value
                    if (result is ResultState.Success) {
                        // Reads _resultState on the main thread after the server answers, not when
                        // the user tapped. Only the like flag and count change, so edits made in
                        // between are kept.
                        _resultState.value =
                            ResultState.Success(
                                result.data.copy(
                                    isAlreadyLiked = !liked,
                                    likeCount = likeCount,
                                )
                            )
                    }
                }
            }

            val replyCommentId = uiState.reportId

            // いいね登録＆解除
            if (liked) {
                deleteLike(replyCommentId, successHandler)
            } else {
                createLike(replyCommentId, successHandler)
            }
        }
    }

    /**
     * Same toggle for a reply comment: the own-comment and null checks match onLikeClicked, and
     * the state change goes through updateLikeState.
     */
    fun onReplyCommentLikeClicked(item: ReportDetailsCommentData) {
        if (item.replyCommentUserId == repository.userIdFromLocal) return

        item.isAlreadyLiked?.let { liked ->
            val successHandler = { likeCount: Int? ->
                updateLikeState(item, !liked, likeCount)
            }

            // いいね登録＆解除
            if (liked) {
                deleteLike(item.replyCommentId, successHandler)
            } else {
                createLike(item.replyCommentId, successHandler)
            }
        }
    }

    /**
     * isClicked is the new liked flag, not the click itself. The update runs on the main looper
     * and does nothing if the state is no longer Success, for example after a reload in between
     * ended in Error.
     */
    private fun updateLikeState(item: ReportDetailsCommentData, isClicked: Boolean, likeCount: Int?) {
        Handler(Looper.getMainLooper()).post {
            val result = _resultState.value
            if (result is ResultState.Success) {
                // commentList receives the replacement while the separate copy is iterated, so the
                // list being walked is never modified. A state is set once for each comment whose
                // id matches.
                val commentList = ArrayList(result.data.reportDetailsCommentData)
                val replyComments = ArrayList(commentList)
                replyComments.forEachIndexed { index, comment ->
                    if (comment.replyCommentId == item.replyCommentId) {
                        commentList[index] = comment.copy(
                            isAlreadyLiked = isClicked,
                            likeCount = likeCount
                        )
                        _resultState.value =
                            ResultState.Success(
                                result.data.copy(
                                    reportDetailsCommentData = commentList,
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * The report itself can only be reported, never deleted or edited. A missing author id or
     * reporting URL becomes an empty string.
     */
    fun onActionClicked(uiState: ReportDetailsUiState) {
        val commentActionData = GiftingReportCommentActionMenuData(
            reportId = uiState.reportId,
            reporterUserId = uiState.userId.orEmpty(),
            reportUrl = uiState.reportingUrl.orEmpty(),
            isReportable = true,
            deletable = false,
            editable = false
        )

        _showCommentActionMenuDialog.postValue(
            commentActionData to "filtered_gifting_report_comments"
        )
    }

    /**
     * The user's own replies can be deleted and edited but not reported, while other users'
     * replies can only be reported. The body is passed along, with null sent as an empty string.
     */
    fun onReplyCommentActionClicked(item: ReportDetailsCommentData) {
        val commentActionData = GiftingReportCommentActionMenuData(
            reportId = item.replyCommentId,
            reporterUserId = item.replyCommentUserId.orEmpty(),
            reportUrl = item.reportingUrl.orEmpty(),
            body = item.body.orEmpty(),
            isReportable = !item.isMyComment,
            deletable = item.isMyComment,
            editable = item.isMyComment
        )

        _showCommentActionMenuDialog.postValue(
            commentActionData to "filtered_gifting_report_reply_comments"
        )
    }

    /**
     * Flips isFiltered on the report. It reads the current value and posts a copy, so observers
     * see the change only after the main thread handles the post.
     */
    fun onChangeFilterState() {
        val result = _resultState.value
        if (result is ResultState.Success) {
            _resultState.postValue(
                ResultState.Success(
                    result.data.copy(
                        isFiltered = !result.data.isFiltered
                    )
                )
            )
        }
    }

    /**
     * Same flip for one reply, using the copy-and-replace pattern of updateLikeState. A post is
     * made for each matching id, and none when no id matches.
     */
    fun onChangeReplyCommentFilterState(replyCommentId: String) {
        val result = _resultState.value
        if (result is ResultState.Success) {
            val commentList = ArrayList(result.data.reportDetailsCommentData)
            val replyComments = ArrayList(commentList)
            replyComments.forEachIndexed { index, comment ->
                if (comment.replyCommentId == replyCommentId) {
                    commentList[index] = comment.copy(
                        isFiltered = !comment.isFiltered
                    )
                    _resultState.postValue(
                        ResultState.Success(
                            result.data.copy(
                                reportDetailsCommentData = commentList
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing happens while uiState holds no value. Elvis binds tighter than >, so a null
     * likeCount counts as 0: null or 0 likes means no navigation, while 3 likes posts (reportId,
     * null).
     */
    fun onLikeCountClicked() {
        val reportDetailsUiState = uiState.value ?: return
        if (reportDetailsUiState.reportId.isNotBlank() &&
            reportDetailsUiState.likeCount ?: 0 > 0
        ) {
            _toGiftingLikesList.postValue(Pair(reportDetailsUiState.reportId, null))
        }
    }

    /**
     * The reply's own like count decides, but the pair starts with the report id from the current
     * state; a reply with 2 likes posts (reportId, replyCommentId).
     */
    fun onReplyLikeCountClicked(item: ReportDetailsCommentData) {
        val reportDetailsUiState = uiState.value ?: return

        if (reportDetailsUiState.reportId.isNotBlank() &&
            (item.likeCount ?: 0) > 0
        ) {
            _toGiftingLikesList.postValue(Pair(reportDetailsUiState.reportId, item.replyCommentId))
        }
    }

    /**
     * A null enabled state, before any text has changed, counts as disabled.
     */
    fun onPostCommentClicked() {
        if (_postButtonEnabled.value == true) {
            _postComment.postValue(true)
        }
    }

    /**
     * Any non-empty text enables posting, whitespace included: "  " gives true, while null or ""
     * gives false.
     */
    fun onInputTextChanged(input: CharSequence?) {
        if (input != null && input.toString().length > 0) {
            _postButtonEnabled.postValue(true)
        } else {
            _postButtonEnabled.postValue(false)
        }
    }
}
