package jp.alvotra.ichiba.common.view

/**
 * Only id, email and communityId are read-only; communityId alone may be null.
 */
data class UserInfoData(
    val id: String,
    var imageFullPath: String, // アイコン
    var name: String,
    val email: String, // メールアドレス
    var job: String, // 自己紹介（投資、コミュニティ）
    var twitter: String, // リンク（Twitter）
    var facebook: String, // リンク（Facebook）
    var instagram: String, // リンク（Instagram）
    var website: String, // リンク（ウェブサイト）
    var bio: String, // 自己紹介（自由記述）
    var slug: String, // ユーザー名
    var notificationCount: Int, // お知らせ数
    var giftCount: Int, // プレゼント受け取り数
    val communityId: String?
)
