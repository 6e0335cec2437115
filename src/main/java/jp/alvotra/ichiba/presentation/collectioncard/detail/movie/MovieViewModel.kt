/*
 * Turns an optional movie URL into a playable media source for the screen, or signals the screen
 * to close. The work starts on construction inside the view model's coroutine scope. Each path
 * sets only one of videoSource or finish.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail.movie

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.source.MediaSource
import kotlinx.coroutines.launch

class MovieViewModel(
    app: Application,
    private val movieUrl: String?
) : AndroidViewModel(app) {

    private val repository = MovieRepository(app)
    private val _videoSource = MutableLiveData<MediaSource>()
    val videoSource: LiveData<MediaSource> = _videoSource
    private val _finish = MutableLiveData<Boolean>()
    val finish: LiveData<Boolean> = _finish

    init {
        initVideoPlayer()
    }

    private fun initVideoPlayer() {
        viewModelScope.launch {
            // A null or empty URL sets finish without calling the repository.
            if (movieUrl.isNullOrEmpty()) {
                toFinish()
                return@launch
            }
            val source = repository.createVideoSource(movieUrl)
            // A null result from the repository also sets finish instead of publishing a source.
            if (source == null) {
                toFinish()
            } else {
                _videoSource.value = source
            }
        }
    }

    private fun toFinish() {
        _finish.value = true
    }
}
