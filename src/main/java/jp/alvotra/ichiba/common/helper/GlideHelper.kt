/*
 * Loads remote images into ImageViews with Glide, with plain fit-center or center-crop loads,
 * center-crop loads with rounded corners, and circular loads. Every request is started with the
 * application context, so it follows the application's lifecycle rather than a screen's.
 * setImageCenterCrop passes each loaded or fallback bitmap to roundCornerImage and sets the result
 * on the view itself. setCircleImage either circle-crops in one request or, when transparency must
 * be filled, loads first and hands the layered drawable to its Drawable overload for the crop. A
 * per-view token map lets that two-step path drop results from calls a newer call has replaced.
 */
package jp.alvotra.ichiba.common.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import java.util.WeakHashMap

/**
 * 共通クラス
 */
class GlideHelper {
    companion object {
        // Latest setCircleImage call per ImageView; results of older calls are ignored.
        private val circleImageTokens = WeakHashMap<ImageView, Any>()
        /**
         * 指定URLにアクセスして画像ロードを行う
         * @param imageView
         * @param url
         * @param defaultIconRes 見つからない場合のデフォルトアイコンのリソースID
         * @param isRadius 読み込み中にプログレスを表示するか
         * @param isFitCenter ImageView内にリサイズフォントフィット=もしくはcenterCrop=領域いっぱい表示
         */
        fun setImage(imageView : ImageView,
                     url      : String,
                     defaultIconRes : Int = R.mipmap.no_image,
                     isRadius  : Boolean = true,
                     isFitCenter : Boolean = true) {

            // isRadius only decides whether a spinning CircularProgressDrawable is shown as
            // placeholder, and isFitCenter picks fitCenter (whole image inside the view) or
            // centerCrop (fills the view, edges cut), giving four request variants that all show
            // defaultIconRes on error.
            if (isRadius) {
                val circularProgressDrawable = CircularProgressDrawable(IchibaApplication.appContext)
                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.start()

                if (isFitCenter) {
                    GlideApp.with(IchibaApplication.appContext)
                            .load(url)
                            .placeholder(circularProgressDrawable)
                            .error(defaultIconRes)
                            .fitCenter()
                            .into(imageView)
                } else {
                    GlideApp.with(IchibaApplication.appContext)
                            .load(url)
                            .placeholder(circularProgressDrawable)
                            .error(defaultIconRes)
                            .centerCrop()
                            .into(imageView)
                }
            } else {
                if (isFitCenter) {
                    GlideApp.with(IchibaApplication.appContext)
                            .load(url)
                            .error(defaultIconRes)
                            .fitCenter()
                            .into(imageView)
                } else {
                    GlideApp.with(IchibaApplication.appContext)
                            .load(url)
                            .error(defaultIconRes)
                            .centerCrop()
                            .into(imageView)
                }
            }
        }

        /**
         * 指定URLにアクセスして画像ロードを行う
         * 画像は領域いっぱいで完全表示
         * アクセス失敗時にはデフォルトアイコンを角丸で表示
         * @param imageView
         * @param url
         * @param defaultIconRes 見つからない場合のデフォルトアイコンのリソースID
         * @param roundDp 枠いっぱいに表示する際の画像角丸のRadius
         */
        fun setImageCenterCrop(imageView : ImageView,
                               url      : String,
                               defaultIconRes : Int = R.mipmap.no_image,
                               roundDp: Int = 4) {

            val appContext = IchibaApplication.appContext

            val circularProgressDrawable = CircularProgressDrawable(appContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()

            // The request still targets imageView, but both listener methods return true, so Glide
            // does not set the result itself; the listener puts the rounded bitmap on the view
            // instead.
            GlideApp.with(appContext)
                    .load(url)
                    .placeholder(circularProgressDrawable)
                    .centerCrop()
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            // The default icon is rasterised; if the resource yields no drawable
                            // the method returns true without changing the view.
                            val raw = IchibaApplication.appContext.getDrawable(defaultIconRes)?.toBitmap()
                                    ?: return true

                            // The fallback is scaled to a square of CommonHelper.toPx(appContext,
                            // 132) on each side before rounding, so its corner radius applies to
                            // that size rather than to the view's size.
                            val bitmap = Bitmap.createScaledBitmap(raw,
                                    CommonHelper.toPx(appContext, 132).toInt(),
                                    CommonHelper.toPx(appContext, 132).toInt(),
                                    true)
                            val rounded = roundCornerImage(bitmap, CommonHelper.toPx(appContext, roundDp))
                            imageView.setImageBitmap(rounded)

                            return true
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (resource != null) {
                                // resource already has centerCrop applied, so the corners are
                                // rounded on the cropped image; a null resource leaves the view
                                // unchanged.
                                val rounded = roundCornerImage(resource.toBitmap(), CommonHelper.toPx(appContext, roundDp))
                                imageView.setImageBitmap(rounded)
                            }
                            return true
                        }
                    })
                    .into(imageView)
        }

        /**
         * 画像読み込み時に角を丸くするOption
         * @param raw
         * @param round 丸落すブロックのパースサイズ
         * @return Bitmap
         */
        fun roundCornerImage(raw: Bitmap, round: Float): Bitmap {
            // The output has the input's size; for example, a 200×100 raw with round 8 gives a
            // 200×100 bitmap whose four corners are cut to an 8-pixel radius and left transparent.
            val width = raw.width
            val height = raw.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Clears the new ARGB_8888 canvas to fully transparent so the area outside the rounded
            // rectangle stays see-through.
            canvas.drawARGB(0, 0, 0, 0)
            val paint = Paint()
            paint.isAntiAlias = true
            // Only the mask's alpha matters here: the opaque rounded rectangle marks which pixels
            // are kept.
            paint.color = Color.parseColor("#000000")
            val rect = Rect(0, 0, width, height)
            canvas.drawRoundRect(RectF(rect), round, round, paint)
            // SRC_IN draws the source bitmap only where the rounded mask already has alpha, which
            // clips raw to the rounded shape; it is set after the mask is drawn, because drawing
            // the mask itself with SRC_IN onto the empty canvas would leave nothing.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(raw, rect, rect, paint)
            return bitmap
        }

        /**
         * 指定URLにアクセスして画像ロードを行う
         * 丸く加工して表示
         * @param imageView
         * @param url
         * @param defaultIconRes 見つからない場合のデフォルトアイコンのリソースID
         * @param invalidateTransparency
         * @param completionListener
         */
        fun setCircleImage(
                imageView : ImageView,
                url      : String?,
                defaultIconRes : Int = R.mipmap.no_image,
                invalidateTransparency: Boolean = false,
                completionListener: RequestListener<Drawable>? = null
        ) {
            // A fresh token is recorded for this view first, whichever path this call takes, so
            // any pending two-step load from an earlier call on the same view sees a different
            // token and discards its result; WeakHashMap keys let the views be garbage-collected.
            val token = Any()
            circleImageTokens[imageView] = token
            // With a null URL the default icon is drawn directly through the Drawable overload; if
            // that resource yields no drawable, the code falls through to a Glide request with a
            // null URL.
            if (url == null) {
                val errorDrawable = IchibaApplication.appContext.getDrawable(defaultIconRes)
                if (errorDrawable != null) {
                    setCircleImage(imageView, errorDrawable, defaultIconRes, completionListener)
                    return
                }
            }

            val circularProgressDrawable = CircularProgressDrawable(IchibaApplication.appContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.start()

            // Loads into a CustomTarget rather than into the view, because the drawable must be
            // layered before it is cropped; completionListener only reaches the second request
            // made by the Drawable overload.
            if (invalidateTransparency) {
                GlideApp.with(IchibaApplication.appContext)
                        .load(url)
                        .placeholder(circularProgressDrawable)
                        .error(defaultIconRes)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                // Identity check against the view's current token: if a newer call
                                // has replaced it, this result is dropped.
                                if (circleImageTokens[imageView] !== token) return
                                val shapeDrawable = ShapeDrawable()
                                val color = IchibaApplication.appContext.getColor(R.color.common_background)
                                shapeDrawable.paint.color = color

                                // The background-coloured ShapeDrawable sits under the image in
                                // the LayerDrawable, so transparent pixels show
                                // R.color.common_background once the layers are circle-cropped.
                                val finalResource = LayerDrawable(arrayOf<Drawable>(shapeDrawable, resource))

                                setCircleImage(imageView, finalResource, defaultIconRes, completionListener)
                            }

                            // Nothing to release here, since the resource was passed on to another
                            // request rather than kept.
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                // Same token check as on success; the error drawable Glide
                                // supplies from defaultIconRes is then circle-cropped through the
                                // Drawable overload.
                                if (circleImageTokens[imageView] !== token) return

                                setCircleImage(imageView, errorDrawable, defaultIconRes, completionListener)
                            }
                        })
            } else {
                // A single request straight into the view; circleCrop makes the image round, and
                // completionListener sees this request's result directly.
                GlideApp.with(IchibaApplication.appContext)
                        .load(url)
                        .placeholder(circularProgressDrawable)
                        .error(defaultIconRes)
                        .fitCenter()
                        .circleCrop()
                        .listener(completionListener)
                        .into(imageView)

            }
        }

        /**
         * Circle-crops an existing drawable after installing a fresh token, so a two-step load
         * still pending for this view drops its result. When called from the CustomTarget
         * callbacks, this replaces the token those callbacks were checked against; that load is
         * already complete.
         */
        fun setCircleImage(imageView: ImageView, drawable: Drawable?, onErrorImageRes :Int = R.mipmap.no_image, completionListener: RequestListener<Drawable>? = null) {
            circleImageTokens[imageView] = Any()
            GlideApp.with(IchibaApplication.appContext)
                .load(drawable)
                .error(onErrorImageRes)
                .fitCenter()
                .circleCrop()
                .listener(completionListener)
                .into(imageView)
        }
    }
}
