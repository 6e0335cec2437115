/*
 * Data binding adapters that fill the rows of the card trade history. Most of them read the first
 * card variable of a CardItem and fill a string resource used as a format template. The result is
 * parsed as HTML through changeStyleFromHtml, so <b> tags become bold text. The Tab value
 * (purchased or sold) picks the labels, the price background and which trader and profit fields
 * appear. Missing data turns into empty strings passed to the formatters, or hides the view.
 */
package jp.alvotra.ichiba.presentation.menu

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.collectioncard.getFormattedDate
import jp.alvotra.ichiba.presentation.collectioncard.getFormattedSerialNumber
import jp.alvotra.ichiba.presentation.collectioncard.getFormattedVersionName

@BindingAdapter("setSerialNumberOnHistory")
fun TextView.setSerialNumberOnHistory(item: CardItem?) {
    // A null item or version becomes an empty string before it is formatted.
    val version = getFormattedVersionName(item?.version ?: "")
    val serialNumber = getFormattedSerialNumber(
        item?.cardVariables?.firstOrNull()?.serialNumber ?: ""
    )

    // If the formatted version is "A" and the serial is "12", the text is "A-12". An empty version
    // drops the hyphen and leaves just "12".
    val text = if (version.isEmpty()) serialNumber else "$version-$serialNumber"

    // The resource string is the template and the combined text fills its slot. The filled string
    // is then parsed as HTML.
    this.text = String.format(
        IchibaApplication.appContext.getString(R.string.collection_card_history_description_serial_number),
        text,
    ).changeStyleFromHtml()
}

@BindingAdapter("setIssuedDateOnHistory")
fun TextView.setIssuedDateOnHistory(item: CardItem?) {
    this.text =
        String.format(
            IchibaApplication.appContext.getString(R.string.collection_card_history_description_issued_date),
            getFormattedDate(item?.cardVariables?.firstOrNull()?.issueDate ?: ""),
        ).changeStyleFromHtml()
}

@BindingAdapter(value = ["setTradeDate", "tab"], requireAll = false)
fun TextView.setTradeDateOnHistory(item: CardItem?, tab: Tab) {
    // Both tabs read the first variable's purchasedAt value. Only the label written around it
    // changes.
    val formattedDate = getFormattedDate(item?.cardVariables?.firstOrNull()?.purchasedAt ?: "")

    // This when has no else branch, so these two branches cover every Tab value.
    this.text = when (tab) {
        Tab.PURCHASED_CARD ->
            "購入日：<b>$formattedDate</b>"
        Tab.SOLD_CARD ->
            "売却日：<b>$formattedDate</b>"
    }.changeStyleFromHtml()
}

@BindingAdapter("setAudioTextOnHistory")
fun TextView.setAudioTextOnHistory(withAudios: Boolean) {
    // The Japanese word for "present" is shown when the card has audio, and the word for "none"
    // otherwise.
    val audio = when (withAudios) {
        true -> "あり"
        else -> "なし"
    }
    this.text =
        String.format(IchibaApplication.appContext.getString(R.string.collection_card_history_description_audio), audio)
            .changeStyleFromHtml()
}

@BindingAdapter("setVideoTextOnHistory")
fun TextView.setVideoTextOnHistory(withVideos: Boolean) {
    val video = when (withVideos) {
        true -> "あり"
        else -> "なし"
    }
    this.text =
        String.format(IchibaApplication.appContext.getString(R.string.collection_card_history_description_video), video)
            .changeStyleFromHtml()
}

@BindingAdapter("setPriceStyleOnHistory")
fun View.setPriceStyleOnHistory(tab: Tab?) {
    // A null tab falls through to a transparent color resource. getDrawable turns a color resource
    // into a plain color drawable.
    val color = when (tab) {
        Tab.PURCHASED_CARD -> {
            R.drawable.shape_collection_card_history_price_purchase
        }
        Tab.SOLD_CARD -> {
            R.drawable.shape_collection_card_history_price_sold
        }
        else -> {
            R.color.transparent
        }
    }
    this.background = IchibaApplication.appContext.getDrawable(color)
}

@BindingAdapter(value = ["setSellerProfit", "tab"], requireAll = false)
fun TextView.setSellerProfit(item: CardItem?, tab: Tab? = null) {
    // A null tab changes nothing, so the view keeps the text and visibility it had before.
    when (tab) {
        Tab.PURCHASED_CARD -> {
            this.gone()
        }
        Tab.SOLD_CARD -> {
            // Index 0 is the first card variable, the same one the other adapters read with
            // firstOrNull.
            val sellerProfit = item?.cardVariables?.getOrNull(0)?.sellerProfit
            if (sellerProfit != null) {
                this.show()
                // "%,d" groups digits by the default locale, so a profit of 12345 becomes
                // "12,345pt" in locales that use a comma.
                this.text = String.format(
                    IchibaApplication.appContext.getString(R.string.collection_card_history_description_seller_profit),
                    String.format("%,d", sellerProfit) + "pt",
                ).changeStyleFromHtml()
            } else {
                this.gone()
            }
        }
        else -> {}
    }
}

@BindingAdapter(value = ["setTrader", "tab"], requireAll = false)
fun TextView.setTrader(item: CardItem?, tab: Tab? = null) {
    // The purchased tab shows the seller and the sold tab shows the purchaser. A missing name
    // hides the view, and so does a null tab.
    when (tab) {
        Tab.PURCHASED_CARD -> {
            val cardVariable = item?.cardVariables?.getOrNull(0)
            val trader = cardVariable?.seller?.name
            if (trader != null) {
                this.show()
                this.text = String.format(
                    IchibaApplication.appContext.getString(R.string.collection_card_history_description_seller),
                    trader,
                ).changeStyleFromHtml()
            } else {
                this.gone()
            }
        }
        Tab.SOLD_CARD -> {
            val cardVariable = item?.cardVariables?.getOrNull(0)
            val trader = cardVariable?.purchaser?.name
            if (trader != null) {
                this.show()
                this.text = String.format(
                    IchibaApplication.appContext.getString(R.string.collection_card_history_description_purchaser),
                    trader,
                ).changeStyleFromHtml()
            } else {
                this.gone()
            }
        }
        else -> {
            this.gone()
        }
    }
}

@BindingAdapter("setEmptyOnTabPosition")
fun TextView.setEmptyOnTabPosition(tabPosition: Int?) {
    // Position 0 picks the purchase word. Any other position, null included, picks the sale word.
    val target = when (tabPosition) {
        0 -> "購入"
        else -> "売却"
    }

    // This text is the only one in the file that is not parsed as HTML, so any tags in the
    // template would show as literal text.
    this.text =
        String.format(IchibaApplication.appContext.getString(R.string.collection_card_history_description_empty), target)
}

/**
 * Legacy mode separates block-level HTML elements with blank lines when it builds the styled text.
 */
fun String.changeStyleFromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
