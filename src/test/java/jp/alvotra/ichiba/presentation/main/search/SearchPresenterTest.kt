package jp.alvotra.ichiba.presentation.main.search

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.CategoriesQuery
import jp.alvotra.ichiba.api.CommunitiesQuery
import jp.alvotra.ichiba.api.UsersQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {
    private var data: Any? = null
    private var route: SearchRouteSelectionResult? = null
    private val view = object : SearchContracts.View {
        override fun reload(data: Any?, error: AlvotraError?, isFirstPage: Boolean) { this@SearchPresenterTest.data = data ?: error }
        override fun loadAvailableRouteSelectionResult(result: SearchRouteSelectionResult?, error: AlvotraError?) { route = result }
    }
    private val context = RuntimeEnvironment.getApplication()
    private val presenter by lazy { SearchPresenter(context, view) }

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    private fun <T> load(action: () -> Unit): T {
        data = null
        action()
        TestServer.await { data != null }
        @Suppress("UNCHECKED_CAST")
        return data as T
    }

    @Test
    fun searchTabListsOwnersOfEachFilter() {
        val featured = load<CommunitiesQuery.Communities> { presenter.reloadOwnerCard("featured_heroes_app", null, null) }
        assertEquals(listOf("2"), featured.edges().map { it.node().fragments().communityListItemFragment().id() })
        val all = load<CommunitiesQuery.Communities> { presenter.reloadOwnerCard("all", null, null) }
        assertEquals(setOf("1", "2", "3"), all.edges().map { it.node().fragments().communityListItemFragment().id() }.toSet())
    }

    @Test
    fun keywordAndCategoriesFindOwners() {
        val users = load<UsersQuery.Users> { presenter.searchOwnerCard("Aoi", null) }
        assertEquals(listOf("1"), users.edges().map { it.node().community().fragments().communityListItemFragment().id() })
        val categories = load<CategoriesQuery.Categories> { presenter.reloadCategory(null) }
        assertTrue(categories.edges().isNotEmpty())
    }

    @Test
    fun followThenWhatNextThenUnfollow() {
        var following: Boolean? = null
        ApiHelper.follow(context, "2") { following = it }
        TestServer.await { following != null }
        assertEquals(true, following)
        presenter.loadAvailableRouteSelection("2")
        TestServer.await { route != null }
        assertEquals(RouteSelectionActionType.FOLLOWED, route!!.actionType)
        assertEquals("2", route!!.communityId)

        following = null
        ApiHelper.unfollow(context, "2") { following = it }
        TestServer.await { following != null }
        var status: Boolean? = null
        ApiHelper.isFollow(context, "2") { isFollow, _ -> status = isFollow }
        TestServer.await { status != null }
        assertEquals(false, status)
    }
}
