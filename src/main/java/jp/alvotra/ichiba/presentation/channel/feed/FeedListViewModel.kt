/*
 * Backs a channel feed screen: it loads the channel's info and pages of comments from
 * FeedListRepository into LiveData, and turns user actions such as like, delete, filter toggle,
 * token gift and navigation clicks into LiveData events that the screen observes. The paging state
 * in hasNextItem and endCursor, and the isLoadingComments/reloadPending pair, are shared by
 * loadChannelComments and reload. They ensure that only one load runs at a time, and a reload
 * requested mid-load runs after that load finishes. Mutations go through
 * FollowingFeedChannelsRepository and ChannelInfoRepository, whose callbacks post an updated copy
 * of the comment list or a RequestResult. The token gift rules read roles and the gift setting
 * from the last loaded channel data, so they return false until that data has arrived.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.domain.tokengift.TokenGiftAvailable
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoRepository
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.main.repository.FollowingFeedChannelsRepository
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedListViewModel(
    app: Application,
    communityId: String,
    private val channelId: String
) :
    AndroidViewModel(app) {

    private val feedListRepository = FeedListRepository(app.applicationContext, communityId, channelId)
    private val followingFeedChannelsRepository = FollowingFeedChannelsRepository(app.applicationContext)
    private val channelInfoRepository = ChannelInfoRepository(app.applicationContext)

    private val _channelData = MutableLiveData<ChannelData>()
    private val _items: MutableLiveData<List<CommentData>> = MutableLiveData(emptyList())
    /**
     * Becomes false once a page adds no comments, and stays false until reload() sets it back;
     * while false, loadChannelComments returns at once.
     */
    private var hasNextItem: Boolean = true
    /**
     * createdAt of the last comment in the most recent batch, passed as the cursor when the next
     * page is requested with isPaging = true.
     */
    private var endCursor: Timestamp? = null
    /**
     * Guards against overlapping loads; it is set before the coroutine starts and cleared in its
     * finally block.
     */
    private var isLoadingComments = false
    /**
     * Set by reload() when a load is already running, so that the reload is replayed after that
     * load ends instead of being dropped.
     */
    private var reloadPending = false

    //Loading
    private val _onProgress = MutableLiveData(false)
    private fun showLoading() {
        // postValue rather than setValue, so these can be called from repository callbacks as well
        // as from the main thread.
        _onProgress.postValue(true)
    }

    private fun hideLoading() {
        _onProgress.postValue(false)
    }

    private fun isLoading(): Boolean {
        return _onProgress.value == true
    }

    //Events
    private val _toProfile = MutableLiveData<CommentData>()
    private val _toReplyList = MutableLiveData<Pair<String, Long>>()
    private val _toPost = MutableLiveData<String>()
    private val _toTokenGift = MutableLiveData<TokenData>()
    private val _showPostDeleteEditDialog = MutableLiveData<CommentActionMenuData>()
    private val _roleId = MutableLiveData<Int>()

    private val _updateResult = MutableLiveData<RequestResult<String>>()
    private val _deleteResult = MutableLiveData<RequestResult<String>>()

    // チャンネル情報を取得成功時のみ行う
    val showFab = Transformations.map(_channelData) {
        it.canPost
    }

    //コメント取得のAPIエラーハンドリング
    private val _showFetchCommentErrorDialog = MutableLiveData<Boolean>()

    //画像拡大ダイアログ
    private val _showEnlargedDialogFragment = MutableLiveData<String>()

    init {
        // Loading starts as soon as the view model is built, fetching channel info and the first
        // page with no cursor.
        loadChannelComments()
    }

    val channelData: LiveData<ChannelData> get() = _channelData

    val items: LiveData<List<CommentData>> get() = _items

    val onProgress: LiveData<Boolean> get() = _onProgress
    val toProfile: LiveData<CommentData> get() = _toProfile
    val toReplyList: LiveData<Pair<String, Long>> get() = _toReplyList
    val toPost: LiveData<String> get() = _toPost
    val toTokenGift: LiveData<TokenData> get() = _toTokenGift
    val showCommentActionMenuDialog: LiveData<CommentActionMenuData> get() =
        _showPostDeleteEditDialog
    val roleId: LiveData<Int> get() = _roleId
    val updateResult: LiveData<RequestResult<String>> get() = _updateResult
    val deleteResult: LiveData<RequestResult<String>> get() = _deleteResult
    val showEnlargedDialogFragment: LiveData<String> get() = _showEnlargedDialogFragment

    //コメント取得のAPIエラーダイアログ表示
    val showFetchCommentErrorDialog: LiveData<Boolean> get() = _showFetchCommentErrorDialog


    /**
     * Fetches channel info, then one page of comments, appends that page to the current list and
     * advances the cursor; isPaging = false asks for the first page by passing a null cursor.
     */
    fun loadChannelComments(isPaging: Boolean = false) {
        if (!hasNextItem) return
        // 二重ローディングを回避
        if (isLoadingComments) return
        isLoadingComments = true
        viewModelScope.launch {
            showLoading()
            try {
                // Channel Info
                val channelData = feedListRepository.loadChannelData() ?: return@launch
                _channelData.postValue(channelData)
                val condition = if (isPaging) endCursor else null
                val newCommentDataList = loadCommentDataList(channelData, condition)
                val currentList = _items.value.orEmpty()
                val updatedList = currentList + newCommentDataList
                // For example, 20 existing comments plus an empty page gives 20 == 20, so
                // hasNextItem becomes false and further paging calls return early.
                hasNextItem = updatedList.size != currentList.size
                _items.postValue(updatedList)
                endCursor = newCommentDataList.last().createdAt
                feedListRepository.updateUserLastVisitedAtAsync(channelId) { response, apolloError ->
                    if (apolloError == null && response != null) {
                        Timber.d("【Apollo API Mutate】updateUserLastVisitedAtAsync#response:$response")
                    } else {
                        Timber.d("【Apollo API Mutate】updateUserLastVisitedAtAsync#error:$apolloError")
                    }
                }
            } catch (e: Exception) {
                //no-op
            } finally {
                hideLoading()
                isLoadingComments = false
                if (reloadPending) {
                    reloadPending = false
                    reload()
                }
            }
        }
    }

    /**
     * Resets paging and clears the list, then either starts a first-page load or, when a load is
     * in flight, marks the reload as pending for that load's finally block.
     */
    fun reload() {
        // ページングのための変数を初期化
        hasNextItem = true
        _items.postValue(emptyList())
        if (isLoadingComments) reloadPending = true else loadChannelComments()
    }


    /**
     * Turns a repository failure into an empty batch and raises the fetch-error dialog flag, so
     * the caller sees no new items rather than an exception.
     */
    private suspend fun loadCommentDataList(
        channelData: ChannelData,
        currentlyLastCreatedAt: Timestamp?
    ): List<CommentData> {
        return try {
            feedListRepository.loadCommentDataList(channelData,currentlyLastCreatedAt)
        } catch (e: Exception) {
            _showFetchCommentErrorDialog.postValue(true)
            emptyList()
        }
    }

    /**
     * Runs the channel deletion from viewModelScope; the outcome arrives later through
     * deleteResult.
     */
    fun deleteChannel() {
        viewModelScope.launch {
            fetchAndSubscribeDeleteResult(channelId)
        }
    }

    /**
     * Opens the edit/delete menu only for comments that have both an id and a body. The flag after
     * position is true when the comment's author id differs from the signed-in user's id.
     */
    fun onDeleteEditArrowClick(item: CommentData, position: Int) {
        if (item.commentId==null) return
        item.body?.let {
            _showPostDeleteEditDialog.postValue(
                CommentActionMenuData(
                    item.commentId.toString(),
                    item.user?.userId.toString(),
                    channelData.value?.communityId.toString(),
                    channelData.value?.channelId.toString(),
                    it,
                    position,
                    item.user?.userId.toString() != CommonHelper.userInfo?.id,
                    item.isDeletable,
                    item.isEditable
                )
            )
        }
    }

    /**
     * Deletes the comment on the server; the local list changes only when the mutation reports a
     * true result, and the spinner is hidden in both branches.
     */
    fun onDeleteItem(data: CommentActionMenuData) {
        showLoading()

        followingFeedChannelsRepository.deleteChannelCommentMutationAsync(data.commentId) { response, apolloError ->
            if (apolloError == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#response:$response")
                val result = response.data?.deleteChannelComment()?.result() ?: false
                if (result) {
                    val currentList = _items.value?.toMutableList()
                    // The comment is removed by comment id, not by the adapter position carried in
                    // the menu data.
                    currentList?.removeAll { it.commentId.toString() == data.commentId }
                    _items.postValue(currentList)
                }
            } else {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#error:$apolloError")
            }
            hideLoading()
        }
    }

    /**
     * Toggles isFiltered on the entry at position by replacing it with a copy. A position outside
     * the list leaves the entries unchanged, but the list is still reposted.
     */
    fun onChangeFilterState(position: Int) {
        val updatedItemList = _items.value?.toMutableList()?.apply {
            getOrNull(position)?.let { oldItem ->
                this[position] = oldItem.copy(isFiltered = oldItem.isFiltered.not())
            }
        }.orEmpty()
        _items.postValue(updatedItemList)
    }

    /**
     * Does nothing when the comment was written by the current user. Otherwise it removes an
     * existing like or adds a new one, based on the item's isLike.
     */
    fun onLikeClick(item: CommentData, position: Int) {
        val likeOwnerUserId = item.user?.userId?.toString()
        if (likeOwnerUserId == feedListRepository.userId) return
        if (item.isLike) {
            subscribeDecrement(item, position)
        } else {
            subscribeIncrement(item, position)
        }
    }

    /**
     * Removes the user's like on the server, then updates the matching entry locally by comment
     * id.
     */
    private fun subscribeDecrement(item: CommentData, position: Int) {
        if (item.commentId==null) return
        showLoading()
        followingFeedChannelsRepository.deleteCommunityChannelCommentLikeMutationAsync(
            item.commentId.toString()
        ) { response, apolloError ->
            if (apolloError == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#response:$response")
                val result =
                    response.data?.deleteCommunityChannelCommentLike()?.result() ?: false
                if (result) {
                    val currentList = _items.value?.toMutableList()?.apply {
                        val index = indexOfFirst { it.commentId == item.commentId }
                        getOrNull(index)?.let {
                            // The new entry is built from the entry now in the list with the same
                            // comment id. It is only written if that comment is still in the list.
                            val newItem = it.copy(
                                likeCount = if (it.likeCount < 1) 0 else it.likeCount - 1,
                                isLike = false
                            )
                            this[index] = newItem
                        }
                    }
                    _items.postValue(currentList)
                }
            } else {
                Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#error:$apolloError")
            }
            hideLoading()
        }
    }

    /**
     * Adds a like on the server; on success it bumps the matching entry's count by one and sets
     * isLike.
     */
    private fun subscribeIncrement(item: CommentData, position: Int) {
        if (item.commentId==null) return
        showLoading()

        followingFeedChannelsRepository.createCommunityChannelCommentLikeAsync(
            item.commentId.toString()
        ) { response, apolloError ->
            if (apolloError == null && response != null) {
                Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#response:$response")
                val result =
                    response.data?.createCommunityChannelCommentLike()?.result() ?: false
                if (result) {

                    val currentList = _items.value?.toMutableList()?.apply {
                        // The entry is found again by comment id because the list may have changed
                        // while the request was in flight; if the comment is gone, the list is
                        // reposted unchanged.
                        val index = indexOfFirst { it.commentId == item.commentId }
                        getOrNull(index)?.let {
                            val newItem =
                                it.copy(likeCount = it.likeCount + 1, isLike = true)
                            this[index] = newItem
                        }
                    }
                    _items.postValue(currentList)

                    // いいねイベントを送信
                    AnalyticsHelper.sendLikeEventLog(item.commentId.toString())
                }
            } else {
                Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#error:$apolloError")
            }
            hideLoading()
        }
    }

    fun onClickIcon(item: CommentData) {
        _toProfile.postValue(item)
    }

    /**
     * Emits the channel id together with the numeric comment id for the reply-list screen;
     * comments without an id are ignored.
     */
    fun onCommentClick(item: CommentData) {
        if (item.commentId==null) return
        _toReplyList.postValue(Pair(channelId, item.commentId))
    }

    /**
     * Packs the author's display data and both visibility flags into one TokenData event, so the
     * screen does not have to recompute the gift rules.
     */
    fun onTokenClick(item: CommentData) {
        val tokenGiftVisibility = checkGiftableToken(item)
        val tokenListVisibility = checkShowableTokenList(item)
        _toTokenGift.postValue(
            TokenData(
                item.user?.imageUserIcon,
                item.user?.name,
                item.user?.roleId,
                item.commentId.toString(),
                item.totalGiftedToken,
                tokenGiftVisibility,
                tokenListVisibility
            )
        )
    }

    /**
     * Gifting requires the gift setting to be on, the post to be flagged giftable and the author
     * not to be the current user, and then a role pairing must match.
     */
    fun checkGiftableToken(data: CommentData): Boolean {
        if (isTokenGiftAvailable().not()) return false
        val isTokenGiftable = data.let {
            // ①投稿抽出フラグが 投稿権限なし　の投稿はトークンを付与不可
            if (!it.isGiftableToken) return false
            // ②自分が自分のトークンを付与しようとした場合は不可
            if (it.user?.userId.toString() == CommonHelper.userInfo?.id) return false

            // For example, as MANAGER gifting to an OWNER's post, the first check is false but the
            // second is true, so the result is true. OWNER to OWNER fails both checks, and a
            // FOLLOWER viewer always fails.
            val myselfUserRole = UserRole.getUserRole(_channelData.value?.myselfRoleId)
            val ownerAndManagerTokenGiftable = when (myselfUserRole) {
                // ③自分がOwner or Managerの場合
                UserRole.OWNER, UserRole.MANAGER -> {
                    when (UserRole.getUserRole(it.user?.roleId)) {
                        // ⑤対象の投稿のユーザーがFollower,Supporter,Leaderの場合に true
                        UserRole.FOLLOWER, UserRole.SUPPORTER, UserRole.LEADER -> true
                        else -> false
                    }
                }

                else -> false
            }

            val managerLeaderSupporterTokenGiftable = when (myselfUserRole) {
                // ④自分がManager or Leader or Supporterの場合
                UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER -> {
                    when (UserRole.getUserRole(it.user?.roleId)) {
                        // ⑥対象の投稿のユーザーがFollower,Supporter,Leader,Owner,Managerの場合に true
                        UserRole.OWNER, UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                        else -> false
                    }
                }

                else -> false
            }

            // ②～⑥を満たす場合に true が返る
            return ownerAndManagerTokenGiftable || managerLeaderSupporterTokenGiftable
        }
        return isTokenGiftable
    }

    /**
     * The count is a string: "0" hides the gifted-token list and any other value, such as "12",
     * shows it, provided the gift setting is on.
     */
    fun checkShowableTokenList(data: CommentData): Boolean {
        if (isTokenGiftAvailable().not()) return false
        return data.totalGiftedToken != "0"
    }

    /**
     * False while no channel data has been loaded, because the null let result is compared with
     * true.
     */
    private fun isTokenGiftAvailable(): Boolean {
        return _channelData.value?.let { channelData ->
            TokenGiftAvailable.from(channelData.tokenGiftAvailable) == TokenGiftAvailable.ON
        } == true
    }

    /**
     * Emits the channel id so the screen can open the posting flow for this channel.
     */
    fun onFabClick() {
        _toPost.postValue(channelId)
    }

    private fun fetchAndSubscribeDeleteResult(channelId: String) {
        channelInfoRepository.deleteChannelAsync(channelId) { response, apolloException ->
            if (apolloException == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteChannelAsync#response:$response")
                // A non-null response without an exception counts as success, and the fixed text
                // "success" is posted.
                subscribeDeleteResult(RequestResult.Success("success"))
            } else {
                Timber.d("【Apollo API Mutate】deleteChannelAsync#error:$apolloException")
                // A Failure result is produced whenever the deletion fails. When the response
                // carries GraphQL errors the message comes from AlvotraError, with the default
                // text as the fallback.
                if (response != null && response.hasErrors()) {
                    val alvotraError = AlvotraError.get(
                        response.errors,
                        ERROR_MESSAGE_DEFAULT
                    )
                    subscribeDeleteResult(RequestResult.Failure(alvotraError.message))
                } else {
                    subscribeDeleteResult(RequestResult.Failure(ERROR_MESSAGE_DEFAULT))
                }
            }
        }
    }

    private fun subscribeDeleteResult(result: RequestResult<String>) {
        _deleteResult.postValue(result)
    }

    /**
     * A null url emits nothing, so no enlarged-image dialog opens.
     */
    fun onPhotoClick(url: String?) {
        url?.let { _showEnlargedDialogFragment.postValue(it) }
    }

    /**
     * The payload for the token gift event: the author's icon, name and role, the comment id as
     * text, the gifted total, and whether the gift action and the gifted list may be shown.
     */
    data class TokenData(
        val userIconFullPath: String?,
        val userName: String?,
        val roleId: Int?,
        val commentId: String?,
        val totalGiftedToken: String,
        val tokenGiftVisibility: Boolean,
        val tokenListVisibility: Boolean
    )

    companion object {
        private const val KEY_CHANNEL_ID = "channel_id"
        const val ERROR_CODE_NO_PERMISSION = "1000031"
        /**
         * Fallback message for failed deletions, used both when the server's errors give no
         * specific message and when there is no response at all.
         */
        const val ERROR_MESSAGE_DEFAULT = "更新に失敗しました"
        const val ERROR_MESSAGE_NO_PERMISSION = "権限がないため更新不可"

        /**
         * Builds an Intent for PostActivity carrying the channel id under KEY_CHANNEL_ID.
         */
        fun createIntent(context: Context, channelId: String): Intent {
            val intent = Intent(context, PostActivity::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            return intent
        }
    }
}
