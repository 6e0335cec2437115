package jp.alvotra.ichiba.common.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes items to submitList only when the adapter is a ListAdapter; with any other adapter or
 * none, nothing happens.
 */
@BindingAdapter("items")
fun <T> RecyclerView.setItems(items: List<T>) {
    (adapter as? ListAdapter<T, *>)?.submitList(items)
}
