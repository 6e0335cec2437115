/*
 * Loads the gifting supporters of one event from GiftingSupporterRepository and publishes the
 * totals, owner image, title and per-supporter token rows through read-only LiveData views of
 * SingleLiveEvent fields. Construction starts the first load at once, and reload runs the same
 * path, with loadingState marking the start and end of each request. Failed requests that are
 * login errors trigger a re-login and a retry of the same call. Later actions on a row (hide,
 * report, delete) look up the row by position in the current token list, call a helper or the
 * repository, and then post a result flag and an updated list.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import androidx.lifecycle.LiveData

import com.apollographql.apollo.api.Response

import java.math.BigDecimal
import java.util.ArrayList

import jp.alvotra.ichiba.api.GiftingSupporterListQuery
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.presentation.main.chart.BaseViewModel
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult

import timber.log.Timber

class GiftingSupporterViewModel(private val eventId: String) : BaseViewModel() {

    val repository = GiftingSupporterRepository()

    private val _giftingTokensSum = SingleLiveEvent<String>()
    val giftingTokensSum: LiveData<String>
        get() = _giftingTokensSum

    private val _giftingTokensUserCount = SingleLiveEvent<String>()
    val giftingTokensUserCount: LiveData<String>
        get() = _giftingTokensUserCount

    private val _ownerImage = SingleLiveEvent<String>()
    val ownerImage: LiveData<String>
        get() = _ownerImage

    private val _title = SingleLiveEvent<String>()
    val title: LiveData<String>
        get() = _title

    /**
     * Starts as an empty list, so row actions invoked before the first load find no item at the
     * position and do nothing.
     */
    private val _sendTokenList = SingleLiveEvent<List<GiftingSupporterToken>>().apply {
        value = listOf()
    }
    val sendTokenList: LiveData<List<GiftingSupporterToken>>
        get() = _sendTokenList

    private val _toggleMessageVisibility = SingleLiveEvent<Boolean>()
    val toggleMessageVisibility: LiveData<Boolean>
        get() = _toggleMessageVisibility

    private val _deleteSelfMessage = SingleLiveEvent<Boolean>()
    val deleteSelfMessage: LiveData<Boolean>
        get() = _deleteSelfMessage

    private val _reportPostMessage = SingleLiveEvent<Boolean>()
    val reportPostMessage: LiveData<Boolean>
        get() = _reportPostMessage

    private val _optionMenuClicked = SingleLiveEvent<Int>()
    val optionMenuClicked: LiveData<Int>
        get() = _optionMenuClicked

    private val _requestResultSuccess = SingleLiveEvent<Boolean>()
    val requestResultSuccess: LiveData<Boolean>
        get() = _requestResultSuccess

    /**
     * Holds a failure with a null argument before any request has failed.
     */
    private val _requestResultFailure =
        SingleLiveEvent<RequestResult.Failure>().apply {
            value = RequestResult.Failure(null)
        }
    val requestResultFailure: LiveData<RequestResult.Failure>
        get() = _requestResultFailure

    private val _loadingState = SingleLiveEvent<GiftStateType>()
    val loadingState: LiveData<GiftStateType>
        get() = _loadingState

    /**
     * Runs the first load during construction, so observers attached later see whichever values
     * have already been posted.
     */
    init {
        init()
    }

    override fun init() {
        _loadingState.postValue(GiftStateType.INIT_LOAD_START)
        loadData(cursor = null, eventType = EventType.INIT)
    }

    /**
     * The cursor is only logged and passed on to the retry; every call fetches the whole list for
     * eventId. Only INIT and RELOAD post data and an end state; other event types get neither.
     */
    override fun loadData(cursor: String?, eventType: EventType) {
        Timber.d("START#cursor:$cursor, eventType:$eventType")

        repository.loadGiftingSupporterList(
            eventId
        ) { response, error ->
            error?.let {
                Timber.d("loadGiftingSupporterList#error:$it")
                // A login error is not reported at once: the repository re-logs in and, on
                // success, the same load runs again with the same arguments.
                if (CommonHelper.isLoginError(it.code)) {
                    repository.reLogin { reLoginSuccess ->
                        Timber.d("START：reLogin:$reLoginSuccess")
                        if (reLoginSuccess) {
                            //Re-Login successful, reload data
                            loadData(cursor, eventType)
                        } else {
                            // The original error's message is reported only when re-login fails,
                            // and the load is then ended for the matching event type so any
                            // loading indicator can close.
                            _requestResultFailure.postValue(RequestResult.Failure(it.message))
                            when (eventType) {
                                EventType.INIT -> {
                                    _loadingState.postValue(GiftStateType.INIT_LOAD_END)
                                }
                                EventType.RELOAD -> {
                                    _loadingState.postValue(GiftStateType.RELOAD_END)
                                }
                                else -> {
                                    //Do nothing
                                }
                            }
                        }
                    }
                } else {
                    // This one server-defined error is passed on as its code, while every other
                    // error is passed on as its message.
                    if (it.code == ServerDefinedError.ERROR_2000901.code)
                    {
                        _requestResultFailure.postValue(RequestResult.Failure(it.code))
                    } else {
                        _requestResultFailure.postValue(RequestResult.Failure(it.message))
                    }

                    when (eventType) {
                        EventType.INIT -> {
                            _loadingState.postValue(GiftStateType.INIT_LOAD_END)
                        }
                        EventType.RELOAD -> {
                            _loadingState.postValue(GiftStateType.RELOAD_END)
                        }
                        else -> {
                            //Do nothing
                        }
                    }
                }
            } ?: run {
                Timber.d("loadGiftingSupporterList#response:$response")
                // The response is applied before the end state is posted, so the data values are
                // posted before the end of loading.
                when (eventType) {
                    EventType.INIT -> {
                        setLoadedSuccessfulResult(response)
                        _loadingState.postValue(GiftStateType.INIT_LOAD_END)
                    }
                    EventType.RELOAD -> {
                        setLoadedSuccessfulResult(response)
                        _loadingState.postValue(GiftStateType.RELOAD_END)
                    }
                    else -> {
                        //Not used
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the response, its data or communityGifting is null. requestResultSuccess
     * is posted only when the token list is present, even though the totals, image and title are
     * posted without it.
     */
    private fun setLoadedSuccessfulResult(response: Response<GiftingSupporterListQuery.Data>?) {
        response?.data?.communityGifting()?.let { data ->
            val sum = data.giftingTokensSum() ?: 0
            // A null sum is treated as 0, and 0 becomes "0" directly; any other value goes through
            // CommonHelper.formatNumber.
            val sumStr = if (sum == 0) "0" else CommonHelper.formatNumber(BigDecimal(sum), 0, false)
            _giftingTokensSum.postValue(sumStr)
            _giftingTokensUserCount.postValue(data.giftingTokensUserCount().toString())
            _ownerImage.postValue(data.owner().image())
            _title.postValue(data.title())
            data.tokens()?.let { list ->
                val tokenList = getGiftingSupporterToken(list)
                _sendTokenList.postValue(tokenList)
                _requestResultSuccess.postValue(true)
            }
        }
    }

    private fun getGiftingSupporterToken(
        tokenList: List<GiftingSupporterListQuery.Token>
    ): List<GiftingSupporterToken> {
        // Builds one display row per token, keeping the server's order, with capacity preset to
        // the input size.
        return ArrayList<GiftingSupporterToken>(tokenList.size).apply {
            tokenList.forEach {
                Timber.d("START#item:$it")
                // When no user info is set, no row is treated as the user's own, so every row is
                // reportable and none are deletable or editable.
                val isMyPost = it.user().id() == CommonHelper.userInfo?.id
                val commentId = it.comment()?.id().orEmpty()
                // A createdAt that strToDate cannot parse is shown as an empty string, not as an
                // error.
                val createdAt =
                    CommonHelper.strToDate(it.createdAt())?.let { date ->
                        CommonHelper.dateToStr(date, isRelative = true)
                    } ?: ""
                // An amount of 0 is shown as "0"; any other amount is formatted the same way as
                // the total.
                val amount = if (it.amount() == 0) "0" else CommonHelper.formatNumber(BigDecimal(it.amount()), 0, false)
                val itemCommunityComment = GiftingSupporterToken(
                    amount = amount,
                    createdAt = createdAt,
                    userId = it.user().id(),
                    userName = it.user().name(),
                    userImageUserIconFullPath = it.user().imageUserIconFullPath(),
                    reportingUrl = it.comment()?.reportingUrl().orEmpty(),
                    body = it.comment()?.body().orEmpty(),
                    commentId = commentId,
                    isOwn = isMyPost,
                    isReportable = !isMyPost, //Other users can report
                    isDeletable = isMyPost, //Only myself can delete
                    isEditable = isMyPost,
                    isFiltered = FilterHelper.isFilteredComment(commentId),
                    isFilteredUser = FilterHelper.isFilteredUser(it.user().id())
                )
                add(itemCommunityComment)
            }
        }
    }

    /**
     * Uses the same request as the first load; only the event type and the loading states differ.
     */
    override fun reload() {
        _loadingState.postValue(GiftStateType.RELOAD_START)
        loadData(cursor = null, eventType = EventType.RELOAD)
    }

    override fun loadMore() {
        Timber.d("START#endCursor:null")
    }

    /**
     * Only forwards the tapped position; the observer decides which action to take for that row.
     */
    fun onClickOption(position: Int) {
        _optionMenuClicked.postValue(position)
    }

    /**
     * A position outside the current list is ignored. Hiding adds the row's comment id to the
     * filter blacklist, and showing removes it.
     */
    fun hiddenSendTokenMessage(
        position: Int,
        isHidden: Boolean
    ) {
        _sendTokenList.value?.let { sendTokenList ->
            sendTokenList.getOrNull(position)?.let { item ->
                if (isHidden) {
                    FilterHelper.addCommentToBlackList(item.commentId)
                } else {
                    FilterHelper.removeCommentFromBlackList(item.commentId)
                }

                // The row list is copied so that a new list instance is posted. The items
                // themselves are shared, so isFiltered is set on the same row object the old list
                // holds.
                val clone = ArrayList(sendTokenList)
                    .also { it.getOrNull(position)?.isFiltered = isHidden }

                // Posts visibility as the opposite of isHidden, so hiding posts false.
                _toggleMessageVisibility.postValue(!isHidden)
                _sendTokenList.postValue(clone)
            }
        }
    }

    /**
     * Reports the row's author using the row's reportingUrl, which is empty when the token has no
     * comment.
     */
    fun reportPostMessage(position: Int) {
        _sendTokenList.value?.let { sendTokenList ->
            sendTokenList.getOrNull(position)?.let { item ->
                _loadingState.postValue(GiftStateType.POST_REPORT_START)

                ReportHelper.createReportMutation(
                    item.userId,
                    item.reportingUrl
                ) { response, error ->
                    when {
                        // Counts as success only when there is no error and a response is present;
                        // anything else posts false.
                        error == null && response != null -> {
                            Timber.d("【Apollo API Mutate】createReportMutation#response:$response")
                            _reportPostMessage.postValue(true)
                        }
                        else -> {
                            Timber.d("【Apollo API Mutate】createReportMutation#error:$error")
                            _reportPostMessage.postValue(false)
                        }
                    }

                    // The end state is posted after either outcome, so a loading indicator started
                    // by POST_REPORT_START always closes.
                    _loadingState.postValue(GiftStateType.POST_REPORT_END)
                }
            }
        }
    }

    /**
     * Deletes the row's comment by its commentId. On success the row is kept, and only its body is
     * cleared.
     */
    fun deleteCommunityGiftingComment(position: Int) {
        _sendTokenList.value?.let { sendTokenList ->
            sendTokenList.getOrNull(position)?.let { item ->
                _loadingState.postValue(GiftStateType.DELETE_ITEM_START)

                repository.deleteCommunityGiftingComment(
                    item.commentId
                ) { response, error ->
                    error?.let {
                        Timber.d("deleteCommunityGiftingComment#error:$it")
                        _deleteSelfMessage.postValue(false)
                    } ?: run {
                        Timber.d("deleteCommunityGiftingComment#response:$response")
                        _deleteSelfMessage.postValue(true)

                        // The list and the bounds are read again inside the callback, since the
                        // list may have been replaced by a reload while the delete was running.
                        // The position is still applied to that newer list.
                        _sendTokenList.value?.let {
                            if (position >= 0 && it.size > position) {
                                val clone = ArrayList(it)
                                    .also { it.getOrNull(position)?.body = "" }
                                _sendTokenList.postValue(clone)
                            }
                        }
                    }

                    // Posted after both success and error, pairing with DELETE_ITEM_START above.
                    _loadingState.postValue(GiftStateType.DELETE_ITEM_END)
                }
            }
        }
    }
}
