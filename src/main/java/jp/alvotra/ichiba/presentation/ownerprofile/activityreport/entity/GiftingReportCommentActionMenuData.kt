package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity

/**
 * サポーターレポートコメントアクションメニューデータ
 *
 * @property reportId サポーターレポートID
 * @property reporterUserId サポーターレポーター会員ID
 * @property reportUrl サポーターレポートURL
 * @property body コメント入力内容
 * @property isReportable 通報可否
 * @property deletable 削除権限の有無
 * @property editable 編集権限の有無
 */
data class GiftingReportCommentActionMenuData(
    val reportId: String,
    val reporterUserId: String,
    val reportUrl: String,
    val body: String = "",
    val isReportable: Boolean,
    val deletable: Boolean,
    val editable: Boolean
)
