package jp.alvotra.ichiba.presentation.main.account.supporter

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.CommunityFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rank shown on a community row of my supporter profile (the account tab's my-page row) opens the rank status, its benefits and promotion conditions. */
@RunWith(RobolectricTestRunner::class)
class SupporterRankTest {

    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun rankStatusLeadsToBenefitsAndPromotionConditions() {
        val main = AccountTab.open("taro")
        Screen.tap(main.window.decorView, "Taro Yamada")
        val activity = StartApp.next() as SupporterActivity
        val root = activity.window.decorView
        val shown = { tag: String -> activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { Screen.texts(it) } ?: emptyList() }
        // The user scrolls the COMMUNITY tab down to Aoi's row.
        val communities = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().first()
        TestServer.await { communities.list.any { it.name == "Aoi Sato" } }
        communities.listView!!.scrollToPosition(communities.list.indexOfFirst { it.name == "Aoi Sato" })
        TestServer.await { Screen.settle(50); Screen.find(root, "Silver") != null }
        Screen.tap(root, "Silver")
        // taro holds 30 of Aoi's tokens: rank Silver, and Gold (100 tokens) is next.
        TestServer.await { shown("SupporterRankStatusFragment").containsAll(listOf("Aoi Sato", "Silver",
            activity.getString(R.string.token_holdings_number_any_colon, "30"), "Goldへの昇格条件", activity.getString(R.string.token_holdings_any_or_more, "100"))) }
        val status = activity.supportFragmentManager.findFragmentByTag("SupporterRankStatusFragment")!!.requireView()
        assertNotNull(status.background) // drawn over the profile, which it hides
        Screen.tap(status, "サポーター特典")
        TestServer.await { "Ranks of Aoi's supporters." in shown("SupporterRankBenefitFragment") }
        activity.onBackPressed()
        Screen.tap(status, "昇格条件")
        // Highest rank first; each rank's period condition is to keep the rank below it.
        TestServer.await { shown("SupporterRankPromotionFragment").containsAll(listOf("Gold", "トークン保有数", "100~", "継続期間", activity.getString(R.string.continuity_for_any_days, "Silver", "90"),
            "Silver", "10~", activity.getString(R.string.continuity_for_any_days, "Bronze", "30"))) }
        assertTrue(Screen.rows(activity.findViewById(R.id.list)).size >= 2)
    }
}
