/*
 * Holds optional community settings values, where null marks a field that is not being set.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

data class CommunitySettingsData (
    val referralStatus: String? = null,
    val tokenGiftAvailable: String? = null,
    val bonusSupporterAvailable: String? = null,
    val bonusBudgetLimit: Int? = null,
    val bonusStartDate: String? = null,
    val bonusEndDate: String? = null
)
