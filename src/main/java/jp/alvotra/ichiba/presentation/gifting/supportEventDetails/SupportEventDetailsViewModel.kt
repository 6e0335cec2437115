/*
 * Loads one support event by eventId through the repository, turns the response into a
 * SupportEventDetailsUiState wrapped in ResultState, and exposes it and derived visibility flags
 * as LiveData for the screen. Loading, like, unlike and report calls each post a start state to
 * loadingState before calling the repository and the matching end state from the callback. Like,
 * unlike and filter changes rebuild the current Success state with one changed report item instead
 * of reloading. Screen clicks are forwarded as one-off events on the SingleLiveEvent fields, and a
 * login error while loading triggers reLogin and then the same load again.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.GiftingReportCommentActionMenuData
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

class SupportEventDetailsViewModel(
    private val app: Application,
    private val repository: SupportEventDetailsRepository,
    private val eventId: String,
) : BaseViewModel() {
    /**
     * Every success path of loadSupportEventDetails and every like or filter update writes a new
     * Success here, and uiState and the visibility flags are derived from it.
     */
    private val _resultState = MutableLiveData<ResultState<SupportEventDetailsUiState>>()
    val resultState: LiveData<ResultState<SupportEventDetailsUiState>> = _resultState

    /**
     * Holds only the outcome of reportComment; progress for that call goes through loadingState.
     */
    private val _reportResultState = MutableLiveData<ResultState<Unit>>()
    val reportResultState: LiveData<ResultState<Unit>> = _reportResultState

    /**
     * Shared by loading, like, unlike and report calls; each posts a start state and later the
     * state from toEnd(), so overlapping calls drive one indicator.
     */
    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> = _loadingState

    /**
     * Any result that is not Success maps to a default SupportEventDetailsUiState, so observers
     * receive a state object instead of an error.
     */
    val uiState: LiveData<SupportEventDetailsUiState> = Transformations.map(resultState) {
        return@map when (it) {
            is ResultState.Success -> it.data
            else -> SupportEventDetailsUiState()
        }
    }

    /**
     * The local user id is read again on each uiState emission, not cached in this class.
     */
    val giftButtonVisible: LiveData<Boolean> = Transformations.map(uiState) {
        // 自身がオーナーである場合は、ギフトボタンを表示しない
        it.ownerId != repository.getUserIdFromLocal()
    }

    val headerImagesVisible: LiveData<Boolean> = Transformations.map(uiState) {
        it.headerImages.isNotEmpty()
    }

    /**
     * The indicator is needed only with two or more images; a single image shows the header
     * without it.
     */
    val headerImagesIndicatorVisible: LiveData<Boolean> = Transformations.map(uiState) {
        it.headerImages.size > 1
    }

    private val _changePrevImage = SingleLiveEvent<Boolean>()
    val changePrevImage: LiveData<Boolean> = _changePrevImage

    private val _changeNextImage = SingleLiveEvent<Boolean>()
    val changeNextImage: LiveData<Boolean> = _changeNextImage

    private val _snsShareData = SingleLiveEvent<SNSShareData>()
    val snsShareData: LiveData<SNSShareData> = _snsShareData

    private val _showMoreDescription = SingleLiveEvent<Boolean>()
    val showMoreDescription: LiveData<Boolean> = _showMoreDescription

    private val _showCommentActionMenuDialog = SingleLiveEvent<GiftingReportCommentActionMenuData>()
    val showCommentActionMenuDialog: LiveData<GiftingReportCommentActionMenuData> =
        _showCommentActionMenuDialog

    private val _toReportDetail = SingleLiveEvent<SupportEventDetailsItemData>()
    val toReportDetail: LiveData<SupportEventDetailsItemData> = _toReportDetail

    private val _toGiftingSent = SingleLiveEvent<Boolean>()
    val toGiftingSent: LiveData<Boolean> = _toGiftingSent

    private val _toGiftingSupporter = SingleLiveEvent<Boolean>()
    val toGiftingSupporter: LiveData<Boolean> = _toGiftingSupporter

    override fun init() {

    }

    override fun loadMore() {

    }

    /**
     * Only INIT and RELOAD start a load, and they differ only in which start state is posted,
     * whose toEnd() gives the matching end state. Other event types are ignored.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        when (eventType) {
            EventType.INIT -> loadSupportEventDetails(eventId, StateType.INIT_LOAD_START)
            EventType.RELOAD -> loadSupportEventDetails(eventId, StateType.RELOAD_START)
            else -> Unit
        }
    }

    /**
     * Re-fetches the whole event, reports included, and replaces resultState.
     */
    override fun reload() {
        loadData(null, EventType.RELOAD)
    }

    /**
     * Posts Success, or Error with the server message, to resultState. Every exit posts endState
     * to loadingState, except the login-error path, which hands over to reLogin and then either
     * runs this method again with the same start state or posts the error and endState.
     */
    private fun loadSupportEventDetails(eventId: String, startLoadingState: StateType) {
        val endLoadingState = startLoadingState.toEnd()
        // When toEnd() gives null for the start state, nothing is posted and no request is made.
        endLoadingState?.also { endState ->
            _loadingState.postValue(startLoadingState)
            repository.loadSupportEventDetails(eventId) { response, errorResponse ->
                if (errorResponse == null && response != null) {
                    Timber.d("【Apollo API Query】loadSupportEventDetails#response:$response")
                    // A response without community gifting data counts as an error with no
                    // message.
                    val giftingData = response.data?.communityGifting()
                    if (giftingData == null) {
                        _resultState.postValue(ResultState.Error(null))
                        // ロード完了
                        _loadingState.postValue(endState)
                        return@loadSupportEventDetails
                    }
                    // A missing sum becomes 0 and is shown as "0"; for example 12,345 becomes
                    // "12.3K".
                    val giftingTokensSum =
                        formatTokensSumNumber(giftingData.giftingTokensSum()?.toInt() ?: 0)

                    // Share data exists only when both URL and text are present; otherwise it
                    // stays null.
                    val snsShareData = giftingData.shareUrl()?.let { url ->
                        giftingData.shareText()?.let { text ->
                            SNSShareData(url, text)
                        }
                    }
                    // A missing image list becomes empty, which hides the header through
                    // headerImagesVisible.
                    val headerImages =
                        giftingData.images()?.map { it.image() } ?: emptyList()
                    val ownerId = giftingData.community().ownerId()
                    val ownerImage = giftingData.owner().image()
                    val ownerName = giftingData.owner().name()
                    val ownerJob = giftingData.owner().job()
                    val dueAt = giftingData.dueAt()
                    val title = giftingData.title()
                    val description = giftingData.description()
                    val latestComment = giftingData.latestTokensComment()?.body()
                    val latestCommentUserIconUrl =
                        giftingData.latestTokensComment()?.user()?.imageUserIconFullPath()
                    // A missing supporter count is shown as 0 after delimiting.
                    val giftingTokensUserCount = CommonHelper.delimitNumber(
                        giftingData.giftingTokensUserCount() ?: 0
                    )
                    val isGiftable = giftingData.giftable()
                    val uiState = SupportEventDetailsUiState(
                        headerImages = headerImages,
                        ownerId = ownerId,
                        ownerImage = ownerImage,
                        ownerName = ownerName,
                        job = ownerJob,
                        dueAt = dueAt,
                        title = title,
                        description = description,
                        latestTokensComment = latestComment,
                        imageUserIconFullPath = latestCommentUserIconUrl,
                        giftingTokensUserCount = giftingTokensUserCount,
                        giftingTokensSum = giftingTokensSum,
                        giftable = isGiftable,
                        snsShareData = snsShareData,
                    )

                    // Without reports the state is posted as built, with
                    // supportEventDetailsItemData left at the default of
                    // SupportEventDetailsUiState.
                    val giftingReports = giftingData.reports()
                    if (giftingReports.isNullOrEmpty()) {
                        _resultState.postValue(ResultState.Success(uiState))
                        // ロード完了
                        _loadingState.postValue(endState)
                        return@loadSupportEventDetails
                    }
                    val itemList = giftingReports.map {
                        // A creation date that fails to parse becomes an empty string instead of
                        // dropping the report.
                        val createdAt =
                            CommonHelper.strToDate(it.createdAt())?.let { date ->
                                CommonHelper.dateToStr(date, withTime = true)
                            }.orEmpty()
                        // Owner fields are copied from the event into every report item.
                        // isFiltered starts from FilterHelper for this report id under the given
                        // key, and hapticFeedbackApplied is true when the report's author differs
                        // from the local user.
                        SupportEventDetailsItemData(
                            reportId = it.id(),
                            userId = it.user()?.id(),
                            ownerImage = ownerImage,
                            ownerName = ownerName,
                            ownerJob = ownerJob,
                            formattedCreatedAt = createdAt,
                            reportBody = it.body(),
                            reportBodyHtml = it.bodyHtml(),
                            reportImage = it.image(),
                            replyCount = it.replyCount(),
                            likeCount = it.likeCount(),
                            isAlreadyLiked = it.isAlreadyLiked(),
                            isFiltered = FilterHelper.isFilteredComment(
                                it.id(),
                                "filtered_gifting_report_comments"
                            ),
                            isFilteredUser = false,
                            reportingUrl = it.reportingUrl(),
                            hapticFeedbackApplied = it.user()?.id() != repository.getUserIdFromLocal(),
                        )
                    }
                    // Reports are attached with copy, so the rest of uiState stays as built above.
                    val newUiState = uiState.copy(
                        supportEventDetailsItemData = itemList
                    )
                    _resultState.postValue(ResultState.Success(newUiState))
                    // ロード完了
                    _loadingState.postValue(endState)
                } else {
                    // Reached for an error response, or for a null response without error; only
                    // the first carries a code and message.
                    Timber.d("【Apollo API Query】loadSupportEventDetails#error:$errorResponse")
                    if (errorResponse != null) {
                        // On a login error reLogin runs; after success the whole load, including
                        // posting the start state, runs again with the same start state, so that
                        // call posts the loading end.
                        if (CommonHelper.isLoginError(errorResponse.code)) {
                            // ReLogin処理（ReLogin後に再度処理を走らせる）
                            repository.reLogin(app.applicationContext) { isSuccess ->
                                if (isSuccess) {
                                    loadSupportEventDetails(eventId, startLoadingState)
                                } else {
                                    _resultState.postValue(ResultState.Error(errorResponse.message))
                                    // ロード完了
                                    _loadingState.postValue(endState)
                                }
                            }
                        } else {
                            _resultState.postValue(ResultState.Error(errorResponse.message))
                            // ロード完了
                            _loadingState.postValue(endState)
                        }
                    } else {
                        _resultState.postValue(ResultState.Error(null))
                        // ロード完了
                        _loadingState.postValue(endState)
                    }
                }
            }
        }
    }

    /**
     * Marks the event as read on the server; the callback ignores both response and error.
     */
    fun createReadCommunityGifting() {
        repository.createReadCommunityGifting(eventId) { _, _ -> }
    }

    /**
     * Sends a report for a comment; the result goes to reportResultState and loading start and end
     * to loadingState.
     */
    fun reportComment(reporterUserId: String, reportUrl: String) {
        val loadState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadState)
        repository.reportComment(reporterUserId, reportUrl) { response, errorResponse ->
            if (errorResponse == null && response != null) {
                Timber.d("【Apollo API Query】CreateReportMutation#response:$response")
                // Success only when createReport().result() is true; a null or false result is
                // posted as an error without message.
                if (response.data?.createReport()?.result() == true) {
                    _reportResultState.postValue(ResultState.Success(Unit))
                } else {
                    _reportResultState.postValue(ResultState.Error(null))
                }
            } else {
                Timber.d("【Apollo API Mutate】CreateReportMutation#error:$errorResponse")
                // With an error response the message and the end state are posted here, and the
                // return keeps the end state from being posted a second time below.
                errorResponse?.also {
                    _reportResultState.postValue(ResultState.Error(errorResponse.message))
                    _loadingState.postValue(loadState.toEnd())
                    // 必ず必要
                    return@reportComment
                }
                _reportResultState.postValue(ResultState.Error(null))
            }
            // Reached after a successful response and after a null response without error.
            _loadingState.postValue(loadState.toEnd())
        }
    }

    /**
     * Likes a report on the server; the local item changes only when the mutation returns result
     * true, and then takes the like count from the server. Failures are only logged, and the
     * loading end is posted in every case.
     */
    private fun createLike(item: SupportEventDetailsItemData) {
        val loadState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadState)
        repository.createCommunityGiftingLike(
            item.reportId
        ) { response, errorResponse ->
            if (errorResponse == null && response != null) {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingLikeMutation#response:$response")
                response.data?.also { data ->
                    val communityGiftingCommentLike = data.createCommunityGiftingCommentLike()
                    if (communityGiftingCommentLike?.result() == true) {
                        updateLikeState(
                            item,
                            true,
                            communityGiftingCommentLike.likeCount()
                        )
                    }
                }
            } else {
                Timber.d("【Apollo API Mutate】CreateCommunityGiftingLikeMutation#error:$errorResponse")
            }
            _loadingState.postValue(loadState.toEnd())
        }
    }

    /**
     * Same flow as createLike for unliking; on result true the item is marked not liked with the
     * server's count.
     */
    private fun deleteLike(item: SupportEventDetailsItemData) {
        val loadState = StateType.INIT_LOAD_START
        _loadingState.postValue(loadState)
        repository.deleteCommunityGiftingLike(
            item.reportId
        ) { response, errorResponse ->
            if (errorResponse == null && response != null) {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingLikeMutation#response:$response")
                response.data?.also { data ->
                    val communityGiftingCommentLike = data.deleteCommunityGiftingCommentLike()
                    if (communityGiftingCommentLike?.result() == true) {
                        updateLikeState(
                            item,
                            false,
                            communityGiftingCommentLike.likeCount()
                        )
                    }
                }
            } else {
                Timber.d("【Apollo API Mutate】DeleteCommunityGiftingLikeMutation#error:$errorResponse")
            }
            _loadingState.postValue(loadState.toEnd())
        }
    }

    /**
     * > 1Mに対するTokens数は切り捨てて小数第1位まで表示
     * > 1Kに対するTokens数は切り捨てて小数第1位まで表示
     */
    private fun formatTokensSumNumber(number: Int): String {
        // Cases are checked from the largest unit down, so a number in millions is never shown in
        // K.
        val million = 1_000_000
        val thousand = 1_000
        val formatStr = when {
            number >= million -> {
                // Divides keeping one decimal and RoundingMode.DOWN, so 1,299,999 gives 1.2, shown
                // as "1.2M"; exactly 2,000,000 gives "2.0M" because the Double keeps its .0.
                val tmpNumber =
                    BigDecimal.valueOf(number.toLong())
                        .divide(BigDecimal.valueOf(million.toLong()), 1, RoundingMode.DOWN)
                        .toDouble()
                "${tmpNumber}M"
            }
            // From 1,000 to 999,999: 999,999 truncates to 999.9 and gives "999.9K", and 1,000
            // gives "1.0K". Smaller numbers, negatives included, are returned as plain digits.
            number >= thousand -> {
                val tmpNumber =
                    BigDecimal.valueOf(number.toLong())
                        .divide(BigDecimal.valueOf(thousand.toLong()), 1, RoundingMode.DOWN)
                        .toDouble()
                "${tmpNumber}K"
            }
            else -> number.toString()
        }
        return formatStr
    }

    fun onChangePrevImageClicked() {
        _changePrevImage.postValue(true)
    }

    fun onChangeNextImageClicked() {
        _changeNextImage.postValue(true)
    }

    /**
     * The share data comes from the caller, not from uiState.
     */
    fun onShareClicked(shareData: SNSShareData) {
        _snsShareData.postValue(shareData)
    }

    /**
     * A user cannot like or unlike their own report. A true isAlreadyLiked unlikes, false likes,
     * and null leaves the item untouched.
     */
    fun onLikeClicked(item: SupportEventDetailsItemData) {
        if (item.userId == repository.getUserIdFromLocal()) {
            return
        }
        when (item.isAlreadyLiked) {
            true -> deleteLike(item)
            false -> createLike(item)
            else -> Unit
        }
    }

    /**
     * Comments here are offered only for reporting, never for editing or deleting; a missing user
     * id or URL is passed on as an empty string.
     */
    fun onCommentActionClicked(item: SupportEventDetailsItemData) {
        _showCommentActionMenuDialog.postValue(
            GiftingReportCommentActionMenuData(
                reportId = item.reportId,
                reporterUserId = item.userId.orEmpty(),
                reportUrl = item.reportingUrl.orEmpty(),
                isReportable = true,
                deletable = false,
                editable = false
            )
        )
    }

    /**
     * Work is posted to the main looper because it reads _resultState.value and writes with
     * setValue, which LiveData allows only on the main thread, whatever thread the repository
     * callback uses. If the state is not Success when it runs, the like change is dropped.
     */
    private fun updateLikeState(item: SupportEventDetailsItemData, isAlreadyLiked: Boolean, likeCount: Int?) {
        Handler(Looper.getMainLooper()).post {
            val current = _resultState.value
            if (current !is ResultState.Success) return@post
            val supportEventDetailsItemData = current.data.supportEventDetailsItemData.toMutableList()
            // The loop runs over a separate copy, so writing into the list by index during
            // iteration is allowed. A new Success is set for each matching reportId.
            supportEventDetailsItemData.toMutableList().forEachIndexed { index, d ->
                if (d.reportId == item.reportId) {
                    // Only isAlreadyLiked and likeCount change; a null count from the server is
                    // stored as null.
                    supportEventDetailsItemData[index] = d.copy(
                        isAlreadyLiked = isAlreadyLiked,
                        likeCount = likeCount
                    )
                    _resultState.value =
                        ResultState.Success(
                            current.data.copy(
                                supportEventDetailsItemData = supportEventDetailsItemData
                            )
                        )
                }
            }
        }
    }

    /**
     * Flips isFiltered for the report with this id and posts a new Success. Nothing happens unless
     * the current state is Success, and an id with no matching item leaves the state unchanged.
     */
    fun onChangeFilterState(reportId: String) {
        val current = _resultState.value
        if (current !is ResultState.Success) return
        val supportEventDetailsItemData = current.data.supportEventDetailsItemData.toMutableList()
        supportEventDetailsItemData.forEachIndexed { index, d ->
            if (d.reportId == reportId) {
                supportEventDetailsItemData[index] = d.copy(isFiltered = !d.isFiltered)
                _resultState.postValue(
                    ResultState.Success(
                        current.data.copy(
                            supportEventDetailsItemData = supportEventDetailsItemData
                        )
                    )
                )
                return@forEachIndexed
            }
        }
    }

    /**
     * The whole item is passed, so the detail screen gets its current like and filter state.
     */
    fun onEventDetailsItemClicked(item: SupportEventDetailsItemData) {
        _toReportDetail.postValue(item)
    }

    fun showMoreDescription(isShow: Boolean) {
        _showMoreDescription.postValue(isShow)
    }

    /**
     * The gift-sending event is emitted only for a giftable event; otherwise the click does
     * nothing.
     */
    fun onGiftingSendClick(isGiftable: Boolean) {
        if (isGiftable) {
            _toGiftingSent.postValue(true)
        }
    }

    fun onGiftingSupporterClick() {
        _toGiftingSupporter.postValue(true)
    }
}
