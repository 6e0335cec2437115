/*
 * Keeps local block lists of user and comment IDs in a private SharedPreferences file, each list
 * stored under its own key as a JSON array of strings. Every add or remove reads the whole set
 * through getFilteredData, copies it into a mutable set, changes it and writes the whole set back
 * through saveFilteredData, so each change costs one parse and one synchronous commit. Comment
 * methods use KEY_FILTERED_COMMENTS unless a caller passes one of the public gifting-report keys.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context.MODE_PRIVATE
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.alvotra.ichiba.IchibaApplication

object FilterHelper {
    private const val FILE_NAME = "black_list"
    private const val KEY_FILTERED_USERS = "filtered_users"
    private const val KEY_FILTERED_COMMENTS = "filtered_comments"
    /**
     * Public so callers can pass it as the key argument of the comment methods, which keeps the
     * gifting-report lists apart from the general comment list.
     */
    const val KEY_FILTERED_GIFTING_REPORT_COMMENTS = "filtered_gifting_report_comments"
    const val KEY_FILTERED_GIFTING_REPORT_REPLY_COMMENTS = "filtered_gifting_report_reply_comments"
    private val type = Types.newParameterizedType(Set::class.java, String::class.java)
    /**
     * One Moshi adapter for Set<String>, shared by every read and write.
     */
    private val adapter: JsonAdapter<Set<String>> = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter<Set<String>>(type)

    /**
     * Adding an ID that is already present leaves the set unchanged but still rewrites it; the
     * result is the Boolean from commit().
     */
    fun addUserToBlackList(userId: String) = getFilteredUsers()
        .toMutableSet()
        .apply { add(userId) }
        .run { saveFilteredUsers(this) }

    fun removeUserFromBlackList(userId: String) = getFilteredUsers()
        .toMutableSet()
        .apply { remove(userId) }
        .run { saveFilteredUsers(this) }

    fun addCommentToBlackList(commentId: String, key: String = KEY_FILTERED_COMMENTS) = getFilteredComments(key)
        .toMutableSet()
        .apply { add(commentId) }
        .run { saveFilteredComments(this, key) }

    fun removeCommentFromBlackList(commentId: String, key: String = KEY_FILTERED_COMMENTS) = getFilteredComments(key)
        .toMutableSet()
        .apply { remove(commentId) }
        .run { saveFilteredComments(this, key) }

    fun isFilteredUser(userId: String) = getFilteredUsers().contains(userId)

    fun isFilteredComment(commentId: String, key: String = KEY_FILTERED_COMMENTS) = getFilteredComments(key).contains(commentId)

    private fun getFilteredUsers() = getFilteredData(KEY_FILTERED_USERS)

    private fun saveFilteredUsers(filteredUsers: Set<String>) = saveFilteredData(KEY_FILTERED_USERS, filteredUsers)

    private fun getFilteredComments(key: String = KEY_FILTERED_COMMENTS) = getFilteredData(key)

    private fun saveFilteredComments(filteredComments: Set<String>, key: String = KEY_FILTERED_COMMENTS) = saveFilteredData(key, filteredComments)

    /**
     * A missing key, text that fails to parse or a stored JSON null all end as an empty set, since
     * runCatching turns a parse exception into null and orEmpty maps null to an empty set.
     */
    private fun getFilteredData(key: String): Set<String> =
        IchibaApplication.appContext.getSharedPreferences(FILE_NAME, MODE_PRIVATE)
            .getString(key, "")
            .orEmpty()
            .runCatching { adapter.fromJson(this) }
            .getOrNull()
            .orEmpty()

    /**
     * commit() writes synchronously and returns whether the write reached storage.
     */
    private fun saveFilteredData(key: String, filteredData: Set<String>) =
        IchibaApplication.appContext
            .getSharedPreferences(FILE_NAME, MODE_PRIVATE)
            .edit()
            .apply { putString(key, adapter.toJson(filteredData)) }
            .commit()
}
