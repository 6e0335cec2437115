/*
 * Connects the talk screen's view, interactor and router, creating a TalkInteractor that reports
 * back to this presenter and a TalkRouter built from the view. Requests from the view go to the
 * interactor, and the comment reloads run on a background coroutine in the activity's
 * lifecycleScope. Results come back through the InteractorOutput overloads and are passed to the
 * view only while it is still attached. onDestroy drops all three references, so callbacks that
 * arrive later are ignored by the null-safe calls. The click listeners map a list position to
 * navigation.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import com.google.firebase.Timestamp
import jp.alvotra.ichiba.api.CommentLikeListQuery
import jp.alvotra.ichiba.common.adapter.LikeListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.LikeListData
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * チャンネル
 */
class TalkPresenter : TalkContracts.Presenter, TalkContracts.InteractorOutput {

    /**
     * Nullable because onDestroy clears it; every forward to the view uses ?. and does nothing
     * afterwards.
     */
    var view: TalkContracts.View? = null
    var interactor: TalkContracts.Interactor? = null
    var router: TalkContracts.Router? = null
    var activity: BaseActivity

    constructor(activity: BaseActivity, view: TalkContracts.View?) {
        this.activity = activity
        this.view = view
        this.interactor = TalkInteractor(this)
        // If the view is not a BaseActivity the router gets null, and its navigation then starts
        // nothing.
        this.router = TalkRouter((this.view as? BaseActivity))
    }

    override fun onDestroy() {
        view = null
        interactor = null
        // The router is unregistered before it is dropped so it also releases its activity.
        router?.unregister()
        router = null
    }

    override fun setOnItemClickListener(
        listView: ListView?,
        channelData: ChannelData,
        list: List<CommentData>
    ) {
        listView?.also {
            // getOrNull ignores positions outside the list, and missing channel or comment ids are
            // sent as 0.
            it.setOnItemClickListener { _, _, pos, _ ->
                list.getOrNull(pos)?.also { commentData ->
                    router?.goReplyList(channelData.channelId ?: 0L, commentData.commentId ?: 0L)
                }
            }
        }

    }

    override fun setOnLikeItemClickListener(
        likeListAdapter: LikeListAdapter,
        list: List<LikeListData>
    ) {
        likeListAdapter.setOnItemClickListener(object : LikeListAdapter.OnItemClickListener {
            override fun onItemClickListener(view: View, position: Int) {

                // Profile navigation uses the presenter's own activity rather than the router, so
                // it still works after onDestroy.
                list.getOrNull(position)?.also { likeList ->
                    TransitionHelper.goSupporterProfile(
                        activity = activity,
                        id = likeList.id,
                        slug = likeList.slug
                    )
                }
            }
        })
    }

    /**
     * チャンネルのコメントを取得
     *
     * @param channelId チャンネルID
     * @param startAtCreatedAt 投稿日時
     */
    override fun reloadCommunityChannelComments(
        channelId: String,
        startAtCreatedAt: Timestamp?
    ) {
        // Dispatchers.Default keeps the fetch off the main thread, and lifecycleScope cancels it
        // when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Default) {
            interactor?.getCommunityChannelComments(activity, channelId, startAtCreatedAt)
        }
    }

    override fun reloadCommunityChannelChildComments(
        channelId: String,
        commentId: String,
        startAtCreatedAt: Timestamp?
    ) {
        // Unlike the top-level comment reload, the activity is not passed to the interactor here.
        activity.lifecycleScope.launch(Dispatchers.Default) {
            interactor?.getCommunityChannelChildComments(
                channelId,
                commentId,
                startAtCreatedAt
            )
        }
    }

    /**
     * Interactor callback overload, distinguished from the request overload by its parameters,
     * which relays the loaded comments or an error.
     */
    override fun reloadCommunityChannelComments(
        channelData: ChannelData?,
        list: List<CommentData>?,
        isComment: Boolean,
        error: AlvotraError?
    ) {
        view?.reloadCommunityChannelComments(channelData, list, isComment, error)
    }

    override fun communityUserRoleMapsDocumentIdsCallback(
        communityUserRoleMapsDocumentIds: List<String>
    ) {
        view?.communityUserRoleMapsDocumentIdsCallback(communityUserRoleMapsDocumentIds)
    }

    override fun supporterRanksDocumentIdsCallback(
        supporterRanksDocumentIds: List<String>
    ) {
        view?.supporterRanksDocumentIdsCallback(supporterRanksDocumentIds)
    }

    /**
     * いいね取得リクエスト
     */
    override fun reloadCommentLikeList(
        communityId: String,
        commentId: String,
        endCursor: String?
    ) {
        // Runs on the caller's thread with no coroutine, unlike the comment reloads; endCursor
        // null presumably requests the first page.
        interactor?.getCommentLikeList(activity, communityId, commentId, endCursor)
    }

    override fun reloadCommentLikeList(likeList: CommentLikeListQuery.LikeList?) {
        view?.reloadCommentLikeList(likeList)
    }
}
