/*
 * Provides the data-binding attributes the event list layouts use for images, the due date, the
 * token sum and the NEW/UP label. Each function reads one value, and most treat null input as
 * blank text.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat

import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper

@BindingAdapter("loadThumbnailImage")
fun ImageView.loadThumbnailImage(url: String?) {
    // Loading through the application context keeps the request from being tied to one activity's
    // lifecycle.
    GlideApp.with(context.applicationContext)
        .load(url)
        .into(this)
}
@BindingAdapter("loadOwnerImage")
fun ImageView.loadOwnerImage(url: String?) {
    // A null URL becomes an empty string; the default user circle image is passed as well.
    GlideHelper.setCircleImage(this, url ?: "", R.mipmap.ic_default_user_circle, true)
}

@BindingAdapter("loadDueToDate")
fun TextView.loadDueToDate(dueToDate: String?){
    // A null date shows the no-due-date text. A date that strToDate cannot parse shows an empty
    // string. A parsed date is printed as year/month/day, with no leading zeros on the month or
    // day.
    dueToDate?.let{
        text = CommonHelper.strToDate(it)?.let{ date ->
            SimpleDateFormat("yyyy/M/d").format(date)
        }?:""
    } ?: run{
        text = IchibaApplication.appContext.getString(R.string.no_due_date)
    }
}

@BindingAdapter("loadTokenSum")
fun TextView.loadTokenSum(tokenSum: Int?){
    // A null sum shows empty text; otherwise the number goes to delimitNumber for formatting.
    text =
        tokenSum?.let {
            CommonHelper.delimitNumber(it)
        }?:""
}

@BindingAdapter("updateLabel")
fun TextView.updateLabel(data: SupportEventListData) {
    // New arrival is checked first, so an item that is both new and updated shows only the NEW
    // label. An item that is neither has its label hidden.
    when{
        data.isNewArrival -> {
            text = IchibaApplication.appContext.getString(R.string.new_en)
            background = ContextCompat.getDrawable(context, R.drawable.background_fill_radius_10_label_new)
            show()
        }
        data.isUpdated -> {
            text = IchibaApplication.appContext.getString(R.string.up)
            background = ContextCompat.getDrawable(context, R.drawable.background_fill_radius_10_label_up)
            show()
        }
        else -> gone()
    }
}
