/*
 * Data-binding adapters for the post screen: two load a bitmap into an ImageView, one from a
 * content Uri and one from a local file path; one sets an ImageView's percentage width inside a
 * ConstraintLayout; one picks a TextView background color from an enabled flag. Each adapter
 * stands alone and shares no state with the others.
 */
package jp.alvotra.ichiba.presentation.channel.post

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import java.io.File

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.decodeBitmap

@BindingAdapter("srcOnImageUri")
fun ImageView.srcOnImageUri(imageUri: Uri?){
    // A null Uri leaves whatever image is already shown rather than clearing it.
    if (imageUri == null) return
    val contentResolver = context.contentResolver
    this.setImageBitmap(imageUri.decodeBitmap(contentResolver))
}

@BindingAdapter("setLocalImageAbsolutePath")
fun ImageView.setLocalImageAbsolutePath(realPath: String?) : Bitmap? {
    // A null path or a missing file returns null before touching the view, so the previous image
    // stays.
    if (realPath==null){
        return null
    }
    var myBitmap: Bitmap? = null
    try {

        val file = File(realPath)
        if (!file.exists()) {
            return null
        }

        val options = BitmapFactory.Options()
        // decodeFile returns null for data it cannot decode, and that null is passed to
        // setImageBitmap as well as returned.
        myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options)
        this.setImageBitmap(myBitmap)
        return myBitmap

    } catch (e: Exception) {
       e.printStackTrace()
        // Returns whatever had been decoded before the exception, which may be null.
        return myBitmap
    }
}

@BindingAdapter("setLayoutConstraintWidthPercent")
fun ImageView.setLayoutConstraintWidthPercent(percent:Float){
    // Only ConstraintLayout params are changed; under any other parent the call does nothing.
    val params = this.layoutParams as? ConstraintLayout.LayoutParams
    params?.matchConstraintPercentWidth = percent
}

@BindingAdapter("backgroundColorOnEnabledState")
fun TextView.backgroundColorOnEnabledState(enabled:Boolean){
    val colorResId = when(enabled){
        true -> R.color.alvotra
        false -> R.color.post_button_disabled
    }

    // The color is resolved through the application context rather than the view's own context.
    this.setBackgroundColor(IchibaApplication.appContext.getColor(colorResId))
}
