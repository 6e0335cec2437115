/*
 * Tests CommonHelper's JWT claim reading, number grouping, wei conversion and date formatting. A
 * fixed time zone is set before each test so absolute times print the same on any machine.
 */
package jp.alvotra.ichiba.common.helper

import android.util.Base64
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonHelperTest {

    @Before
    fun tokyo() {
        // The sample date carries +09:00, so in this zone it prints as 10:05 and 2024/04/01.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
    }

    /**
     * Builds three dot-joined segments, each encoded URL-safe without padding or line breaks, as
     * JWT segments are; only the payload varies between tests.
     */
    private fun jwt(payload: String): String {
        fun enc(s: String) = Base64.encodeToString(s.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return enc("""{"alg":"HS256","typ":"JWT"}""") + "." + enc(payload) + ".c2lnbmF0dXJl"
    }

    @Test
    fun decodeJwtReadsTheUserIdClaim() {
        val token = jwt("""{"user_id":"42","exp":1999999999}""")
        assertEquals("42", CommonHelper.decodeJwt(token, "user_id"))
        // A claim absent from the payload and a string that is not a JWT both give null rather
        // than throwing.
        assertNull(CommonHelper.decodeJwt(token, "email"))
        assertNull(CommonHelper.decodeJwt("not-a-jwt", "user_id"))
    }

    @Test
    fun numbersAreGroupedAndCutToTheirDecimals() {
        assertEquals("1,234,567", CommonHelper.delimitNumber(1234567))
        assertEquals("12,345", CommonHelper.delimitNumber(12345L))
        // Digits beyond the scale are cut, not rounded: 1234.567 with 2 gives 1,234.56. The third
        // argument decides whether trailing zeros stay: 1.5 gives 1.50 with true, and 1.50 gives
        // 1.5 with false.
        assertEquals("1,234.56", CommonHelper.formatNumber(BigDecimal("1234.567"), 2, true))
        assertEquals("1.50", CommonHelper.formatNumber(BigDecimal("1.5"), 2, true))
        assertEquals("1.5", CommonHelper.formatNumber(BigDecimal("1.50"), 2, false))
        assertEquals("0", CommonHelper.formatNumber(null, 0, false))
    }

    @Test
    fun weiBecomesTokens() {
        // 1,500,000,000,000,000,000 wei divided by 10^18 is 1.5. With one decimal, 123.456789 is
        // cut to 123.4, and null or non-numeric input gives 0.0.
        assertEquals(1.5, CommonHelper.convertWeiToToken("1500000000000000000"), 0.0)
        assertEquals(123.4, CommonHelper.convertWeiToToken("123456789000000000000", 1), 0.0)
        assertEquals(0.0, CommonHelper.convertWeiToToken(null), 0.0)
        assertEquals(0.0, CommonHelper.convertWeiToToken("abc"), 0.0)
    }

    @Test
    fun serverDatesFormatAbsoluteAndRelative() {
        val date = CommonHelper.strToDate("2024-04-01T10:05:00+09:00")!!
        assertEquals("2024/04/01", CommonHelper.dateToStr(date))
        assertEquals("2024/04/01 10:05", CommonHelper.dateToStr(date, withTime = true))
        assertEquals("2024年4月1日", CommonHelper.dateToStr(date, isLongDay = true))
        assertEquals("04/01 10:05 ~", CommonHelper.dateToStr(date, "MM/dd HH:mm ~"))
        // A relative format for a date far in the past falls back to the plain date.
        assertEquals("2024/04/01", CommonHelper.dateToStr(date, isRelative = true))
        assertNull(CommonHelper.strToDate("yesterday"))

        val now = System.currentTimeMillis()
        // Each offset has one extra second so the elapsed time is past the unit boundary however
        // long the test takes to run.
        assertEquals("5分前", CommonHelper.dateToStr(Date(now - TimeUnit.MINUTES.toMillis(5) - 1000), isRelative = true))
        assertEquals("3時間前", CommonHelper.dateToStr(Date(now - TimeUnit.HOURS.toMillis(3) - 1000), isRelative = true))
        assertEquals("2日前", CommonHelper.dateToStr(Date(now - TimeUnit.DAYS.toMillis(2) - 1000), isRelativeTime = true))
        // Two days and one hour ahead counts as two whole days left; a time already past gives an
        // empty string.
        assertEquals("あと2日", CommonHelper.leftDate(Date(now + TimeUnit.DAYS.toMillis(2) + TimeUnit.HOURS.toMillis(1))))
        assertEquals("", CommonHelper.leftDate(Date(now - 1000)))
    }
}
