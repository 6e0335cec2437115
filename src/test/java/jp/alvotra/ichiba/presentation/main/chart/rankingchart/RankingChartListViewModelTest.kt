package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.repository.FilterType
import jp.alvotra.ichiba.presentation.channel.repository.SortType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankingChartListViewModelTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun chartListsOwnersAndFiltersToFollowedOnes() {
        val viewModel = RankingChartListViewModel()
        TestServer.await { viewModel.loadingState.value == StateType.INIT_LOAD_END }
        val all = viewModel.rankingChartsLiveData.value!!.data
        assertEquals(listOf("aoi", "ren", "mio").sorted(), all.map { it.slug }.sorted())
        assertEquals(false, viewModel.isEmpty.value)

        viewModel.changeFilterOwner(FilterType.FOLLOWING)
        TestServer.await { viewModel.rankingChartsLiveData.value!!.data.size < all.size }
        assertEquals(listOf("aoi", "ren"), viewModel.rankingChartsLiveData.value!!.data.map { it.slug }.sorted())
    }

    @Test
    fun toggleFlipsOnlySortsThatHaveAnAscendingForm() {
        val viewModel = RankingChartListViewModel()
        viewModel.toggleSortOrder()
        assertEquals(SortType.SORT_OWNER_PRICE_ASC, viewModel.sortType.value)
        viewModel.changeOrder(SortType.SORT_MEMBER_COUNT_ASC)
        assertEquals(SortType.SORT_MEMBER_COUNT_DESC, viewModel.sortType.value)
        viewModel.changeOrder(SortType.SORT_OWNER_CREATED_AT_DESC)
        viewModel.toggleSortOrder()
        assertEquals(SortType.SORT_OWNER_CREATED_AT_DESC, viewModel.sortType.value)
        TestServer.await { viewModel.loadingState.value == StateType.INIT_LOAD_END }
        assertTrue(viewModel.rankingChartsLiveData.value!!.data.isNotEmpty())
    }
}
