// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), written from the app's calls:
// currentUser, signInWithCustomToken, signOut. The signed-in user's uid is the custom token's
// "uid" (or "user_id") claim; the token is decoded, not verified. The uid is kept in the app's
// SharedPreferences, as the real client keeps its user across restarts.
package com.google.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.StandInBackend
import org.json.JSONObject
import java.util.Base64

class FirebaseAuth private constructor() {
    private fun prefs(): SharedPreferences =
        StandInBackend.appContext().getSharedPreferences("firebase_auth_stand_in", Context.MODE_PRIVATE)

    val currentUser: FirebaseUser?
        get() = prefs().getString(KEY_UID, null)?.let { FirebaseUser(it) }

    fun signInWithCustomToken(token: String): Task<AuthResult> = StandInBackend.task {
        val uid = uidOf(token) ?: throw FirebaseAuthException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
        prefs().edit().putString(KEY_UID, uid).commit()
        val user = FirebaseUser(uid)
        object : AuthResult {
            override val user = user
        }
    }

    fun signOut() {
        prefs().edit().remove(KEY_UID).commit()
    }

    private fun uidOf(token: String): String? = try {
        val payload = JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]), Charsets.UTF_8))
        listOf("uid", "user_id").map { payload.optString(it) }.firstOrNull { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val KEY_UID = "uid"
        private val default by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = default
    }
}

class FirebaseUser internal constructor(val uid: String) {
    override fun equals(other: Any?): Boolean = other is FirebaseUser && other.uid == uid

    override fun hashCode(): Int = uid.hashCode()
}

interface AuthResult {
    val user: FirebaseUser?
}

open class FirebaseAuthException(val errorCode: String, detailMessage: String) : FirebaseException(detailMessage)
