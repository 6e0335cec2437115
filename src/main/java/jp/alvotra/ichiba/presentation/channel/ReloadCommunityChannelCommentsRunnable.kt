/*
 * Applies a comment or reply fetch result to a TalkListBaseActivity. Error and deleted-channel
 * cases show a non-cancelable dialog, dismiss the progress circle and return before the list is
 * touched. Otherwise the changes in targetList are merged into activity.list by type and sorted by
 * commentId, and the oldest timestamp becomes the activity's paging end point. The run then
 * updates the post or reply restriction button, the adapter and scroll position, the progress
 * circle and the empty or loading placeholders, all through state shared on the activity.
 */
package jp.alvotra.ichiba.presentation.channel

import androidx.appcompat.app.AlertDialog
import com.google.firebase.Timestamp
import android.widget.LinearLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraDialogUtils
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.view.GlobalDialogManager
import jp.alvotra.ichiba.domain.community.PermissionScope
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity

class ReloadCommunityChannelCommentsRunnable(
    val activity: TalkListBaseActivity,
    val channelData: ChannelData?,
    private val error: AlvotraError?,
    private val isComment: Boolean,
    private val targetList: List<CommentData>?
) : Runnable {

    override fun run() {

        // Stored before any branch, so the activity holds the new channel data, possibly null,
        // even when the run ends early on an error.
        this.activity.channelData = channelData
        // Size before the merge; it is compared with the merged size later to shift the scroll
        // position by the number of rows gained or lost.
        val listSize = this.activity.list.size

        // エラー時処理
        if (channelData != null && error != null) {
            // エラーダイアログの表示/廃止ページの操作
            if (!activity.isFinishing) {
                // Only an error whose code equals the timeout code gets the retry dialog; every
                // other error gets the generic fetch-failure dialog.
                if (error.code == AlvotraError.ERROR_TIMEOUT_EXCEPTION.code) {
                    // タイムアウト時のダイアログ
                    AlertDialog.Builder(this.activity)
                        .setTitle(
                            AlvotraDialogUtils.getErrorDialogTitle(
                                AlvotraError.ERROR_TIMEOUT_EXCEPTION))
                        .setMessage(AlvotraDialogUtils
                            .getErrorDialogMessage(AlvotraError.ERROR_TIMEOUT_EXCEPTION))
                        .setCancelable(false)
                        .setPositiveButton(R.string.btn_ok, TimeoutRetryClickListener(this))
                        .show()
                } else {
                    // コメント取得エラー時のダイアログ
                    AlertDialog.Builder(this.activity)
                        .setTitle(R.string.fetch_comment_error_title)
                        .setMessage(R.string.fetch_comment_error_content)
                        .setCancelable(false)
                        .setPositiveButton(R.string.btn_ok, FetchErrorClickListener(this))
                        .show()
                }
            }
            // Runs even when the activity is finishing, so the progress circle does not outlive a
            // failed fetch; returning here leaves activity.list as it was.
            GlobalDialogManager.getInstance().dismissCircleProgress()
            return
        } else if (channelData == null && !activity.isDeletedChannel) {
            // 削除されたチャンネルを表示している場合
            if (!activity.isFinishing) {
                // Shown only when no channel data came back and the activity has not yet flagged
                // the channel as deleted; once it is flagged, a null channel falls through to the
                // normal update.
                AlertDialog.Builder(this.activity)
                    .setMessage(
                        IchibaApplication.appContext
                            .getString(R.string.delete_already_comp))
                    .setCancelable(false)
                    .setPositiveButton(R.string.btn_ok,
                        DeletedChannelClickListener(this))
                    .show()
            }
            // Same early exit as the error path: dismiss the progress circle and keep the list
            // unchanged.
            GlobalDialogManager.getInstance().dismissCircleProgress()
            return
        }

        // データを取得に成功した時（コメントリスト取得時）
        val beforeFirstTime: Timestamp?
        if (isComment) {
            /*
             * 全コメントが投稿順のため新規コメントだけ追記して返信削除されたコメントは削除する
             * key: コメントID, value: CommentData
             */
            val commentInsertedMap: MutableMap<Long?, CommentData> = HashMap()
            // Indexes the current list by commentId; a later duplicate id overwrites an earlier
            // one, and null ids share one key.
            val commentMap: MutableMap<Long?, CommentData> = mutableMapOf<Long?, CommentData>().also {
                map -> activity.list.map { commentData ->
                    map[commentData.commentId] = commentData
                }
            }
            // 削除されたコメントのID
            val deletedMap: MutableList<Long?> = ArrayList()

            // key: コメントID, value: CommentData
            targetList?.forEach { addedMap ->
                if (addedMap.commentId != null) {
                    // Entries with a null id were skipped above; type 1 adds or overwrites, type 2
                    // is held as a replacement, type 3 marks a deletion, and any other type is
                    // ignored.
                    val key = addedMap.commentId
                    when (addedMap.type) {
                        1 -> commentMap[key] = addedMap
                        2 -> commentInsertedMap[key] = addedMap
                        3 -> deletedMap.add(key)
                    }
                }
            }

            // 取得済みコメントリストをクリアして取得したコメントを保存する
            activity.list.clear()
            // Deletion wins over everything, and a type 2 entry only replaces a comment whose id
            // is already in the map, so a type 2 entry for an unknown id is dropped. Example: list
            // ids 10 and 11 with changes {12 type 1, 11 type 2, 10 type 3} leaves the new version
            // of 11 and then 12.
            commentMap.forEach { (id, existingComment) ->
                if (!deletedMap.contains(id)) {
                    val newComment = commentInsertedMap[id]
                    if (newComment != null) {
                        activity.list.add(newComment)
                    } else {
                        activity.list.add(existingComment)
                    }
                }
            }
            // コメントをIDの昇順でソートする
            if (activity.list.size > 1) {
                // Ascending by commentId; compareBy places null ids before all others.
                activity.list.sortWith(compareBy { it.commentId })
            }
            // After the sort the first item has the smallest id, and its createdAt becomes the new
            // paging end point.
            beforeFirstTime = if (activity.list.isNotEmpty()) {
                activity.list.first()?.createdAt
            } else {
                null
            }
        } else { // 返信リスト取得時

            /*
             * 取得済みの親コメントを表示するため別で保存しておく
             * 親コメントは返信の少し違うレイアウトで表示
             * 全返信が投稿時間順のため新規返信だけ追記して返信削除された返信は削除する
             */
            // key: コメントID, value: CommentData
            val replyInsertedMap: MutableMap<Long?, CommentData> = HashMap()
            // The parent comment is kept out of the reply map so it can be pinned to the top after
            // sorting; if several items are flagged as parent, the last one wins.
            var parentComment: CommentData? = null
            // key: コメントID, value: CommentData
            val replyMap: MutableMap<Long, CommentData> = HashMap()
            // 削除された返信のID
            val deletedMap: MutableList<Long> = ArrayList()

            activity.list.forEach { comment ->
                if (comment.isParent) {
                    parentComment = comment
                } else {
                    // Existing replies with a null id never enter the map, so they are absent from
                    // the rebuilt list.
                    comment.commentId?.let { commentId ->
                        replyMap[commentId] = comment
                    }
                }
            }

            // key: 返信ID, value: CommentData
            targetList?.forEach { addedMap ->
                val key = addedMap.commentId ?: 0L
                // Null incoming ids become 0L here. A type 1 item whose id equals the held
                // parent's id replaces the parent; with no parent held, an item with a null id
                // also matches, because null equals null.
                when (addedMap.type) {
                    1 -> {
                        if (parentComment?.commentId == addedMap.commentId) {
                            parentComment = addedMap
                        } else {
                            replyMap[key] = addedMap
                        }
                    }
                    2 -> replyInsertedMap[key] = addedMap
                    3 -> deletedMap.add(key)
                }
            }

            // リストをクリアして取得した返信を保存する
            activity.list.clear()

            // Same merge rules as the comment branch: deleted ids are skipped and a type 2 entry
            // only replaces an existing reply.
            replyMap.forEach { (id, existingReply) ->
                if (!deletedMap.contains(id)) {
                    val newReply = replyInsertedMap[id]
                    if (newReply != null) {
                        activity.list.add(newReply)
                    } else {
                        activity.list.add(existingReply)
                    }
                }
            }

            // コメントをIDの昇順でソートする
            if (activity.list.size > 1) {
                activity.list.sortWith(compareBy { it.commentId })
            }

            // "コミュニティー"コメント（親コメント）の処理
            parentComment?.let { parent ->
                val updatedParent = replyInsertedMap[parent.commentId] ?: parent
                // Inserted after sorting so the parent stays at index 0 whatever its id; a type 2
                // entry with the parent's id replaces it, but a type 3 entry does not remove it.
                activity.list.add(0, updatedParent)
            }

            if (activity.list.isNotEmpty()) {
                if (activity is ReplyListActivity) {
                    val replyTop = activity.list.firstOrNull()
                    if (replyTop != null) {
                        // Reports the top item's id (0 when null), its like count and like state,
                        // and lastIndex, which equals the reply count when a parent sits at index
                        // 0.
                        ReplyListActivity.countCallback?.invoke(
                            replyTop.commentId ?: 0L,
                            replyTop.likeCount,
                            replyTop.isLike,
                            activity.list.lastIndex
                        )
                    }
                }
            }
            // Index 1 skips the pinned parent; if no parent is held it is the second reply
            // instead, and with fewer than two items the end point becomes null.
            beforeFirstTime = activity.list.getOrNull(1)?.createdAt
        }

        // 終点の更新
        if (activity.endCreatedAt != null) {
            // The previous end point is copied only when one existed, so a null end from an
            // earlier run does not overwrite tempEndCreatedAt.
            activity.tempEndCreatedAt = activity.endCreatedAt
        }
        // Set even when null, as with an empty list.
        activity.endCreatedAt = beforeFirstTime

        channelData?.let {
            it.communityId?.let { id ->
                ApiHelper.updateCommunityViewedAt(activity, id.toString())
            }

            // 所属していないコミュニティの場合
            if (activity is TalkListActivity && !it.canPost) {
                // A missing role and a missing scope both count as 0, so with both null nothing is
                // restricted. A restriction applies only when the role number exceeds the scope
                // number, e.g. role 3 against scope 2.
                val roleId: Int = it.myselfRoleId ?: 0
                if (roleId > (it.postPermissionScope ?: 0)) {
                    // Scopes outside the four handled values fall to the empty else branch and
                    // leave the button as it is.
                    val scope = PermissionScope.getPermissionScope(it.postPermissionScope)
                    when (scope) {
                        PermissionScope.MANAGER -> {
                            // false makes the button show the message without a tap action;
                            // FOLLOWER and token-owner SUPPORTER pass true plus an action holding
                            // this runnable.
                            activity.setLimitedByScopeButtonProperties(false,
                                R.string.limited_post_manager
                            )
                        }
                        PermissionScope.LEADER -> {
                            activity.setLimitedByScopeButtonProperties(false,
                                R.string.limited_post_leader
                            )
                        }
                        PermissionScope.FOLLOWER -> {
                            activity.setLimitedByScopeButtonProperties(true,
                                R.string.limited_post_follower,
                                PostFollowerAction(this))
                        }
                        PermissionScope.SUPPORTER -> {
                            // Supporter posting is offered as an action only in a token-owner
                            // community; otherwise a fixed message is shown.
                            if (it.isTokenOwnerCommunity) {
                                activity.setLimitedByScopeButtonProperties(true,
                                    R.string.limited_post_supporter,
                                    PostSupporterAction(this))
                            } else {
                                activity.setLimitedByScopeButtonProperties(false,
                                    R.string.limited_post_reply_not_token_supporter
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }

            // コミュニティーに所属していない ＋ コミュニティーチャンネル ＋ 返信リスト
            if (activity is ReplyListActivity && !it.canReply) {
                // Same role-versus-scope rule as for posting, applied to the reply permission
                // scope on the reply screen.
                val roleId: Int = it.myselfRoleId ?: 0
                if (roleId > (it.replyPermissionScope ?: 0)) {
                    val scope = PermissionScope.getPermissionScope(it.replyPermissionScope)
                    when (scope) {
                        PermissionScope.MANAGER -> {
                            activity.setLimitedByScopeButtonProperties(false,
                                R.string.limited_reply_manager
                            )
                        }
                        PermissionScope.LEADER -> {
                            activity.setLimitedByScopeButtonProperties(false,
                                R.string.limited_reply_leader
                            )
                        }
                        PermissionScope.FOLLOWER -> {
                            activity.setLimitedByScopeButtonProperties(true,
                                R.string.limited_reply_follower,
                                ReplyFollowerAction(this))
                        }
                        PermissionScope.SUPPORTER -> {
                            if (it.isTokenOwnerCommunity) {
                                activity.setLimitedByScopeButtonProperties(true,
                                    R.string.limited_reply_supporter,
                                    ReplySupporterAction(this))
                            } else {
                                activity.setLimitedByScopeButtonProperties(false,
                                    R.string.limited_post_reply_not_token_supporter
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // コメントリストの更新処理
        if (activity.list.isEmpty()) {
            // リストが空の場合
            activity.talkAdapter = null
        } else {
            // リストが空でない場合
            if (activity.talkAdapter == null) {
                // アダプターが作成されていない場合
                if (channelData != null) {
                    // An adapter is created only with channel data; without it no adapter is set,
                    // yet the selection below is still moved.
                    activity.talkAdapter = activity.createAdapter(channelData)
                    activity.listView?.adapter = activity.talkAdapter
                }
                // On first display the view jumps to the last item.
                activity.listView?.setSelection(activity.list.lastIndex)
            } else {
                // アダプターの作成済みの場合
                val visiblePosition = activity.listView?.firstVisiblePosition ?: 0
                activity.talkAdapter?.notifyDataSetChanged()
                val updatedSize = activity.list.size - listSize
                if (updatedSize != 0) {
                    // Shifts the first visible row by the number of rows gained or lost. Example:
                    // row 5 with the list growing from 20 to 30 gives 15; row 2 with a loss of 5
                    // gives -3, clamped to 0; row 25 with 10 added to a 30-row list gives 35,
                    // which fails the size check and becomes lastIndex 29.
                    var position = visiblePosition + updatedSize
                    position = when {
                        activity.list.size > (position - 1) -> {
                            if (position < 0) {
                                0
                            } else {
                                position
                            }
                        }
                        else -> activity.list.lastIndex
                    }
                    activity.listView?.setSelection(position)
                }
            }
        }

        // The progress circle stays up while a post is in progress; otherwise it is dismissed
        // here.
        if (!activity.isPost) {
            GlobalDialogManager.getInstance().dismissCircleProgress()
        }

        // 全てのコメントを取得し終わるまでプログレスダイアログを表示する
        if (!isComment && activity.list.isNotEmpty()) {
            // Only reply lists whose top item is not a parent reopen the progress circle; a parent
            // at the top leaves it closed.
            if (activity.list.first()?.isParent == true) {
                // 親コメントは強制設定のため表示しない
            } else {
                GlobalDialogManager.getInstance().showCircleProgress(
                    activity.supportFragmentManager)
            }
        }

        // リスト項目のクリック処理を設定する
        if (activity is TalkListActivity && channelData != null) {
            // Item clicks are wired only on the talk list and only with channel data, passing the
            // merged list.
            activity.presenter?.setOnItemClickListener(activity.listView, channelData, activity.list)
        }

        // データが空
        val messageLayout = activity.findViewById<LinearLayout>(R.id.no_message)
        val loadingLayout = activity.findViewById<LinearLayout>(R.id.loading_message)
        // An empty list shows the no-message view when channel data exists and the loading view
        // when it does not; a non-empty list hides both.
        if (activity.list.isEmpty()) {
            if (channelData != null) { //データが無い場合はちゃんとnullになる
                messageLayout.show()
                loadingLayout.gone()
            } else {
                messageLayout.gone()
                loadingLayout.show()
            }
        } else {
            messageLayout.gone()
            loadingLayout.gone()
        }

        // This condition is the exact complement of the reopening check above, so this dismissal
        // never closes a circle that was just reopened there.
        if (!activity.isPost && (isComment || activity.list.isEmpty()
                    || activity.list.first()?.isParent == true)) {
            GlobalDialogManager.getInstance().dismissCircleProgress()
        }
    }
}
