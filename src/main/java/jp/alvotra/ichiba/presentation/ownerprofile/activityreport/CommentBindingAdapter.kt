/*
 * Data-binding adapters for activity-report comment rows: they build link-preview cards, pick like
 * icons and colors, show relative timestamps, show role badges and backgrounds, toggle token-gift
 * visibility, and swap names and bodies for filtered placeholders. addPreview inflates one card
 * per URL on the main thread. A background thread then fetches each page with Jsoup and posts
 * title and image updates back to the main looper, pairing cards with URLs by list index. The
 * filter flags are checked before any content, so a filtered comment shows no previews and shows
 * placeholder text.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData

import kotlin.concurrent.thread

import org.jsoup.Jsoup

@BindingAdapter("addPreview", "viewable", "is_filtered", "is_filtered_user")
fun ViewGroup.addPreview(
    urls: List<String>?,
    isViewable: Boolean,
    isFiltered: Boolean,
    isFilteredUser: Boolean
) {
    // Returns before the old cards are removed, so any cards from an earlier binding stay attached
    // but hidden.
    if (!isViewable || isFiltered || isFilteredUser) {
        this.gone()
        return
    }

    // Binding again would otherwise stack new cards after the ones from earlier URLs.
    if (this.childCount != 0) this.removeAllViews()
    if (urls == null) {
        this.gone()
        return
    }
    this.show()

    val views = mutableListOf<View>()

    for (url in urls) {
        val inflater = this.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater ?: throw IllegalArgumentException(
            "Could not create inflater from service"
        )
        // With a null parent, the layout root's own layout params are dropped, and the card takes
        // the container's defaults in addView.
        val view = inflater.inflate(R.layout.view_link_preview, null)
        view.setOnClickListener {
            // Only a BaseActivity context can open the URL; under any other context the click does
            // nothing.
            if (view.context is BaseActivity) {
                val baseActivity = view.context as BaseActivity
                TransitionHelper.goNextFromUrl(baseActivity, url)
            }
        }
        val title = view.findViewById<TextView>(R.id.link)
        title.text = url
        this.addView(view)
        views.add(view)
    }

    // Fetch each page's Open Graph title and image off the main thread
    thread {
        for ((index, url) in urls.withIndex()) {
            // Views are matched back to their URL by position, in the order they were added above.
            val view = views[index]

            try {
                // The fetch blocks, and URLs are fetched one after another, so a slow page delays
                // the previews after it.
                Jsoup.connect(url).get()
                    ?.let { document ->
                        val ogImageUrl = document.selectFirst("meta[property=og:image]")!!.attr("content")
                        val ogTitle = document.selectFirst("meta[property=og:title]")!!.attr("content")
                        // Views may only be changed on the main thread, so the results are posted
                        // to the main looper.
                        Handler(Looper.getMainLooper()).post {
                            val image = view.findViewById<ImageView>(R.id.preview_image)
                            val title = view.findViewById<TextView>(R.id.title)
                            title.text = ogTitle
                            GlideHelper.setImageCenterCrop(
                                image,
                                ogImageUrl,
                                R.mipmap.no_image
                            )
                        }
                    }
            } catch (e: Exception) {
                // A failure of any kind hides only this URL's card, and the loop goes on to the
                // next URL.
                Handler(Looper.getMainLooper()).post {
                    view.gone()
                }
            }
        }
    }
}

@BindingAdapter("srcWithLikeStatus")
fun ImageView.srcWithLikeStatus(isLike: Boolean?) {
    // A null status counts as not liked.
    this.setImageDrawable(
        if (isLike == true) ContextCompat.getDrawable(context, R.drawable.ic_like_on)
        else ContextCompat.getDrawable(
            context,
            R.drawable.ic_like_off
        )
    )
}

@BindingAdapter("textColorWithLikeStatus")
fun TextView.textColorWithLikeStatus(isLike: Boolean) {
    val color = if (isLike) {
        R.color.like_text_color
    } else {
        R.color.common_sub_text_color
    }
    this.setTextColor(IchibaApplication.appContext.getColor(color))
}

@BindingAdapter("formatToOriginalDate")
fun TextView.formatToOriginalDate(createdAt: String?) {
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
    // A null or unparseable string is shown as it is (empty for null), and no relative time is
    // computed.
    val date = runCatching { df.parse(createdAt) }.getOrNull()
        ?: run {
            text = createdAt ?: ""
            return
        }
    val now = Calendar.getInstance()
    // Each unit is truncated from the same difference. For example, 90 seconds gives posD 90 and
    // posM 1, so the text reads "1分前".
    val posD = TimeUnit.MILLISECONDS.toSeconds(now.timeInMillis - date.time).toInt()
    val posM = TimeUnit.MILLISECONDS.toMinutes(now.timeInMillis - date.time).toInt()
    val posH = TimeUnit.MILLISECONDS.toHours(now.timeInMillis - date.time).toInt()
    val posDays = TimeUnit.MILLISECONDS.toDays(now.timeInMillis - date.time).toInt()

    // The smallest unit is checked first. A future date gives a negative difference that fails
    // every range and falls through to the absolute format.
    if (0 <= posD && posD <= 59) {
        text = "${posD}秒前"
    } else if (1 <= posM && posM <= 59) {
        text = "${posM}分前"
    } else if (1 <= posH && posH <= 23) {
        text = "${posH}時間前"
    } else if (1 <= posDays && posDays <= 6) {
        text = "${posDays}日前"
    } else {
        val target = Calendar.getInstance()
        target.time = date
        // The year is left out only when the date falls in the current calendar year.
        val sdf = if (target[Calendar.YEAR] == now[Calendar.YEAR]) {
            SimpleDateFormat("MM月dd日 HH:mm", Locale.JAPAN)
        } else {
            SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPAN)
        }
        text = sdf.format(date)
    }
}

@BindingAdapter("visibilityOnScope")
fun ImageView.visibilityOnScope(roleId: Int?) {
    // Only the MANAGER role shows the badge; a null or other role hides it.
    this.visibility = if (UserRole.getUserRole(roleId) == UserRole.MANAGER) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("addAlvotraBackgroundOnOwner")
fun View.addAlvotraBackgroundOnOwner(roleId: Int?) {
    if (UserRole.getUserRole(roleId) == UserRole.OWNER) {
        // Other roles reset to transparent, so a reused view does not keep the owner background.
        this.background = IchibaApplication.appContext.getDrawable(R.drawable.background_icon_layer)
    } else {
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}

@BindingAdapter("data", "viewModel")
fun View.setVisibilityOnTokenGift(data: ReportData?, viewModel: ActivityReportViewModel) {
    data?.let {
        val giftableToken = viewModel.checkGiftableToken(it)
        val backgroundTokenList = viewModel.checkShowableTokenList(it)

        // The view shows if either check passes; null data always hides it.
        if (giftableToken || backgroundTokenList) {
            this.show()
        } else {
            this.gone()
        }
    } ?: run { this.gone() }
}

@BindingAdapter("name", "is_filtered", "is_filtered_user")
fun TextView.setNameOnFilterState(name: String?, isFiltered: Boolean, isFilteredUser: Boolean) {
    // A filtered user takes precedence over a filtered comment.
    this.text = when {
        isFilteredUser -> IchibaApplication.appContext.getString(R.string.filtered_user_comment_name)
        isFiltered -> IchibaApplication.appContext.getString(R.string.filtered_comment_name)
        else -> name
    }
}

@BindingAdapter("body", "is_filtered", "is_filtered_user")
fun TextView.setBodyOnFilterState(body: String?, isFiltered: Boolean, isFilteredUser: Boolean) {
    this.text = when {
        isFilteredUser -> IchibaApplication.appContext.getString(R.string.filtered_user_comment_body)
        isFiltered -> IchibaApplication.appContext.getString(R.string.filtered_comment_body)
        else -> body
    }
}
