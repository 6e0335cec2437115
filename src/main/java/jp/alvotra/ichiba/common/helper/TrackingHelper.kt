/*
 * Sends Adjust payment events based on visited URLs. checkIsPayment tests a URL against two regex
 * rule lists and, for each list that matches, sends a Payment event through sendAdjustEvent.
 * sendAdjustEvent gets the token from TrackingCategory and drops any event whose token is empty. A
 * URL that matches both lists sends a Charged event and a Consumed event.
 */
package jp.alvotra.ichiba.common.helper

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Adjust へのトラッキング
 */
object TrackingHelper {

    /**
     * Each pattern is compiled again on every check, and matchEntire requires the pattern to cover
     * the whole URL.
     */
    private val chargedRulelist = listOf(
        "https://ios-api.market.example/payment/charged",
        "https://ios-api.market.example/payment/charge/cvs_result",
        // プロジェクトの購入後、charged=1 が付いた URL
        "https://ios-api.market.example/projects/exec_purchase_returns?.*[\\?&]charged=1",
        // カードのチャージ後、charged=1 が付いた URL
        "https://ios-api.market.example/users/([^#&]+)/cards/create_from_charge?.*[\\?&]charged=1",
    )

    private val purchaseRulelist = listOf(
        "https://ios-api.market.example/projects/exec_purchase_returns",
        "https://ios-api.market.example/projects/exec_purchase_returns?.*[\\?&]charged=1"
    )


    private fun isChargedAction(url: String): Boolean {
        chargedRulelist.forEach {
            val regex = it.toRegex()
            val result = regex.matchEntire(url)
            // A non-null match always has the whole match at group index 0, so any full match
            // returns true.
            if (result?.groups?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }

    private fun isPurchaseAction(url: String): Boolean {
        purchaseRulelist.forEach {
            val regex = it.toRegex()
            val result = regex.matchEntire(url)
            if (result?.groups?.isNotEmpty() == true) {
                return true
            }
        }
        return false
    }

    /**
     * URL が決済に関するものなら Adjust イベントを送信する
     */
    fun checkIsPayment(url: String?) {
        // A null URL sends nothing.
        if (url == null) {
            return
        }
        if (isChargedAction(url)) {
            sendAdjustEvent(TrackingCategory.Payment(TrackingCategory.PaymentAction.Charged))
        }
        if (isPurchaseAction(url)) {
            sendAdjustEvent(TrackingCategory.Payment(TrackingCategory.PaymentAction.Consumed))
        }
    }

    /**
     * Adjust イベントを送信する
     * トークンが設定されていない場合は送信されない
     */
    fun sendAdjustEvent(categoryAction: TrackingCategory) {
        // For example, a login category gives "", so nothing is sent to Adjust.
        val token = categoryAction.adjustEventToken()
        if (token.isEmpty()) {
            return
        }
        val adjustEvent = AdjustEvent(token)
        Adjust.trackEvent(adjustEvent)
    }
}
