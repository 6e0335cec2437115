package jp.alvotra.ichiba.presentation.main.account.supporter

import jp.alvotra.ichiba.Screen
import android.view.View
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.CommunityFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J30: from a community row of the supporter profile to the rank status, its benefits and promotion conditions. */
@RunWith(RobolectricTestRunner::class)
class SupporterRankTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun rankStatusLeadsToBenefitsAndPromotionConditions() {
        val activity = Robolectric.buildActivity(
            SupporterActivity::class.java, SupporterActivity.createIntent(RuntimeEnvironment.getApplication(), "10", "taro")
        ).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().first()
        TestServer.await { fragment.list.any { it.name == "Aoi Sato" } }
        val position = fragment.list.indexOfFirst { it.name == "Aoi Sato" }
        fragment.listView!!.scrollToPosition(position)
        TestServer.await { fragment.listView!!.findViewHolderForAdapterPosition(position) != null }
        fragment.listView!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.status_area).performClick()
        val shown = { tag: String -> activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { Screen.texts(it) } ?: emptyList() }
        // taro holds 30 of Aoi's tokens: rank Silver, and Gold (100 tokens) is next.
        TestServer.await { shown("SupporterRankStatusFragment").containsAll(listOf("Silver",
            activity.getString(R.string.token_holdings_number_any_colon, "30"), activity.getString(R.string.token_holdings_any_or_more, "100"))) }
        val status = activity.supportFragmentManager.findFragmentByTag("SupporterRankStatusFragment")!!.requireView()
        status.findViewById<View>(R.id.supporter_benefit).performClick()
        TestServer.await { "Ranks of Aoi's supporters." in shown("SupporterRankBenefitFragment") }
        activity.onBackPressed()
        status.findViewById<View>(R.id.find_out_promotion_conditions).performClick()
        // Highest rank first; each rank's period condition is to keep the rank below it.
        TestServer.await { shown("SupporterRankPromotionFragment").containsAll(listOf("Gold", "100~", activity.getString(R.string.continuity_for_any_days, "Silver", "90"),
            "Silver", "10~", activity.getString(R.string.continuity_for_any_days, "Bronze", "30"))) }
    }
}
