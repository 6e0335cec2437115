/*
 * Keeps the login state in a private SharedPreferences file named LoginInfo: email and password,
 * the JWT, and separate Facebook and LINE profile fields under prefixed keys. Saving a non-null
 * JWT also reads its user_id claim through CommonHelper.decodeJwt and passes it to
 * UserInfoPreferencesHelper, so both stores stay in step. Every write except deleteAll goes
 * through apply(), which returns before the disk write finishes. The property getters near the end
 * read the same keys as the getter functions.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import jp.alvotra.ichiba.IchibaApplication

object LoginInfoPreferenceHelper {

    private const val FILE_NAME = "LoginInfo"
    /**
     * Created on the first access to this object, so IchibaApplication.appContext must already be
     * set by then.
     */
    private val dataStore = IchibaApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * The three keys are written in one batch. A null value removes that key, so a null jwt logs
     * the token out while still storing the email and password.
     */
    fun saveAccount(email: String?, password: String?, isOwn: Boolean?, jwt: String?) {
        val editor = dataStore.edit()
        editor.putString("email", email)
        editor.putString("password", password)
        editor.putString("jwt", jwt)
        editor.apply()
        // The user id is only replaced when a token is given. A null jwt leaves the id saved
        // earlier in UserInfoPreferencesHelper as it was.
        if (jwt != null) {
            UserInfoPreferencesHelper.saveUserId(CommonHelper.decodeJwt(jwt, "user_id"))
        }
    }

    /**
     * Same token handling as saveAccount, but the email and password keys are left untouched.
     */
    fun saveJwt(jwt: String?, isOwn: Boolean = false) {
        val editor = dataStore.edit()
        editor.putString("jwt", jwt)
        editor.apply()
        if (jwt != null) {
            UserInfoPreferencesHelper.saveUserId(CommonHelper.decodeJwt(jwt, "user_id"))
        }
    }

    fun saveEmail(email: String) {
        val editor = dataStore.edit()
        editor.putString("email", email)
        editor.apply()
    }

    /**
     * These three getters return null when the key has never been written or has been removed.
     */
    fun getEmail(): String? = dataStore.getString("email", null)

    fun getPassword(): String? = dataStore.getString("password", null)

    fun getJwt(): String? = dataStore.getString("jwt", null)

    /**
     * Only the token key is removed. The user id stored through UserInfoPreferencesHelper is not
     * cleared here.
     */
    fun deleteJwt() {
        val editor = dataStore.edit()
        editor.remove("jwt")
        editor.apply()
    }

    fun saveFacebookInfo(token: String?, userId: String?, name: String?, email: String?) {
        val editor = dataStore.edit()
        editor.putString("facebook_token", token)
        editor.putString("facebook_id", userId)
        editor.putString("facebook_name", name)
        editor.putString("facebook_email", email)
        editor.apply()
    }

    /**
     * Missing keys read as empty strings, so the map always has the same five keys. token_secret
     * is always an empty string.
     */
    fun getFacebookInfo(): Map<String, String> {
        val token = dataStore.getString("facebook_token", "") ?: ""
        val id = dataStore.getString("facebook_id", "") ?: ""
        val name = dataStore.getString("facebook_name", "") ?: ""
        val email = dataStore.getString("facebook_email", "") ?: ""
        return mapOf(
                "token" to token,
                "token_secret" to "",
                "id" to id,
                "name" to name,
                "email" to email
        )
    }

    fun deleteFacebookInfo() {
        val editor = dataStore.edit()
        editor.remove("facebook_token")
        editor.remove("facebook_id")
        editor.remove("facebook_name")
        editor.remove("facebook_email")
        editor.apply()
    }

    /**
     * Removes the credentials but keeps the JWT, so the session can outlive the saved email login.
     */
    fun deleteEmailInfo() {
        val editor = dataStore.edit()
        editor.remove("email")
        editor.remove("password")
        editor.apply()
    }

    fun saveLineInfo(token: String?, userId: String?, name: String?, email: String?) {
        val editor = dataStore.edit()
        editor.putString("line_token", token)
        editor.putString("line_id", userId)
        editor.putString("line_name", name)
        editor.putString("line_email", email)
        editor.apply()
    }

    /**
     * Mirrors getFacebookInfo for the line_ keys, with the same five map keys and an empty
     * token_secret.
     */
    fun getLineInfo(): Map<String, String> {
        val token = dataStore.getString("line_token", "") ?: ""
        val id = dataStore.getString("line_id", "") ?: ""
        val name = dataStore.getString("line_name", "") ?: ""
        val email = dataStore.getString("line_email", "") ?: ""
        return mapOf(
                "token" to token,
                "token_secret" to "",
                "id" to id,
                "name" to name,
                "email" to email
        )
    }

    fun deleteLineInfo() {
        val editor = dataStore.edit()
        editor.remove("line_token")
        editor.remove("line_id")
        editor.remove("line_name")
        editor.remove("line_email")
        editor.apply()
    }

    // Property forms of the getters, for the callers that read them as properties.
    val jwt: String? @JvmName("jwtValue") get() = getJwt()
    val email: String? @JvmName("emailValue") get() = getEmail()
    val password: String? @JvmName("passwordValue") get() = getPassword()
    val facebookInfo: Map<String, String> @JvmName("facebookInfoValue") get() = getFacebookInfo()
    val lineInfo: Map<String, String> @JvmName("lineInfoValue") get() = getLineInfo()

    /**
     * commit() writes synchronously, so the file is empty when this returns. Data saved through
     * UserInfoPreferencesHelper is not touched.
     */
    fun deleteAll() {
        dataStore.edit().clear().commit()
    }
}
