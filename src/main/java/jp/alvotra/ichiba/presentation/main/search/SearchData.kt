package jp.alvotra.ichiba.presentation.main.search

/**
 * 投資家カテゴリーリストアイテムデータのクラス
 */
data class SearchData (
        val id: String?,
        val name: String?,
        val count: String?
)
