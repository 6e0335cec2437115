/*
 * Registers this device's locally stored push token with the server through two suspend calls. One
 * registers the token by delegating to initDeviceTokenAsync. The other sends the user's chosen
 * notification flags by wrapping the callback-based createDeviceTokenAsync so the caller can
 * suspend until the server replies. Both return null without any server call when no local token
 * is stored.
 */
package jp.alvotra.ichiba.presentation.main.repository

import android.content.Context
import jp.alvotra.ichiba.api.CreateUserDeviceTokenMutation
import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.presentation.menu.data.entity.PushSettings
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// プッシュ設定Repository
class PushSettingsRepository(context: Context) {

    private val fcmTokenRepository = FcmTokenRepository(context)

    /**
     * プッシュ設定初期登録
     */
    suspend fun initPushSettingsAsync(): CreateUserDeviceTokenMutation.CreateUserDeviceToken? {
        // ローカルトークン取得
        val localToken: String? = fcmTokenRepository.getLocalToken()

        // The result here is whatever initDeviceTokenAsync returns for the stored token.
        return localToken?.let { fcmTokenRepository.initDeviceTokenAsync(localToken) }
    }

    /**
     * プッシュ設定更新
     */
    suspend fun updatePushSettingsAsync(data: PushSettings): CreateUserDeviceTokenMutation.CreateUserDeviceToken? {
        // ローカルトークン取得
        val localToken: String? = fcmTokenRepository.getLocalToken()

        return localToken?.let {
            // suspendCoroutine keeps the caller suspended until the callback below calls resume,
            // and each branch resumes exactly once, since a second resume would throw.
            suspendCoroutine { continuation ->
                val like = data.isLike
                val activity = data.isActivity
                val ownerPost = data.isOwnerPost
                // The flags are passed by position in the order like, reply, owner post, activity,
                // so reordering them would send the wrong settings.
                fcmTokenRepository.createDeviceTokenAsync(
                    localToken,
                    like,
                    data.isReply,
                    ownerPost,
                    activity
                ) { response, error ->
                    if (error == null && response != null) {
                        Timber.d("【Apollo API Mutate】createDeviceTokenAsync#token:$response")
                        continuation.resume(response)
                    } else {
                        Timber.d("【Apollo API Mutate】createDeviceTokenAsync#error:$error")
                        // An error and a missing response both resume with null, so callers see
                        // the same result as when no token is stored.
                        continuation.resume(null)
                    }
                }
            }
        }
    }

}
