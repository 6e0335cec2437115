/*
 * Fetches the followed talk channels from GraphQL and reads user, community channel and comment
 * documents from Firestore. GraphQL results reach a callback that gets either the response or an
 * AlvotraError, never both. Every Firestore method first copies the signed-in Firebase user into
 * the shared ApiHelper.firebaseUser, and returns null or does nothing when nobody is signed in.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Timestamp
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.FollowingTalkChannelsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * フォローチャンネル リポジトリクラス.
 */
class FollowChannelRepository {

    /**
     * Holds one eagerly created repository returned by getInstance; the constructor stays public,
     * so separate instances remain possible.
     */
    companion object {
        private val instance: FollowChannelRepository = FollowChannelRepository()
        const val PREFIX_COMMUNITY_CHANNEL = "communityChannel_"

        /**
         * Page size passed as first to the following-channels query, so each call asks for at most
         * 10 channels after the given cursor.
         */
        private const val LIMIT = 10

        /**
         * FollowChannelRepositoryクラスのインスタンスを返却する.
         * @return FollowChannelRepository FollowChannelRepositoryクラスのインスタンス
         */
        fun getInstance(): FollowChannelRepository = instance
    }

    /**
     * フォローしているトークチャンネル一覧.
     */
    fun getFollowingTalkChannelsAsync(
        after: String?,
        handler: (Response<FollowingTalkChannelsQuery.Data>?, AlvotraError?) -> Unit
    ) {
        ApolloClientCreator.getApolloClient()
                .query(FollowingTalkChannelsQuery.builder().first(LIMIT).after(after).build())
                .enqueue(object : ApolloCall.Callback<FollowingTalkChannelsQuery.Data>() {
                    override fun onResponse(response: Response<FollowingTalkChannelsQuery.Data>) {
                        Timber.d("START")

                        // A response carrying GraphQL errors counts as failure: no data is passed
                        // on, only an AlvotraError built from response.errors and the
                        // get_data_failure string.
                        if (response.hasErrors()) {
                            handler(
                                null,
                                AlvotraError.get(
                                    response.errors,
                                    IchibaApplication.appContext.getString(R.string.get_data_failure)
                                )
                            )
                        } else {
                            handler(response, null)
                        }
                    }

                    /**
                     * 失敗時.
                     */
                    override fun onFailure(e: ApolloException) {
                        Timber.d("START")

                        // Transport failures give an AlvotraError with no server errors and only
                        // the get_data_failure string; the exception itself is dropped.
                        handler(
                            null,
                            AlvotraError.get(
                                null,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    }

                    override fun onHttpError(e: ApolloHttpException) {
                        Timber.d("START")

                        // HTTP errors go through onFailure, so the handler sees them like any
                        // other failure.
                        onFailure(e)
                    }
                })
    }

    /**
     * 再ログイン.
     */
    fun reLogin(context: Context, completion: (Boolean) -> Unit) {
        // Forwards ApiHelper's success flag unchanged to completion.
        ApiHelper.reLogin(context) { success ->
            completion(success)
        }
    }

    /**
     * ユーザーのデータを取得.
     */
    suspend fun getUserCollectionAsync(): QuerySnapshot? {
        ApiHelper.firebaseUser = Firebase.auth.currentUser
        if (ApiHelper.firebaseUser == null) {
            return null
        }
        // Matches the users document whose id equals CommonHelper.userInfo's id as Int, reading at
        // most one; await suspends until Firestore answers and throws if the read fails.
        return Firebase.firestore.collection("users")
            .whereEqualTo("id", CommonHelper.userInfo?.id?.toInt())
            .limit(1)
            .get()
            .await()
    }

    /**
     * コミュニティチャンネルのデータを取得.
     */
    suspend fun getCommunityChannelAsync(communityChannelId: Int?): QuerySnapshot? {
        Timber.d("START")

        // A null id returns null without touching ApiHelper.firebaseUser; otherwise this mirrors
        // the user lookup against communityChannels, at most one document.
        return if (communityChannelId != null) {
            communityChannelId.toInt()

            ApiHelper.firebaseUser = Firebase.auth.currentUser
            if (ApiHelper.firebaseUser == null) {
                return null
            }
            Firebase.firestore.collection("communityChannels")
                .whereEqualTo("id", communityChannelId)
                .limit(1)
                .get()
                .await()
        } else {
            null
        }
    }

    /**
     * Every field has a default, which gives the class the no-argument constructor Firestore
     * object mapping needs.
     */
    data class FirebaseFireStoreUserData(
        val id: Int? = null,
        val lastVisitedAtCommunityChannelKeys: HashMap<String, Timestamp>? = null
    )

    /**
     * コミュニティチャンネルのデータを取得.
     */
    suspend fun getCommunityChannelListAsync(communityChannelIdList: List<Int>): QuerySnapshot? {
        Timber.d("START")

        /**
         * An empty list returns null before any Firestore call, because whereIn rejects an empty
         * list.
         */
        if (communityChannelIdList.isEmpty()) {
            return null
        }

        ApiHelper.firebaseUser = Firebase.auth.currentUser
        if (ApiHelper.firebaseUser == null) {
            return null
        }
        /**
         * Returns every communityChannels document whose id is in the list, without a limit; ids
         * with no document are simply absent.
         */
        return Firebase.firestore.collection("communityChannels")
            .whereIn ("id", communityChannelIdList)
            .get()
            .await()
    }

    /**
     * コミュニティチャンネルコメントのデータを取得.
     */
    suspend fun getCommunityChannelCommentsAsync(
        document: DocumentSnapshot?,
        timestamp: Timestamp?
    ): QuerySnapshot? {
        // Reads up to 100 comments in createdAt order from timestamp on, with both published flags
        // true; a null timestamp falls back to now, so only comments created from this moment
        // match.
        return if (document != null) {
            ApiHelper.firebaseUser = Firebase.auth.currentUser
            if (ApiHelper.firebaseUser == null) {
                return null
            }
            document.reference
                .collection("communityChannelComments")
                .orderBy("createdAt")
                .limit(100)
                .whereGreaterThanOrEqualTo("createdAt", timestamp ?: Timestamp.now())
                .whereEqualTo("publishedGeneralUser", true)
                .whereEqualTo("publishedSystemUser", true)
                .get()
                .await()
        } else {
            null
        }
    }

    /**
     * コミュニティチャンネルコメントのデータを取得.
     */
    fun getCommunityChannelCommentsAsync(
        document: DocumentSnapshot,
        timestamp: Timestamp?,
        onCompleteListener: OnCompleteListener<QuerySnapshot>
    ) {
        // Unlike the suspend overload, a missing Firebase user returns silently and
        // onCompleteListener is never called, so a caller waiting on it gets no result.
        ApiHelper.firebaseUser = Firebase.auth.currentUser
        if (ApiHelper.firebaseUser == null) {
            return
        }
        document.reference
            .collection("communityChannelComments")
            .orderBy("createdAt")
            .limit(100)
            .whereGreaterThanOrEqualTo("createdAt", timestamp ?: Timestamp.now())
            .whereEqualTo("publishedGeneralUser", true)
            .whereEqualTo("publishedSystemUser", true)
            .get()
            .addOnCompleteListener(onCompleteListener)
    }
}
