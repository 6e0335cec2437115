/*
 * Cues the dream YouTube video once the player is ready, first passing the stored link through
 * CommonHelper.getYouTubeId.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

import jp.alvotra.ichiba.common.helper.CommonHelper

class DreamVideoCallback(private val reload: ReloadCallback, val dreamVideo: String): YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // Cueing loads the video without playing it, and the 0f start time means it begins from
        // the beginning.
        youTubePlayer.cueVideo(CommonHelper.getYouTubeId(dreamVideo), 0f)
    }

}
