/*
 * Stores temporary registration data (device ID, name, access token and iv, community ID, referral
 * result, and a pending action with its slug) in one private SharedPreferences file and reads it
 * back through getters. Every write uses edit(commit = false), which applies changes
 * asynchronously, but the in-memory values update at once, so a getter sees a value saved just
 * before. createTempRegisterDeviceId builds and saves an ID from the Android ID and, on older
 * Android versions, the IMEI. getTempRegisterDeviceId passes a stored or newly built ID to a
 * listener kept on the activity, and asks for phone-state permission first where it is needed.
 */
package jp.alvotra.ichiba.common.helper

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog

object TempRegisterInfoPreferencesHelper {
    /**
     * Assigned in init, which runs on first access to the object, so it is set before any member
     * reads it.
     */
    private val dataStore: SharedPreferences

    /**
     * The edit flag defaults to false, so a caller that leaves it out overwrites an earlier true
     * value.
     */
    fun saveDeviceId(deviceId: String, isEditDeviceId: Boolean = false) {
        dataStore.edit(commit = false) {
            putString("device_id", deviceId)
            putBoolean("is_edit_device_id", isEditDeviceId)
        }
    }

    val deviceId: String?
        get() = dataStore.getString("device_id", null)

    fun saveTempRegisterName(name: String) {
        dataStore.edit(commit = false) {
            putString("name", name)
        }
    }

    val name: String?
        get() = dataStore.getString("name", null)

    /**
     * Community ID and referral result are written only when non-null, so passing null keeps any
     * value stored earlier instead of clearing it.
     */
    fun saveTempRegisterInfo(accessToken: String, iv: String, communityId: String?, referralResult: String? = null) {
        dataStore.edit(commit = false) {
            putString("access_token", accessToken)
            putString("iv", iv)
            communityId?.let {
                putString("community_id", it)
            }
            referralResult?.let {
                putString("referral_result", it)
            }
        }
    }

    /**
     * Writes action and slug together, while the one-argument overload below changes the action
     * and leaves the stored slug as it was.
     */
    fun saveTempRegisterAction(action: String, slug: String) {
        dataStore.edit(commit = false) {
            putString("action", action)
            putString("slug", slug)
        }
    }

    fun saveSlug(slug: String?) {
        dataStore.edit(commit = false) {
            // Null and empty both become "", so after this call the slug getter returns "" rather
            // than null, and isAction is false.
            putString("slug", if (slug.isNullOrEmpty()) "" else slug)
        }
    }

    fun saveTempRegisterAction(action: String) {
        dataStore.edit(commit = false) {
            putString("action", action)
        }
    }

    /**
     * The default and the elvis operator mean this getter never returns null; a missing token
     * reads as "", which isTempRegister treats as not registered.
     */
    val accessToken: String
        get() = dataStore.getString("access_token", "") ?: ""

    val iv: String
        get() = dataStore.getString("iv", "") ?: ""

    val referralResult: String?
        get() = dataStore.getString("referral_result", null)

    /**
     * Returns false when the referral result is missing or stored as "".
     */
    val isReferral: Boolean
        get() = referralResult?.isNotEmpty() == true

    val action: String?
        get() = dataStore.getString("action", null)

    val slug: String?
        get() = dataStore.getString("slug", null)

    val communityId: String?
        get() = dataStore.getString("community_id", null)

    /**
     * Leaves device_id, action, slug and referral_result in place; community_id is also removed by
     * deleteTempRegisterAction.
     */
    fun deleteTempRegisterInfo()  {
        dataStore.edit(commit = false) {
            remove("name")
            remove("access_token")
            remove("iv")
            remove("community_id")
        }
    }

    /**
     * Clears the pending action and referral data but keeps the token, iv, name and device ID.
     */
    fun deleteTempRegisterAction()  {
        dataStore.edit(commit = false) {
            remove("action")
            remove("slug")
            remove("community_id")
            remove("referral_result")
        }
    }

    fun deleteTempRegisterReferral() {
        dataStore.edit(commit = false) {
            remove("referral_result")
        }
    }

    /**
     * Both token and iv must be non-empty; if either is missing, the user does not count as
     * temporarily registered.
     */
    val isTempRegister: Boolean
        get() = accessToken.isNotEmpty() && iv.isNotEmpty()

    /**
     * For example, action "x" with a slug saved through saveSlug(null) gives false, because the
     * slug is "".
     */
    val isAction: Boolean
        get() = !action.isNullOrEmpty() && !slug.isNullOrEmpty()

    /**
     * Returns "androidId-imei", for example "abc-" when only an Android ID is found. When both
     * parts are empty it returns "". In every case the result is saved with the edit flag set to
     * false.
     */
    fun createTempRegisterDeviceId(activity: BaseActivity): String {
        var androidId = ""
        val tm = IchibaApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // On API 26 and above the IMEI is always empty; below that it is read only when
        // READ_PHONE_STATE is granted, and a SecurityException also gives "".
        var imei: String = if (android.os.Build.VERSION.SDK_INT >= 26) {
            ""
        } else {
            // IMEIの取得にはパーミッションが必要
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                ""
            } else {
                try {
                    tm.deviceId ?: ""
                } catch (e: SecurityException) {
                    ""
                }
            }
        }
        try {
            // Any exception here leaves androidId as "".
            androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            // 何もしない
        }
        // androidIdもIMEIも取れなかったときは空文字を保存する
        if (androidId.isEmpty() && imei.isEmpty()) {
            // The empty ID is saved as well, so the deviceId getter returns "" instead of null,
            // and the next getTempRegisterDeviceId call tries to build an ID again.
            val deviceId = ""
            saveDeviceId(deviceId)
            return deviceId
        }
        // androidIdの後ろにIMEIをつなげる
        val deviceId = "$androidId-$imei"
        saveDeviceId(deviceId)
        return deviceId
    }

    /**
     * 保存している Device Id をリスナーに渡す
     * 保存されている Device Id がない場合、生成してから渡す
     */
    fun getTempRegisterDeviceId(activity: BaseActivity, func: (String) -> Unit) {
        // The listener is stored on the activity before any branch runs, so it is still held there
        // when the permission branches return without calling it.
        activity.deviceIdListener = func
        // Both a missing ID and a saved "" lead to building a new ID.
        val deviceId = this.deviceId ?: ""
        if (deviceId.isNotEmpty()) {
            activity.deviceIdListener?.invoke(deviceId)
        } else {
            // Device Id 作成
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // Android 8.0 以降は IMEI を使わない
                val androidId = createTempRegisterDeviceId(activity)
                activity.deviceIdListener?.invoke(androidId)
            } else {
                // IMEIの取得にはパーミッションが必要
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.READ_PHONE_STATE
                        )
                    ) {
                        // In both branches where permission is missing, nothing is saved and the
                        // listener is not called here.
                        GrantingPermissionDialog.show(activity, GrantingPermissionDialog.PermissionType.Phone)
                    } else {
                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(Manifest.permission.READ_PHONE_STATE),
                            // 任意の値
                            200
                        )
                    }
                } else {
                    // すでに許可ずみ
                    val androidId =
                        createTempRegisterDeviceId(activity)
                    activity.deviceIdListener?.invoke(androidId)
                }
            }
        }
    }

    init {
        // Uses the application context, so the preferences do not depend on the lifetime of any
        // activity.
        dataStore = IchibaApplication.getAppContext().getSharedPreferences("TempRegisterInfo", Context.MODE_PRIVATE)
    }

    private const val FILE_NAME = "TempRegisterInfo"
}
