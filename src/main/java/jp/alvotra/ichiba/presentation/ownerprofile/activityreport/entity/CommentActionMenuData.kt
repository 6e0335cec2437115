package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity

import java.io.Serializable

/**
 * コメントアクションメニューデータ
 *
 * @property commentId コメントID
 * @property commenterUserId コメンター会員ID
 * @property communityId コミュニティID
 * @property channelId チャンネルID
 * @property body コメント入力内容
 * @property position リスト位置
 * @property isReportable 通報可否
 * @property deletable 削除権限の有無
 * @property editable 編集権限の有無
 */
data class CommentActionMenuData(
    val commentId: String,
    val commenterUserId: String,
    val communityId: String,
    val channelId: String,
    val body: String,
    val position: Int,
    val isReportable: Boolean,
    val deletable: Boolean,
    val editable: Boolean
) : Serializable
