/*
 * Shows one collection card's detail pages in a pager and plays its audio through one ExoPlayer at
 * a time, sending movie URLs on to a separate activity. onViewCreated reads the CardItem from the
 * arguments, builds the pager adapter and a view model from the card's audios and videos, then
 * observes two view-model events. A new media source tears down any earlier player before building
 * a fresh one, and a movie request stops audio before the movie screen opens. Player callbacks
 * write playing state and playback state back into the view model. onStop pauses and remembers
 * whether audio was playing, and onDestroy releases the player and tells a listening activity the
 * detail has closed.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentCardDetailBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.detail.movie.MovieActivity

class CollectionCardDetailFragment : Fragment() {

    /**
     * A host that implements this gets onOpen from onAttach, when the attaching context implements
     * it, and onClose from onDestroy, when the activity does.
     */
    interface CollectionCardDetailStateListener {
        fun onOpen()
        fun onClose()
    }

    companion object {
        private const val KEY_CARD_ITEM = "card_item"

        /**
         * The card goes in as a Serializable argument so it survives fragment recreation;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(cardItem: CardItem) = CollectionCardDetailFragment().apply {
            val args = Bundle()
            args.putSerializable(KEY_CARD_ITEM, cardItem)
            arguments = args
        }
    }

    private lateinit var binding: FragmentCardDetailBinding
    private lateinit var viewModel: CardDetailViewModel
    private lateinit var cardDetailPagerAdapter: CardDetailPagerAdapter

    // ExoPlayerに関わるプロパティ群
    private lateinit var trackSelector: DefaultTrackSelector
    private val loadControl = DefaultLoadControl()
    /**
     * Stays null whenever no audio is loaded; initAudio sets it and releaseAudio clears it.
     */
    private var audioPlayer: SimpleExoPlayer? = null
    private var resumeOnStart = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? CollectionCardDetailStateListener)?.onOpen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment and shared by every player that initAudio creates, so it
        // outlives any single player.
        trackSelector = DefaultTrackSelector(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_card_detail, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity ?: return
        // If the activity or the card argument is missing, setup stops here, and nothing is bound
        // or observed.
        val cardItem = (arguments?.get(KEY_CARD_ITEM) as? CardItem) ?: return
        cardDetailPagerAdapter = CardDetailPagerAdapter(childFragmentManager, cardItem)
        // Scoped to this fragment, so the same view model comes back when the view is recreated;
        // the factory is only used the first time.
        viewModel = ViewModelProvider(
            this,
            CardDetailViewModelFactory(
                activity.application,
                cardItem.audios,
                cardItem.videos
            )
        ).get(CardDetailViewModel::class.java)
        binding.viewmodel = viewModel
        binding.viewPager.adapter = cardDetailPagerAdapter
        binding.indicator.setupWithViewPager(binding.viewPager)
        binding.executePendingBindings()
        binding.lifecycleOwner = viewLifecycleOwner

        observeProperties()
    }

    private fun observeProperties() {
        // Releasing first keeps at most one player alive when the view model emits a new source.
        viewModel.initAudio.observe(viewLifecycleOwner) { mediaSource ->
            releaseAudio()
            initAudio(mediaSource)
        }
        viewModel.toMovie.observe(viewLifecycleOwner) { url ->
            releaseAudio()
            startActivity(MovieActivity.createIntent(requireContext(), url))
        }
    }

    private fun initAudio(mediaSource: MediaSource) {
        audioPlayer = SimpleExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()
        // Playback pauses when audio output becomes noisy, as when headphones are unplugged.
        audioPlayer?.setHandleAudioBecomingNoisy(true)
        audioPlayer?.prepare(mediaSource)
        audioPlayer?.addListener(playerEventListener)
        // Playback starts by itself once the source has buffered enough.
        audioPlayer?.playWhenReady = true
    }

    /**
     * Public so outside callers can stop audio; calling it again does nothing, since the player is
     * then null.
     */
    fun releaseAudio() {
        audioPlayer?.stop()
        audioPlayer?.release()
        audioPlayer = null
    }

    /**
     * 終了処理
     */
    fun finish() {
        fragmentManager?.popBackStack()
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            audioPlayer?.playWhenReady = true
        }
        resumeOnStart = false
    }

    override fun onStop() {
        // If audio was playing, resumeOnStart becomes true and onStart sets playWhenReady again;
        // if the user had paused, it stays false and audio stays paused.
        resumeOnStart = audioPlayer?.playWhenReady == true
        audioPlayer?.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        releaseAudio()
        (activity as? CollectionCardDetailStateListener)?.onClose()
        super.onDestroy()
    }

    // プレイヤーイベントリスナー
    private val playerEventListener = object : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            viewModel.savePlayingState(isPlaying)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The dialog needs the fragment's context, while the message text is read through the
            // application context.
            val context = requireContext()
            AlertDialog.Builder(context)
                .setMessage(IchibaApplication.appContext.getString(R.string.failure_play_audio))
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // Only the playback state is passed on; the playWhenReady flag is ignored here.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            viewModel.savePlayerStatus(playbackState)
        }
    }
}
