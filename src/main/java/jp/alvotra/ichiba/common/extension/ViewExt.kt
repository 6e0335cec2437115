/*
 * Visibility setters for a View that write the visibility property only when it differs from the
 * target state.
 */
package jp.alvotra.ichiba.common.extension

import android.view.View

/**
 * View.VISIBLE以外の時に表示する
 */
fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}
/**
 * View.INVISIBLE以外の時に非表示にする
 */
fun View.hide() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}
/**
 * View.GONE以外の時にView.GONEにする
 */
fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}
