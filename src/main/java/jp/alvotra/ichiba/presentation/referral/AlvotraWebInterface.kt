/*
 * Exposes methods that page JavaScript can call once an instance is registered on a WebView. The
 * share method asks the package manager for every activity handling plain-text ACTION_SEND and
 * builds one explicit intent per activity. LINE packages are switched to viewing a share URL and
 * Facebook packages are dropped. The list then goes into a chooser. The other methods turn token
 * purchases, token sales and follow changes into follow broadcasts, a payment tracking event and a
 * saved possession-token flag.
 */
package jp.alvotra.ichiba.presentation.referral

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface

import jp.alvotra.ichiba.common.BroadcastManager
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TrackingCategory
import jp.alvotra.ichiba.common.helper.TrackingHelper

class AlvotraWebInterface(val context: Context) {
    companion object {
        const val WEB_INTERFACE_TAG = "AlvotraWebInterface"
    }

    /**
     * JavascriptInterface methods are invoked on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun referralShareEvent(shareMessage: String) {
        // インテント生成 ///////////////////////////////////////////////////////////////////
        var targetIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }

        // Each entry names one app's activity, so the chooser lists each entry separately.
        val extraIntentList = ArrayList<Intent>()
        context.packageManager
            ?.queryIntentActivities(targetIntent, 0)
            ?.let { list ->
            if (list.isNotEmpty()) {
                for (info in list) {
                    val packageName = info.activityInfo.packageName
                    // A lowercase substring test on the package name, with "line" checked first,
                    // so a package containing both "line" and "facebook" takes the LINE route.
                    when {
                        // LINE: 共有用 URL を開く
                        packageName.lowercase().contains("line") -> {
                            val lineIntent = Intent(Intent.ACTION_VIEW).apply {
                                component = ComponentName(packageName, info.activityInfo.name)
                                setPackage(packageName)
                                val urlForLINE = Uri.parse(AlvotraUrl.SHARE_LINE(shareMessage))
                                data = urlForLINE
                            }
                            extraIntentList.add(lineIntent)
                        }
                        // Facebook: 共有先に含めない
                        packageName.lowercase().contains("facebook") -> {}
                        // その他
                        else -> {
                            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                component = ComponentName(packageName, info.activityInfo.name)
                                setPackage(packageName)
                                putExtra(Intent.EXTRA_TEXT, shareMessage)
                            }
                            extraIntentList.add(sendIntent)
                        }
                    }
                }
            }
        }

        // 共有先がない場合は何もしない
        if (extraIntentList.isEmpty()) {
            return
        }

        // インテント配分指定 ///////////////////////////////////////////////////////////////////
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // 23～28 は空の Intent を、22 以下は先頭の共有先を chooser の対象にする
            targetIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent()
            } else {
                extraIntentList.removeAt(0)
            }
        }
        // A null title leaves the chooser with its default heading.
        val chooserIntent = Intent.createChooser(targetIntent, null).apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntentList.toTypedArray())
        }

        // 活動開始 ///////////////////////////////////////////////////////////////////
        context.startActivity(chooserIntent)
    }

    /**
     * Sends a follow broadcast for the bought community with true for both trailing arguments,
     * then logs a consumed-payment event and flags held tokens for refresh.
     */
    @JavascriptInterface
    fun tokenBuyEvent(communityId: String) {
        // フォロー状態の変更を通知
        BroadcastManager.sendFollowChangeBroadcast(
            BroadcastManager.BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED,
            communityId,
            true,
            true
        )

        // 支払い完了を送信
        TrackingHelper.sendAdjustEvent(
            TrackingCategory.Payment(
                TrackingCategory.PaymentAction.Consumed
            )
        )
        // 所持トークンの更新フラグを保存
        CommonHelper.savePossessionTokenUpdated(true)
    }

    /**
     * A sale only flags held tokens for refresh, with no follow broadcast or tracking event.
     */
    @JavascriptInterface
    fun tokenSellEvent() {
        CommonHelper.savePossessionTokenUpdated(true)
    }

    /**
     * Passes the page's follow state through unchanged and uses the three-argument form, without
     * the extra flag that tokenBuyEvent sends.
     */
    @JavascriptInterface
    fun followEvent(communityId: String, isFollowing: Boolean) {
        BroadcastManager.sendFollowChangeBroadcast(
            BroadcastManager.BroadcastType.BROADCAST_TYPE_FOLLOW_STATUS_CHANGED,
            communityId,
            isFollowing
        )
    }
}
