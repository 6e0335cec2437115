package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.checkReadImagePermission
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.isSelectedImageSizeOverLimit
import jp.alvotra.ichiba.common.extension.observeOnce
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.extension.showPostImageSizeOverLimitErrorDialog
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityOwnerProfileEditBinding

class OwnerProfileEditActivity : ProgressBarActivity() {

    private lateinit var binding: ActivityOwnerProfileEditBinding
    /**
     * Read lazily, so a missing extra throws IllegalStateException only on first access, which
     * happens when the view model factory runs during setupView; callers should build the intent
     * with createIntent.
     */
    private val communityId: String by lazy {
        intent.getStringExtra(KEY_COMMUNITY_ID) ?: throw IllegalStateException("communityId must not be null.")
    }
    /**
     * The viewModels delegate creates the view model on first use and keeps it across
     * configuration changes; communityId reaches it only through this factory.
     */
    private val viewModel: OwnerProfileEditViewModel by viewModels {
        OwnerProfileEditViewModelFactory(application, communityId)
    }

    /**
     * Set by image URI emissions and by text results that differ from their initial text, reset
     * only by the success dialog, and read by showAlertDialog.
     */
    private var hasProfileChanged = false

    companion object {
        /**
         * Marker URI meaning "remove this image"; observers compare incoming URIs to Uri.parse of
         * this string to tell deletion from a new pick.
         */
        const val URI_STRING_FOR_DELETE_IMAGE = "delete://"

        /**
         * Image request codes are passed on to checkReadImagePermission and matched again in
         * onActivityResult, so they must stay distinct from 200, 301 to 304 and 401 to 403.
         */
        const val INPUT_PROFILE_IMAGE = 100
        const val INPUT_MESSAGE_IMAGE = 101
        const val INPUT_WISH_IMAGE = 102

        private const val KEY_COMMUNITY_ID = "community_id"
        const val READ_IMAGE_PERMISSION_REQUEST_CODE = 200

        /**
         * Builds the intent that supplies KEY_COMMUNITY_ID; communityId throws if the activity is
         * started without it.
         */
        fun createIntent(context: Context, communityId: String): Intent {
            return Intent(context, OwnerProfileEditActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
            }
        }

        /**
         * Result codes for the text and link editors, matched in onActivityResult to pick which
         * view model field receives "edited_text".
         */
        const val EDIT_TEXT_CATCHPHRASE = 301
        const val EDIT_TEXT_PROFILE = 302
        const val EDIT_TEXT_MESSAGE = 303
        const val EDIT_TEXT_WISH = 304
        const val EDIT_YOUTUBE_PROFILE = 401
        const val EDIT_YOUTUBE_MESSAGE = 402
        const val EDIT_YOUTUBE_WISH = 403
    }

    /**
     * setupView must run first because the observers below use the lateinit binding and would
     * throw if it were not yet assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setButtonColor()

        observeProperties()
        observeDialogProperties()
    }

    private fun setupView() {
        // Setting lifecycleOwner lets LiveData bound in the layout refresh the views; viewmodel
        // exposes the same instance the observers use.
        binding = DataBindingUtil.setContentView<ActivityOwnerProfileEditBinding>(
            this,
            R.layout.activity_owner_profile_edit
        ).apply {
            lifecycleOwner = this@OwnerProfileEditActivity
            viewmodel = this@OwnerProfileEditActivity.viewModel
        }
        setSupportActionBar(binding.toolbar)

        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and is routed to the
        // discard prompt.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.selectProfileImageButton.setOnClickListener {
            selectImageButtonClickListener(INPUT_PROFILE_IMAGE)
        }

        binding.selectMessageImageButton.setOnClickListener {
            selectImageButtonClickListener(INPUT_MESSAGE_IMAGE)
        }

        binding.selectWishImageButton.setOnClickListener {
            selectImageButtonClickListener(INPUT_WISH_IMAGE)
        }

        // Deletion does not clear the stored image directly; it pushes the marker URI, and the
        // uploadProfileImageUri observer hides the frame and marks the profile changed.
        binding.profileImageDeleteButton.setOnClickListener {
            viewModel.subscribeProfileImageUri(Uri.parse(URI_STRING_FOR_DELETE_IMAGE))
        }

        binding.messageImageDeleteButton.setOnClickListener {
            viewModel.subscribeMessageImageUri(Uri.parse(URI_STRING_FOR_DELETE_IMAGE))
        }

        binding.wishImageDeleteButton.setOnClickListener {
            viewModel.subscribeWishImageUri(Uri.parse(URI_STRING_FOR_DELETE_IMAGE))
        }

        // Each text or link field opens the shared text editor; the content type supplies title,
        // hint, initial text and request code.
        binding.catchphraseText.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.CATCHPHRASE)
        }
        binding.profileText.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.PROFILE)
        }
        binding.messageText.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.MESSAGE)
        }
        binding.wishText.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.WISH)
        }
        binding.profileYoutubeLink.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.PROFILE_YOUTUBE)
        }
        binding.messageYoutubeLink.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.MESSAGE_YOUTUBE)
        }
        binding.wishYoutubeLink.setOnClickListener {
            toTextEditActivity(OwnerProfileTextContentType.WISH_YOUTUBE)
        }
    }

    /**
     * Passes both the permission request code and the image request code; onActivityResult expects
     * the picked image to return under the image code.
     */
    private fun selectImageButtonClickListener(requestCode: Int) {
        checkReadImagePermission(READ_IMAGE_PERMISSION_REQUEST_CODE, requestCode)
    }

    /**
     * Tints the three delete icons white.
     */
    private fun setButtonColor() {
        binding.profileImageDeleteButton.setColorFilter(Color.WHITE)
        binding.messageImageDeleteButton.setColorFilter(Color.WHITE)
        binding.wishImageDeleteButton.setColorFilter(Color.WHITE)
    }

    private fun observeProperties() {
        // observeOnce draws only the first server URL; later picks are shown by the upload-URI
        // observers, which only toggle frame visibility. A null or blank URL hides the frame.
        viewModel.profileImage.observeOnce(this) {
            if (it.isNullOrBlank()) {
                binding.profileImageBackgroundFrame.gone()
            } else {
                binding.profileImageBackgroundFrame.show()
                loadImage(it, binding.profileImage)
            }
        }
        viewModel.messageImage.observeOnce(this) {
            if (it.isNullOrBlank()) {
                binding.messageImageBackgroundFrame.gone()
            } else {
                binding.messageImageBackgroundFrame.show()
                loadImage(it, binding.messageImage)
            }
        }
        viewModel.wishImage.observeOnce(this) {
            if (it.isNullOrBlank()) {
                binding.wishImageBackgroundFrame.gone()
            } else {
                binding.wishImageBackgroundFrame.show()
                loadImage(it, binding.wishImage)
            }
        }

        // Uses observe rather than observeOnce because onActivityResult writes edited links into
        // profileVideo, and each new non-blank value must re-cue the player; a blank value hides
        // it.
        viewModel.profileVideo.observe(this) {
            if (it.isNullOrBlank()) {
                binding.profileYoutube.gone()
            } else {
                binding.profileYoutube.show()
                loadYoutube(it, binding.profileYoutube)
            }
        }

        viewModel.messageVideo.observe(this) {
            if (it.isNullOrBlank()) {
                binding.messageYoutube.gone()
            } else {
                binding.messageYoutube.show()
                loadYoutube(it, binding.messageYoutube)
            }
        }

        viewModel.wishVideo.observe(this) {
            if (it.isNullOrBlank()) {
                binding.wishYoutube.gone()
            } else {
                binding.wishYoutube.show()
                loadYoutube(it, binding.wishYoutube)
            }
        }

        viewModel.uploadProfileImageUri.observe(this) {
            hasProfileChanged = true
            if (it == Uri.parse(URI_STRING_FOR_DELETE_IMAGE)) {
                binding.profileImageBackgroundFrame.gone()
            } else {
                binding.profileImageBackgroundFrame.show()
            }
        }
        viewModel.uploadMessageImageUri.observe(this) {
            hasProfileChanged = true
            if (it == Uri.parse(URI_STRING_FOR_DELETE_IMAGE)) {
                binding.messageImageBackgroundFrame.gone()
            } else {
                binding.messageImageBackgroundFrame.show()
            }
        }
        viewModel.uploadWishImageUri.observe(this) {
            hasProfileChanged = true
            if (it == Uri.parse(URI_STRING_FOR_DELETE_IMAGE)) {
                binding.wishImageBackgroundFrame.gone()
            } else {
                binding.wishImageBackgroundFrame.show()
            }
        }
    }

    private fun observeDialogProperties() {
        // Mirrors the view model's progress flag onto the loading indicator.
        viewModel.onProgress.observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        // Clearing the flag after a successful save lets back or up close the screen without the
        // discard prompt.
        viewModel.showRequestSuccessDialog.observe(this) {
            hasProfileChanged = false
            AlertDialog.Builder(this)
                .setTitle(R.string.update_complete)
                .setMessage(R.string.owner_profile_update_complete)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // On failure the flag stays as it was, so unsaved edits still trigger the discard prompt.
        viewModel.showRequestFailureDialog.observe(this) {
            AlertDialog.Builder(this)
                .setTitle(R.string.update_failed)
                .setMessage(R.string.owner_profile_update_failed)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }

        // The view model supplies the message text; the dialog only shows it with an OK button.
        viewModel.validationErrorMessage.observe(this) {
            AlertDialog.Builder(this)
                .setMessage(it)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Glide with the application context ties the request to the application rather than to this
     * activity; fitCenter scales the whole image inside the view.
     */
    private fun loadImage(imageUrl: String?, imageView: ImageView) {
        GlideApp.with(applicationContext)
            .load(imageUrl)
            .fitCenter()
            .into(imageView)
    }

    /**
     * Adding the player view as a lifecycle observer lets it follow the activity's lifecycle; once
     * the player is ready, cueVideo loads the video ID from CommonHelper.getYouTubeId at 0 seconds
     * without starting playback.
     */
    private fun loadYoutube(videoUrl: String?, playerView: YouTubePlayerView) {
        lifecycle.addObserver(playerView)
        playerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(CommonHelper.getYouTubeId(videoUrl), 0f)
            }
        })
    }

    /**
     * The editor is started for a result, so its answer returns to onActivityResult under
     * type.requestCode().
     */
    private fun toTextEditActivity(type: OwnerProfileTextContentType) {
        val intent =
            OwnerProfileTextEditActivity.createIntent(
                this,
                getString(type.titleResId()),
                type.hintResId(),
                type.initialText(viewModel)
            )
        startActivityForResult(intent, type.requestCode())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is called for any non-OK result, but processing below still runs whenever data is
        // non-null.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // A null data intent means no selection or edit was returned, and nothing changes.
        data?.let {
            when (requestCode) {
                // The size check runs only for image codes and before the view model is updated,
                // so an oversized pick shows the error dialog and returns without replacing the
                // current image. A null dataString skips the check.
                INPUT_PROFILE_IMAGE, INPUT_MESSAGE_IMAGE, INPUT_WISH_IMAGE -> {
                    data.dataString?.let { uriString ->
                        val uri = Uri.parse(uriString)
                        if (isSelectedImageSizeOverLimit(uri)) {
                            showPostImageSizeOverLimitErrorDialog()
                            return
                        }
                    }
                }
                else -> {
                }
            }
            when (requestCode) {
                INPUT_PROFILE_IMAGE -> {
                    // Turns the returned URI string into a Uri, or null when the picker returned
                    // none, and passes either to the view model.
                    val profileImageUri = data.dataString.run {
                        if (this == null) {
                            null
                        } else {
                            Uri.parse(this)
                        }
                    }
                    viewModel.subscribeProfileImageUri(profileImageUri)
                }
                INPUT_MESSAGE_IMAGE -> {
                    val messageImageUri = data.dataString.run {
                        if (this == null) {
                            null
                        } else {
                            Uri.parse(this)
                        }
                    }
                    viewModel.subscribeMessageImageUri(messageImageUri)
                }
                INPUT_WISH_IMAGE -> {
                    val wishImageUri = data.dataString.run {
                        if (this == null) {
                            null
                        } else {
                            Uri.parse(this)
                        }
                    }
                    viewModel.subscribeWishImageUri(wishImageUri)
                }

                EDIT_TEXT_CATCHPHRASE -> {
                    // The editor returns the new text under "edited_text" and echoes the original
                    // under "initial_text". The value is stored even when unchanged.
                    val editedCatchphraseText = data.getStringExtra("edited_text")
                    viewModel.catchphrase.value = editedCatchphraseText

                    val initialText = data.getStringExtra("initial_text")
                    // The flag rises only when an initial text came back and differs. For example,
                    // initial "abc" and edited "abd" mark a change, while a missing initial text
                    // never does; editing back to the original does not clear an earlier flag.
                    if (initialText != null && editedCatchphraseText != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_TEXT_PROFILE -> {
                    val editedProfileText = data.getStringExtra("edited_text")
                    viewModel.profileText.value = editedProfileText

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedProfileText != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_TEXT_MESSAGE -> {
                    val editedMessageText = data.getStringExtra("edited_text")
                    viewModel.messageText.value = editedMessageText

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedMessageText != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_TEXT_WISH -> {
                    val editedWishText = data.getStringExtra("edited_text")
                    viewModel.wishText.value = editedWishText

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedWishText != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_YOUTUBE_PROFILE -> {
                    val editedProfileYoutube = data.getStringExtra("edited_text")
                    // Writing profileVideo triggers its observer, which shows and re-cues the
                    // player or hides it when the new link is blank.
                    viewModel.profileVideo.value = editedProfileYoutube

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedProfileYoutube != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_YOUTUBE_MESSAGE -> {
                    val editedMessageYoutube = data.getStringExtra("edited_text")
                    viewModel.messageVideo.value = editedMessageYoutube

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedMessageYoutube != initialText) {
                        hasProfileChanged = true
                    }
                }
                EDIT_YOUTUBE_WISH -> {
                    val editedWishYoutube = data.getStringExtra("edited_text")
                    viewModel.wishVideo.value = editedWishYoutube

                    val initialText = data.getStringExtra("initial_text")
                    if (initialText != null && editedWishYoutube != initialText) {
                        hasProfileChanged = true
                    }
                }
                else -> {
                    // Request codes not handled here are passed to the superclass.
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    /**
     * Only the up arrow is intercepted; every other menu item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                showAlertDialog()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Back goes through the same check as the up arrow instead of finishing right away.
     */
    override fun onBackPressed() {
        showAlertDialog()
    }

    /**
     * With unsaved changes, a dialog offers cancel, which keeps editing, or discard, which
     * finishes without saving; with none, the activity finishes at once.
     */
    private fun showAlertDialog() {
        if (hasProfileChanged) {
            AlertDialog.Builder(this)
                .setMessage(IchibaApplication.appContext.getString(R.string.edit_discard_description))
                .setNegativeButton(IchibaApplication.appContext.getString(R.string.btn_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(IchibaApplication.appContext.getString(R.string.revocation)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .create()
                .show()
        } else {
            finish()
        }
    }
}
