/*
 * Stores the user's push token, Firebase custom token, user ID and a JSON copy of the profile,
 * each under its own string key in one private SharedPreferences file. Every save goes through the
 * core-ktx edit block, which applies the change asynchronously by default, and every getter
 * returns null when its key is absent. It also builds a device identifier by hashing a DRM-derived
 * ID together with ANDROID_ID. In non-production flavors, a value stored by saveDeviceUuidForDebug
 * takes the place of that hash.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import android.media.MediaDrm
import android.provider.Settings

import androidx.core.content.edit

import com.google.gson.Gson

import java.security.MessageDigest
import java.util.UUID

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.common.view.UserInfoData

object UserInfoPreferencesHelper {
    private const val FILE_NAME: String = "UserInfo"
    /**
     * Opened when the object is first used, so IchibaApplication.appContext must be ready by then.
     */
    private val dataStore = IchibaApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun savePushToken(token: String?) {
        // Passing null to putString removes the key, the same as deletePushToken.
        dataStore.edit {
            putString("push_token", token)
        }
    }

    fun getPushToken(): String? {
        return dataStore.getString("push_token", null)
    }

    fun deletePushToken() {
        dataStore.edit {
            remove("push_token")
        }
    }

    fun saveFirebaseCustomToken(token: String?) {
        dataStore.edit {
            putString("firebase_token", token)
        }
    }

    fun getFirebaseCustomToken(): String? {
        return dataStore.getString("firebase_token", null)
    }

    fun saveUserId(id: String?) {
        dataStore.edit {
            putString("user_id", id)
        }
    }

    fun getUserId(): String? {
        return dataStore.getString("user_id", null)
    }

    fun saveUserInfoData(userInfo: UserInfoData) {
        val gson = Gson()
        val json = gson.toJson(userInfo)
        dataStore.edit {
            putString("user_info_data", json)
        }
    }

    fun getUserInfoData(): UserInfoData? {
        val json = dataStore.getString("user_info_data", null)
        // Gson fills fields without running the constructor, so non-null Kotlin fields can come
        // back null. The rebuild turns each null string into "" and copies the three count/ID
        // fields unchanged.
        return json?.let {
            val gson = Gson()
            val userInfoData = gson.fromJson(json, UserInfoData::class.java)
            UserInfoData(
                userInfoData.id ?: "",
                userInfoData.imageFullPath ?: "",
                userInfoData.name ?: "",
                userInfoData.email ?: "",
                userInfoData.job ?: "",
                userInfoData.twitter ?: "",
                userInfoData.facebook ?: "",
                userInfoData.instagram ?: "",
                userInfoData.website ?: "",
                userInfoData.bio ?: "",
                userInfoData.slug ?: "",
                userInfoData.notificationCount,
                userInfoData.giftCount,
                userInfoData.communityId
            )
        }
    }

    fun deleteUserInfoData() {
        dataStore.edit {
            remove("user_info_data")
        }
    }

    @android.annotation.SuppressLint("HardwareIds")
    fun getDeviceUuid(): String {
        val androidId = Settings.Secure.getString(
            IchibaApplication.appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // If getWidevineID returns "", only androidId is hashed. The 32-byte digest becomes 64
        // lowercase hex characters.
        val uuid = MessageDigest.getInstance("SHA-256")
            .digest("${getWidevineID()}${androidId}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        return if (!CommonHelper.isProductionFlavor()) {
            // デバッグ・ステージングの場合、設定値を使用する
            val backup = dataStore.getString("device_uuid_for_debug", null)
            backup ?: uuid
        } else {
            uuid
        }
    }

    // WidevineIDを取得する（DRM用ID）
    private fun getWidevineID(): String {
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        var widevine: MediaDrm? = null
        // Any failure to open MediaDrm or read the property yields "", and finally releases the
        // instance only if it was created.
        return try {
            widevine = MediaDrm(WIDEVINE_UUID)
            val deviceUniqueId: ByteArray = widevine.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            UUID.nameUUIDFromBytes(deviceUniqueId).toString()
        } catch (e: Exception) {
            ""
        } finally {
            @Suppress("DEPRECATION")
            widevine?.release()
        }
    }

    fun saveDeviceUuidForDebug(uuidString: String) {
        // Production never stores the override, which matches getDeviceUuid ignoring it there.
        if (CommonHelper.isProductionFlavor()) {
            // リリースの場合は保存しない
            return
        }
        dataStore.edit {
            putString("device_uuid_for_debug", uuidString)
        }
    }

    // Property forms of the getters, for the callers that read them as properties.
    val userId: String? @JvmName("userIdValue") get() = getUserId()
    /**
     * JvmName keeps these getters from clashing with the same-named get functions on the JVM.
     */
    val pushToken: String? @JvmName("pushTokenValue") get() = getPushToken()
    val firebaseCustomToken: String? @JvmName("firebaseCustomTokenValue") get() = getFirebaseCustomToken()
    /**
     * Each read recomputes the hash and opens a new MediaDrm.
     */
    val deviceUuid: String @JvmName("deviceUuidValue") get() = getDeviceUuid()
}
