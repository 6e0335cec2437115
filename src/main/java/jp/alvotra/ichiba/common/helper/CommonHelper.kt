package jp.alvotra.ichiba.common.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.edit
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import org.json.JSONObject
import org.jsoup.Jsoup
import kotlin.concurrent.thread

/**
 * App-wide helpers: number, token and date formatting, JWT reading, link previews, sharing, and
 * small flags kept in the "Common" preferences file.
 */
class CommonHelper {
    companion object {
        private const val FILE_NAME = "Common"
        private val WEI_PER_TOKEN = BigDecimal("1000000000000000000")
        private val URL_REGEX = Regex("https?://[\\w!?/+\\-_~=;.,*&@#$%()'\\[\\]:]+")
        private val SERVER_DATE_PATTERNS = listOf(
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"
        )

        private val dataStore get() = IchibaApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        /** The logged-in user, fetched at start-up and after login; null when logged out. */
        @JvmField
        var userInfo: UserInfoData? = null

        // ---------------------------------------------------------------- numbers and tokens

        /**
         * Groups digits ("1,234.5"). [scale] is the number of decimals, cut off (not rounded);
         * with [isFixedScale] the decimals are always shown ("1.50"), else trailing zeros drop.
         */
        @JvmStatic
        fun formatNumber(value: BigDecimal?, scale: Int, isFixedScale: Boolean): String {
            val format = DecimalFormat("#,##0").apply {
                maximumFractionDigits = scale
                minimumFractionDigits = if (isFixedScale) scale else 0
                roundingMode = RoundingMode.DOWN
            }
            return format.format(value ?: BigDecimal.ZERO)
        }

        /** A token amount from its wei string (1 token = 10^18 wei), cut to [scale] decimals; 0 if not a number. */
        @JvmStatic
        @JvmOverloads
        fun convertWeiToToken(wei: String?, scale: Int = 4): Double {
            val value = wei?.trim()?.toBigDecimalOrNull() ?: return 0.0
            return value.divide(WEI_PER_TOKEN).setScale(scale, RoundingMode.DOWN).toDouble()
        }

        /** Digits grouped by thousands: 1234567 -> "1,234,567". */
        @JvmStatic
        fun delimitNumber(number: Number): String = DecimalFormat("#,##0").format(number)

        @JvmStatic
        fun toPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

        // ---------------------------------------------------------------- dates

        /** Parses a server date ("2024-04-01T10:00:00+09:00" and plainer forms); null if it is none. */
        @JvmStatic
        fun strToDate(value: String?): Date? {
            if (value.isNullOrBlank()) return null
            for (pattern in SERVER_DATE_PATTERNS) {
                try {
                    return SimpleDateFormat(pattern, Locale.JAPAN).apply { isLenient = false }.parse(value)
                } catch (e: ParseException) {
                    // next pattern
                }
            }
            return null
        }

        /**
         * Formats a date for display. [pattern] wins when given. [isRelative]/[isRelativeTime]
         * give "たった今", "n分前", "n時間前" or "n日前" within a week, then the absolute date
         * ([isRelativeTime] with time). [isLongDay] = "2024年4月1日", [withTime]/[isOriginal] =
         * "2024/04/01 10:00", otherwise "2024/04/01".
         */
        @JvmStatic
        fun dateToStr(
            date: Date,
            pattern: String? = null,
            isRelative: Boolean = false,
            isLongDay: Boolean = false,
            withTime: Boolean = false,
            isRelativeTime: Boolean = false,
            isOriginal: Boolean = false
        ): String? {
            if (pattern != null) return SimpleDateFormat(pattern, Locale.JAPAN).format(date)
            if (isRelative || isRelativeTime) {
                val diff = System.currentTimeMillis() - date.time
                when {
                    diff < TimeUnit.MINUTES.toMillis(1) -> return "たった今"
                    diff < TimeUnit.HOURS.toMillis(1) -> return "${TimeUnit.MILLISECONDS.toMinutes(diff)}分前"
                    diff < TimeUnit.DAYS.toMillis(1) -> return "${TimeUnit.MILLISECONDS.toHours(diff)}時間前"
                    diff < TimeUnit.DAYS.toMillis(7) -> return "${TimeUnit.MILLISECONDS.toDays(diff)}日前"
                }
            }
            val absolute = when {
                isLongDay -> "yyyy年M月d日"
                withTime || isOriginal || isRelativeTime -> "yyyy/MM/dd HH:mm"
                else -> "yyyy/MM/dd"
            }
            return SimpleDateFormat(absolute, Locale.JAPAN).format(date)
        }

        /** Time left until [date]: "あとn日", "あとn時間", "あとn分"; "" when none is left or no date. */
        @JvmStatic
        fun leftDate(date: Date?): String {
            val left = (date ?: return "").time - System.currentTimeMillis()
            return when {
                left <= 0 -> ""
                left >= TimeUnit.DAYS.toMillis(1) -> "あと${TimeUnit.MILLISECONDS.toDays(left)}日"
                left >= TimeUnit.HOURS.toMillis(1) -> "あと${TimeUnit.MILLISECONDS.toHours(left)}時間"
                else -> "あと${maxOf(1, TimeUnit.MILLISECONDS.toMinutes(left))}分"
            }
        }

        /** Epoch milliseconds formatted with [pattern]; null if the pattern is invalid. */
        @JvmStatic
        fun timestampToDateStr(timestamp: Long, pattern: String): String? =
            try {
                SimpleDateFormat(pattern, Locale.JAPAN).format(Date(timestamp))
            } catch (e: IllegalArgumentException) {
                null
            }

        /** The 24 whole hours up to now, oldest first, as "yyyy-MM-dd HH:00:00" (the chart's label format). */
        @JvmStatic
        fun getHoursForLastDayOfPast(): List<String> {
            val format = SimpleDateFormat("yyyy-MM-dd HH:00:00", Locale.JAPAN)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, -23)
            return (0 until 24).map {
                format.format(calendar.time).also { calendar.add(Calendar.HOUR_OF_DAY, 1) }
            }
        }

        // ---------------------------------------------------------------- login

        /** A claim of a JWT's payload (e.g. "user_id"), as text; null if absent or unreadable. */
        @JvmStatic
        fun decodeJwt(jwt: String, claim: String): String? {
            val parts = jwt.split(".")
            if (parts.size < 2) return null
            return try {
                val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
                JSONObject(payload).opt(claim)?.takeIf { it != JSONObject.NULL }?.toString()
            } catch (e: Exception) {
                null
            }
        }

        /** The server's "not logged in" codes (no or an invalid token): the caller re-logs in and retries. */
        @JvmStatic
        fun isLoginError(code: String?): Boolean =
            code == ServerDefinedError.ERROR_1000007.code || code == ServerDefinedError.ERROR_1000008.code

        /** The web site's login page: the app logs in itself instead of showing it. */
        @JvmStatic
        fun checkLoginUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return isOwnSite(uri) && (uri.path ?: "").trimEnd('/').let { it.endsWith("/login") || it.endsWith("/sign_in") }
        }

        /** Pages not on the app's own site (and non-web schemes) are opened outside the app. */
        @JvmStatic
        fun shouldOpenInExternal(url: String?): Boolean {
            if (url.isNullOrEmpty()) return false
            val uri = Uri.parse(url)
            if (uri.scheme == "about" || uri.scheme == "javascript" || uri.scheme == "data") return false
            return !isOwnSite(uri)
        }

        private fun isOwnSite(uri: Uri): Boolean {
            val own = Uri.parse(IchibaApplication.appContext.getString(R.string.server_url))
            return uri.host == own.host && (uri.port == own.port || uri.port == -1 && own.port == -1)
        }

        // ---------------------------------------------------------------- SNS info

        val twitterInfo: Map<String, String>
            get() = mapOf(
                "token" to (dataStore.getString("twitter_token", "") ?: ""),
                "token_secret" to (dataStore.getString("twitter_token_secret", "") ?: ""),
                "id" to (dataStore.getString("twitter_id", "") ?: ""),
                "name" to (dataStore.getString("twitter_name", "") ?: ""),
                "email" to (dataStore.getString("twitter_email", "") ?: "")
            )

        @JvmStatic
        fun saveTwitterInfo(token: String?, tokenSecret: String?, id: String?, name: String?, email: String?) {
            dataStore.edit {
                putString("twitter_token", token)
                putString("twitter_token_secret", tokenSecret)
                putString("twitter_id", id)
                putString("twitter_name", name)
                putString("twitter_email", email)
            }
        }

        /** Forgets every SNS login (Facebook, LINE, Twitter). */
        @JvmStatic
        fun deleteSnsInfo() {
            LoginInfoPreferenceHelper.deleteFacebookInfo()
            LoginInfoPreferenceHelper.deleteLineInfo()
            dataStore.edit {
                listOf("twitter_token", "twitter_token_secret", "twitter_id", "twitter_name", "twitter_email").forEach { remove(it) }
            }
        }

        // ---------------------------------------------------------------- flags

        /** The bottom tab last shown, reopened at the next start. */
        val lastTab: BottomNavigationTag?
            get() = dataStore.getString("last_tab", null)?.let { BottomNavigationTag.getTag(it) }

        @JvmStatic
        fun saveLastTab(tag: BottomNavigationTag) = dataStore.edit { putString("last_tab", tag.value) }

        @JvmStatic
        fun hasTokenGiftAgreed(): Boolean = dataStore.getBoolean("token_gift_agreed", false)

        @JvmStatic
        fun saveTokenGiftAgreed() = dataStore.edit { putBoolean("token_gift_agreed", true) }

        @JvmStatic
        fun hasConnectionPromotionDialogChecked(): Boolean = dataStore.getBoolean("connection_promotion_checked", false)

        @JvmStatic
        fun saveConnectionPromotionDialogChecked() = dataStore.edit { putBoolean("connection_promotion_checked", true) }

        /** Set when tokens were bought or sold on the web, so the talk list reloads once. */
        @JvmStatic
        fun hasPossessionTokenUpdated(): Boolean = dataStore.getBoolean("possession_token_updated", false)

        @JvmStatic
        fun savePossessionTokenUpdated(updated: Boolean) = dataStore.edit { putBoolean("possession_token_updated", updated) }

        /** A release build (not debuggable): debug menus and settings are hidden. */
        @JvmStatic
        fun isProductionFlavor(): Boolean =
            IchibaApplication.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0

        // ---------------------------------------------------------------- links and text

        /** The web links in a text, in order. */
        @JvmStatic
        fun getURL(text: String?): List<String> = URL_REGEX.findAll(text ?: "").map { it.value }.toList()

        /** The video id of a YouTube link (watch?v=, youtu.be/, embed/, shorts/); "" if none. */
        @JvmStatic
        fun getYouTubeId(url: String?): String {
            if (url.isNullOrBlank()) return ""
            val uri = Uri.parse(url.trim())
            uri.getQueryParameter("v")?.let { return it }
            val segments = uri.pathSegments
            return when {
                uri.host?.endsWith("youtu.be") == true -> segments.firstOrNull() ?: ""
                segments.size >= 2 && segments[0] in listOf("embed", "shorts", "v", "live") -> segments[1]
                else -> ""
            }
        }

        /**
         * Adds a link preview (page image and title from the page's Open Graph tags) for [url] to
         * [parent]; a page that cannot be read hides its preview. A tap opens the link.
         */
        @JvmStatic
        fun addPreview(context: Context, url: String, parent: LinearLayout) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_link_preview, parent, false)
            view.findViewById<TextView>(R.id.link).text = url
            view.setOnClickListener {
                TransitionHelper.goNextFromUrl(context, url)
            }
            parent.addView(view)
            thread {
                val main = Handler(Looper.getMainLooper())
                try {
                    val document = Jsoup.connect(url).get()
                    val image = document.selectFirst("meta[property=og:image]")?.attr("content")
                    val title = document.selectFirst("meta[property=og:title]")?.attr("content") ?: document.title()
                    main.post {
                        if ((context as? Activity)?.isDestroyed == true) return@post
                        view.findViewById<TextView>(R.id.title).text = title
                        Glide.with(view).load(image).centerCrop().placeholder(R.mipmap.no_image).error(R.mipmap.no_image)
                            .into(view.findViewById(R.id.preview_image))
                    }
                } catch (e: Exception) {
                    main.post { view.visibility = View.GONE }
                }
            }
        }

        /**
         * The share sheet of a comment: Twitter, Facebook or copying the link. The link is
         * the comment's thread page; with [referralVisible] the owner's referral page is shared
         * instead, so new users arrive through the owner's referral.
         */
        @JvmStatic
        fun showShareButton(
            activity: Activity,
            body: String?,
            ownerName: String?,
            communityId: String?,
            channelId: String?,
            commentId: String?,
            referralVisible: Boolean?,
            ownerId: String?
        ) {
            val url = if (referralVisible == true && !ownerId.isNullOrEmpty()) AlvotraUrl.REFERRAL(ownerId)
            else AlvotraUrl.REPLY(communityId, channelId, commentId)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.view_share, null)
            val dialog = AlertDialog.Builder(activity, R.style.CustomDialog).setView(dialogView).setCancelable(true).create()
            dialog.window?.attributes?.gravity = Gravity.BOTTOM
            dialogView.findViewById<TextView>(R.id.cancel_button).setOnClickListener { dialog.dismiss() }
            dialogView.findViewById<ImageView>(R.id.share_twitter).setOnClickListener {
                dialog.dismiss()
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AlvotraUrl.SHARE_TWITTER(url))))
                ApiHelper.completeSharedComment(activity)
            }
            dialogView.findViewById<ImageView>(R.id.share_facebook).setOnClickListener {
                dialog.dismiss()
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(url))))
                ApiHelper.completeSharedComment(activity)
            }
            dialogView.findViewById<ImageView>(R.id.share_link).setOnClickListener {
                dialog.dismiss()
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                    ?.setPrimaryClip(ClipData.newRawUri("alvotra_url", Uri.parse(url)))
                ApiHelper.completeSharedComment(activity)
            }
            dialog.show()
        }

        /** [originalText] with each key of [linkMap] made a link to its URL (opened in the browser). */
        @JvmStatic
        fun createSpannableString(context: Context, originalText: String, linkMap: Map<String, String>): SpannableString {
            val spannable = SpannableString(originalText)
            linkMap.forEach { (word, url) ->
                var start = originalText.indexOf(word)
                while (word.isNotEmpty() && start >= 0) {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                    }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    start = originalText.indexOf(word, start + word.length)
                }
            }
            return spannable
        }
    }
}
