/*
 * Inflates each of the app's own layouts under AppTheme, with a FrameLayout as parent only for
 * layout params. The test fails with one line per layout that threw, naming the layout and the
 * exception's cause when there is one.
 */
package jp.alvotra.ichiba.res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import jp.alvotra.ichiba.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflatesWithTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // the app's own layouts (R.layout also holds the libraries')
        val own = java.io.File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        // R.layout's fields are static ints, so getInt(null) reads each id, and the name filter
        // skips the libraries' layouts.
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            runCatching { inflater.inflate(field.getInt(null), FrameLayout(context), false) }
                .exceptionOrNull()?.let { "${field.name}: ${it.cause ?: it}" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
