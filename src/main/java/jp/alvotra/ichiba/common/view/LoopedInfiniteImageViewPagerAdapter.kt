/*
 * Supplies ImageView pages for the looping adapter and passes each item that is a String to
 * GlideHelper.setImage. An item that is missing or not a String leaves the image empty.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import jp.alvotra.ichiba.common.helper.GlideHelper

class LoopedInfiniteImageViewPagerAdapter : LoopedInfiniteViewPagerAdapter() {

    override fun getViewPage(container: ViewGroup, realPosition: Int): View {
        val imageView = ImageView(container.context)
        (pageItems.getOrNull(realPosition) as? String)?.let {
            GlideHelper.setImage(imageView, it, isRadius = false, isFitCenter = true)
        }
        return imageView
    }
}
