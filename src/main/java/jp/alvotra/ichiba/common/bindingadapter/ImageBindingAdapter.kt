/*
 * Binding adapters that load images into ImageViews through Glide or GlideHelper, plus one that
 * picks a fixed icon per RouteSelectionActionType. loadImageOrGone differs from the rest: it calls
 * hide() before loading, calls show() only once a drawable arrives, and calls gone() on a blank
 * URL or a failed load.
 */
package jp.alvotra.ichiba.common.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType

/**
 * 画像を glide で表示するために設定する adapter
 */
@BindingAdapter("loadPhotoWithGlide")
fun ImageView.loadPhotoWithGlide(imageUrl: String?) {
    // A null URL returns early, so the view keeps whatever image it already had.
    imageUrl ?: return

    GlideApp.with(context.applicationContext)
        .load(imageUrl)
        .placeholder(R.mipmap.no_image)
        .error(R.mipmap.no_image)
        .into(this)
}

/**
 * [GlideHelper] を利用して画像読み込みを実施する
 */
@BindingAdapter(
    "loadPhotoWithGlideHelper",
    "defaultIconRes",
    "isRadius",
    "isFitCenter",
    requireAll = false
)
fun ImageView.loadPhotoWithGlideHelper(
    imageUrl: String?,
    defaultIconRes: Int = R.mipmap.no_image,
    isRadius: Boolean = false,
    isFitCenter: Boolean = false
) {
    // imageUrl が null の場合は何もしない
    if(imageUrl != null) GlideHelper.setImage(
        this,
        imageUrl,
        defaultIconRes,
        isRadius,
        isFitCenter
    )
}

@BindingAdapter("loadImageOrGone")
fun ImageView.loadImageOrGone(
    url: String?
) {
    // Clearing first cancels any request still running for this view, so a late result cannot be
    // set after gone().
    if(url.isNullOrBlank()) {
        GlideApp.with(context.applicationContext).clear(this)
        gone()
        return
    }
    // Runs before the load starts; the listener below decides whether the view ends with show() or
    // gone().
    hide()
    GlideApp.with(context.applicationContext)
        .load(url)
        .listener(object : RequestListener<Drawable> {
            // Returning true tells Glide the event is handled, so Glide does not put the drawable
            // on the target itself; this callback calls show() and sets it instead.
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImageOrGone.show()
                this@loadImageOrGone.setImageDrawable(resource)
                return true
            }

            // Returning true here also skips Glide's own failure handling on the target, so no
            // error drawable is set and the view only gets gone().
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImageOrGone.gone()
                return true
            }
        })
        .into(this)
}

@BindingAdapter("routeSelectionTitleIcon")
fun ImageView.routeSelectionTitleIcon(actionType: RouteSelectionActionType) {
    // Only FOLLOWED and BOUGHT have icons; any other action type leaves the current image
    // unchanged.
    when(actionType) {
        RouteSelectionActionType.FOLLOWED -> {
            setImageResource(R.drawable.ic_followed)
        }
        RouteSelectionActionType.BOUGHT -> {
            setImageResource(R.drawable.ic_checkmark_circle)
        }
        else -> {}
    }
}
