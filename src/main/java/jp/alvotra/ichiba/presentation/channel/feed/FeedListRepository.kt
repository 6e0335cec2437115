/*
 * Builds the data behind one channel's feed by joining a GraphQL community query, sent through a
 * shared Apollo client, with Firestore documents for the channel, its comments, their authors and
 * reply counts. The community and channel ids are fixed at construction, and the channel id must
 * parse as an integer before any Firestore lookup runs. Callback-style Apollo and Firestore
 * listener APIs are bridged into suspend functions with suspendCoroutine, while Firestore tasks
 * are awaited directly. Failures are not thrown to callers: they become null, an empty list, zero,
 * or an AlvotraError handed to a callback.
 */
package jp.alvotra.ichiba.presentation.channel.feed

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.UpdateUserLastVisitedAtMutation
import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.UserData
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.asDeferred
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FeedListRepository(
    private val context: Context,
    private val communityId: String,
    private val channelId: String,
) {
    /**
     * Read once when the repository is created, so a later sign-in or sign-out is not seen here;
     * it feeds both the community query and the per-comment vote key.
     */
    val userId = CommonHelper.userInfo?.id
    private val client = ApolloClientCreator.getApolloClient()

    /**
     * Returns null unless the numeric channel lookup, the community query and the channel match
     * all succeed; permission scopes come from the Firestore document, while the
     * viewable/post/reply/delete flags come from the GraphQL channel.
     */
    suspend fun loadChannelData(): ChannelData? {
        val channelsSnapshot = withContext(Dispatchers.IO) {
            // A non-numeric channel id makes the block yield null, which the elvis below turns
            // into an early null return without touching the network.
            val intChannelId = channelId.toIntOrNull() ?: return@withContext null
            getChannelsSnapshotAsync(intChannelId).await()
        } ?: return null

        // Every branch of the callback resumes exactly once, either with a ChannelData or with
        // null, so the suspended caller always continues.
        return suspendCoroutine { continuation ->
            getCommunityAsync { community, error ->
                if (error == null && community != null) {
                    Timber.d("【Apollo API Query】getCommunityAsync#community:$community")
                    findChannelFromCommunity(community, channelId)?.let { channel ->
                        channelsSnapshot.documents.firstOrNull()?.let {
                            val communityListItemFragment = community.fragments().communityListItemFragment()
                            val ownerUser = communityListItemFragment.owner().fragments().ownerUserForCommunityListFragment()

                            continuation.resume(
                                ChannelData(
                                    it.get("id") as? Long,
                                    it.data?.get("communityId") as? Long,
                                    channel.channelTypeBeforeTypeCast(),
                                    channel.name(),
                                    ownerUser.name(),
                                    (it.data?.get("permissionScope") as? Long)?.toInt(),
                                    (it.data?.get("postPermissionScope") as? Long)?.toInt(),
                                    (it.data?.get("replyPermissionScope") as? Long)?.toInt(),
                                    channel.isViewable,
                                    channel.isPost,
                                    channel.isReply,
                                    channel.isDelete,
                                    communityListItemFragment.editableChannel(),
                                    community.referralVisible(),
                                    communityListItemFragment.ownerId(),
                                    community.tokenGiftAvailable(),
                                    community.permissionRoleMapMasterId(),
                                    channel.isCommentEditable,
                                    if (channel.isTokenHolder) channel.requiredToken() else null,
                                    channel.isPushEnabled,
                                    ownerUser.imageUserIconFullPath(),
                                    (communityListItemFragment.circulatingSupply() ?: 0) > 0,
                                    ownerUser.slug(),
                                ),
                            )
                        } ?: continuation.resume(null)
                    } ?: continuation.resume(null)
                } else {
                    // Reached both on a GraphQL error and on a response with no community, in
                    // which case the logged error is null.
                    Timber.d("【Apollo API Query】getCommunityAsync#error:$error")
                    continuation.resume(null)
                }
            }
        }
    }

    private fun findChannelFromCommunity(community: CommunityQuery.Community, channelId: String): CommunityChannelFragment? {
        val communityListItemFragment = community.fragments().communityListItemFragment()
        val channels = communityListItemFragment.feeds()
        // Matches by the string form of the channel id against the community's feed list,
        // returning null if no feed has that id.
        return channels.find { it.fragments().communityChannelFragment().id() == channelId }?.fragments()?.communityChannelFragment()
    }

    /**
     * Without a cursor this returns the newest page; passing the createdAt of the last comment
     * already shown continues after it. Each comment costs extra round trips for its author, role
     * and reply count, done one after another.
     */
    suspend fun loadCommentDataList(
        channelData: ChannelData,
        after: Timestamp? = null,
    ): List<CommentData> {
        val communityChannelCommentsQuery = getCommunityChannelCommentsQuery(after) ?: return emptyList()
        val commentsSnapshot = communityChannelCommentsQuery.get().await() ?: return emptyList()
        val comments = commentsSnapshot.documents ?: return emptyList()
        // Comments whose conversion throws are dropped by mapNotNull rather than failing the page.
        return comments.mapNotNull { snapshot ->
            val userRef = snapshot["userRef"] as? DocumentReference
            val userData = userRef?.let { getUserByUserRef(userRef, communityId) }
            // Reply counts consider only replies with both publication flags true, the same filter
            // used for top-level comments.
            val commentCommentsRef = snapshot.reference.collection("communityChannelChildComments")
                .whereEqualTo("publishedGeneralUser", true)
                .whereEqualTo("publishedSystemUser", true)
            val count = getCommentCountByCommentRef(commentCommentsRef)
            createCommentData(
                channelData,
                snapshot.data as Map<String, Any>,
                userData,
                count,
            )
        }.toList()
    }

    /**
     * The handler receives either the response or an error, never both; HTTP errors are routed
     * through onFailure and yield the same generic message.
     */
    fun updateUserLastVisitedAtAsync(
        channelId: String,
        handler: ((Response<UpdateUserLastVisitedAtMutation.Data>?, AlvotraError?) -> Unit)
    ) {
        val mutation = UpdateUserLastVisitedAtMutation.builder()
            .communityChannelId(channelId)
            .build()
        client.mutate(mutation).enqueue(object : ApolloCall.Callback<UpdateUserLastVisitedAtMutation.Data>() {
            override fun onResponse(response: Response<UpdateUserLastVisitedAtMutation.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    handler(
                        null,
                        AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure),
                        ),
                    )
                } else {
                    handler(response, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure),
                    ),
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }

    /**
     * A missing user id is sent as an empty string; a response without errors but without data
     * calls the handler with two nulls.
     */
    private fun getCommunityAsync(handler: ((CommunityQuery.Community?, AlvotraError?) -> Unit)) {
        val query = CommunityQuery.builder()
            .communityId(communityId)
            .myselfUserId(userId ?: "")
            .build()
        client.query(query).enqueue(object : ApolloCall.Callback<CommunityQuery.Data>() {
            override fun onResponse(response: Response<CommunityQuery.Data>) {
                Timber.d("START")
                if (response.hasErrors()) {
                    handler(
                        null,
                        AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure),
                        ),
                    )
                } else {
                    handler(response.data?.community(), null)
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure),
                    ),
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }

    /**
     * Firestore stores the numeric id as an integer, so an Int argument matches documents whose id
     * field reads back as a Long.
     */
    private fun getChannelsSnapshotAsync(channelId: Int): Deferred<QuerySnapshot> {
        val ref = Firebase.firestore.collection("communityChannels")
            .whereEqualTo("id", channelId)
        return ref.get().asDeferred()
    }

    /**
     * Looks up the channel document again on every page, since comments live in a subcollection
     * under its Firestore document id, not under the numeric id.
     */
    private suspend fun getCommunityChannelCommentsQuery(startAtCreateAt: Timestamp?): Query? {
        val intChannelId = channelId.toIntOrNull() ?: return null
        val snapshot = getChannelsSnapshotAsync(intChannelId).await()
        val id = snapshot.documents.firstOrNull()?.id ?: return null
        val ref = Firebase.firestore.collection("communityChannels")
            .document(id)
            .collection("communityChannelComments")
            .whereEqualTo("publishedGeneralUser", true)
            .whereEqualTo("publishedSystemUser", true)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(10)

        // startAfter applies to the createdAt ordering, so any comment whose createdAt equals the
        // cursor exactly is skipped on the next page.
        return if (startAtCreateAt != null) {
            ref.startAfter(startAtCreateAt)
        } else {
            ref
        }
    }

    /**
     * Any exception while reading fields yields null, which drops the comment from the list.
     */
    private fun createCommentData(
        channelData: ChannelData,
        data: Map<String, Any>,
        userData: UserData?,
        commentCount: Int,
    ): CommentData? {
        return try {
            // Vote map is keyed per user; the current user's key is "user_" plus the id, becoming
            // "user_null" when there is no user.
            val voteKeys = data.get("voteKeys") as? Map<String, Any?>
            val userKey = "user_$userId"
            val body = data.get("body") as? String
            val id = data.get("id") as? Long
            CommentData(
                channelData.channelType,
                id,
                channelData.ownerSlug,
                data.get("community_channel_id") as? Long,
                data.get("image") as? String,
                body,
                body?.let { CommonHelper.getURL(it) } ?: emptyList(),
                (data.get("publishedGeneralUser") as? Boolean) ?: false,
                (data.get("publishedSystemUser") as? Boolean) ?: false,
                userData,
                commentCount,
                // Number of votes that are set to true
                voteKeys?.values?.count { it as Boolean } ?: 0,
                (voteKeys?.get(userKey) as Boolean?) ?: false,
                null,
                null,
                data.get("createdAt") as? Timestamp,
                data.get("updatedAt") as? Timestamp,
                true,
                userData?.roleId == 2,
                (data.get("is_giftable_token") as? Boolean) ?: false,
                (data.get("total_gifted_token") as? String) ?: "0",
                if (channelData.isCommentEditable) {
                    // Example: a limit one minute in the future gives true; a missing or past
                    // limit gives false.
                    isWithinTimeLimit(data.get("editableLimitTime") as? Timestamp)
                } else {
                    false
                },
                channelData.canDeleteComment,
                FilterHelper.isFilteredComment(id?.toString() ?: ""),
                FilterHelper.isFilteredUser(userData?.userId?.toString() ?: ""),
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Date.compareTo returns 1 only when the limit is strictly later than now; an equal time or a
     * null limit compares unequal to 1 and gives false.
     */
    private fun isWithinTimeLimit(timeLimit: Timestamp?): Boolean {
        return timeLimit?.toDate()?.compareTo(Date()) == 1
    }

    private suspend fun getUserByUserRef(userRef: DocumentReference, communityId: String): UserData? {
        // Refreshes the shared ApiHelper.firebaseUser as a side effect; with nobody signed in the
        // comment is built without author data.
        ApiHelper.firebaseUser = Firebase.auth.currentUser
        ApiHelper.firebaseUser ?: return null
        return try {
            val snapshot = userRef.get().await()
            // The role lookup waits until the user document has loaded, adding one more sequential
            // read per comment.
            val roleId = getRoleIdFromFirestore(userRef, communityId)
            UserData(
                snapshot?.get("id") as? Long,
                snapshot?.get("slug") as? String,
                roleId,
                snapshot?.get("image") as? String,
                snapshot?.get("image_user_icon") as? String,
                snapshot?.get("name") as? String,
                snapshot?.get("userPageUrl") as? String,
                snapshot?.get("lastVisitedAtCommunityChannelKeys") as? Map<String, Timestamp>,
                snapshot?.get("createdAt") as? Timestamp,
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Counts by downloading every matching reply document and taking the list size, so cost grows
     * with the number of replies.
     */
    private suspend fun getCommentCountByCommentRef(commentRef: Query?): Int {
        commentRef ?: return 0
        ApiHelper.firebaseUser = Firebase.auth.currentUser
        ApiHelper.firebaseUser ?: return 0
        // Tasks.await blocks the thread and must not run on the main thread, hence the switch to
        // the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // Waits up to 60 seconds; a timeout or any other failure is reported as zero
                // replies, indistinguishable from a comment with none.
                val snapshot = Tasks.await(commentRef.get(), 60, TimeUnit.SECONDS)
                snapshot.documents.size
            } catch (e: TimeoutException) {
                0
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * Role maps are stored one per user and community under the id "<user document id>_<community
     * id>"; a missing document has null data and yields null.
     */
    private suspend fun getRoleIdFromFirestore(userRef: DocumentReference, communityId: String): Int? =
        suspendCoroutine { continuation ->
            Firebase.firestore.collection("communityUserRoleMaps")
                .document("${userRef.id}_$communityId")
                .get()
                .addOnSuccessListener {
                    if (it == null) {
                        continuation.resume(null)
                        return@addOnSuccessListener
                    }
                    try {
                        // Firestore returns integers as Long, so the value is narrowed to Int
                        // here.
                        continuation.resume((it.data?.get("permissionRoleMapMasterId") as? Long)?.toInt())
                    } catch (e: Exception) {
                        continuation.resume(null)
                    }
                }
                .addOnFailureListener {
                    // Read failures resume with null instead of throwing, so a missing role never
                    // blocks the comment list.
                    continuation.resume(null)
                }
        }
}
