/*
 * Checks toStringWithUnit's unit switch at 10,000 and above 100,000,000 and that it truncates
 * rather than rounds.
 */
package jp.alvotra.ichiba.common.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class TokenValueExtTest {
    @Test
    fun unitsSwitchAtTenThousandAndOneHundredMillionAndTruncate() {
        assertEquals("9,999", 9999.0.toStringWithUnit())
        assertEquals("1万", 10000.0.toStringWithUnit())
        assertEquals("1.2万", 12399.0.toStringWithUnit())
        // Exactly 100,000,000 still uses 万, so 億 starts only above it.
        assertEquals("10,000万", 100000000.0.toStringWithUnit())
        assertEquals("1.2億", 123456789.0.toStringWithUnit())
        assertEquals("2.5", 2.56.toStringWithUnit())
    }
}
