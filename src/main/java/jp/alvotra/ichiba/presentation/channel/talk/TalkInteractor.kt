/*
 * Finds a talk channel's document in Firestore by its numeric id and joins it with the channel's
 * permissions from the Community GraphQL query into ChannelData. It then feeds the channel's
 * published comments, or one comment's published replies, to the presenter as CommentData. When
 * the room opens, the newest page is read once only to find where a live listener should start.
 * Older pages are single reads. Every batch passes through deliver, which loads each author and
 * their role map and counts replies. A mutex makes batches run one at a time. Each interactor
 * keeps at most one listener.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import androidx.lifecycle.lifecycleScope
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import jp.alvotra.ichiba.api.CommentLikeListQuery
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.UserData
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.channel.TalkListBaseActivity
import jp.alvotra.ichiba.presentation.channel.feed.FeedListRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads a talk channel from Firestore (channel, comments, replies, authors and their roles) and the
 * channel's permissions from the API. The newest page and every later change arrive through a
 * snapshot listener: each item carries its change as type (1 added, 2 changed, 3 removed).
 */
class TalkInteractor(private val presenter: TalkPresenter) : TalkContracts.Interactor {

    companion object {
        /**
         * Limits each comment page and is also the like list's first argument.
         */
        private const val PAGE_SIZE = 20L
    }

    /**
     * Read once, when the interactor is built. It forms the "user_<id>" vote key behind isLike and
     * the community query's myselfUserId, which is "" when there is no user.
     */
    private val userId = CommonHelper.userInfo?.id
    /**
     * The live snapshot listener, which listen replaces each time it runs.
     */
    private var registration: ListenerRegistration? = null
    /**
     * Held around each deliver call from the listener, so batches are built and handed over one
     * after another.
     */
    private val mutex = Mutex()

    override suspend fun getCommunityChannelComments(activity: BaseActivity, channelId: String, startAtCreatedAt: Timestamp?) {
        // Declared outside the try so that the catch can report the channel together with the
        // error when the channel loaded before the failure.
        var channelData: ChannelData? = null
        try {
            val channelDoc = findChannelDocument(channelId)
            channelData = channelDoc?.let { loadChannelData(it, channelId) }
            if (channelDoc == null || channelData == null) {
                // No channel document (or no channel in its community): the channel was deleted.
                presenter.reloadCommunityChannelComments(null, null, true, null)
                return
            }
            // Only comments published to both general and system users are read. countReplies uses
            // the same filter for replies.
            val comments = channelDoc.reference.collection("communityChannelComments")
                .whereEqualTo("publishedGeneralUser", true)
                .whereEqualTo("publishedSystemUser", true)
            if (startAtCreatedAt != null) {
                // Older page, read once: its comments do not change while the room is open.
                val page = comments.orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(startAtCreatedAt).limit(PAGE_SIZE).get().await()
                // Every comment of an older page is delivered as added (type 1), and the live
                // listener is left as it is.
                deliver(channelData, page.documents.map { it to 1 }, true, channelDoc.reference)
                return
            }
            // Opening the room records the visit, from which the TALK tab and the drawer count unread comments.
            FeedListRepository(activity, channelData.communityId.toString(), channelId).updateUserLastVisitedAtAsync(channelId) { _, _ -> }
            val latest = comments.orderBy("createdAt", Query.Direction.DESCENDING).limit(PAGE_SIZE).get().await()
            // Suppose the newest 20 comments run from 10:00 to 10:30. Then from is 10:00, and the
            // listener covers createdAt >= 10:00, so its first snapshot holds those 20 and every
            // later comment arrives as a change. Comments sharing the 10:00 time all come in,
            // which can make more than 20. With no comments, from is Timestamp(0, 0) and the whole
            // collection is covered.
            val from = latest.documents.lastOrNull()?.get("createdAt") as? Timestamp ?: Timestamp(0, 0)
            listen(activity, comments.orderBy("createdAt").whereGreaterThanOrEqualTo("createdAt", from), channelData, true, channelDoc.reference, null)
        } catch (e: Exception) {
            presenter.reloadCommunityChannelComments(channelData, null, true, AlvotraError.ERROR_FIRESTORE_QUERY)
        }
    }

    override suspend fun getCommunityChannelChildComments(channelId: String, commentId: String, startAtCreatedAt: Timestamp?) {
        // The listener below holds every reply of the thread, so there is no older page to read.
        if (startAtCreatedAt != null) return
        var channelData: ChannelData? = null
        try {
            val channelDoc = findChannelDocument(channelId)
            channelData = channelDoc?.let { loadChannelData(it, channelId) }
            // A comment id that is not a number, or one that matches no comment, leaves parent
            // null, and the thread is then reported as gone.
            val parent = commentId.toLongOrNull()?.let { id ->
                channelDoc?.reference?.collection("communityChannelComments")?.whereEqualTo("id", id)?.limit(1)?.get()?.await()?.documents?.firstOrNull()
            }
            if (channelDoc == null || channelData == null || parent == null) {
                presenter.reloadCommunityChannelComments(null, null, false, null)
                return
            }
            val replies = parent.reference.collection("communityChannelChildComments")
                .whereEqualTo("publishedGeneralUser", true)
                .whereEqualTo("publishedSystemUser", true)
                .orderBy("createdAt")
            // This method takes no activity, so the presenter's activity bounds the listener. The
            // parent is passed so it can open the first batch.
            listen(presenter.activity, replies, channelData, false, channelDoc.reference, parent)
        } catch (e: Exception) {
            presenter.reloadCommunityChannelComments(channelData, null, false, AlvotraError.ERROR_FIRESTORE_QUERY)
        }
    }

    override fun getCommentLikeList(activity: BaseActivity, communityId: String, commentId: String, endCursor: String?) {
        // A null endCursor asks for the first page of likes.
        val query = CommentLikeListQuery.builder().communityId(communityId).commentId(commentId).first(PAGE_SIZE.toInt()).after(endCursor).build()
        ApolloClientCreator.getApolloClient().query(query).enqueue(object : ApolloCall.Callback<CommentLikeListQuery.Data>() {
            override fun onResponse(response: Response<CommentLikeListQuery.Data>) {
                // A response without data and a failed call (below) both reach the presenter as
                // null.
                presenter.reloadCommentLikeList(response.data?.communityChannelComment()?.likeList())
            }

            override fun onFailure(e: ApolloException) {
                presenter.reloadCommentLikeList(null)
            }
        })
    }

    /**
     * Replaces the previous listener. Its first snapshot is delivered even when empty, so the view
     * leaves its loading state; later snapshots only when something changed. The listener removes
     * itself once the activity is destroyed.
     */
    private fun listen(activity: BaseActivity, query: Query, channelData: ChannelData, isComment: Boolean, channelRef: DocumentReference, parent: DocumentSnapshot?) {
        // Removing the old listener first keeps two rooms or threads from delivering to the same
        // presenter at once.
        registration?.remove()
        // Captured by the listener. It turns false after the first snapshot, which Firestore
        // reports with every document as ADDED.
        var first = true
        registration = query.addSnapshotListener { snapshot, _ ->
            if (activity.isDestroyed) {
                registration?.remove()
                return@addSnapshotListener
            }
            // A null snapshot, which Firestore sends along with an error, is skipped without any
            // report.
            snapshot ?: return@addSnapshotListener
            val changes = snapshot.documentChanges.map { change ->
                change.document as DocumentSnapshot to when (change.type) {
                    DocumentChange.Type.ADDED -> 1
                    DocumentChange.Type.MODIFIED -> 2
                    DocumentChange.Type.REMOVED -> 3
                }
            }
            if (!first && changes.isEmpty()) return@addSnapshotListener
            // For a thread with 3 replies, the first batch is [parent as 1, reply1, reply2,
            // reply3], so the parent heads the thread. Later batches carry only the changes.
            val withParent = if (first && parent != null) listOf(parent to 1) + changes else changes
            first = false
            // UNDISPATCHED runs the coroutine on the listener's own thread until it first
            // suspends, so each batch joins the fair mutex's queue in the order the snapshots
            // arrived. IO takes over only after that.
            activity.lifecycleScope.launch(Dispatchers.IO, start = CoroutineStart.UNDISPATCHED) {
                mutex.withLock {
                    // The room's channel data as it stands now: its info screen may have updated it since the room opened.
                    val current = (activity as? TalkListBaseActivity)?.channelData ?: channelData
                    try {
                        deliver(current, withParent, isComment, channelRef, parent)
                    } catch (e: Exception) {
                        presenter.reloadCommunityChannelComments(current, null, isComment, AlvotraError.ERROR_FIRESTORE_QUERY)
                    }
                }
            }
        }
        // Copied so that the finally below removes this listener, not one that a later call to
        // listen stores in registration.
        val reg = registration
        activity.lifecycleScope.launch {
            try {
                // Suspends until lifecycleScope is cancelled when the activity is destroyed. The
                // finally then removes the listener.
                awaitCancellation()
            } finally {
                reg?.remove()
            }
        }
    }

    private suspend fun deliver(channelData: ChannelData, docs: List<Pair<DocumentSnapshot, Int>>, isComment: Boolean, channelRef: DocumentReference, parent: DocumentSnapshot? = null) {
        // Keyed by the user document path, so each author is loaded once per batch. getOrPut does
        // not keep null values, so an author whose load failed is fetched again for each of their
        // comments.
        val users = mutableMapOf<String, UserData?>()
        // mapNotNull drops any document that createCommentData could not build. A batch can
        // therefore reach the presenter as an empty list.
        val list = docs.mapNotNull { (doc, type) ->
            val userRef = doc["userRef"] as? DocumentReference
            val user = userRef?.let { ref -> users.getOrPut(ref.path) { loadUser(ref, channelData.communityId) } }
            // Replies of a reply are not counted; a top-level comment counts its published replies.
            val isParent = isComment || doc.reference == parent?.reference
            // Each top-level comment, and the parent in a thread, costs one reply query per batch.
            // Removed comments (type 3) skip that query and show 0.
            val replyCount = if (isParent && type != 3) countReplies(doc) else 0
            createCommentData(channelData, doc, type, user, replyCount, isParent, channelRef)
        }
        presenter.reloadCommunityChannelComments(channelData, list, isComment, null)
        // Sent only after the list, and only when at least one author has a role map document.
        val roleMapIds = users.values.mapNotNull { it?.userRoleMapsDocumentId }.distinct()
        if (roleMapIds.isNotEmpty()) presenter.communityUserRoleMapsDocumentIdsCallback(roleMapIds)
    }

    private fun createCommentData(channelData: ChannelData, doc: DocumentSnapshot, type: Int, user: UserData?, replyCount: Int, isParent: Boolean, channelRef: DocumentReference): CommentData? = try {
        // With voteKeys {user_1: true, user_2: false, user_3: true}, likeCount is 2, and isLike is
        // true for user 1.
        val voteKeys = doc["voteKeys"] as? Map<*, *>
        val body = doc["body"] as? String
        val id = doc["id"] as? Long
        CommentData(
            type = type,
            commentId = id,
            slug = channelData.ownerSlug,
            communityChannelId = doc["community_channel_id"] as? Long ?: channelData.channelId,
            image = doc["image"] as? String,
            body = body,
            previewUrls = body?.let { CommonHelper.getURL(it) } ?: emptyList(),
            publishedGeneralUser = doc["publishedGeneralUser"] as? Boolean ?: false,
            publishedSystemUser = doc["publishedSystemUser"] as? Boolean ?: false,
            user = user,
            commentCount = replyCount,
            likeCount = voteKeys?.values?.count { it == true } ?: 0,
            isLike = voteKeys?.get("user_$userId") == true,
            channelDocumentId = channelRef.id,
            channelCommentDocumentId = doc.id,
            createdAt = doc["createdAt"] as? Timestamp,
            updatedAt = doc["updatedAt"] as? Timestamp,
            isParent = isParent,
            isGiftableToken = doc["is_giftable_token"] as? Boolean ?: false,
            totalGiftedToken = doc["total_gifted_token"] as? String ?: "0",
            isEditable = channelData.isCommentEditable &&
                ((doc["editableLimitTime"] as? Timestamp)?.toDate()?.after(Date()) ?: false),
            isDeletable = channelData.canDeleteComment,
            isFiltered = FilterHelper.isFilteredComment(id?.toString() ?: ""),
            isFilteredUser = FilterHelper.isFilteredUser(user?.userId?.toString() ?: ""),
        )
    } catch (e: Exception) {
        // Any field that fails to convert drops the whole document rather than the field.
        null
    }

    /**
     * Fetches every published reply just to count them. A failed query counts as 0.
     */
    private suspend fun countReplies(comment: DocumentSnapshot): Int = try {
        comment.reference.collection("communityChannelChildComments")
            .whereEqualTo("publishedGeneralUser", true)
            .whereEqualTo("publishedSystemUser", true)
            .get().await().documents.size
    } catch (e: Exception) {
        0
    }

    /** The role document id joins the user document id and the community id, e.g. "abc_15". */
    private suspend fun loadUser(userRef: DocumentReference, communityId: Long?): UserData? = try {
        val snapshot = userRef.get().await()
        // With a null communityId the id ends in "_null", which usually matches no document. The
        // user is still built, without a role.
        val roleMapId = "${userRef.id}_$communityId"
        val roleMap = try {
            Firebase.firestore.collection("communityUserRoleMaps").document(roleMapId).get().await()
        } catch (e: Exception) {
            null
        }
        // Only a role map lookup that fails is swallowed here. A failure to read the user document
        // makes the whole user null.
        @Suppress("UNCHECKED_CAST")
        UserData(
            snapshot["id"] as? Long,
            snapshot["slug"] as? String,
            (roleMap?.get("permissionRoleMapMasterId") as? Long)?.toInt(),
            snapshot["image"] as? String,
            snapshot["image_user_icon"] as? String,
            snapshot["name"] as? String,
            snapshot["userPageUrl"] as? String,
            snapshot["lastVisitedAtCommunityChannelKeys"] as? Map<String, Timestamp>,
            snapshot["createdAt"] as? Timestamp,
            userRoleMapsDocumentId = if (roleMap?.exists() == true) roleMapId else null,
        )
    } catch (e: Exception) {
        null
    }

    private suspend fun findChannelDocument(channelId: String): DocumentSnapshot? {
        // A channel id that is not a number gives null, which the callers treat as a deleted
        // channel.
        val id = channelId.toLongOrNull() ?: return null
        return Firebase.firestore.collection("communityChannels").whereEqualTo("id", id).limit(1).get().await().documents.firstOrNull()
    }

    /**
     * The channel's permissions come from the community (API); a channel missing there counts as
     * deleted (null).
     */
    private suspend fun loadChannelData(channelDoc: DocumentSnapshot, channelId: String): ChannelData? {
        // A channel document with no communityId, or a community the query does not return, makes
        // the channel count as deleted.
        val communityId = (channelDoc["communityId"] as? Long)?.toString() ?: return null
        val community = fetchCommunity(communityId) ?: return null
        val item = community.fragments().communityListItemFragment()
        // Talks are searched before feeds. Both match the API's string id against the channelId
        // argument exactly.
        val channel: CommunityChannelFragment = item.talks().map { it.fragments().communityChannelFragment() }.find { it.id() == channelId }
            ?: item.feeds().map { it.fragments().communityChannelFragment() }.find { it.id() == channelId }
            ?: return null
        val owner = item.owner().fragments().ownerUserForCommunityListFragment()
        // The arguments are positional, so their order has to follow ChannelData's constructor.
        // requiredToken is set only for token holder channels, and a null circulatingSupply counts
        // as 0, so the community is not treated as a token owner.
        return ChannelData(
            channelDoc["id"] as? Long,
            channelDoc["communityId"] as? Long,
            channel.channelTypeBeforeTypeCast(),
            channel.name(),
            owner.name(),
            (channelDoc["permissionScope"] as? Long)?.toInt(),
            (channelDoc["postPermissionScope"] as? Long)?.toInt(),
            (channelDoc["replyPermissionScope"] as? Long)?.toInt(),
            channel.isViewable,
            channel.isPost,
            channel.isReply,
            channel.isDelete,
            item.editableChannel(),
            community.referralVisible(),
            item.ownerId(),
            community.tokenGiftAvailable(),
            community.permissionRoleMapMasterId(),
            channel.isCommentEditable,
            if (channel.isTokenHolder) channel.requiredToken() else null,
            channel.isPushEnabled,
            owner.imageUserIconFullPath(),
            (item.circulatingSupply() ?: 0) > 0,
            owner.slug(),
        )
    }

    /**
     * Bridges Apollo's callback to a coroutine, which is resumed once on either path. A response
     * with GraphQL errors yields null, so the channel counts as deleted. Cancelling the caller
     * does not cancel the Apollo call.
     */
    private suspend fun fetchCommunity(communityId: String): CommunityQuery.Community? = suspendCoroutine { continuation ->
        val query = CommunityQuery.builder().communityId(communityId).myselfUserId(userId ?: "").build()
        ApolloClientCreator.getApolloClient().query(query).enqueue(object : ApolloCall.Callback<CommunityQuery.Data>() {
            override fun onResponse(response: Response<CommunityQuery.Data>) {
                continuation.resume(if (response.hasErrors()) null else response.data?.community())
            }

            override fun onFailure(e: ApolloException) {
                continuation.resume(null)
            }
        })
    }
}
