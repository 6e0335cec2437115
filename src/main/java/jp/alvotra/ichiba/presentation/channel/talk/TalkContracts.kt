/*
 * Splits the talk room, the reply thread and the like list into roles. The Presenter takes the
 * view's requests and wires up its list clicks. The Interactor fetches comments, replies and like
 * lists and returns them through InteractorOutput, whose shapes match what View then receives. The
 * Router opens the reply thread and user pages. Paging uses cursors: a createdAt Timestamp for
 * comments and an end cursor string for likes, null in both cases for the first page.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import android.widget.ListView
import com.google.firebase.Timestamp
import jp.alvotra.ichiba.api.CommentLikeListQuery
import jp.alvotra.ichiba.common.adapter.LikeListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.LikeListData
import jp.alvotra.ichiba.common.view.BaseActivity

/**
 * Talk room, reply thread and like list: Presenter drives View, Interactor reads Firestore and the
 * API and reports back through InteractorOutput, Router opens other screens.
 */
interface TalkContracts {

    interface View {
        fun reloadView()
        fun reloadCommentLikeList(likeList: CommentLikeListQuery.LikeList?)
        /**
         * isComment is true for the room's top-level comments and false for a reply thread.
         * TalkInteractor sends a null channel, a null list and a null error when the channel or
         * thread is gone, and an error code when a query failed.
         */
        fun reloadCommunityChannelComments(channelData: ChannelData?, targetList: List<CommentData>?, isComment: Boolean, error: AlvotraError?)
        /**
         * TalkListActivity passes -1 for a count it did not receive.
         */
        fun reloadCount(commentId: Long, postCount: Int, isLike: Boolean, likeCount: Int)
        fun communityUserRoleMapsDocumentIdsCallback(communityUserRoleMapsDocumentIds: List<String>)
        fun supporterRanksDocumentIdsCallback(supporterRanksDocumentIds: List<String>)
    }

    interface Presenter {
        fun onDestroy()
        fun setOnItemClickListener(listView: ListView?, channelData: ChannelData, list: List<CommentData>)
        fun setOnLikeItemClickListener(likeListAdapter: LikeListAdapter, list: List<LikeListData>)
        /**
         * A null timestamp asks for the newest page plus live updates. A timestamp asks for the
         * page of comments older than it.
         */
        fun reloadCommunityChannelComments(channelId: String, startAtCreatedAt: Timestamp?)
        /**
         * TalkInteractor ignores this call when the timestamp is not null, because the thread's
         * listener already holds every reply.
         */
        fun reloadCommunityChannelChildComments(channelId: String, commentId: String, startAtCreatedAt: Timestamp?)
        fun reloadCommentLikeList(communityId: String, commentId: String, endCursor: String?)
    }

    interface Interactor {
        /**
         * The two comment methods suspend. The like list is callback based. All three report only
         * through InteractorOutput, not through return values.
         */
        suspend fun getCommunityChannelComments(activity: BaseActivity, channelId: String, startAtCreatedAt: Timestamp?)
        suspend fun getCommunityChannelChildComments(channelId: String, commentId: String, startAtCreatedAt: Timestamp?)
        fun getCommentLikeList(activity: BaseActivity, communityId: String, commentId: String, endCursor: String?)
    }

    interface InteractorOutput {
        fun reloadCommunityChannelComments(channelData: ChannelData?, list: List<CommentData>?, isComment: Boolean, error: AlvotraError?)
        fun communityUserRoleMapsDocumentIdsCallback(communityUserRoleMapsDocumentIds: List<String>)
        fun supporterRanksDocumentIdsCallback(supporterRanksDocumentIds: List<String>)
        fun reloadCommentLikeList(likeList: CommentLikeListQuery.LikeList?)
    }

    interface Router {
        fun unregister()
        fun goReplyList(channelId: Long, commentId: Long)
        fun goUserPage(userId: String, slug: String)
    }
}
