/*
 * Backs an activity report screen for one community: it loads the community's feed channel and the
 * user's role, pages through activity log comments, and exposes the list and one-shot navigation
 * events as LiveData. Companion maps cache results per community id and are shared by every
 * instance, so returning to a community can reuse its channel data, role and first page.
 * loadCommunity is meant to run before loadReports, because loadReports reads channelData to mark
 * the channel as visited. Like, delete and filter actions change the current list and post a new
 * state, and click handlers post values for the view to observe.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.coroutines.await
import jp.alvotra.ichiba.api.ActivityLogCommentsQuery
import jp.alvotra.ichiba.common.entity.ShareData
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.domain.tokengift.TokenGiftAvailable
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.feed.FeedListRepository
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData
import jp.alvotra.ichiba.presentation.main.repository.FollowingFeedChannelsRepository
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The constructor's communityId is only read by retry; every other loader takes the community id
 * as an argument, so callers must pass the same id to keep the caches consistent.
 */
class ActivityReportViewModel(val app: Application, private val communityId: String) : AndroidViewModel(app) {
    companion object {
        /**
         * These maps live in the companion object, so they outlast any single view model and are
         * keyed by community id; only clearCache empties them.
         */
        private var channelDataCache: MutableMap<String, FeedTalkRoomData> = mutableMapOf()
        private var roleIdCache: MutableMap<String, Int?> = mutableMapOf()
        /**
         * Holds the last raw page response per community. An error stores null under the key, so
         * containsKey stays true and a cached load then posts the cached error state without
         * posting any page info.
         */
        var activityLogCommentsCache: MutableMap<String, ActivityLogCommentsQuery.ActivityLogComments?> =
            mutableMapOf()
        /**
         * Holds the accumulated list state per community, including appended pages, Empty or
         * Error.
         */
        var resultStateCache: MutableMap<String, RequestState<ReportData>?> = mutableMapOf()

        /**
         * Empties all four caches, so the next loadCommunity or loadReports call fetches from the
         * network even with useCache set.
         */
        fun clearCache() {
            channelDataCache.clear()
            roleIdCache.clear()
            activityLogCommentsCache.clear()
            resultStateCache.clear()
        }
    }

    /**
     * Used for the community query, the comment pages and the viewed-at mutation.
     */
    internal val activityReportRepository: ActivityReportRepository =
        ActivityReportRepository(app.applicationContext)

    private val followingFeedChannelsRepository: FollowingFeedChannelsRepository =
        FollowingFeedChannelsRepository(app.applicationContext)

    // 無限スクロール用
    private val _hasNextPage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Page info of the last fetched page; loadMoreReportsIfNeeded needs hasNextPage true and a
     * non-null endCursor before it requests more.
     */
    val hasNextPage: LiveData<Boolean> get() = _hasNextPage
    private val _endCursor: MutableLiveData<String?> = MutableLiveData()
    val endCursor: LiveData<String?> get() = _endCursor

    private val _onProgress = MutableLiveData(false)
    /**
     * Set through postValue, so a read right after showLoading may still see the old value.
     */
    val onProgress: LiveData<Boolean> get() = _onProgress

    // 画面遷移
    private val _toProfile = MutableLiveData<ReportData?>()
    val toProfile: LiveData<ReportData?> get() = _toProfile

    private val _toShare = MutableLiveData<ShareData?>()
    val toShare: LiveData<ShareData?> get() = _toShare

    private val _toReplyList = MutableLiveData<ShareData?>()
    val toReplyList: LiveData<ShareData?> get() = _toReplyList

    private val _toPost = MutableLiveData<String?>()
    val toPost: LiveData<String?> get() = _toPost

    private val _toTokenGift = MutableLiveData<TokenData?>()
    val toTokenGift: LiveData<TokenData?> get() = _toTokenGift

    // 削除ダイアログ
    private val _showPostDeleteEditDialog = MutableLiveData<CommentActionMenuData>()
    /**
     * Carries the data for the comment menu that offers delete, edit or report.
     */
    val showCommentActionMenuDialog: LiveData<CommentActionMenuData>
        get() = _showPostDeleteEditDialog

    private val _channelData = MutableLiveData<FeedTalkRoomData?>()
    val channelData: LiveData<FeedTalkRoomData?> get() = _channelData

    // ロールによるFabの表示
    private val _roleId = MutableLiveData<Int?>()
    /**
     * Recomputed each time _roleId changes; true only for the OWNER and MANAGER roles.
     */
    val showFab: LiveData<Boolean> = Transformations.map(_roleId) { hasPostRole(it) }

    // フィルタ
    private val _filterState: MutableLiveData<Int> = MutableLiveData()
    val filterState: LiveData<Int> get() = _filterState

    // いいね
    private val _likeIncrementStatus = MutableLiveData<Int>()
    /**
     * Carries the list position whose like state changed, for both liking and unliking, so the
     * view can redraw that one row.
     */
    val likeIncrementStatus: LiveData<Int>
        get() = _likeIncrementStatus

    // リポートリスト
    private val _resultState = MutableLiveData<RequestState<ReportData>?>()
    /**
     * The list state the screen renders; it can hold Success, Empty or Error.
     */
    val resultState: LiveData<RequestState<ReportData>?> get() = _resultState

    // 画像拡大ダイアログ
    private val _showEnlargedDialogFragment = MutableLiveData<String>()
    val showEnlargedDialogFragment: LiveData<String>
        get() = _showEnlargedDialogFragment

    /**
     * Fetches unless useCache is set and both caches hold the id. For example, with useCache true
     * and channel data cached but no role entry, it fetches again. A cached null role still counts
     * as present, because only the key is checked.
     */
    fun loadCommunity(communityId: String, useCache: Boolean = false) {
        if (!useCache || !channelDataCache.containsKey(communityId) || !roleIdCache.containsKey(communityId)) {
            viewModelScope.launch {
                try {
                    // Passes the signed-in user's id, which can be null when no user info is held.
                    val communityQuery = activityReportRepository.getCommunityAsync(
                        communityId,
                        CommonHelper.userInfo?.id,
                    )
                    // When the query comes back null, nothing is posted, but the viewed-at update
                    // below still runs.
                    communityQuery?.let { query ->
                        val listItemFragment = query.fragments()?.communityListItemFragment()
                        // チャンネル種別が1のチャンネルを紐づけ
                        val feedsFragment = listItemFragment?.feeds()
                            ?.firstOrNull { it.fragments().communityChannelFragment().channelTypeBeforeTypeCast() == 1 }
                            ?.fragments()
                            ?.communityChannelFragment()
                        // Chooses the first feed whose channel type is 1; if there is none, the id
                        // and name fields below fall back to empty strings.
                        val ownerFragment = listItemFragment?.owner()?.fragments()?.ownerUserForCommunityListFragment()
                        // The last argument is true only when the circulating supply is above
                        // zero; a supply of 0 or a missing one gives false.
                        val channelData = FeedTalkRoomData(
                            feedsFragment?.id() ?: "",
                            feedsFragment?.name() ?: "",
                            feedsFragment?.requiredToken(),
                            feedsFragment?.permissionScope(),
                            feedsFragment?.postPermissionScope(),
                            feedsFragment?.replyPermissionScope(),
                            feedsFragment?.isPushEnabled ?: false,
                            ownerFragment?.imageUserIconFullPath(),
                            ownerFragment?.id() ?: "",
                            ownerFragment?.name() ?: "",
                            ownerFragment?.slug(),
                            listItemFragment?.editableChannel() ?: false,
                            feedsFragment?.channelTypeBeforeTypeCast(),
                            query.referralVisible(),
                            communityId,
                            (listItemFragment?.circulatingSupply() ?: 0) > 0,
                        )
                        // Written to the cache before posting, so a later cached call finds the
                        // same object.
                        channelDataCache[communityId] = channelData
                        subscribeChannelData(channelData)
                        val communityRole = query.permissionRoleMapMasterId()
                        roleIdCache[communityId] = communityRole
                        subscribeRoleId(communityRole)
                    }
                    // Runs only if nothing above threw; any exception skips it and the catch below
                    // ends the coroutine without posting anything.
                    updateCommunityViewedAt(communityId)
                } catch (e: Exception) {
                }
            }
        } else {
            // The cached path posts the stored values with no network call and does not update
            // viewed-at.
            channelDataCache[communityId]?.let { subscribeChannelData(it) }
            subscribeRoleId(roleIdCache[communityId])
        }
    }

    // ロールによるチャンネルへの投稿の是非
    private fun hasPostRole(rolId: Int?): Boolean {
        // Maps the raw role id through UserRole; any role other than owner or manager, including a
        // null id, yields false.
        return when (UserRole.getUserRole(rolId)) {
            UserRole.OWNER, UserRole.MANAGER -> true
            else -> false
        }
    }

    /**
     * The cache serves only the first page: any non-null after cursor always goes to the network,
     * and so does useCache false.
     */
    fun loadReports(communityId: String, after: String?, useCache: Boolean = false) {
        // キャッシュがあればそれを使う
        if (useCache && after == null && activityLogCommentsCache.containsKey(communityId) && resultStateCache.containsKey(
                communityId
            )) {
            activityLogCommentsCache[communityId]?.let {
                // Restores the page info of the last page fetched. After paging, that is the
                // newest page, so further loading continues from where the cached list ends.
                _hasNextPage.postValue(it.pageInfo()?.fragments()?.pageInfoFragment()?.hasNextPage())
                _endCursor.postValue(it.pageInfo()?.fragments()?.pageInfoFragment()?.endCursor())
            }
            _resultState.postValue(resultStateCache[communityId])
        } else {
            // The query answers through a callback; every branch below ends by calling
            // hideLoading.
            showLoading()
            activityReportRepository.getActivityLogCommentsAsync(communityId, after) { activityLogComments, error ->
                if (error == null && activityLogComments != null) {
                    Timber.d("【Apollo API Query】getActivityLogCommentsAsync#activityLogComments:$activityLogComments")
                    activityLogCommentsCache[communityId] = activityLogComments
                    // Read when the query returns, not when it starts. If loadCommunity has not
                    // yet posted channel data, the visited-time update is skipped.
                    channelData.value?.channelId?.let { channelId ->
                        showLoading()
                        // This nested mutation shows and hides loading on its own, so onProgress
                        // goes false when whichever callback finishes first returns.
                        val feedListRepository = FeedListRepository(app.applicationContext, communityId, channelId)
                        feedListRepository.updateUserLastVisitedAtAsync(channelId) { response, mutationError ->
                            if (mutationError == null && response != null) {
                                Timber.d("【Apollo API Mutate】updateUserLastVisitedAtAsync#response:$response")
                            } else {
                                Timber.d("【Apollo API Mutate】updateUserLastVisitedAtAsync#error:$mutationError")
                            }
                            hideLoading()
                        }
                    }
                    // データが一件もない場合
                    val edges = activityLogComments.edges()
                    // An empty later page only stops paging and leaves the list as it is; an empty
                    // first page replaces the list with Empty.
                    if (edges.isNullOrEmpty()) {
                        if (after != null) {
                            _hasNextPage.postValue(false)
                            hideLoading()
                            return@getActivityLogCommentsAsync
                        }
                        val emptyState = RequestState.Empty<ReportData>()
                        _resultState.postValue(emptyState)
                        resultStateCache[communityId] = emptyState
                        hideLoading()
                        return@getActivityLogCommentsAsync
                    }

                    // Turns each edge into a ReportData item, keeping the server's order.
                    val receiveData = createItemFromResponse(edges)
                    // Appends only when the live state is Success and a cursor was given. For
                    // example, 20 items shown plus a 20-item page gives 40; if the live state is
                    // Empty or Error, the new page alone becomes the list.
                    if (_resultState.value is RequestState.Success) {
                        val currentData = (_resultState.value as RequestState.Success<ReportData>).data
                        resultStateCache[communityId] = if (after != null) {
                            // 追加読み込みの場合
                            RequestState.Success(currentData!!.plus(receiveData))
                        } else {
                            // 初回読み込みの場合
                            RequestState.Success(receiveData)
                        }
                    } else {
                        resultStateCache[communityId] = RequestState.Success(receiveData)
                    }
                    // The cache entry is updated first and then posted, so the cache and the live
                    // state hold the same object.
                    _resultState.postValue(resultStateCache[communityId])
                    // Here pageInfo is read with no null checks, unlike the cached path above.
                    _hasNextPage.postValue(activityLogComments.pageInfo().fragments().pageInfoFragment().hasNextPage())
                    _endCursor.postValue(activityLogComments.pageInfo().fragments().pageInfoFragment().endCursor())
                } else {
                    Timber.d("【Apollo API Query】getActivityLogCommentsAsync#error:$error")
                    // On failure the error state is cached and the raw page is set to null, so a
                    // cached reload shows the error until a fresh load runs.
                    val errorState = RequestState.Error<ReportData>("Invalid Response")
                    _resultState.postValue(errorState)
                    resultStateCache[communityId] = errorState
                    activityLogCommentsCache[communityId] = null
                }
                hideLoading()
            }
        }
    }

    /**
     * Requests the next page only when more exist, no load is running and a cursor is known.
     */
    fun loadMoreReportsIfNeeded(communityId: String) {
        val hasNext = hasNextPage.value
        val inProgress = onProgress.value
        val after = endCursor.value
        if (hasNext == true && inProgress != true && after != null) {
            // Set synchronously rather than posted, so a second scroll event arriving before the
            // post lands sees true and does not start a duplicate request.
            _onProgress.value = true
            loadReports(communityId, after)
        }
    }

    private fun showLoading() {
        _onProgress.postValue(true)
    }

    private fun hideLoading() {
        _onProgress.postValue(false)
    }

    /**
     * A null item posts nothing.
     */
    fun onClickIcon(item: ReportData?) {
        item?.let {
            _toProfile.postValue(it)
        }
    }

    /**
     * Builds one report row per edge from three intermediate records. Link URLs are pulled out of
     * the comment body, and both filter flags are looked up by id, with an empty string standing
     * in for a null id.
     */
    private fun createItemFromResponse(edges: List<ActivityLogCommentsQuery.Edge>) = edges.map {
        val commentUserData = createCommentUserDataFromEdge(it)
        val shareData = createShareDataFromEdge(it)
        val commentData = createCommentDataFromEdge(edge = it)
        ReportData(
            commentUserData.userId,
            commentUserData.userIconFullPath,
            commentUserData.userName,
            commentUserData.userSlug,
            commentUserData.role,
            commentData.createdAt,
            commentData.body,
            CommonHelper.getURL(commentData.body),
            commentData.imageUrl,
            commentData.replyCount,
            commentData.isLike,
            commentData.likeCount,
            commentData.commentId,
            shareData,
            commentData.isDeletable,
            commentData.isEditable,
            commentData.isGiftableToken,
            commentData.totalGiftedToken,
            commentData.tokenGiftAvailable,
            commentData.ownerSlug,
            FilterHelper.isFilteredComment(commentData.commentId ?: ""),
            FilterHelper.isFilteredUser(commentUserData.userId ?: ""),
        )
    }

    /**
     * Collects the ids and texts that the share and reply screens need; referralVisible falls back
     * to false when the community is missing.
     */
    private fun createShareDataFromEdge(edge: ActivityLogCommentsQuery.Edge): ShareData {
        // Node
        val node = edge.node()
        return ShareData(
            node?.communityChannel()?.fragments()?.communityChannelFragment()?.communityId(),
            node?.communityChannelId(),
            node?.id(),
            node?.communityChannel()?.community()?.referralVisible() ?: false,
            node?.body(),
            node?.communityChannel()?.community()?.ownerId(),
            node?.communityChannel()?.community()?.owner()?.name()
        )
    }

    /**
     * Takes the commenter's id, icon, name, slug and role id from the node's user, and all of them
     * can be null.
     */
    private fun createCommentUserDataFromEdge(edge: ActivityLogCommentsQuery.Edge): CommentUserData {
        // Node
        val node = edge.node()
        // ActivityLogUser
        val activityLogUser = node?.user()
        return CommentUserData(
            activityLogUser?.id(),
            activityLogUser?.imageUserIconFullPath(),
            activityLogUser?.name(),
            activityLogUser?.slug(),
            activityLogUser?.permissionRoleMapMasterId(),
        )
    }

    /**
     * Fills defaults for missing values: an empty body, zero counts, false flags and "off" for
     * token gift availability.
     */
    private fun createCommentDataFromEdge(edge: ActivityLogCommentsQuery.Edge): CommentData {
        // Node
        val node = edge.node()
        // totalGiftToken
        val totalGiftedToken = CommonHelper.convertWeiToToken(node?.totalGiftedToken() ?: "0").toStringWithUnit()
        return CommentData(
            node?.createdAt(),
            node?.body() ?: "",
            node?.imageUrl(),
            node?.replyCount() ?: 0,
            node?.isCommentLike ?: false,
            node?.likeCount() ?: 0,
            node?.id(),
            node?.communityChannel()?.fragments()?.communityChannelFragment()?.isDelete ?: false,
            node?.isEditable ?: false,
            node?.isGiftableToken() ?: false,
            totalGiftedToken,
            node?.communityChannel()?.community()?.tokenGiftAvailable() ?: "off",
            node?.communityChannel()?.community()?.owner()?.slug(),
        )
    }

    /**
     * Toggles isFiltered on a copy of the item at position. An out-of-range position leaves the
     * list unchanged, but the state and position are still posted. A non-Success state gives an
     * empty list and posts Empty. Only _resultState changes; resultStateCache keeps its earlier
     * list.
     */
    fun onChangeFilterState(position: Int) {
        val currentData =
            (resultState.value as? RequestState.Success<ReportData>)?.data?.toMutableList() ?: mutableListOf()
        val currentItem = currentData.getOrNull(position)
        if (currentItem != null) {
            val updatedItem = currentItem.copy(isFiltered = !currentItem.isFiltered)
            currentData[position] = updatedItem
        }

        val newState = if (currentData.isEmpty()) {
            RequestState.Empty<ReportData>()
        } else {
            RequestState.Success(currentData)
        }
        _resultState.postValue(newState)
        _filterState.postValue(position)
    }

    // いいねボタンのクリックイベントを処理するメソッド
    fun onLikeClick(reportItem: ReportData?, position: Int) {
        reportItem?.let { reportItem ->
            val userId = activityReportRepository.userId
            if (reportItem.userId == userId) {
                return
            }
            if (reportItem.isLike) {
                subscribeDecrement(reportItem, position)
            } else {
                subscribeIncrement(reportItem, position)
            }
        }
    }

    /**
     * Needs a comment id. On a true result it changes the item in place, so the row keeps its
     * object, and clamps the count at zero: a count of 0 stays 0, while 3 becomes 2.
     */
    private fun subscribeDecrement(reportItem: ReportData, position: Int) {
        reportItem.commentId?.let { commentId ->
            showLoading()
            followingFeedChannelsRepository.deleteCommunityChannelCommentLikeMutationAsync(commentId) { response, error ->
                if (error == null && response != null) {
                    Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#response:$response")
                    val responseResult =
                        response.data?.deleteCommunityChannelCommentLike()?.result()
                    if (responseResult == true) {
                        reportItem.isLike = false
                        reportItem.likeCount = (if (reportItem.likeCount >= 1) reportItem.likeCount - 1 else 0)
                        _likeIncrementStatus.postValue(position)
                    }
                } else {
                    Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#error:$error")
                }
                hideLoading()
            }
        }
    }

    /**
     * Mirrors subscribeDecrement: on a true result it sets isLike, adds one to the count, posts
     * the position and logs the like to analytics. Any other result leaves the item as it was.
     */
    private fun subscribeIncrement(reportItem: ReportData, position: Int) {
        reportItem.commentId?.let { commentId ->
            showLoading()
            followingFeedChannelsRepository.createCommunityChannelCommentLikeAsync(commentId) { response, error ->
                if (error == null && response != null) {
                    Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#response:$response")
                    val responseResult = response.data?.createCommunityChannelCommentLike()?.result()
                    if (responseResult == true) {
                        reportItem.isLike = true
                        reportItem.likeCount = reportItem.likeCount + 1
                        _likeIncrementStatus.postValue(position)
                        // Analytics - いいねの送信
                        AnalyticsHelper.sendLikeEventLog(commentId)
                    }
                } else {
                    Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#error:$error")
                }
                hideLoading()
            }
        }
    }

    /**
     * Reloads the first page for the constructor's community without the cache, replacing whatever
     * state is shown.
     */
    fun retry() {
        loadReports(communityId, null)
    }

    /**
     * Posts a share event only when the community, comment and channel ids are all present, and
     * logs the share to analytics first. The report's comment id fills the comment field of the
     * new ShareData.
     */
    fun onShareClick(reportItem: ReportData?) {
        reportItem?.shareData?.let { shareData ->
            // communityId
            shareData.communityId?.let { communityId ->
                // 投稿ID
                reportItem.commentId?.let { commentId ->
                    // チャンネルID
                    shareData.channelId?.let { channelId ->
                        AnalyticsHelper.sendShareEventLog(commentId)
                        _toShare.postValue(
                            ShareData(
                                communityId,
                                channelId,
                                commentId,
                                shareData.referralVisible,
                                shareData.body,
                                shareData.ownerId,
                                shareData.ownerName
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the menu only for items with both a comment id and a body. The item is reportable when
     * its author is not the signed-in user, and the ids come from the loaded channel data
     * converted to strings.
     */
    fun onDeleteEditArrowClick(reportItem: ReportData?, position: Int) {
        reportItem?.let {
            if (reportItem.commentId != null && reportItem.body != null) {
                val commentActionMenuData = CommentActionMenuData(
                    commentId = reportItem.commentId,
                    commenterUserId = it.userId.toString(),
                    communityId = channelData.value?.communityId.toString(),
                    channelId = channelData.value?.channelId.toString(),
                    body = reportItem.body,
                    position = position,
                    isReportable = reportItem.userId.toString() != CommonHelper.userInfo?.id,
                    deletable = reportItem.isDeletable,
                    editable = reportItem.isEditable
                )
                _showPostDeleteEditDialog.postValue(commentActionMenuData)
            }
        }
    }

    /**
     * After the server confirms the deletion, removes every item with that comment id from the
     * live list and posts Empty once the list has no items left.
     */
    fun onDeleteItem(data: CommentActionMenuData) {
        showLoading()
        followingFeedChannelsRepository.deleteChannelCommentMutationAsync(data.commentId) { response, error ->
            if (error == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#response:$response")
                response.data?.deleteChannelComment()?.result()?.let { result ->
                    if (result) {
                        val currentData =
                            (resultState.value as? RequestState.Success<ReportData>)?.data?.toMutableList()
                        // The item is removed by its comment id, which still holds after a reload
                        // or a further page. Only the live state changes here.
                        currentData?.removeAll { it.commentId == data.commentId }
                        val newState = if (currentData != null && currentData.isEmpty()) {
                            RequestState.Empty<ReportData>()
                        } else {
                            RequestState.Success(currentData.orEmpty())
                        }
                        _resultState.postValue(newState)
                    }
                }
            } else {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#error:$error")
            }
            hideLoading()
        }
    }

    /**
     * Does nothing until loadCommunity has posted channel data.
     */
    fun onFabClick() {
        channelData.value?.channelId?.let { _toPost.postValue(it) }
    }

    /**
     * Passes the comment's share data to the reply list, or nothing when that data is missing.
     */
    fun onCommentClick(reportItem: ReportData?) {
        reportItem?.shareData?.let { _toReplyList.postValue(it) }
    }

    /**
     * Bundles the row's user and token details with the two visibility checks below for the token
     * gift screen.
     */
    fun onTokenClick(reportItem: ReportData) {
        val checkGiftableToken = checkGiftableToken(reportItem)
        val checkShowableTokenList = checkShowableTokenList(reportItem)
        _toTokenGift.postValue(
            TokenData(
                reportItem.userIconFullPath,
                reportItem.userName,
                reportItem.roleId,
                reportItem.commentId,
                reportItem.totalGiftedToken,
                checkGiftableToken,
                checkShowableTokenList
            )
        )
    }

    /**
     * Gifting is offered only when the community has token gifts turned on and the comment itself
     * is giftable.
     */
    fun checkGiftableToken(data: ReportData): Boolean {
        if (!isTokenGiftAvailable(data)) {
            return false
        }

        return data.isGiftableToken
    }

    /**
     * The gifted list is shown only when token gifts are on and the formatted total is not the
     * literal string "0".
     */
    fun checkShowableTokenList(data: ReportData): Boolean {
        if (!isTokenGiftAvailable(data)) {
            return false
        }

        return data.totalGiftedToken != "0"
    }

    /**
     * Only the ON value counts as available; every other value that TokenGiftAvailable.from
     * returns counts as off.
     */
    private fun isTokenGiftAvailable(data: ReportData): Boolean {
        val available = TokenGiftAvailable.from(data.tokenGiftAvailable)
        return available == TokenGiftAvailable.ON
    }

    /**
     * A null URL opens no dialog.
     */
    fun onPhotoClick(tempDialogUrl: String?) {
        tempDialogUrl?.let {
            _showEnlargedDialogFragment.postValue(it)
        }
    }

    /**
     * Starts its own coroutine on the default dispatcher and waits for the mutation; any failure
     * is caught and ignored, so it never affects the screen state.
     */
    private fun updateCommunityViewedAt(communityId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    activityReportRepository.updateCommunityViewedAtAsync(communityId).await()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Posting the role id makes showFab recompute through hasPostRole.
     */
    private fun subscribeRoleId(roleId: Int?) {
        _roleId.postValue(roleId)
    }

    /**
     * Posted rather than set, because it is also called from coroutines and the cached path.
     */
    private fun subscribeChannelData(channelData: FeedTalkRoomData) {
        _channelData.postValue(channelData)
    }

    /**
     * Intermediate record for the commenter's fields, merged into ReportData by
     * createItemFromResponse.
     */
    data class CommentUserData(
        val userId: String?,
        val userIconFullPath: String?,
        val userName: String?,
        val userSlug: String?,
        val role: Int?,
    )

    /**
     * Intermediate record for the comment's own fields, already defaulted, so only the id, dates,
     * image and owner slug can be null.
     */
    data class CommentData(
        val createdAt: String?,
        val body: String,
        val imageUrl: String?,
        val replyCount: Int,
        val isLike: Boolean,
        val likeCount: Int,
        val commentId: String?,
        val isDeletable: Boolean,
        val isEditable: Boolean,
        val isGiftableToken: Boolean,
        val totalGiftedToken: String,
        val tokenGiftAvailable: String,
        val ownerSlug: String?,
    )

    /**
     * Payload for the token gift screen; the two flags hold the results of checkGiftableToken and
     * checkShowableTokenList.
     */
    data class TokenData(
        val userIconFullPath: String?,
        val userName: String?,
        val roleId: Int?,
        val commentId: String?,
        val totalGiftedToken: String,
        val tokenGiftVisibility: Boolean,
        val tokenListVisibility: Boolean,
    )
}
