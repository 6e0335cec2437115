/*
 * Backs the draft-list screen for one channel. Drafts saved through PostDraftPreferencesHelper are
 * loaded into PostDraftViewModel rows, and the UI observes LiveData for the list, edit mode, the
 * delete button and select-all. Edit and selection changes alter the row objects in place, then
 * re-post the same list so observers refresh. Deletions remove rows from that list and rewrite the
 * whole stored list for channelId.
 */
package jp.alvotra.ichiba.presentation.channel.post.draft

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.alvotra.ichiba.common.helper.PostDraftEntity
import jp.alvotra.ichiba.common.helper.PostDraftPreferencesHelper
import timber.log.Timber

class PostDraftListViewModel(
    val channelId: String
) : ViewModel() {

    /**
     * Holds the list built in init; the delete methods cast it back to MutableList and edit it in
     * place, so it must stay a mutable list.
     */
    private val _draftDataList: MutableLiveData<List<PostDraftViewModel>> = MutableLiveData()
    private val _isCancel: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isEditable: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isUnlockDeleteAll: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _isDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    init {

        val postDraftList = mutableListOf<PostDraftViewModel>()
        PostDraftPreferencesHelper
                .getSavedDraftList(channelId)
                .map {
                    postDraftList.add(
                            PostDraftViewModel(
                                    timeStamp = it.timeStamp,
                                    channelId = it.channelId,
                                    description = it.description,
                                    imageAbsolutePath = it.imageAbsolutePath
                            )
                    )
                }

        // postValue delivers later on the main thread, so methods reading value find null until
        // then.
        _draftDataList.postValue(postDraftList)
    }

    // Getter ------------------------------
    val draftDataList: LiveData<List<PostDraftViewModel>>
        get() = _draftDataList
    val isCancel: LiveData<Boolean>
        get() = _isCancel
    val isEditable: LiveData<Boolean>
        get() = _isEditable
    val isUnlockDeleteAll: LiveData<Boolean>
        get() = _isUnlockDeleteAll
    val isDeleteVisible: LiveData<Boolean>
        get() = _isDeleteVisible

    // Behavior --------------------------------------
    fun cancel() {
        Timber.d("START")
        _isCancel.postValue(true)
    }

    /**
     * Derives both states from the rows: delete shows only when some row is flagged and edit mode
     * is on, while select-all is unlocked whenever some row is flagged; e.g. one of three rows
     * flagged outside edit mode gives false and true.
     */
    fun updateDeleteBtnVisible() {
        _isDeleteVisible.postValue(
                _draftDataList.value?.any { // draftDataListの中身を見てdeleteFlagが立っているものがあれば
                    it.deleteFlag
                } == true &&
                        _isEditable.value == true // かつisEditableが有効になっていればtrueがセットされる
        )
        _isUnlockDeleteAll.postValue(
                _draftDataList.value?.any { it.deleteFlag } == true
        )
    }

    /**
     * Flips edit mode and sets every row's checkbox visibility to the new mode.
     */
    fun toggleCheckBoxVisible() = run {
        Timber.d("START")
        // 現在の_isEditable.valueを反転させて_isEditableに設定する
        _isEditable.value?.let { isEditable ->
            _draftDataList.value?.forEach { draftData ->
                draftData.visible = !isEditable
            }
            _isEditable.postValue(!isEditable)
        }

        // DataChangedイベントを発火させる。これによりAdapterの内容が更新される
        _draftDataList.postValue(_draftDataList.value)
    }

    /**
     * If isUnlockDeleteAll is true every row is unflagged, otherwise every row is flagged;
     * updateDeleteBtnVisible then re-posts both button states from those flags.
     */
    fun toggleSelectAll() {
        Timber.d("START")
        _isUnlockDeleteAll.value?.let { isUnlockDeleteAll ->
            _draftDataList.value?.forEach { draftData ->
                draftData.deleteFlag = !isUnlockDeleteAll
            }
            _draftDataList.postValue(_draftDataList.value)
            _isUnlockDeleteAll.postValue(!isUnlockDeleteAll)
            updateDeleteBtnVisible()
        }
    }

    /**
     * Drops every flagged row from the list in place, then overwrites the stored drafts with the
     * rows that remain.
     */
    fun deleteDraft() {
        Timber.d("START")
        _draftDataList.value?.let { draftDataList ->
            // draftDataListの中身を見てdeleteFlagが立っているものがあれば削除する
            (draftDataList as MutableList<PostDraftViewModel>).removeAll { it.deleteFlag }

            // Preferenceからも削除する
            saveDraft(draftDataList)
        }

        // DataChangedイベントを発火させる。これによりAdapterの内容が更新される
        _draftDataList.postValue(_draftDataList.value)
    }

    /**
     * position must be a valid index into the current list, or removeAt throws.
     */
    fun deleteDraftByIndex(position: Int) {
        Timber.d("START")
        _draftDataList.value?.let { draftDataList ->
            // 指定された位置のdraftDataList中身を削除する
            (draftDataList as MutableList<PostDraftViewModel>).removeAt(position)

            // Preferenceにも適用させる
            saveDraft(draftDataList)
        }

        // DataChangedイベントを発火させる
        _draftDataList.postValue(_draftDataList.value)
        _isCancel.postValue(true)
    }

    /**
     * Rebuilds storage entities from the rows, leaving out deleteFlag and visible, and replaces
     * the whole saved list for channelId.
     */
    private fun saveDraft(draftDataList: MutableList<PostDraftViewModel>) {

        val postDraftList = mutableListOf<PostDraftEntity>()
        draftDataList.map {
            postDraftList.add(
                    PostDraftEntity(
                            timeStamp = it.timeStamp,
                            channelId = it.channelId,
                            description = it.description,
                            imageAbsolutePath = it.imageAbsolutePath
                    )
            )
        }
        PostDraftPreferencesHelper.saveDraftList(channelId, postDraftList)
    }

}
