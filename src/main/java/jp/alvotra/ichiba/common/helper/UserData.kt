/*
 * Holds one user's profile as read from a store that uses Firebase Timestamp values. Every field
 * is nullable, so callers must handle missing values. The nested SupporterRankData groups a rank's
 * icon, icon color and document ID, and it sits in the outer class as one optional value.
 */
package jp.alvotra.ichiba.common.helper

import com.google.firebase.Timestamp

data class UserData(
    val userId: Long?,                                              // ユーザーID
    val slug: String?,                                              // slug
    val roleId: Int?,                                               // ロールID
    val image: String?,                                             // プロフィール画像
    val imageUserIcon: String?,                                     // プロフィール画像（ユーザーアイコン）
    val name: String?,                                              // ユーザー名
    val userPageUrl: String?,                                       // ユーザーページURL
    val lastVisitedAtCommunityChannelKeys: Map<String, Timestamp>?, // 最終訪問日時（コミュニティーチャンネル）
    val createdAt: Timestamp?,                                      // 作成日時
    val userRoleMapsDocumentId: String? = null,                     // ユーザーロールマップのドキュメントID
    val supporterRank: SupporterRankData? = null,                   // ユーザーランク
) {
    /**
     * All three fields default to null, so SupporterRankData() builds an empty rank.
     */
    data class SupporterRankData(
        val icon: String? = null,                                   // アイコン
        val iconColor: String? = null,                              // アイコンカラー
        val documentId: String? = null,                             // ランクのドキュメントID
    )
}
