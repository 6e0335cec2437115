/*
 * Uri helpers for adding query parameters only when they are present and for decoding images.
 */
package jp.alvotra.ichiba.common.extension

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/**
 * Uri.BuilderにQueryを加える時に、nullが来た時にQueryを加えない拡張関数
 */
fun Uri.Builder.appendQueryParameterIfNeeded(key: String, value: Any?) = this.apply {
    // The builder is returned either way, so calls can be chained.
    value?.run { appendQueryParameter(key, value.toString()) }
}

/**
 * Any exception from reading or decoding yields null instead of propagating.
 */
fun Uri.decodeBitmap(contentResolver: ContentResolver): Bitmap? = runCatching { MediaStore.Images.Media.getBitmap(contentResolver, this) }.getOrNull()
