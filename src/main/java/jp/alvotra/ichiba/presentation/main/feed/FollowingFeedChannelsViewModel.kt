/*
 * Drives the followed-channels feed screen: it pages comment nodes in through the repository, maps
 * each into FeedData, and exposes the list, visibility flags and one-shot navigation or dialog
 * requests as LiveData. Loading starts from init. Reload and the mutations always restart at the
 * first page, while onScrolledToBottom appends the next page using the endCursor kept in
 * _pageInfo, and requestedCursor blocks a second request for the same cursor. Navigation requests
 * are cleared by setObserveNull, and dialog requests by passing null to their click handlers.
 * Every update uses postValue, so the repository callbacks may run off the main thread.
 */
package jp.alvotra.ichiba.presentation.main.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.NumberFormat
import jp.alvotra.ichiba.api.FollowingFeedChannelsQuery
import jp.alvotra.ichiba.common.entity.ShareData
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.domain.tokengift.TokenGiftAvailable
import jp.alvotra.ichiba.presentation.main.repository.FollowingFeedChannelsRepository
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import timber.log.Timber

/**
 * ViewModel for the feed list. It is bound to the Application so the repository gets an
 * application context rather than one tied to a screen.
 */
class FollowingFeedChannelsViewModel(private val app: Application) : AndroidViewModel(app) {

    /** フィードのデータ */
    data class FeedData(
        val commentId: String,
        val communityId: String?,
        val communityName: String,
        val channelId: String,
        val channelName: String?,
        val channelType: Int?,
        val userId: String?,
        val userName: String?,
        val userIconUrl: String?,
        val userSlug: String?,
        val roleId: Int?,
        val body: String?,
        val previewUrls: List<String>,
        val photoUrl: String?,
        val createdAt: String?,
        val isDeletable: Boolean,
        val isEditable: Boolean,
        val replyCount: Int,
        val isLike: Boolean,
        val likeCount: Int,
        val shareData: ShareData?,
        val isGiftableToken: Boolean,
        val totalGiftedToken: String,
        val tokenGiftAvailable: TokenGiftAvailable,
        val isPushEnabled: Boolean,
        val isViewable: Boolean,
        val notViewableData: NotViewableData,
        val isFiltered: Boolean,
        val isFilteredUser: Boolean
    )

    /**
     * Built only by onClickTokenGift. Both visibility flags come from checkGiftableToken and
     * checkShowableTokenList, so both are false whenever the comment's community has token gifting
     * OFF.
     */
    data class TokenGiftData(
        val userIconFullPath: String?,
        val userName: String?,
        val roleId: Int?,
        val commentId: String?,
        val totalGiftedToken: String,
        val tokenGiftVisibility: Boolean,
        val tokenListVisibility: Boolean,
        val communityId: String?
    )

    /** 非会員用ダイアログデータ */
    data class NotViewableData(
        val requiredTokenStr: String,
        val communityId: String,
        val ownerId: String,
        val ownerName: String,
        val slug: String,
    )

    /** Repository */
    internal val repository = FollowingFeedChannelsRepository(app.applicationContext)

    /** アイテムデータリスト */
    internal val _items = MutableLiveData<List<FeedData>?>(listOf())
    /**
     * Starts as an empty list, so observers see an empty feed before the first response arrives.
     */
    val items: LiveData<List<FeedData>?>
        get() = _items

    /** フィード監視バッジの表示設定 */
    internal val _badgeVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Has no initial value. This class only ever posts false here, and the backing field is
     * internal so other code in the module can set it.
     */
    val badgeVisible: LiveData<Boolean>
        get() = _badgeVisible

    /** ローディングエラーの表示設定 */
    private val _showLoadingError: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Raised only when a feed load fails and any re-login does not succeed. It is cleared at
     * initLoad and after every successful load.
     */
    val showLoadingError: LiveData<Boolean>
        get() = _showLoadingError

    /** 新規登録ボタン表示設定 */
    private val _showNoComment: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Shown only when the first page comes back empty. Any non-empty load and any error hide it.
     */
    val showNoComment: LiveData<Boolean>
        get() = _showNoComment

    /** リフレッシュ表示設定 */
    private val _refreshing = MutableLiveData<Boolean>()
    /**
     * Posted false at the start of every feed load, which ends a pull-to-refresh indicator as soon
     * as a load begins.
     */
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    /** プロフィール画面遷移リクエスト */
    private val _toProfile = MutableLiveData<FeedData?>()
    /**
     * One-shot navigation request holding the tapped item. It is reset to null by setObserveNull.
     */
    val toProfile: LiveData<FeedData?>
        get() = _toProfile

    /** チャンネル画面遷移リクエスト */
    private val _toChannel = MutableLiveData<FeedData?>()
    /**
     * One-shot request to open the tapped item's channel. It is cleared by setObserveNull.
     */
    val toChannel: LiveData<FeedData?>
        get() = _toChannel

    /** コメント画面遷移リクエスト */
    private val _toReply = MutableLiveData<FeedData?>()
    /**
     * One-shot request to open the reply screen for the tapped item. It is cleared by
     * setObserveNull.
     */
    val toReply: LiveData<FeedData?>
        get() = _toReply

    /** 検索画面への遷移 */
    private val _toSearchOnNoFollow = MutableLiveData<Boolean?>()
    /**
     * True asks the screen to open search when the user follows nothing. It is reset to null by
     * setObserveNull, not set back to false.
     */
    val toSearchOnNoFollow: LiveData<Boolean?>
        get() = _toSearchOnNoFollow

    /** 投稿削除/編集ボトムシート表示 */
    private val _showPostDeleteEditDialog = MutableLiveData<CommentActionMenuData?>()
    /**
     * Exposed under a different name than its backing field. A null value, posted by
     * onClickDeleteEditArrow(null), dismisses the request.
     */
    val showCommentActionMenuDialog: LiveData<CommentActionMenuData?>
        get() = _showPostDeleteEditDialog

    /** Token贈与ダイアログ表示 */
    private val _showTokenGiftDialog = MutableLiveData<TokenGiftData?>()
    /**
     * Null clears the request, as posted by onClickTokenGift(null).
     */
    val showTokenGiftDialog: LiveData<TokenGiftData?>
        get() = _showTokenGiftDialog

    /** シェアダイアログ表示設定 */
    private val _showShareDialog = MutableLiveData<ShareData?>()
    /**
     * Carries the item's ShareData. It is null when the handler gets no item.
     */
    val showShareDialog: LiveData<ShareData?>
        get() = _showShareDialog

    /** コメント履歴非会員ダイアログ表示 */
    private val _showNotViewableDialog = MutableLiveData<NotViewableData?>()
    /**
     * Carries the item's NotViewableData. It is null when the handler gets no item.
     */
    val showNotViewableDialog: LiveData<NotViewableData?>
        get() = _showNotViewableDialog

    /** 処理の同期表示設定 */
    private val _onProgress = MutableLiveData<Boolean>(false)
    /**
     * A plain flag, not a counter, so whichever showProgress or hideProgress post lands last
     * decides what the screen shows.
     */
    val onProgress: LiveData<Boolean>
        get() = _onProgress

    /** ページ情報 */
    internal val _pageInfo: MutableLiveData<FollowingFeedChannelsQuery.PageInfo?> =
        MutableLiveData<FollowingFeedChannelsQuery.PageInfo?>()

    /** 画像拡大ダイアログフラグメントの表示要求 */
    private val _showEnlargedDialogFragment = MutableLiveData<String?>()
    /**
     * Holds the URL of the tapped photo. It may be null, because onClickPhoto passes its argument
     * through unchanged.
     */
    val showEnlargedDialogFragment: LiveData<String?>
        get() = _showEnlargedDialogFragment

    /** 要求済みの次ページカーソル */
    private var requestedCursor: String? = null

    /**
     * Kotlin runs initializers in declaration order, so the repository, every LiveData and
     * requestedCursor above already exist when initLoad runs here. Any property that initLoad
     * needs must stay declared above this block.
     */
    init {
        // 初期読み込み
        initLoad()
    }

    /**
     * 初期読み込み
     */
    fun initLoad() {
        // Unlike reload, this clears the error and empty views before the request, so a retry does
        // not show stale messages while it loads.
        Timber.d("START")
        // ローディングエラーの非表示設定
        goneLoadingErrorView()
        // 新規登録ボタンの非表示設定
        goneNoCommentView()
        // フォローチャンネル一覧読み込み
        loadFollowingFeedChannels()
    }

    /**
     * 画面更新
     *
     * @param isBackground ローディング表示なし
     */
    fun reload(isBackground: Boolean = false) {
        // Always loads the first page, so it resets requestedCursor and replaces the whole list.
        // With isBackground true no progress is shown, and the badge is left alone unless the
        // result is empty.
        Timber.d("START")
        // フォローチャンネル一覧読み込み（再開時）
        loadFollowingFeedChannels(isBackground = isBackground)
    }

    /**
     * スクロールが最下部に達した
     *
     */
    fun onScrolledToBottom() {
        Timber.d("START")
        // Comes from the last successful response. Before any response it is null, and the scroll
        // does nothing.
        val pageInfoFragment = _pageInfo.value?.fragments()?.pageInfoFragment()
        // 次ページがある場合
        if (pageInfoFragment?.hasNextPage() == true && pageInfoFragment.endCursor() != requestedCursor) {
            // The cursor is recorded before the request, so repeated bottom-scroll events arrive
            // while page "c2" is still loading, see the same cursor and are ignored. A first-page
            // load or any error resets it so the cursor can be requested again.
            requestedCursor = pageInfoFragment.endCursor()
            // フォローチャンネル一覧を取得
            loadFollowingFeedChannels(pageInfoFragment.endCursor())
        }
    }

    /**
     * ユーザーアイコンがクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickUserIcon(item: FeedData) {
        Timber.d("START")
        // The observer is expected to navigate and then call setObserveNull, so the request does
        // not fire again.
        _toProfile.postValue(item)
    }

    /**
     * コミュニティ名/チャンネル名がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickChannelName(item: FeedData) {
        Timber.d("START")
        _toChannel.postValue(item)
    }

    /**
     * クリック遷移observeの解除
     *
     */
    fun setObserveNull() {
        // LiveData redelivers its last value to a newly attached observer, so clearing these four
        // requests keeps a returning screen from repeating an old navigation. Dialog requests are
        // not cleared here.
        Timber.d("START")
        _toChannel.postValue(null)
        _toReply.postValue(null)
        _toProfile.postValue(null)
        _toSearchOnNoFollow.postValue(null)
    }

    /**
     * 「投稿の削除/編集アイコン」 がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickDeleteEditArrow(item: FeedData?, position: Int) {
        Timber.d("START")
        // A null item withdraws any pending action-menu request.
        if (item == null) {
            _showPostDeleteEditDialog.postValue(null)
            return
        }
        // Missing user, community and body become empty strings. The boolean is true when the
        // comment's author differs from CommonHelper.userInfo's id: for author "u1" and current
        // user "u1" it is false. If userInfo is null, the comparison is always true.
        _showPostDeleteEditDialog.postValue(
            CommentActionMenuData(
                item.commentId,
                item.userId ?: "",
                item.communityId ?: "",
                item.channelId,
                item.body ?: "",
                position,
                (item.userId.toString() != CommonHelper.userInfo?.id),
                item.isDeletable,
                item.isEditable
            )
        )
    }

    /**
     * 投稿削除 がクリックされた
     *
     * @param data コメントアクションメニューデータ
     */
    fun onClickDelete(data: CommentActionMenuData) {
        // On a true result the feed is reloaded from the first page. Any other result or error
        // leaves the list as it is.
        Timber.d("START")

        // ローディング表示設定
        showProgress()

        // コメント削除APIの呼び出し
        repository.deleteChannelCommentMutationAsync(data.commentId) { response, e ->

            if (e == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#response:$response")
                // 削除成否判定
                if (response.data?.deleteChannelComment()?.result() == true) {
                    // リロード
                    reload()
                }
            } else {
                Timber.d("【Apollo API Mutate】deleteChannelCommentMutationAsync#error:$e")
            }
            // ローディング非表示
            hideProgress()
        }
    }

    /**
     * 「コメントアイコン」 がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickComment(item: FeedData) {
        Timber.d("START")
        _toReply.postValue(item)
    }

    /**
     * フィルター登録/解除 がクリックされた
     *
     * @param position 位置
     */
    fun onChangeFilterState(position: Int) {
        // A copy is edited and posted, so observers receive a new list instance instead of a
        // mutated one. If the current value is null, an empty list is posted.
        Timber.d("START")
        val items = _items.value?.toMutableList() ?: mutableListOf()
        val item = items.getOrNull(position)
        item?.let {
            // Only this item's isFiltered flag flips, via copy. An out-of-range position leaves
            // the list unchanged, but it is still posted.
            items[position] = it.copy(
                isFiltered = !it.isFiltered
            )
        }
        _items.postValue(items)
    }

    /**
     * 「コメントへの評価アイコン」 がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickLike(item: FeedData) {
        Timber.d("START")

        // ユーザーのコメントの場合は以下の処理を行わない
        if (item.userId == UserInfoPreferencesHelper.getUserId()) {
            // The author check here uses UserInfoPreferencesHelper, not the CommonHelper.userInfo
            // used by onClickDeleteEditArrow.
            return
        }

        // The item is not updated locally. Its new like state and count arrive only through the
        // reload that follows a successful mutation.
        if (item.isLike) {
            // 解除
            subscribeDecrement(item)
        } else {
            // 評価
            subscribeIncrement(item)
        }
    }

    /**
     * コメントの評価解除
     *
     * @param item 対象のアイテム
     */
    private fun subscribeDecrement(item: FeedData) {
        // Removes the like on the server. On a true result the whole feed reloads from the first
        // page.
        Timber.d("START")

        // ローディング表示設定
        showProgress()

        // コメントのいいね削除APIの呼び出し
        repository.deleteCommunityChannelCommentLikeMutationAsync(item.commentId) { response, e ->
            if (e == null && response != null) {
                Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#response:$response")
                // 成否判定
                if (response.data?.deleteCommunityChannelCommentLike()?.result() == true) {
                    // リロード
                    reload()
                }
            } else {
                Timber.d("【Apollo API Mutate】deleteCommunityChannelCommentLikeMutationAsync#error:$e")
            }
            // ローディング非表示
            hideProgress()
        }
    }

    /**
     * コメントを評価
     *
     * @param item 対象のアイテム
     */
    private fun subscribeIncrement(item: FeedData) {
        // Adds a like. The analytics event is sent only when the server reports success, after the
        // reload has been started.
        Timber.d("START")

        // ローディング表示設定
        showProgress()

        // コメントのいいね登録APIの呼び出し
        repository.createCommunityChannelCommentLikeAsync(item.commentId) { response, e ->
            if (e == null && response != null) {
                Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#response:$response")
                // 成否判定
                if (response.data?.createCommunityChannelCommentLike()?.result() == true) {
                    // リロード
                    reload()
                    // いいねイベントログ送信
                    AnalyticsHelper.sendLikeEventLog(item.commentId)
                }
            } else {
                Timber.d("【Apollo API Mutate】createCommunityChannelCommentLikeAsync#error:$e")
            }
            // ローディング非表示
            hideProgress()
        }
    }

    /**
     * Token贈与 がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickTokenGift(item: FeedData?) {
        // A null item clears the token-gift dialog request.
        Timber.d("START")
        if (item == null) {
            _showTokenGiftDialog.postValue(null)
        } else {
            // The two visibility flags are computed now from the item's token-gift state, so the
            // dialog reflects the feed data as last loaded.
            _showTokenGiftDialog.postValue(
                TokenGiftData(
                    item.userIconUrl,
                    item.userName,
                    item.roleId,
                    item.commentId,
                    item.totalGiftedToken,
                    checkGiftableToken(item),
                    checkShowableTokenList(item),
                    item.communityId,
                )
            )
        }
    }

    /**
     * シェア がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickShare(item: FeedData?) {
        Timber.d("START")
        // createFeedData always builds a ShareData, so null here comes only from a null item.
        _showShareDialog.postValue(item?.shareData)
    }

    /**
     * 非会員 がクリックされた
     *
     * @param item クリックされたユーザー
     */
    fun onClickNotViewable(item: FeedData?) {
        Timber.d("START")
        // Null comes only from a null item, because every FeedData carries NotViewableData.
        _showNotViewableDialog.postValue(item?.notViewableData)
    }

    /**
     * フォローボタンがクリックされた(フォローしているユーザーがいない)
     *
     */
    fun onSearchButtonClickOnNoFollow() {
        Timber.d("START")
        // Cleared back to null by setObserveNull, not by this class.
        _toSearchOnNoFollow.postValue(true)
    }

    // ===========================================================================
    // 以下グローバルメソッド
    // ===========================================================================

    /**
     * 贈与ボタンの表示判定
     *
     * @param item 対象のアイテム
     */
    fun checkGiftableToken(item: FeedData): Boolean {
        Timber.d("START")
        // When the community has token gifting OFF, the gift button stays hidden whatever the
        // comment's own flag says.
        if (!isTokenGiftAvailable(item)) return false
        return item.isGiftableToken
    }

    /**
     * Token贈与リストボタンの表示判定
     *
     * @param item 対象のアイテム
     */
    fun checkShowableTokenList(item: FeedData): Boolean {
        Timber.d("START")
        // Gated by the same community switch as checkGiftableToken.
        if (!isTokenGiftAvailable(item)) return false
        // コメントに紐づくトータルギフトトークンが0以外の場合はtrue
        return item.totalGiftedToken != "0"
    }

    /**
     * フォローチャンネルのリストを設定
     *
     * @param  items フォロチャンネル
     */
    fun setFeedItems(items: List<FeedData>) {
        Timber.d("START")
        // Replaces the list wholesale and leaves _pageInfo and requestedCursor untouched, so later
        // paging still follows the last response.
        _items.postValue(items)
    }

    // ===========================================================================
    // 以下ローカルメソッド
    // ===========================================================================

    /**
     * TokenGiftのON/OFF
     *
     * @param item 対象のアイテム
     */
    private fun isTokenGiftAvailable(item: FeedData): Boolean {
        Timber.d("START")
        // Only ON enables gifting. createFeedData falls back to OFF when a node has no community.
        return item.tokenGiftAvailable == TokenGiftAvailable.ON
    }

    /**
     * フォローチャンネルのリストを取得
     *
     * @param after ページングカーソル
     * @param isBackground ローディング表示なし
     */
    private fun loadFollowingFeedChannels(after: String? = null, isBackground: Boolean = false) {
        // A null after fetches the first page, which replaces the list. A cursor fetches a later
        // page, which is appended.
        Timber.d("START")

        // 画面更新フラグ
        _refreshing.postValue(false)

        if (after == null) {
            // A first-page load forgets any recorded cursor, so paging starts fresh after a
            // reload.
            requestedCursor = null
        }

        // ローディング表示設定
        if (!isBackground) {
            // Background reloads skip the spinner, but the callback still posts hideProgress.
            showProgress()
        }

        // フォローチャンネルのリストを取得
        repository.getFollowingFeedChannelsAsync(after) { response, e ->
            if (e == null && response != null) {
                // An empty first page clears the whole list and shows the no-follow view; an empty
                // later page keeps the list. Otherwise a first page (after == null) replaces the list
                // and a later page is appended to the current value. A background reload leaves
                // the badge alone unless the result is empty.
                Timber.d("【Apollo API Query】getFollowingFeedChannelsAsync#response:$response")

                // ページ情報を取得
                val followingFeedChannels = response.data?.user()?.followingFeedChannels()
                // Stored even for an empty page. It becomes null when the response has no user,
                // which stops further paging.
                _pageInfo.postValue(followingFeedChannels?.pageInfo())

                // フォローチャンネルを取得
                val followingFeedChannelsList =
                    followingFeedChannels?.edges()?.map { createFeedData(it.node()) }
                        ?: listOf()
                // フォローチャンネルのリスト数判定
                if (followingFeedChannelsList.isEmpty() && after == null) {
                    // フォローチャンネルのリスト数が0の場合は空のリストを流す
                    _items.postValue(listOf())
                    // フィード監視バッジの表示設定
                    _badgeVisible.postValue(false)
                    // 新規登録ボタンの表示設定
                    showNoCommentView()
                } else {
                    // 次ページがある場合は追加
                    val feedDataList =
                        if (after == null) followingFeedChannelsList else _items.value?.plus(
                            followingFeedChannelsList
                        )
                    // フォローチャンネルのコミュニティチャンネルリストを流す
                    _items.postValue(feedDataList)
                    // バックグラウンドでない場合
                    if (!isBackground) {
                        // フィード監視バッジの非表示設定
                        _badgeVisible.postValue(false)
                    }
                    // 新規登録ボタンの非表示設定
                    goneNoCommentView()
                }
                // ローディングエラーの非表示設定
                goneLoadingErrorView()
            } else {
                Timber.d("【Apollo API Query】getFollowingFeedChannelsAsync#error:$e")
                // Resetting the cursor lets the next bottom scroll request the same page again
                // after a failure.
                requestedCursor = null
                // A login error triggers one re-login. On success the feed reloads from the first
                // page; on failure the error view is shown.
                if (CommonHelper.isLoginError(e?.code)) {
                    if (!isBackground) {
                        showProgress()
                    }
                    // The reload started here is a first-page load, so pages appended before the
                    // failure are replaced.
                    repository.reLogin { success ->
                        if (success) {
                            // 再取得
                            reload()
                        } else {
                            // 新規登録ボタンの非表示設定
                            goneNoCommentView()
                            // エラーメッセージの表示設定
                            showLoadingErrorView()
                        }
                        // ローディング非表示
                        hideProgress()
                    }
                } else {
                    // 新規登録ボタンの非表示設定
                    goneNoCommentView()
                    // エラーメッセージの表示設定
                    showLoadingErrorView()
                }
                // ローディング非表示
                hideProgress()
            }
            // ローディング非表示
            hideProgress()
        }
    }

    /**
     * フィードデータを作成
     *
     * @param node フォロチャンネルネード
     */
    internal fun createFeedData(node: FollowingFeedChannelsQuery.Node?): FeedData {
        // Every missing part of the node maps to a default, so a null node still yields a FeedData
        // with empty ids, zero counts and gifting OFF.
        Timber.d("START")
        val community = node?.communityChannel()?.community()
        val communityChannel = node?.communityChannel()?.fragments()?.communityChannelFragment()
        val user = node?.user()

        // 元々のToken設定値
        val requiredTokenBefore = if (communityChannel?.isTokenHolder() == true) {
            // The required token is kept only for token-holder channels. Otherwise the dialog
            // shows "0".
            communityChannel.requiredToken()
        } else null
        // previewUrls
        val previewUrls = node?.body()?.let {
            // Preview URLs are extracted from the comment body. A null body gives an empty list.
            CommonHelper.getURL(it)
        } ?: listOf<String>()

        // userId and userName default to empty strings, so they are never null in FeedData even
        // though their types allow it.
        return FeedData(
            userId = user?.id() ?: "",
            commentId = node?.id() ?: "",
            communityId = communityChannel?.communityId(),
            communityName = community?.owner()?.name() ?: "",
            channelId = communityChannel?.id() ?: "",
            channelName = communityChannel?.name(),
            channelType = communityChannel?.channelTypeBeforeTypeCast(),
            userName = user?.name() ?: "",
            userIconUrl = user?.imageUserIconFullPath(),
            userSlug = user?.slug(),
            roleId = node?.commenterPermissionRoleMapMasterId(),
            body = node?.body(),
            previewUrls = previewUrls,
            photoUrl = node?.imageUrl(),
            createdAt = node?.createdAt(),
            isDeletable = communityChannel?.isDelete() == true,
            isEditable = node?.isEditable() == true,
            replyCount = node?.replyCount() ?: 0,
            isLike = node?.isCommentLike() ?: false,
            likeCount = node?.likeCount() ?: 0,
            shareData = ShareData(
                communityChannel?.communityId(),
                communityChannel?.id(),
                node?.id(),
                community?.referralVisible() ?: false,
                node?.body(),
                community?.ownerId(),
                community?.owner()?.name()
            ),
            isGiftableToken = node?.isGiftableToken() ?: false,
            totalGiftedToken = node?.totalGiftedToken() ?: "0",
            tokenGiftAvailable = community?.let {
                // The community's raw setting is converted to the enum. OFF applies only when
                // there is no community at all.
                TokenGiftAvailable.from(it.tokenGiftAvailable())
            } ?: TokenGiftAvailable.OFF,
            isPushEnabled = communityChannel?.isPushEnabled() ?: false,
            isViewable = communityChannel?.isViewable() ?: false,
            notViewableData = NotViewableData(
                requiredTokenStr = requiredTokenBefore?.let {
                    // Formatted with the device locale's default number format, so 1500 becomes
                    // "1,500" under a locale that groups with commas.
                    NumberFormat.getInstance().format(it.toLong())
                } ?: "0",
                communityId = communityChannel?.communityId() ?: "",
                ownerId = community?.ownerId() ?: "",
                ownerName = community?.owner()?.name() ?: "",
                slug = community?.owner()?.slug() ?: ""
            ),
            isFiltered = FilterHelper.isFilteredComment(node?.id() ?: ""),
            isFilteredUser = FilterHelper.isFilteredUser(user?.id() ?: "")
        )
    }

    /**
     * ローディングエラービューの表示
     *
     */
    internal fun showLoadingErrorView() {
        Timber.d("START")
        // Posting true shows the error view. goneLoadingErrorView posts false to hide it.
        _showLoadingError.postValue(true)
    }

    /**
     * ローディングエラービューの非表示
     *
     */
    internal fun goneLoadingErrorView() {
        Timber.d("START")
        // Called at initLoad and after each successful load.
        _showLoadingError.postValue(false)
    }

    /**
     * 「(まだ)フォローしているユーザーはいません」 ビューの表示
     *
     */
    internal fun showNoCommentView() {
        Timber.d("START")
        // Posted only for an empty first page.
        _showNoComment.postValue(true)
    }

    /**
     * 「(まだ)フォローしているユーザーはいません」ビューの非表示
     *
     */
    internal fun goneNoCommentView() {
        Timber.d("START")
        // Called on every non-empty load and on every error path.
        _showNoComment.postValue(false)
    }

    /**
     * ローディング表示設定
     *
     */
    internal fun showProgress() {
        Timber.d("START")
        // Called before mutations and foreground loads.
        _onProgress.postValue(true)
    }

    /**
     * ローディング非表示設定
     *
     */
    internal fun hideProgress() {
        Timber.d("START")
        // May be posted more than once per request. Extra posts only repeat false.
        _onProgress.postValue(false)
    }

    /**
     * 画像クリック
     *
     * @param url 　画像リンクURL
     */
    fun onClickPhoto(url: String?) {
        // The URL is passed through unchanged, including null.
        Timber.d("START")
        // 画像拡大ダイアログの表示
        _showEnlargedDialogFragment.postValue(url)
    }

}
