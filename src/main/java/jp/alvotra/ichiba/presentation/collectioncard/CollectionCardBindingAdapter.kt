/*
 * Data binding adapters for the collection card screens: they load card images through Glide, show
 * or hide views by card count, and write dates, serial numbers, version names, point prices,
 * seller text and auto-cancel dates into TextViews. The single-card and multi-card variants read
 * the same cardCount attribute, so a layout can bind both and only one of them acts. The
 * CardItem-based adapters read only the first entry of cardVariables. The plain get… functions are
 * shared, and setSerialNumber chains the version and serial formatters.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.menu.changeStyleFromHtml

/**
 * The request is bound to the application context rather than to an activity, and a null or
 * failing URL shows the background colour.
 */
@BindingAdapter("loadCardWithGlide")
fun ImageView.loadCardWithGlide(url: String?) {
    GlideApp
        .with(context.applicationContext)
        .load(url)
        .placeholder(R.color.common_background)
        .error(R.color.common_background)
        .into(this)
}

@BindingAdapter("loadMultiCardWithGlide", "cardCount")
fun ImageView.loadMultiCardWithGlide(url: String?, cardCount: Int?) {
    val cc: Int = cardCount ?: 0
    // A null count counts as 0; for one card or fewer the image is left as it was, not cleared.
    if (cc > 1) {
        GlideApp
            .with(context.applicationContext)
            .load(url)
            .placeholder(R.color.common_background)
            .error(R.color.common_background)
            .into(this)
    }
}

@BindingAdapter("loadSingleCardWithGlide", "cardCount")
fun ImageView.loadSingleCardWithGlide(url: String?, cardCount: Int?) {
    val cc: Int = cardCount ?: 0
    // Loads only for exactly one card; any other count leaves the image untouched.
    if (cc > 0) {
        if (cc == 1) {
            GlideApp
                .with(context.applicationContext)
                .load(url)
                .placeholder(R.color.common_background)
                .error(R.color.common_background)
                .into(this)
        }
    }
}

@BindingAdapter("singleCardVisibility")
fun View.singleCardVisibility(cardCount: Int?) {
    // A null count returns early and leaves visibility unchanged, unlike multiCardsVisibility,
    // which hides the view for null.
    val cc: Int = cardCount ?: return
    if (cc > 0 && cc == 1) {
        show()
    } else {
        gone()
    }
}

@BindingAdapter("loadSingleCardName", "cardCount")
fun TextView.loadSingleCardName(cardName: String?, cardCount: Int?) {
    // Text is written only for exactly one card; a null or other count keeps the current text.
    val cc: Int = cardCount ?: return
    if (cc > 0) {
        if (cc == 1) {
            text = cardName
        }
    }
}

@BindingAdapter("loadCardName", "cardCount")
fun TextView.loadCardName(cardName: String?, cardCount: Int?) {
    val cc: Int = cardCount ?: 0
    if (cc > 1) {
        text = cardName
    }
}

@BindingAdapter("formatIssuedDate")
fun TextView.formatIssuedDate(issuedDate: String?) {
    // Only null hides the view; a string that fails to parse is still shown as given.
    if (issuedDate == null) {
        gone()
        return
    }
    show()
    text = getFormattedDate(issuedDate)
}

/**
 * Rewrites a date parsed by CommonHelper.strToDate as yyyy/MM/dd; when parsing yields null the
 * input comes back unchanged.
 */
fun getFormattedDate(value: String): String {
    var newValue: String = value
    CommonHelper.strToDate(value)?.let { date ->
        val newFormat = SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN)
        newValue = newFormat.format(date)
    }
    return newValue
}

@BindingAdapter("multiCardsVisibility")
fun View.multiCardsVisibility(cardCount: Int?) {
    val cc: Int = cardCount ?: 0
    if (cc > 1) {
        show()
    } else {
        gone()
    }
}

@BindingAdapter("formatSerialNumber")
fun TextView.formatSerialNumber(value: String?) {
    if (value == null) {
        gone()
        return
    }
    show()
    text = getFormattedSerialNumber(value)
}

/**
 * Pads a numeric serial to at least four digits, e.g. "7" becomes "0007" while "12345" stays; text
 * toIntOrNull rejects, such as letters or values beyond Int range, is returned as is, and empty or
 * blank input becomes four spaces.
 */
fun getFormattedSerialNumber(value: String): String {
    var newValue: String = value
    if (value.isNotEmpty() && !value.isBlank()) {
        runCatching { value.toIntOrNull() }.getOrNull()?.let {
            newValue = value.padStart(4, '0')
        }
    } else {
        newValue = "    " // 4 spaces
    }
    return newValue
}

@BindingAdapter("formatVersionName")
fun TextView.formatVersionName(value: String?) {
    if (value == null || value.isEmpty()) {
        gone()
        return
    }
    show()
    text = getFormattedVersionName(value)
}

/**
 * Pads a numeric version to at least three digits, e.g. "5" becomes "005"; empty or non-numeric
 * text is returned unchanged.
 */
fun getFormattedVersionName(value: String): String {
    var newValue: String = value
    runCatching { value.toIntOrNull() }.getOrNull()?.let {
        newValue = value.padStart(3, '0')
    }
    return newValue
}

@BindingAdapter("setHyphenVisibility")
fun ImageView.setHyphenVisibility(value: String?) {
    if (value == null || value.isEmpty()) {
        gone()
    } else {
        show()
    }
}

@BindingAdapter("setSerialNumber")
fun TextView.setSerialNumber(
    item: CardItem?
) {
    val version = item?.version ?: ""
    val formattedVersion = getFormattedVersionName(version)
    val serialNumber = item?.cardVariables?.firstOrNull()?.serialNumber ?: ""
    val formattedSerialNumber = getFormattedSerialNumber(serialNumber)
    // An empty version stays empty, so the hyphen is dropped. Example: version "5" and serial "12"
    // give "005-0012"; with neither, the text is four spaces.
    val serialNumberString = if (formattedVersion.isEmpty()) {
        formattedSerialNumber
    } else {
        "$formattedVersion-$formattedSerialNumber"
    }
    text = serialNumberString
}

@BindingAdapter("formatPricePoint")
fun TextView.formatPricePoint(
    item: CardItem?
) {
    // With no item, variant or price, the text becomes the long-vowel dash followed by pt.
    val price = item?.cardVariables?.firstOrNull()?.price ?: run {
        text = "ー" + "pt"
        return
    }
    // Groups thousands with the default locale's separator, e.g. 12345 gives "12,345pt" where that
    // separator is a comma.
    text = "%,d".format(price) + "pt"
}

@BindingAdapter("setSeller")
fun TextView.setSeller(
    item: CardItem?
) {
    val sellerId = item?.cardVariables?.firstOrNull()?.seller?.id
    val myId = CommonHelper.userInfo?.id
    // Hidden when the first variant's seller id equals the current user's id, which includes both
    // being null.
    if (sellerId == myId) {
        gone()
        return
    }

    val sellerName = item?.cardVariables?.firstOrNull()?.seller?.name ?: run {
        gone()
        return
    }

    text = IchibaApplication.appContext.getString(R.string.collection_card_history_description_seller).format(sellerName).changeStyleFromHtml()
    show()
}

@BindingAdapter("setAutoCanceledAt")
fun TextView.setAutoCanceledAt(
    item: CardItem?
) {

    val autoCanceledAt = item?.cardVariables?.firstOrNull()?.autoCanceledAt ?: ""
    // A missing or unparsable date returns without touching the text.
    val autoCanceledAtDateTime = CommonHelper.strToDate(autoCanceledAt)?.time ?: return
    val now = Date().time
    val endDate = autoCanceledAtDateTime - now
    // The conversion truncates, e.g. 23h59m left gives 23; a date already past gives a negative
    // value and so the near colour.
    val hours = TimeUnit.HOURS.convert(endDate, TimeUnit.MILLISECONDS)

    val color = if (hours < 24) {
        R.color.collection_card_auto_canceled_at_near
    } else {
        R.color.collection_card_auto_canceled_at_far
    }

    val formatString = "%08x"
    // %08x prints the ARGB colour int as eight hex digits and substring(2) drops the alpha pair,
    // leaving RRGGBB for the resource's first placeholder; the formatted date fills the second.
    val colorString = String.format(formatString, IchibaApplication.appContext.getColor(color)).substring(2)
    val formatText = IchibaApplication.appContext.getString(R.string.collection_card_sale_cancel_end_date)
    val formattedDate = String.format(formatText, colorString, getFormattedDate(autoCanceledAt)).changeStyleFromHtml()
    text = formattedDate
}

@BindingAdapter("setDimensionRatio")
fun View.setMaxConstrainedHeight(url: String?) {
    // The URL only gates the call; its value is not used.
    url ?: return

    val wm = IchibaApplication.appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)

    val height = size.y
    val width = size.x

    // Usable height removes 120 and 20, usable width removes 16 from each side, all converted by
    // CommonHelper.toPx.
    val fixHeight: Float = (height.toFloat() - CommonHelper.toPx(context, 120)) - CommonHelper.toPx(context, 20)
    val fixWidth: Float = (width.toFloat() - CommonHelper.toPx(context, 16).times(2))
    // Example: 1370 over 1000 gives 1.37, floored to "h,1:1.3"; 1.6 gives "h,2:3". Only
    // ConstraintLayout children receive the ratio.
    val ratio = fixHeight / fixWidth

    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        // 比率が1.5以上なら 2:3 に固定、それ以外は 1:比率(小数第1位で切り捨て)で設定
        it.dimensionRatio = if (ratio < 1.5) "h,1:${Math.floor(ratio.toDouble() * 10) / 10}" else "h,2:3"
    }
}
