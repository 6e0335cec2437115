package jp.alvotra.ichiba.presentation.main.chart.portfolio

import jp.alvotra.ichiba.Screen
import android.content.Intent
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J19: the link /mypages/assets opens the portfolio of held tokens with their total valuation. */
@RunWith(RobolectricTestRunner::class)
class PortfolioListTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun assetsLinkShowsHeldTokensAndTotal() {
        // The splash hands the link to MainActivity, which routes it back to itself (singleTask: a new intent).
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("key_url", "https://marketplace.example/mypages/assets")).setup()
        var next: Intent? = null
        TestServer.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        controller.newIntent(next)
        val view = { controller.get().supportFragmentManager.findFragmentByTag(PortfolioListFragment::class.java.simpleName)?.view }
        TestServer.await { view()?.let { "Aoi Sato" in Screen.texts(it) } == true }
        // taro holds 30 of Aoi's tokens (and none of Ren's): worth 360 at 12 each, up 30 (9.09%) with the price's rise of 1.
        val texts = Screen.texts(view()!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("¥360", "30", "9.09%")) && "Ren Kato" !in texts)
    }
}
