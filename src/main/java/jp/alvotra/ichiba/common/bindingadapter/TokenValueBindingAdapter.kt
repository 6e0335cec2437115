/*
 * A null value returns early and keeps the current text; otherwise CommonHelper converts the
 * string and toStringWithUnit formats it.
 */
package jp.alvotra.ichiba.common.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.helper.CommonHelper

/**
 * トークン表示に使う adapter
 * wei 単位で表現されたトークンの数を単位付きで表示する
 */
@BindingAdapter("token")
fun TextView.setToken(token: String?) {
    token ?: return
    text = CommonHelper.convertWeiToToken(token).toStringWithUnit()
}
