/*
 * Plays one video, whose URL comes in the launching Intent, through an ExoPlayer shown in the
 * data-bound layout. onCreate reads the URL, builds the view model with it and starts observing.
 * When the view model emits a media source, a player is built with tracks capped at SD and
 * attached to the view. A playback error or a finish signal shows a dialog that can only be closed
 * with OK, which ends the activity. onStop pauses and remembers whether playback was on, onStart
 * resumes it, and onDestroy releases the player.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail.movie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ActivityMovieBinding

class MovieActivity: AppCompatActivity() {

    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.CONTENT_TYPE_MOVIE)
        .build()
    /**
     * Only errors are acted on; the other callbacks are empty.
     */
    private val playerEventListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onPlayerError(error: PlaybackException) {
            showPlayErrorDialog()
        }
    }
    private lateinit var movieUrl: String
    private lateinit var binding: ActivityMovieBinding
    private lateinit var viewModel: MovieViewModel
    private var mediaPlayer: SimpleExoPlayer? = null
    /**
     * Set in onStop when the player was going to play, so that onStart resumes it once.
     */
    private var resumeOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL extra throws here and ends the launch, so the activity has to be started
        // through createIntent.
        movieUrl = intent.getStringExtra(
            KEY_MOVIE_URL
        ) ?: throw NullPointerException("MovieUrl is not null.")

        viewModel = ViewModelProvider(
            this,
            MovieViewModelFactory(
                application,
                movieUrl
            )
        ).get(MovieViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie)
        binding.lifecycleOwner = this

        observeProperties()
    }

    private fun observeProperties() {
        // The view has no player until this source arrives; initPlayer runs for each emission.
        viewModel.videoSource.observe(
            this,
            Observer { source ->
                initPlayer(source)
            }
        )

        viewModel.finish.observe(
            this,
            Observer {
                showPlayErrorDialog()
            }
        )
    }

    private fun initPlayer(mediaSource: MediaSource) {
        mediaPlayer = SimpleExoPlayer.Builder(this)
            .setTrackSelector(
                DefaultTrackSelector(this)
                    .apply {
                        setParameters(
                            buildUponParameters()
                                .setMaxVideoSizeSd()
                        )
                    }
            ).build()
            .apply {
                playWhenReady = true
                // Starts at the beginning of the first window; prepare below is told not to reset
                // this position.
                seekTo(0, 0L)
                // Pauses playback when audio output becomes noisy, such as when headphones are
                // unplugged.
                setHandleAudioBecomingNoisy(true)
                // Passing true lets the player manage audio focus with these movie attributes.
                setAudioAttributes(audioAttributes, true)
                addListener(playerEventListener)
                prepare(mediaSource, false, false)
            }
        binding.videoPlayer.player = mediaPlayer
    }

    private fun releasePlayer() {
        mediaPlayer?.apply {
            stop()
            release()
            // Nulling the field turns later playWhenReady calls in onStart and onStop into no-ops.
            mediaPlayer = null
        }
    }

    private fun showPlayErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage("動画再生に失敗しました")
            .setCancelable(false)
            .setPositiveButton("OK") { _, _ ->
                finish()
            }.show()
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            mediaPlayer?.playWhenReady = true
        }
        resumeOnStart = false
    }

    override fun onStop() {
        // Recorded before pausing. If the video was playing it resumes on the next onStart; if it
        // was already paused, it stays paused.
        resumeOnStart = mediaPlayer?.playWhenReady == true
        mediaPlayer?.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    companion object {
        private const val KEY_MOVIE_URL = "movie_url"

        /**
         * Builds the only Intent shape onCreate accepts, with the URL under KEY_MOVIE_URL.
         */
        fun createIntent(context: Context, urlString: String) : Intent {
            return Intent(context, MovieActivity::class.java).apply {
                putExtra(
                    KEY_MOVIE_URL,
                    urlString
                )
            }
        }
    }
}
