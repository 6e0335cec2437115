/*
 * Merges role and supporter-rank data from changed Firestore documents into the talk list the
 * activity holds. Each snapshot event is handled in a coroutine on the Default dispatcher, holding
 * the activity's mutex. For every document change, the list entries whose user refers to that
 * document get a new role id. Depending on the role, they may also get rank data read from the
 * referenced document. The adapter is refreshed on the UI thread after each change that touched an
 * entry, and the collected rank document ids go to the activity's callback at the end.
 */
package jp.alvotra.ichiba.presentation.channel

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import jp.alvotra.ichiba.common.helper.UserData
import jp.alvotra.ichiba.domain.user.UserRole
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class TalkListBaseActivityRegistration(private val activity: TalkListBaseActivity) :
    EventListener<QuerySnapshot> {

    /**
     * A null snapshot does nothing, and the exception argument is never read.
     */
    override fun onEvent(queryDocumentSnapshots: QuerySnapshot?, e: FirebaseFirestoreException?) {
        queryDocumentSnapshots?.let {
            // コルーチンを起動
            activity.lifecycleScope.launch(Dispatchers.Default) {
                // The lock makes overlapping snapshot events update activity.list one after
                // another instead of interleaving their index writes.
                activity.communityUserRoleMapsDocumentIdsMutex.withLock {
                    // Gathers rank document ids across every change in this event, so one callback
                    // call covers the whole snapshot.
                    val supporterRanksDocumentIds = mutableListOf<String>()
                    it.documentChanges.forEach { docChange: DocumentChange ->
                        var isChanged = false
                        // 同じ変更内で取得済みの supporterRank_ ドキュメント（ドキュメントID別）
                        val supporterRankDocs = mutableMapOf<String, DocumentSnapshot>()

                        // Entries are read from this copy but written back to activity.list at the
                        // same index, so activity.list must keep its size and order while the loop
                        // runs.
                        val list = activity.list.toMutableList()
                        list.forEachIndexed { index, data ->
                            if (data.user?.userRoleMapsDocumentId == docChange.document.id) {
                                val supporterRankRef =
                                    docChange.document["supporterRankRef"] as? DocumentReference
                                // Firestore returns integer fields as Long, so the value is
                                // narrowed to Int and stays null when the field is missing or not
                                // a number.
                                val userRoleId =
                                    (docChange.document["permissionRoleMapMasterId"] as? Long)?.toInt()
                                val userRole = UserRole.getUserRole(userRoleId)

                                if (supporterRankRef == null) {
                                    // サポーターランク情報なし（紐づくsupporterRank_ドキュメントなし）・ユーザーロール情報だけ登録
                                    val user = list[index].user?.copy(
                                        roleId = userRoleId,
                                        supporterRank = null
                                    )

                                    activity.list[index] = list[index].copy(
                                        user = user
                                    )
                                    isChanged = true
                                    // Acts as a continue, moving on to the next list entry.
                                    return@forEachIndexed
                                }

                                // Entries that have a rank reference but a role comparing above
                                // SUPPORTER are left unchanged and do not set isChanged. For the
                                // others, Tasks.await blocks this worker thread for up to 60
                                // seconds, and a timeout or failure falls through to the role-only
                                // update in the catch block.
                                if (userRole <= UserRole.SUPPORTER) {
                                    // サポーター未満のユーザーのみ処理する（サポーター情報の取得）
                                    try {
                                        // supporterRankRefドキュメントを取得（取得済みなら再利用）
                                        val supporterRankDoc = supporterRankDocs[supporterRankRef.id]
                                            ?: Tasks.await(
                                                supporterRankRef.get(), 60, TimeUnit.SECONDS
                                            ).also { doc ->
                                                supporterRankDocs[supporterRankRef.id] = doc
                                            }
                                        // An id is added once for each matching entry, even when
                                        // the document came from the cache, so duplicates are
                                        // removed at the callback.
                                        supporterRanksDocumentIds.add(supporterRankDoc.id) // supporterRank_ドキュメントID
                                        // user
                                        val user = list[index].user?.copy(
                                            roleId = userRoleId, // ユーザー投稿権限
                                            // サポーターランク登録
                                            supporterRank = UserData.SupporterRankData(
                                                icon =
                                                supporterRankDoc.data?.get("icon") as? String,
                                                iconColor =
                                                supporterRankDoc.data?.get("iconColor") as? String,
                                                documentId = supporterRankDoc.id
                                            )
                                        )
                                        activity.list[index] = list[index].copy(
                                            user = user
                                        )
                                    } catch (e: Throwable) {
                                        // 取得できなかった場合はユーザーロールのみ更新
                                        activity.list[index] = list[index].copy(
                                            user = list[index].user?.copy(roleId = userRoleId)
                                        )
                                    }
                                    // Set after both the successful read and the fallback, so the
                                    // adapter refreshes in either case.
                                    isChanged = true
                                }
                            }
                        }

                        // The adapter refreshes at most once per document change, and it refreshes
                        // the whole data set.
                        if (isChanged) {
                            activity.runOnUiThread {
                                activity.talkAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // Runs while the lock is still held and on the Default dispatcher, not the UI
                    // thread.
                    activity.supporterRanksDocumentIdsCallback(supporterRanksDocumentIds.distinct())
                }
            }
        }
    }

}
