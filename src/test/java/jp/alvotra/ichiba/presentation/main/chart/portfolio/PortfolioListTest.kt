package jp.alvotra.ichiba.presentation.main.chart.portfolio

import jp.alvotra.ichiba.Screen
import android.content.Intent
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.StartApp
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

/** The portfolio of held tokens with their total valuation (or, with none, a notice), from the CHART tab or the link /mypages/assets. */
@RunWith(RobolectricTestRunner::class)
class PortfolioListTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun chartChipShowsHeldTokensAndTotal() {
        val main = StartApp.launch() as MainActivity
        val root = main.window.decorView
        Screen.tap(root, "チャート")
        Screen.tap(root, main.getString(R.string.ranking_chart_portfolio))
        Screen.settle(1000)
        // taro holds 30 of Aoi's tokens (and none of Ren's): worth 360 at 12 each, up 30 (9.09%) with the price's rise of 1.
        val texts = Screen.texts(main.supportFragmentManager.findFragmentById(R.id.main_frame)!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf(main.getString(R.string.portfolio_token_balance_label), "¥360", "Aoi Sato", "30", "9.09%")))
        assertTrue("Ren Kato" !in texts)

        // Its chip back to the ranking (drawn before the bottom tab of the same word).
        Screen.tap(root, main.getString(R.string.bottom_tab_title_chart))
        assertTrue(Screen.texts(root).containsAll(listOf("Aoi Sato", "Ren Kato", "Mio Ito")))
    }

    @Test
    fun noTokensHeldIsSaid() {
        TestServer.login("ken")
        val main = StartApp.launch() as MainActivity
        val root = main.window.decorView
        Screen.tap(root, "チャート")
        Screen.tap(root, main.getString(R.string.ranking_chart_portfolio))
        val page = main.supportFragmentManager.findFragmentById(R.id.main_frame)!!.requireView()
        Screen.await(page, "保有しているトークンはありません")
        assertTrue("さがす" in Screen.texts(page))
    }

    @Test
    fun assetsLinkOpensThePortfolio() {
        // The splash hands the link to MainActivity, which routes it back to itself (singleTask: a new intent).
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("key_url", "https://marketplace.example/mypages/assets")).setup()
        var next: Intent? = null
        TestServer.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        controller.newIntent(next)
        val view = { controller.get().supportFragmentManager.findFragmentByTag(PortfolioListFragment::class.java.simpleName)?.view }
        TestServer.await { view()?.let { "¥360" in Screen.texts(it) } == true }
    }
}
