/*
 * Binding adapters that swap backgrounds from a Boolean. The comment view gets a normal or error
 * drawable depending on isValid. The sale text view gets an enabled or disabled resource depending
 * on enabled. Both load through the application context, and JvmName fixes the generated class
 * name that the data binding code refers to.
 */
@file:JvmName("CollectionCardSaleBindingAdapterKt")

package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R

/**
 * [CollectionCardSaleActivity]用のBindingAdapter集
 */

@BindingAdapter("setCommentBackground")
fun View.setCommentBackground(isValid: Boolean) {
    val drawableId = if (isValid) {
        R.drawable.shape_collection_card_sale_comment_normal
    } else {
        R.drawable.shape_collection_card_sale_comment_error
    }
    background = IchibaApplication.appContext.getDrawable(drawableId)
}

@BindingAdapter("setSaleBackgroundColor")
fun TextView.setSaleBackgroundColor(enabled: Boolean) {
    val colorId = if (enabled) {
        R.color.collection_card_sale_button_enabled
    } else {
        R.color.collection_card_sale_button_disabled
    }
    background = IchibaApplication.appContext.getDrawable(colorId)
}
