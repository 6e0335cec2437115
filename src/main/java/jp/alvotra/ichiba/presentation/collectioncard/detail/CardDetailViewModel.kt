/*
 * Backs the audio and video overlay of a card detail. The given contents are reduced to file paths
 * once, at construction, and icon visibility comes from whether each list has entries. A click
 * picks a random entry: audio is built into a MediaSource by MediaRepository and sent through
 * initAudio, and a video path is sent through toMovie. Playing and player states from the player
 * are stored in private LiveData.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.source.MediaSource
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import kotlinx.coroutines.launch
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class CardDetailViewModel(
    app: Application, audios: List<CardContent>?, videos: List<CardContent>?,
) : AndroidViewModel(app) {
    /**
     * Null lists stay null, which the visibility checks and click handlers treat as having no
     * content.
     */
    private val audioContents = audios?.map { it.filePath }
    private val videoContents = videos?.map { it.filePath }

    private val repository = MediaRepository(app.applicationContext)   // TODO Repository差し替え

    // 再生のMPに渡す音声ソース
    private val _initAudio = SingleLiveEvent<MediaSource>()
    val initAudio: LiveData<MediaSource> get() = _initAudio

    // 再生状態 (一旦使うことはない)
    private val _playingState = MutableLiveData<Boolean>()

    // イラストに重なって表示する音符icon
    private val _musicPlayerVisibility = MutableLiveData(false)
    val musicPlayerVisibility: LiveData<Boolean> get() = _musicPlayerVisibility

    // イラストに重なって表示する動画icon
    private val _videoIconVisibility = MutableLiveData(false)
    val videoIconVisibility: LiveData<Boolean> get() = _videoIconVisibility

    // MPの状態を保持
    private val _playerState = MutableLiveData<PlayerState>()

    // 動画再生に使うパス
    private val _toMovie = SingleLiveEvent<String>()
    val toMovie: LiveData<String> get() = _toMovie


    // TODO 音声・動画再生の状態などの確認
    init {
        // viewModelScope runs on the main thread, where setting LiveData.value is allowed.
        viewModelScope.launch {
            initMusicPlayerVisibility()
            initVideoIconVisibility()
        }
    }

    private fun initVideoIconVisibility() {
        // Null and empty lists both hide the icon; one or more paths show it.
        if (videoContents.isNullOrEmpty()) hideVideoIcon()
        else showVideoIcon()
    }

    private fun initMusicPlayerVisibility() {
        if (audioContents.isNullOrEmpty()) hideMusicPlayer()
        else showMusicPlayer()
    }

    private fun showMusicPlayer() {
        _musicPlayerVisibility.value = true
    }

    private fun hideMusicPlayer() {
        _musicPlayerVisibility.value = false
    }

    private fun showVideoIcon() {
        _videoIconVisibility.value = true
    }

    private fun hideVideoIcon() {
        _videoIconVisibility.value = false
    }

    fun onAudioPlayerClick() {
        viewModelScope.launch {
            // With no audio, the coroutine ends without emitting anything.
            val currentMediaSource = createAudioSource() ?: return@launch
            _initAudio.value = currentMediaSource

        }
    }

    /**
     * MPのプレイヤーに渡す音声ソースを作成
     */
    internal suspend fun createAudioSource(): MediaSource? {
        // isNullOrEmpty smart-casts the list to non-null, so random() is only reached on a
        // non-empty list and picks any path with equal chance.
        return if(audioContents.isNullOrEmpty()) null
        else repository.createAudioSourceFromByteArray(audioContents.random())
    }


    /**
     * 動画再生ボタン準備
     */
    fun onVideoClick() {
        // A null list sends nothing, and an empty chosen path is not emitted.
        videoContents?.random()?.let {
            if (it.isNotEmpty()) _toMovie.value = it
        }
    }

    /**
     * 再生状態の保持
     */
    fun savePlayingState(isPlaying: Boolean) {
        _playingState.value = isPlaying
    }

    /**
     * MPの状態を保持
     */
    fun savePlayerStatus(playbackState: Int) {
        // The raw playback state from the player is converted through PlayerState.getState before
        // it is stored.
        _playerState.value = PlayerState.getState(playbackState)
    }
}
