/*
 * Describes each editable profile text item: the string resources for its editor title and hint,
 * how to read its current value from OwnerProfileEditViewModel, and a request code. There are four
 * text items (codes 301 to 304) and three YouTube items (codes 401 to 403), so every constant has
 * a distinct code.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import androidx.annotation.StringRes
import jp.alvotra.ichiba.R

enum class OwnerProfileTextContentType {
    CATCHPHRASE {
        override fun titleResId() = R.string.catchphrase
        override fun hintResId(): Int = R.string.catchphrase_hint
        // A null view model value becomes an empty string, so the editor always receives non-null
        // text, which OwnerProfileTextEditActivity requires or it throws.
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.catchphrase.value ?: ""
        override fun requestCode(): Int = 301
    },

    PROFILE {
        override fun titleResId() = R.string.profile
        override fun hintResId(): Int = R.string.owner_profile_text_hint
        // Reads profileText, which the repository sends as the mutation's aboutMeText.
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.profileText.value ?: ""
        override fun requestCode(): Int = 302
    },

    MESSAGE {
        override fun titleResId(): Int = R.string.message
        override fun hintResId(): Int = R.string.owner_profile_text_hint
        // Reads messageText, which the repository sends as dreamText.
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.messageText.value ?: ""
        override fun requestCode(): Int = 303
    },

    WISH {
        // The WISH title comes from the activity_plan string, not a wish-named resource.
        override fun titleResId() = R.string.activity_plan
        override fun hintResId(): Int = R.string.owner_profile_text_hint
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.wishText.value ?: ""
        override fun requestCode(): Int = 304
    },

    /**
     * The three YouTube constants share the same title and hint and differ only in the view model
     * field they read and their request code.
     */
    PROFILE_YOUTUBE {
        override fun titleResId(): Int = R.string.youtube_video
        override fun hintResId() = R.string.owner_profile_youtube_hint
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.profileVideo.value ?: ""
        override fun requestCode(): Int = 401
    },

    MESSAGE_YOUTUBE {
        override fun titleResId(): Int = R.string.youtube_video
        override fun hintResId() = R.string.owner_profile_youtube_hint
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.messageVideo.value ?: ""
        override fun requestCode(): Int = 402
    },

    WISH_YOUTUBE {
        override fun titleResId(): Int = R.string.youtube_video
        override fun hintResId() = R.string.owner_profile_youtube_hint
        override fun initialText(viewModel: OwnerProfileEditViewModel) =
            viewModel.wishVideo.value ?: ""
        override fun requestCode(): Int = 403
    };

    @StringRes
    abstract fun titleResId(): Int

    @StringRes
    abstract fun hintResId(): Int

    /**
     * Implementations return a non-null string so the result can go straight into createIntent's
     * text argument.
     */
    abstract fun initialText(viewModel: OwnerProfileEditViewModel): String

    abstract fun requestCode(): Int
}
