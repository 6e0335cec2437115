package jp.alvotra.ichiba.presentation.main.account

import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.databinding.FragmentAccountBinding
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu.SubMenu
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J27: the account tab's community menu opens the management web pages, with the items the user's role allows. */
@RunWith(RobolectricTestRunner::class)
class CommunityActivityMenuTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CommonHelper.userInfo = null
        TestServer.reset()
    }

    @Test
    fun ownerOpensTheMemberManagementPage() {
        TestServer.login("aoi")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
            BottomNavigationTag.ACCOUNT.resourceId
        TestServer.await { main.supportFragmentManager.findFragmentByTag(BottomNavigationTag.ACCOUNT.value)?.view != null }
        val fragment = main.supportFragmentManager.findFragmentByTag(BottomNavigationTag.ACCOUNT.value)!!
        val binding = DataBindingUtil.getBinding<FragmentAccountBinding>(fragment.requireView())!!
        val list = binding.communityActivityExpandable
        TestServer.await { list.expandableListAdapter?.groupCount == 1 && list.isGroupExpanded(0) }
        assertEquals(4, list.expandableListAdapter.getChildrenCount(0))

        list.performItemClick(null, 2, 0) // group 0, child 1: community management
        val page = shadowOf(app).nextStartedActivity
        assertEquals(SubActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra(SubActivity.KEY_URL)
        assertEquals(app.getString(R.string.server_url) + "communities/1/members", url)
        val http = URL(url).openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "Bearer " + LoginInfoPreferenceHelper.getJwt())
        assertEquals(200, http.responseCode)
        assertEquals(true, http.inputStream.reader().readText().contains("Member management of community 1"))
    }

    private fun menusOf(slug: String): List<SubMenu>? {
        TestServer.login(slug)
        val vm = AccountViewModel(app)
        TestServer.await { vm.communityActivityVisibility.value == true && vm.communityActivityMenuList.value != null }
        return vm.communityActivityMenuList.value!!.single().subMenus
    }

    @Test
    fun managerAndLeaderGetFewerItems() {
        assertEquals(listOf(SubMenu.CommunityManagement, SubMenu.AccessSalesManagement), menusOf("ken"))
        assertEquals(listOf<CommunityActivityMenu.SubMenu>(SubMenu.CommunityManagement), menusOf("hana"))
    }
}
