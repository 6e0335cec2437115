/*
 * Keeps per-channel lists of unfinished post drafts in one private SharedPreferences file, with
 * each channel ID mapped to a Gson JSON array of PostDraftEntity. saveDraft reads the stored list
 * through getSavedDraftList, appends one draft and writes the whole array back. saveDraftList
 * overwrites a channel's array, and removes the key when it is given an empty list. Reads come
 * back sorted newest first by timeStamp. deleteDraftSharedPreferencesFile wipes every channel at
 * once and removes the backing file.
 */
package jp.alvotra.ichiba.common.helper

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import jp.alvotra.ichiba.IchibaApplication
import timber.log.Timber

/**
 * 　書きかけ下書きファイルSharedPreferencesリポジトリ
 */
object PostDraftPreferencesHelper {

    private const val FILE_NAME = "PostDraft"
    /**
     * The preferences handle is created when the object is first accessed, so
     * IchibaApplication.appContext must already be set by then.
     */
    private val dataStore = IchibaApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()
    private val gsonPretty = GsonBuilder().setPrettyPrinting().create()
    //---------------------------------------------------
    // 投稿書きかけ下書き保存データ操作系
    //---------------------------------------------------

    /**
     * 保存
     * input:draft - 下書き投稿情報
     */
    fun saveDraft(draft: PostDraftEntity) {
        Timber.d("START#draftJson:$draft")

        // 現在の下書き一覧を取得
        val jsonFileString = getSavedDraftList(draft.channelId)

        // 新しい一件を追加
        val newDraftList = jsonFileString.toMutableList()
        newDraftList.add(draft)

        val editor = dataStore.edit()

        if (newDraftList.isEmpty()) {
            editor.remove(draft.channelId)
        } else {
            val jsonTutsList = gson.toJson(newDraftList)
            editor.putString(draft.channelId, jsonTutsList)
        }
        editor.apply()
    }
    /**
     * 保存
     */
    fun saveDraftList(channelId: String, draftList: List<PostDraftEntity>) {
        Timber.d("START")
        val jsonTutsList: String = gson.toJson(draftList)
        Timber.d("START#jsonTutsList:$jsonTutsList")

        val editor = dataStore.edit()
        if (draftList.isEmpty()) {
            editor.remove(channelId)
        } else {
            editor.putString(channelId, jsonTutsList)
        }
        editor.apply()
    }

    /**
     * SharedPreferencesデータを取得
     */
    fun getSavedDraftList(channelId: String): List<PostDraftEntity> {
        return try {
            // 保存済みのJSON文字列を取得
            val jsonFileString = dataStore.getString(channelId, null)
            if (jsonFileString == null) {
                mutableListOf()
            } else {
                // ファイル内のJSONをStringからLIST型に変換(result型)
                val gson = Gson()
                val listUserType: Type = object : TypeToken<List<PostDraftEntity>>() {}.type
                val result: MutableList<PostDraftEntity> = gson.fromJson(jsonFileString, listUserType)

                Timber.d("START#jsonFileString:$result")
                // 並び替え(新しい順に変更する)
                if (result.size > 1) {
                    // Sorting descending puts the largest timeStamp first: stamps 100, 300, 200
                    // come back as 300, 200, 100.
                    result.sortByDescending { it.timeStamp }
                }
                return result
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mutableListOf()
        }
    }
    /**
     * SharedPreferencesデータが保存されているか。
     */
    fun hasSavedDraftData(channelId: String): Boolean {
        return getSavedDraftList(channelId).isNotEmpty()
    }

    /**
     * SharedPreferencesファイルを削除
     */
    fun deleteDraftSharedPreferencesFile(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and later, a blocking commit clears the contents before
            // deleteSharedPreferences removes the file, and its Boolean becomes the result.
            dataStore.edit().clear().commit()
            IchibaApplication.appContext.deleteSharedPreferences(FILE_NAME)
        } else {
            // 内容をクリアした上で、shared_prefs配下のファイルを直接削除
            dataStore.edit().clear().apply()
            File(
                File(IchibaApplication.appContext.applicationInfo.dataDir, "shared_prefs"),
                "$FILE_NAME.xml"
            ).delete()
        }
    }
}
