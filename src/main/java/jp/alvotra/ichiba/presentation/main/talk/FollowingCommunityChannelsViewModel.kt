package jp.alvotra.ichiba.presentation.main.talk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import jp.alvotra.ichiba.api.FollowingTalkChannelsQuery
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.ResultState
import jp.alvotra.ichiba.presentation.channel.repository.FollowChannelRepository
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem
import jp.alvotra.ichiba.presentation.channel.repository.entity.MarketItem
import jp.alvotra.ichiba.presentation.channel.repository.entity.TalkListItem
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * The TALK tab: the talk channels of the communities the user follows, paged by cursor, each with
 * its latest comment (Firestore). A tap on a viewable channel opens the talk room, on a locked one
 * the "not viewable" dialog.
 */
class FollowingCommunityChannelsViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = FollowChannelRepository.getInstance()

    private val _resultState = MutableLiveData<ResultState<ChannelItem>?>()
    val resultState: LiveData<ResultState<ChannelItem>?> get() = _resultState

    private val _badgeVisible = MutableLiveData<Boolean>()
    val badgeVisible: LiveData<Boolean> get() = _badgeVisible

    private val _isLoading = MutableLiveData<Boolean?>()

    private val _showNotViewableDialog = SingleLiveEvent<MarketItem?>()
    val showNotViewableDialog: LiveData<MarketItem?> get() = _showNotViewableDialog

    private val _toTalkList = SingleLiveEvent<TalkListItem?>()
    val toTalkList: LiveData<TalkListItem?> get() = _toTalkList

    private val _toSearch = SingleLiveEvent<Boolean?>()
    val toSearch: LiveData<Boolean?> get() = _toSearch

    private var items: List<ChannelItem> = emptyList()
    private var endCursor: String? = null
    private var hasNextPage = false

    fun isLoading(): LiveData<Boolean?> = _isLoading

    /** First load of the tab (also after login). */
    fun initLoad() = reload(true)

    /**
     * Reads the first page again; with showLoading the loading indicator covers the screen.
     */
    fun reload(showLoading: Boolean = false) {
        load(null, showLoading)
    }

    /** Reads the next page, if there is one and nothing is loading. */
    fun loadMoreItemsIfNeeded() {
        if (hasNextPage && _isLoading.value != true) {
            load(endCursor, true)
        }
    }

    /** Shows the given channels (an empty list after logout). */
    fun setTalkItems(channelItems: List<ChannelItem>) {
        items = channelItems
        endCursor = null
        hasNextPage = false
        _resultState.value = if (channelItems.isEmpty()) ResultState.Empty() else ResultState.Success(channelItems)
        _badgeVisible.value = channelItems.any { (it.unreadCount ?: 0) > 0 }
    }

    /**
     * Clears the last one-off values so observers attached again do not act on them twice. The
     * result stays: it is the only way rows reach the new view's empty adapter.
     */
    fun setObserveNull() {
        _isLoading.value = null
    }

    fun onItemClick(item: ChannelItem) {
        if (item.viewable) {
            _toTalkList.value = TalkListItem(
                item.channelName.orEmpty(), item.communityId, item.channelId.orEmpty(), item.channelType, item.isPushEnabled
            )
        } else {
            _showNotViewableDialog.value = MarketItem(
                item.viewableRole ?: 0, item.communityId.orEmpty(), item.ownerId, item.ownerName, item.ownerSlug,
                item.isTokenOwnerCommunity, item.isMarketOpen
            )
        }
    }

    /** "Find owners" on the empty view. */
    fun onClickSearch() {
        _toSearch.value = true
    }

    private fun load(after: String?, showLoading: Boolean) {
        if (CommonHelper.userInfo == null && after == null && items.isEmpty()) {
            // Not logged in: nothing is followed.
            _resultState.postValue(ResultState.Empty())
        }
        if (showLoading) _isLoading.postValue(true)
        repository.getFollowingTalkChannelsAsync(after) { response, e ->
            if (e != null || response == null) {
                if (CommonHelper.isLoginError(e?.code)) {
                    repository.reLogin(getApplication()) { success ->
                        if (success) load(after, showLoading) else finish(null, after, e?.message)
                    }
                } else {
                    finish(null, after, e?.message)
                }
                return@getFollowingTalkChannelsAsync
            }
            val channels = response.data?.user()?.followingTalkChannels()
            val pageInfo = channels?.pageInfo()?.fragments()?.pageInfoFragment()
            hasNextPage = pageInfo?.hasNextPage() == true
            endCursor = pageInfo?.endCursor()
            val nodes = channels?.edges()?.mapNotNull { it.node() } ?: emptyList()
            viewModelScope.launch {
                // When the user last opened each channel ("communityChannel_<id>" -> time), as the drawer reads it.
                val visits = try {
                    repository.getUserCollectionAsync()?.documents?.firstOrNull()?.get("lastVisitedAtCommunityChannelKeys") as? Map<*, *>
                } catch (ex: Exception) {
                    null
                }
                finish(nodes.map { toChannelItem(it, visits) }, after, null)
            }
        }
    }

    private suspend fun toChannelItem(node: FollowingTalkChannelsQuery.Node, visits: Map<*, *>?): ChannelItem {
        val channel = node.fragments().communityChannelFragment()
        val owner = node.community()?.owner()
        var recentComment: String? = null
        var recentCommentId: String? = null
        var recentCommentUserId: String? = null
        var updatedAt: String? = null
        var unreadCount = 0
        try {
            val doc = channel.id().toIntOrNull()?.let { repository.getCommunityChannelAsync(it) }?.documents?.firstOrNull()
            val latest = doc?.reference?.collection("communityChannelComments")
                ?.orderBy("createdAt", Query.Direction.DESCENDING)?.limit(1)?.get()?.await()?.documents?.firstOrNull()
            recentComment = latest?.get("body") as? String
            recentCommentId = latest?.get("id")?.toString()
            recentCommentUserId = (latest?.get("userRef") as? DocumentReference)?.id
            updatedAt = (latest?.get("createdAt") as? Timestamp)?.toDate()?.let { CommonHelper.dateToStr(it, isRelative = true) }
            // Others' comments since the last visit; a channel never opened counts none.
            val lastVisited = visits?.get(FollowChannelRepository.PREFIX_COMMUNITY_CHANNEL + channel.id()) as? Timestamp
            if (lastVisited != null) unreadCount = repository.getCommunityChannelCommentsAsync(doc, lastVisited)?.documents
                ?.count { (it.get("userRef") as? DocumentReference)?.id != CommonHelper.userInfo?.id } ?: 0
        } catch (ex: Exception) {
            Timber.w(ex, "latest comment of channel ${channel.id()}")
        }
        return ChannelItem(
            iconUrl = owner?.imageUserIconFullPath(),
            channelName = channel.name(),
            channelId = channel.id(),
            channelType = channel.channelTypeBeforeTypeCast(),
            communityId = node.community()?.id() ?: channel.communityId(),
            recentComment = recentComment,
            recentCommentId = recentCommentId,
            updatedAt = updatedAt,
            viewableRole = channel.permissionScope(),
            viewable = channel.isViewable(),
            isPushEnabled = channel.isPushEnabled(),
            ownerId = owner?.id().orEmpty(),
            ownerName = owner?.name().orEmpty(),
            ownerSlug = owner?.slug(),
            unreadCount = unreadCount,
            isTokenOwnerCommunity = channel.isTokenHolder(),
            isMarketOpen = owner?.inTradable() == true,
            recentCommentUserId = recentCommentUserId,
        )
    }

    private fun finish(page: List<ChannelItem>?, after: String?, error: String?) {
        _isLoading.postValue(false)
        if (page == null) {
            _resultState.postValue(ResultState.Error(error))
            return
        }
        items = if (after == null) page else items + page
        _resultState.postValue(if (items.isEmpty()) ResultState.Empty() else ResultState.Success(items))
        _badgeVisible.postValue(items.any { (it.unreadCount ?: 0) > 0 })
    }
}
