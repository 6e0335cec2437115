package jp.alvotra.ichiba

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/** The app's Glide module; Glide's annotation processor generates `GlideApp` from it. */
@GlideModule
class IchibaGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
