/*
 * Switches an ImageView between the top-arrow and bottom-arrow menu drawables, choosing by whether
 * the section is expanded.
 */
package jp.alvotra.ichiba.presentation.menu

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

@BindingAdapter("srcWithExpandedStatus")
fun ImageView.srcWithExpandedStatus(isExpanded: Boolean) {
    val drawable = IchibaApplication.appContext.getDrawable(
        if (isExpanded) R.drawable.ic_menu_arrow_top else R.drawable.ic_menu_arrow_bottom,
    )
    setImageDrawable(drawable)
}
