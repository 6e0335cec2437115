/*
 * Glide listener for the background image request that shows the fragment's imageBg view once the
 * request ends, whether it failed or succeeded.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import jp.alvotra.ichiba.common.extension.show

class ImageBgRequestListener(
    private val reload: ReloadCallback
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // The view is shown on failure as well, so it never stays hidden when no image arrives.
        reload.homeFragment.binding.imageBg.show()
        // Returning false lets Glide go on with its default handling of the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false below lets Glide still set the drawable on the target.
        reload.homeFragment.binding.imageBg.show()
        return false
    }
}
