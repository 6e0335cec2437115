/*
 * Receives Firebase Cloud Messaging data messages and token refreshes for the app. Talk-comment
 * messages send a broadcast directly. Feed-comment messages also need a URL, and an id captured
 * from that URL is sent with the broadcast. On a new token, the stored old token, if any, is used
 * to look up the server's push settings, which are then registered under the new token; if the
 * lookup fails, default settings are registered instead. The new token is always saved locally,
 * whether or not the server calls succeed.
 */
package jp.alvotra.ichiba.common

import android.app.PendingIntent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.menu.data.entity.PushSettings
import jp.alvotra.ichiba.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class MessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.containsKey(KEY_DATA_TYPE)) {
            val type = remoteMessage.data[KEY_DATA_TYPE]
            if (type == BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT.type) {
                BroadcastManager.sendNoticeBroadcast(BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT)
            } else if (type == BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT.type && remoteMessage.data.containsKey(KEY_DATA_URL)) {
                val pattern = "^/communities/([^/]*)/channels/([^/]*)$".toRegex()
                val url = remoteMessage.data[KEY_DATA_URL] ?: return
                val match = pattern.find(url)
                // The groups collection includes the whole match at index 0, so a match holding
                // both capture groups has size 3.
                if (match != null && match.groups.size == 3) {
                    val channelId = match.groups[1]?.value // group は 0から始まる
                    BroadcastManager.sendNoticeBroadcast(BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_FEED_COMMENT, channelId)
                }
            }
        }
    }

    /**
     * Settings are re-registered remotely only when an old token was stored; with no stored token
     * there is nothing to carry over.
     */
    override fun onNewToken(token: String) {
        val oldToken = UserInfoPreferencesHelper.getPushToken()
        oldToken?.let {
            // サーバーからデバイストークンを更新する
            saveSettingsToRemote(oldToken, token)
        }
        // The token is saved before the async remote calls finish, so a later onNewToken sees it
        // as the old token even if those calls fail.
        UserInfoPreferencesHelper.savePushToken(token)
    }

    /**
     * Copies the four push switches stored on the server for oldToken onto newToken, so a token
     * refresh keeps the user's choices.
     */
    private fun saveSettingsToRemote(oldToken: String, newToken: String) {
        val repository = FcmTokenRepository(applicationContext)
        repository.getDeviceTokenAsync(oldToken) { response, error ->
            if (error != null || response == null) {
                Timber.d("【Apollo API Query】getDeviceTokenAsync#error:$error")
                // サーバーにデバイストークンが保存されていない場合、初期値を登録
                saveInitSettingsToRemote(token = newToken)
            } else {
                Timber.d("【Apollo API Query】getDeviceTokenAsync#token:$response")
                val settings = PushSettings(
                        response.switchLike(),
                        response.switchReply(),
                        response.switchOwnerPost(),
                        response.switchActivity()
                )
                // The new token is saved again only after the server accepts it; errors are only
                // logged.
                repository.createDeviceTokenAsync(
                        newToken,
                        settings.isLike,
                        settings.isReply,
                        settings.isOwnerPost,
                        settings.isActivity
                ) { res, err ->
                    if (err != null || res == null) {
                        Timber.d("【Apollo API Mutate】createDeviceTokenAsync#error:$err")
                    } else {
                        Timber.d("【Apollo API Mutate】createDeviceTokenAsync#token:$res")
                        UserInfoPreferencesHelper.savePushToken(newToken)
                    }
                }
            }
        }
    }

    private fun saveInitSettingsToRemote(token: String) {
        val repository = FcmTokenRepository(applicationContext)
        // Fire-and-forget on the default dispatcher: the result is not observed and nothing is
        // saved locally here.
        GlobalScope.launch(Dispatchers.Default) {
            repository.initDeviceTokenAsync(token)
        }
    }

    private fun createPendingIntent(data: Map<String, String>): PendingIntent {
        Timber.d("START")
        val url = data[KEY_DATA_URL]
        val intent = SplashActivity.createIntent(this, url)
        // IntentをPendingIntentにする
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val KEY_DATA_TYPE = "type"
        private const val KEY_DATA_URL = "url"
        private const val VALUE_POST_CHANNEL_COMMENT = "post_channel_comment"
    }
}
