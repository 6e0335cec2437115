/*
 * Exercises the CHART tab's ranking of owners both through the UI and through
 * RankingChartListViewModel directly, with taro logged in on the fake server. The local rows()
 * settles for a second before reading each row's texts, so it reflects the latest sort or filter.
 * The UI test walks the price order and its reversal, the sort dialog, the following filter, and a
 * tap that opens an owner profile. The view-model test checks which sorts a toggle reverses and
 * how changeOrder treats an ascending request.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.repository.SortType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The CHART tab's ranking of owners, its sort and filter menus. */
@RunWith(RobolectricTestRunner::class)
class RankingChartTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro") // follows Aoi and Ren
    }

    @Test
    fun chartRanksOwnersSortsFiltersAndOpensTheMarket() {
        val main = StartApp.launch()
        val root = main.window.decorView
        Screen.tap(root, "チャート")
        fun rows(): List<List<String>> {
            Screen.settle(1000)
            return Screen.rows(main.findViewById<RecyclerView>(R.id.ranking_chart_list)).map { Screen.texts(it) }
        }
        // By price: the price and its change in the last 24 hours; Mio's token is not traded yet.
        assertEquals(listOf(
            listOf("Aoi Sato", "1位", "先月2位", "¥12.0000", "▲", "9.09%"),
            listOf("Ren Kato", "2位", "先月3位", "¥5.0000", "▼", "16.67%"),
            listOf("Mio Ito", "3位", "先月4位", main.getString(R.string.ranking_chart_in_aggregating)),
        ), rows())
        // Each row draws its last 24 hours: Aoi's and Ren's prices moved; Mio's token is not traded.
        val list = main.findViewById<RecyclerView>(R.id.ranking_chart_list)
        // A row counts as charted when its LineChart has any visible data set. Mio's row has none.
        assertEquals(listOf(true, true, false), Screen.rows(list).map { row -> row.findViewById<LineChart>(R.id.ranking_chart_line).data?.dataSets?.any { it.isVisible } == true })
        Screen.tap(root, "単価") // the arrows turn the order: the lowest price first
        assertEquals(listOf("Mio Ito", "Ren Kato", "Aoi Sato"), rows().map { it[0] })

        Screen.tap(root, "単価順 ▼")
        val sorts = listOf(R.string.ranking_chart_sort_acr, R.string.ranking_chart_sort_create_at, R.string.ranking_chart_sort_volume,
            R.string.ranking_chart_sort_price, R.string.ranking_chart_sort_price_change, R.string.ranking_chart_sort_market_capitalization,
            R.string.ranking_chart_sort_member_count).map { main.getString(it) }
        // The sort dialog lists all seven sorts, in this order.
        assertEquals(sorts, Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), main.getString(R.string.ranking_chart_sort_member_count))
        // Under the member-count sort, a row's fourth text is the member count, largest first.
        assertEquals(listOf("4人", "2人"), rows().map { it[3] }.take(2))
        // The header shows the chosen sort both as the dialog label and as the column title.
        assertTrue(Screen.texts(root).containsAll(listOf("メンバー数順 ▼", "メンバー数")))

        Screen.tap(root, main.getString(R.string.ranking_chart_filter_owner_all))
        Screen.tap(Screen.dialog(), main.getString(R.string.ranking_chart_filter_owner_following))
        // Following-only drops Mio, whom taro does not follow.
        assertEquals(listOf("Aoi Sato", "Ren Kato"), rows().map { it[0] })

        Screen.tap(root, "Ren Kato")
        // The tap starts OwnerProfileActivity, read from the application's started intents.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OwnerProfileActivity::class.java.name, intent.component?.className)
    }

    @Test
    fun toggleFlipsOnlySortsThatHaveAnAscendingForm() {
        val viewModel = RankingChartListViewModel()
        // A fresh view model sorts by price descending, so one toggle gives the ascending form.
        viewModel.toggleSortOrder()
        assertEquals(SortType.SORT_OWNER_PRICE_ASC, viewModel.sortType.value)
        viewModel.changeOrder(SortType.SORT_MEMBER_COUNT_ASC)
        // Asking changeOrder for member count ascending stores the descending form.
        assertEquals(SortType.SORT_MEMBER_COUNT_DESC, viewModel.sortType.value)
        viewModel.changeOrder(SortType.SORT_OWNER_CREATED_AT_DESC)
        viewModel.toggleSortOrder()
        // Creation date has no ascending form, so the toggle leaves it unchanged.
        assertEquals(SortType.SORT_OWNER_CREATED_AT_DESC, viewModel.sortType.value)
        // The view model loads on its own, so the test waits for the end of the initial load
        // before checking its data.
        TestServer.await { viewModel.loadingState.value == StateType.INIT_LOAD_END }
        assertTrue(viewModel.rankingChartsLiveData.value!!.data.isNotEmpty())
    }
}
