/*
 * Models a community's activity menu: its ids, owner name, role and the sub-menu entries under it.
 * Each sub-menu resolves its own title string and icon drawable through getTitleResId and
 * getIconResId.
 */
package jp.alvotra.ichiba.presentation.menu.data.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.alvotra.ichiba.R

data class CommunityActivityMenu(
    val communityId: String,
    var ownerName: String,
    val roleId: Int,
    val subMenus: List<SubMenu>
) {
    /**
     * Sealed with only object cases, so both when expressions below are exhaustive without an else
     * branch; any new case must be added to each.
     */
    sealed class SubMenu {
        /**
         * コミュニティ
         */
        /** コミュニティ説明の編集 */
        object CommunityExplanationEdit : SubMenu()

        /** コミュニティ管理 */
        object CommunityManagement : SubMenu()

        /** コミュニティ設定 */
        object CommunitySettings : SubMenu()

        /**
         * 収益
         */
        /** アクセス＆売上管理 */
        object AccessSalesManagement : SubMenu()

        @StringRes
        fun getTitleResId(): Int = when (this) {
            is CommunityExplanationEdit -> R.string.submenu_community_explanation_edit
            is CommunityManagement -> R.string.submenu_community_management
            is CommunitySettings -> R.string.submenu_community_settings
            is AccessSalesManagement -> R.string.submenu_access_sales_management
        }

        @DrawableRes
        fun getIconResId(): Int = when (this) {
            is CommunityExplanationEdit -> R.drawable.ic_edit
            is CommunityManagement -> R.drawable.ic_user
            is CommunitySettings -> R.drawable.ic_gear
            is AccessSalesManagement -> R.drawable.ic_analyze
        }
    }
}
